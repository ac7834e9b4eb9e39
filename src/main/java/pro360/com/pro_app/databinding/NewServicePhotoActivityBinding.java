/*
 * Binds the new_service_photo_activity layout, whose root is a ConstraintLayout, to typed fields
 * for a profile image screen. The fields are an ImageView, an update control, a hint panel, a
 * title panel, a next button and an included toolbar wrapped in ToolbarBackBinding. inflate leads
 * into bind, and bind resolves six ids in order. It throws a NullPointerException naming the first
 * missing id, so a returned instance has no null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class NewServicePhotoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as TextView, so the view under btn_update_image must be a TextView or a subclass such as
   * Button; another type fails on assignment in bind.
   */
  @NonNull
  public final TextView btnUpdateImage;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final LinearLayout panelHint;

  @NonNull
  public final ConstraintLayout panelTitleName;

  /**
   * Wrapper binding for the include under toolbar_panel rather than the raw view.
   */
  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  /**
   * Private, so only bind creates instances, after all six lookups succeed.
   */
  private NewServicePhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextView btnUpdateImage, @NonNull ImageView imageProfile,
      @NonNull LinearLayout panelHint, @NonNull ConstraintLayout panelTitleName,
      @NonNull ToolbarBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUpdateImage = btnUpdateImage;
    this.imageProfile = imageProfile;
    this.panelHint = panelHint;
    this.panelTitleName = panelTitleName;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewServicePhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewServicePhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.new_service_photo_activity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewServicePhotoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the missing
    // view's id for the message below.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_update_image;
      TextView btnUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateImage == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.panel_hint;
      LinearLayout panelHint = ViewBindings.findChildViewById(rootView, id);
      if (panelHint == null) {
        break missingId;
      }

      id = R.id.panel_title_name;
      ConstraintLayout panelTitleName = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleName == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      // Null is checked before the view is wrapped, so a missing include is reported under
      // toolbar_panel.
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewServicePhotoActivityBinding((ConstraintLayout) rootView, btnNext,
          btnUpdateImage, imageProfile, panelHint, panelTitleName, binding_toolbarPanel);
    }
    // The leftover id becomes its resource name, so the message shows a readable name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
