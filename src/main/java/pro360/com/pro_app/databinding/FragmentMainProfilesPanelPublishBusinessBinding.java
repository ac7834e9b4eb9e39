/*
 * Binds the fragment_main_profiles_panel_publish_business layout, whose views are a switch, a
 * question icon and three text views under a root ConstraintLayout. inflate creates the tree and
 * calls bind, which casts the root, checks five ids in order and builds the binding. A missing id
 * makes bind throw a NullPointerException with that id's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelPublishBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout panelPublishBusiness;

  @NonNull
  public final ImageView publishBtnQuestion;

  @NonNull
  public final SwitchCompat publishSwitch;

  @NonNull
  public final TextView publishTxtHint;

  @NonNull
  public final TextView publishTxtStatus;

  @NonNull
  public final TextView publishTxtTitle;

  private FragmentMainProfilesPanelPublishBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelPublishBusiness, @NonNull ImageView publishBtnQuestion,
      @NonNull SwitchCompat publishSwitch, @NonNull TextView publishTxtHint,
      @NonNull TextView publishTxtStatus, @NonNull TextView publishTxtTitle) {
    this.rootView = rootView;
    this.panelPublishBusiness = panelPublishBusiness;
    this.publishBtnQuestion = publishBtnQuestion;
    this.publishSwitch = publishSwitch;
    this.publishTxtHint = publishTxtHint;
    this.publishTxtStatus = publishTxtStatus;
    this.publishTxtTitle = publishTxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelPublishBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelPublishBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching is
    // done below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_publish_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelPublishBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is set; a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout panelPublishBusiness = (ConstraintLayout) rootView;

      // From here each lookup sets id first, so a break leaves the id of the view that was not
      // found.
      id = R.id.publish_btn_question;
      ImageView publishBtnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (publishBtnQuestion == null) {
        break missingId;
      }

      id = R.id.publish_switch;
      // The view under publish_switch must be a SwitchCompat; a view of another class fails this
      // assignment with ClassCastException.
      SwitchCompat publishSwitch = ViewBindings.findChildViewById(rootView, id);
      if (publishSwitch == null) {
        break missingId;
      }

      id = R.id.publish_txt_hint;
      TextView publishTxtHint = ViewBindings.findChildViewById(rootView, id);
      if (publishTxtHint == null) {
        break missingId;
      }

      id = R.id.publish_txt_status;
      TextView publishTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (publishTxtStatus == null) {
        break missingId;
      }

      id = R.id.publish_txt_title;
      TextView publishTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishTxtTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed, so every field of the new instance is
      // non-null.
      return new FragmentMainProfilesPanelPublishBusinessBinding((ConstraintLayout) rootView,
          panelPublishBusiness, publishBtnQuestion, publishSwitch, publishTxtHint, publishTxtStatus,
          publishTxtTitle);
    }
    // For a missing publish_txt_status, id still holds that id and the message ends with its
    // resource name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
