/*
 * Binds the dialog_review_image layout, whose LinearLayout root holds one required ImageView.
 * inflate builds the tree and hands it to bind. bind looks the image up by id and throws if it is
 * missing, so a returned binding always has both references set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogReviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReviewPhoto;

  private DialogReviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReviewPhoto) {
    this.rootView = rootView;
    this.ivReviewPhoto = ivReviewPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so that the add below
    // is explicit. That add runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_review_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_review_photo;
      // The lookup searches below the root, not the root itself, so a root carrying this id does
      // not count.
      ImageView ivReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new DialogReviewImageBinding((LinearLayout) rootView, ivReviewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
