/*
 * Binds the item_photo_image layout. It holds a CheckBox, a ConstraintLayout found by ID, three
 * ImageViews and a plain View, all inside a root ConstraintLayout that is also exposed as cell.
 * inflate builds the tree and passes it to bind. bind looks up each of the six children by ID in a
 * fixed order and throws NullPointerException naming the first one missing. Otherwise it returns
 * an immutable binding whose fields callers use to show the image and toggle the other views.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemPhotoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnSelect;

  /**
   * The same object as rootView, set by casting the root in bind rather than by searching for it.
   */
  @NonNull
  public final ConstraintLayout cell;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so any view class placed under image_mask in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View imageMask;

  @NonNull
  public final ImageView imgNoPhotoVideo;

  @NonNull
  public final ImageView imgVideo;

  private ItemPhotoImageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnSelect,
      @NonNull ConstraintLayout cell, @NonNull ConstraintLayout clEmpty, @NonNull ImageView image,
      @NonNull View imageMask, @NonNull ImageView imgNoPhotoVideo, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.cell = cell;
    this.clEmpty = clEmpty;
    this.image = image;
    this.imageMask = imageMask;
    this.imgNoPhotoVideo = imgNoPhotoVideo;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root, not the parent. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_select;
      CheckBox btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // This cast sits between lookups and cannot break out of the block. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cell = (ConstraintLayout) rootView;

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      // Lookups continue in a fixed order. For example, if both image and img_video are missing,
      // the exception names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_mask;
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.img_no_photo_video;
      ImageView imgNoPhotoVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPhotoVideo == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as cell.
      return new ItemPhotoImageBinding((ConstraintLayout) rootView, btnSelect, cell, clEmpty, image,
          imageMask, imgNoPhotoVideo, imgVideo);
    }
    // id holds the last ID that was assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
