/*
 * Binds the fragment_profile_finish layout, whose root is a ConstraintLayout, to typed fields for
 * a next button, two images and two text views. inflate builds the view tree from that layout and
 * passes it to bind. bind resolves the five children in a fixed order and creates the instance
 * only if all are present. If any is missing it throws a NullPointerException naming that view's
 * id, and getRoot returns the root that bind cast.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * image1 and imageIcon are separate ImageViews with ids image_1 and image_icon, so each must
   * exist in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private FragmentProfileFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView image1, @NonNull ImageView imageIcon,
      @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.image1 = image1;
    this.imageIcon = imageIcon;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only uses the parent for layout params. The addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The five lookups run from btn_next to text_title. With image_1 and text_desc both missing,
    // id still holds R.id.image_1 when the block is left, and that is the name reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentProfileFinishBinding((ConstraintLayout) rootView, btnNext, image1,
          imageIcon, textDesc, textTitle);
    }
    // The reported name has the form package:id/entry, for example id/image_icon when the icon
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
