/*
 * Holds direct references to the views of the activity_credit_card_detail layout, so callers can
 * use them without repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. A caller that already has an inflated root can call bind directly. bind resolves
 * all fourteen child ids and only then calls the private constructor, so every instance has every
 * field set. If any id is absent under the root, no instance is produced and a
 * NullPointerException names the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import pro360.com.pro_app.R;

/**
 * Implementing ViewBinding lets generic code reach the layout's top view through getRoot without
 * knowing the concrete layout.
 */
public final class ActivityCreditCardDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, so callers can change the view's state but cannot replace the
   * reference held by this binding.
   */
  @NonNull
  public final TextView btnDeleteCard;

  @NonNull
  public final ImageView btnNotificationClose;

  @NonNull
  public final Button btnSetDefault;

  @NonNull
  public final ConstraintLayout clBannerCredit;

  @NonNull
  public final ConstraintLayout clNotificationCredit;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imgCheckCredit;

  @NonNull
  public final ImageView imgInvalidCredit;

  @NonNull
  public final ConstraintLayout inputCardTappay;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final FrameLayout panelLoading;

  @NonNull
  public final TextView textCardLastFour;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCardNumber;

  /**
   * Private so that bind is the only way to create an instance; bind passes only views it has
   * already checked for null.
   */
  private ActivityCreditCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteCard, @NonNull ImageView btnNotificationClose,
      @NonNull Button btnSetDefault, @NonNull ConstraintLayout clBannerCredit,
      @NonNull ConstraintLayout clNotificationCredit, @NonNull ImageView imageCardType,
      @NonNull ImageView imgCheckCredit, @NonNull ImageView imgInvalidCredit,
      @NonNull ConstraintLayout inputCardTappay, @NonNull ImageView ivCreditCard,
      @NonNull FrameLayout panelLoading, @NonNull TextView textCardLastFour,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.btnDeleteCard = btnDeleteCard;
    this.btnNotificationClose = btnNotificationClose;
    this.btnSetDefault = btnSetDefault;
    this.clBannerCredit = clBannerCredit;
    this.clNotificationCredit = clNotificationCredit;
    this.imageCardType = imageCardType;
    this.imgCheckCredit = imgCheckCredit;
    this.imgInvalidCredit = imgInvalidCredit;
    this.inputCardTappay = inputCardTappay;
    this.ivCreditCard = ivCreditCard;
    this.panelLoading = panelLoading;
    this.textCardLastFour = textCardLastFour;
    this.toolbar = toolbar;
    this.tvCardNumber = tvCardNumber;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params derived from a parent;
   * this suits a root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when attachToParent is true, so the call returns the
    // layout's own root rather than the parent. The parent is still passed so that the root's
    // layout params are built for the parent's type.
    View root = inflater.inflate(R.layout.activity_credit_card_detail, parent, false);
    // Adding the view by hand after inflation attaches the same root that bind then receives.
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one it cannot find. For example, if
   * btn_set_default and toolbar are both absent, the exception names only btn_set_default, because
   * it is checked first.
   */
  @NonNull
  public static ActivityCreditCardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_delete_card;
      // findChildViewById searches the views inside rootView and returns null when the id is not
      // found, which is what triggers the break.
      TextView btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.btn_notification_close;
      ImageView btnNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationClose == null) {
        break missingId;
      }

      id = R.id.btn_set_default;
      Button btnSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnSetDefault == null) {
        break missingId;
      }

      id = R.id.cl_banner_credit;
      ConstraintLayout clBannerCredit = ViewBindings.findChildViewById(rootView, id);
      if (clBannerCredit == null) {
        break missingId;
      }

      id = R.id.cl_notification_credit;
      ConstraintLayout clNotificationCredit = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationCredit == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.img_check_credit;
      ImageView imgCheckCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckCredit == null) {
        break missingId;
      }

      id = R.id.img_invalid_credit;
      ImageView imgInvalidCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgInvalidCredit == null) {
        break missingId;
      }

      id = R.id.input_card_tappay;
      ConstraintLayout inputCardTappay = ViewBindings.findChildViewById(rootView, id);
      if (inputCardTappay == null) {
        break missingId;
      }

      id = R.id.iv_credit_card;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = R.id.text_card_last_four;
      TextView textCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (textCardLastFour == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new ActivityCreditCardDetailBinding((ConstraintLayout) rootView, btnDeleteCard,
          btnNotificationClose, btnSetDefault, clBannerCredit, clNotificationCredit, imageCardType,
          imgCheckCredit, imgInvalidCredit, inputCardTappay, ivCreditCard, panelLoading,
          textCardLastFour, toolbar, tvCardNumber);
    }
    // Turns the numeric id left in id into its full resource name (package, type and entry), so
    // the exception message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
