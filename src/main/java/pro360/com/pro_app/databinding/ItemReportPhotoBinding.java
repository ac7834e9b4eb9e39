/*
 * Binds the item_report_photo layout, a ConstraintLayout root with three required ImageView
 * children, to typed fields. inflate creates the views, and bind resolves all three by id,
 * throwing on the first one absent. The fields are final and set only in the private constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemReportPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView btnRemove;

  public final ImageView image;

  public final ImageView imgVideo;

  private ItemReportPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull ImageView image, @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.image = image;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attach stays false so that the returned
    // View is the item root that bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPhotoBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    // The check order is btn_remove, image, img_video. The first absent view leaves its id in id,
    // so a layout missing both image and img_video reports image.
    missingId: {
      id = R.id.btn_remove;
      // The generic lookup result is cast to ImageView at this assignment, so a view with this id
      // but another type fails with a ClassCastException, not the missing-view error.
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      return new ItemReportPhotoBinding((ConstraintLayout) rootView, btnRemove, image, imgVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
