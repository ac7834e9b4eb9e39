/*
 * Binds the image item layout used by the photo pager, holding an EditText, an ImageView under
 * image and an ImageView under img_video_play alongside the root. Inflation from
 * fragment_main_profiles_photo_pager_activity_image_item passes the tree to bind. bind checks the
 * three children in order and either constructs the holder or throws for the first missing ID.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPhotoPagerActivityImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgVideoPlay;

  private FragmentMainProfilesPhotoPagerActivityImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDescription, @NonNull ImageView image,
      @NonNull ImageView imgVideoPlay) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.image = image;
    this.imgVideoPlay = imgVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityImageItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; a true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_photo_pager_activity_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPhotoPagerActivityImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is edit_description, image, img_video_play, and a break leaves id at the
    // first absent one; a layout missing only image reports image.
    missingId: {
      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a root that is not a ConstraintLayout but has
      // all three children fails here with ClassCastException.
      return new FragmentMainProfilesPhotoPagerActivityImageItemBinding((ConstraintLayout) rootView,
          editDescription, image, imgVideoPlay);
    }
    // Builds the message from the resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
