/*
 * Binds the activity_main_setting layout, turning nine named views into public final fields, among
 * them a Toolbar, a RecyclerView and several text views. Either inflate overload builds the tree
 * and calls bind. bind finds each id below the root in a fixed order and stops at the first absent
 * one, throwing with its resource name. Otherwise it passes all nine views to the private
 * constructor. The object keeps only these references, set once.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityMainSettingBinding implements ViewBinding {
  /**
   * The view handed to bind and cast there; getRoot returns it for attaching or setting as
   * content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout; bind requires the view at btn_earn_credit to be of that type, or
   * its assignment throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnEarnCredit;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageButton imbBack;

  @NonNull
  public final ImageView imgEarnCredit;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final TextView textEarnCredit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtVersion;

  /**
   * Only bind calls this, once all nine lookups have returned non-null views.
   */
  private ActivityMainSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEarnCredit, @NonNull TextView btnLogout,
      @NonNull ImageButton imbBack, @NonNull ImageView imgEarnCredit,
      @NonNull RecyclerView listData, @NonNull TextView textEarnCredit, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnEarnCredit = btnEarnCredit;
    this.btnLogout = btnLogout;
    this.imbBack = imbBack;
    this.imgEarnCredit = imgEarnCredit;
    this.listData = listData;
    this.textEarnCredit = textEarnCredit;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller places getRoot itself.
   */
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and only added with parent.addView when attachToParent
   * is true, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityMainSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves it naming the view that was not found. Example:
   * if toolbar is missing, the first six lookups succeed, id becomes toolbar, and that name is
   * reported even if toolbar_title and txt_version are also absent.
   */
  @NonNull
  public static ActivityMainSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_earn_credit;
      ConstraintLayout btnEarnCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnEarnCredit == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // imb_back is also looked up by the login email binding; each bind searches only below its
      // own root, so the shared id resolves separately in each layout.
      id = R.id.imb_back;
      ImageButton imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      id = R.id.img_earn_credit;
      ImageView imgEarnCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgEarnCredit == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.text_earn_credit;
      TextView textEarnCredit = ViewBindings.findChildViewById(rootView, id);
      if (textEarnCredit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMainSettingBinding((ConstraintLayout) rootView, btnEarnCredit, btnLogout,
          imbBack, imgEarnCredit, listData, textEarnCredit, toolbar, toolbarTitle, txtVersion);
    }
    // Turns the failed id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
