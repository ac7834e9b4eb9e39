/*
 * Turns the fragment_main_profiles_panel_name layout into one object with a typed field for each
 * named view, so callers reach the rating bar, images, lists and text views without their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind, the only place
 * instances are made. bind looks up seventeen views by id, takes the root itself as panelName, and
 * hands everything to the private constructor. A missing view stops bind with a
 * NullPointerException that names the resource, so an instance exists only when every field is
 * set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import pro360.com.pro_app.R;

/**
 * Views are public final fields that callers read directly; the root stays private and is reached
 * through getRoot.
 */
public final class FragmentMainProfilesPanelNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRatingBar barRating;

  @NonNull
  public final ImageView btnEditNamePen;

  @NonNull
  public final ImageView imageBusiness;

  @NonNull
  public final ImageView imageBusinessBadge;

  @NonNull
  public final ImageView imageIdPassed;

  @NonNull
  public final ImageView imgPayment;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final RecyclerView namePanelPagerIdInfo;

  @NonNull
  public final LinearLayout panelIDVerify;

  /**
   * Same object as the root view: bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout panelName;

  @NonNull
  public final LinearLayout panelRatingBar;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView txtBusinessName;

  @NonNull
  public final TextView txtBusinessSpecial;

  @NonNull
  public final TextView txtHiredCount;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtUserIdPassed;

  /**
   * Private, so instances come only from bind, which has already checked each view argument for
   * null.
   */
  private FragmentMainProfilesPanelNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRatingBar barRating, @NonNull ImageView btnEditNamePen,
      @NonNull ImageView imageBusiness, @NonNull ImageView imageBusinessBadge,
      @NonNull ImageView imageIdPassed, @NonNull ImageView imgPayment,
      @NonNull LinearLayout llPayment, @NonNull RecyclerView namePanelPagerIdInfo,
      @NonNull LinearLayout panelIDVerify, @NonNull ConstraintLayout panelName,
      @NonNull LinearLayout panelRatingBar, @NonNull TextView tvPayment, @NonNull TextView tvScore,
      @NonNull TextView txtBusinessName, @NonNull TextView txtBusinessSpecial,
      @NonNull TextView txtHiredCount, @NonNull TextView txtRating,
      @NonNull TextView txtUserIdPassed) {
    this.rootView = rootView;
    this.barRating = barRating;
    this.btnEditNamePen = btnEditNamePen;
    this.imageBusiness = imageBusiness;
    this.imageBusinessBadge = imageBusinessBadge;
    this.imageIdPassed = imageIdPassed;
    this.imgPayment = imgPayment;
    this.llPayment = llPayment;
    this.namePanelPagerIdInfo = namePanelPagerIdInfo;
    this.panelIDVerify = panelIDVerify;
    this.panelName = panelName;
    this.panelRatingBar = panelRatingBar;
    this.tvPayment = tvPayment;
    this.tvScore = tvScore;
    this.txtBusinessName = txtBusinessName;
    this.txtBusinessSpecial = txtBusinessSpecial;
    this.txtHiredCount = txtHiredCount;
    this.txtRating = txtRating;
    this.txtUserIdPassed = txtUserIdPassed;
  }

  /**
   * Returns the top ConstraintLayout of the inflated layout, the same instance held in panelName.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and the layout params on the layout's root
    // element are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because LayoutInflater then returns the layout's own root
    // rather than parent; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_name, parent, false);
    // Attaching by hand keeps root pointing at the layout; passing true with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelNameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out to the error path after the block; reaching the return means
    // all seventeen lookups found a view.
    missingId: {
      id = R.id.bar_rating;
      // Lookups run in this order and stop at the first miss. A view that exists under the id but
      // has another class fails the assignment with ClassCastException instead of breaking.
      SimpleRatingBar barRating = ViewBindings.findChildViewById(rootView, id);
      if (barRating == null) {
        break missingId;
      }

      id = R.id.btn_edit_name_pen;
      // Example: if btn_edit_name_pen is absent, only bar_rating is checked before the break, and
      // id still holds R.id.btn_edit_name_pen for the message.
      ImageView btnEditNamePen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNamePen == null) {
        break missingId;
      }

      id = R.id.image_business;
      ImageView imageBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imageBusiness == null) {
        break missingId;
      }

      id = R.id.image_business_badge;
      ImageView imageBusinessBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessBadge == null) {
        break missingId;
      }

      id = R.id.image_id_passed;
      ImageView imageIdPassed = ViewBindings.findChildViewById(rootView, id);
      if (imageIdPassed == null) {
        break missingId;
      }

      id = R.id.img_payment;
      ImageView imgPayment = ViewBindings.findChildViewById(rootView, id);
      if (imgPayment == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.name_panel_pager_id_info;
      RecyclerView namePanelPagerIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (namePanelPagerIdInfo == null) {
        break missingId;
      }

      id = R.id.panel_ID_verify;
      LinearLayout panelIDVerify = ViewBindings.findChildViewById(rootView, id);
      if (panelIDVerify == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout panelName = (ConstraintLayout) rootView;

      id = R.id.panel_rating_bar;
      LinearLayout panelRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (panelRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.txt_business_name;
      TextView txtBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessName == null) {
        break missingId;
      }

      id = R.id.txt_business_special;
      TextView txtBusinessSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtBusinessSpecial == null) {
        break missingId;
      }

      id = R.id.txt_hired_count;
      TextView txtHiredCount = ViewBindings.findChildViewById(rootView, id);
      if (txtHiredCount == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_user_id_passed;
      TextView txtUserIdPassed = ViewBindings.findChildViewById(rootView, id);
      if (txtUserIdPassed == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as panelName.
      return new FragmentMainProfilesPanelNameBinding((ConstraintLayout) rootView, barRating,
          btnEditNamePen, imageBusiness, imageBusinessBadge, imageIdPassed, imgPayment, llPayment,
          namePanelPagerIdInfo, panelIDVerify, panelName, panelRatingBar, tvPayment, tvScore,
          txtBusinessName, txtBusinessSpecial, txtHiredCount, txtRating, txtUserIdPassed);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example one
    // ending in id/txt_rating when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned or partly filled when a view is missing; the caller only gets
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
