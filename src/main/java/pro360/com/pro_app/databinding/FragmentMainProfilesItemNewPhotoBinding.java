/*
 * Binds the new photo cell layout: an image and an upload text inside a ConstraintLayout root. The
 * root is also published as cell. bind casts the root first, then looks up the two children in
 * order, returning a binding only when both exist. The inflate overloads create the cell from its
 * layout and delegate to bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesItemNewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textUpload;

  /**
   * Private; bind is the single constructor caller, after all lookups succeed.
   */
  private FragmentMainProfilesItemNewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cell, @NonNull ImageView image, @NonNull TextView textUpload) {
    this.rootView = rootView;
    this.cell = cell;
    this.image = image;
    this.textUpload = textUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation. Attaching is a separate addView
   * call, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMainProfilesItemNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemNewPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before either id is checked.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      // If image is missing, the break fires with id set to R.id.image and text_upload is never
      // examined.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_upload;
      TextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      return new FragmentMainProfilesItemNewPhotoBinding((ConstraintLayout) rootView, cell, image,
          textUpload);
    }
    // id here is always the first of image or text_upload that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
