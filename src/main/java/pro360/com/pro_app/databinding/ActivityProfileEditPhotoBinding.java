/*
 * Binds the views of a photo editing screen: a toolbar, a RecyclerView of photos, delete and edit
 * controls, and separate upload controls for images and videos. inflate builds the tree and hands
 * the root to bind, which looks up fourteen children by id in declaration order, throws for the
 * first one missing and otherwise passes them all to the private constructor. The fields are final
 * references into that one tree, shared by whoever holds the binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileEditPhotoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper, not a visible widget, yet bind still requires
   * it: a layout without barrier_bottom fails to bind.
   */
  public final Barrier barrierBottom;

  public final ImageButton btnBack;

  public final TextView btnDeletePhoto;

  /**
   * Typed as a CheckBox, so callers can read and set a checked state on it, unlike the TextView
   * used for the delete control.
   */
  public final CheckBox btnEditPhoto;

  /**
   * The upload controls are ConstraintLayouts each found under its own id, separate from rootView
   * and from clUpload.
   */
  public final ConstraintLayout btnUploadImage;

  public final ConstraintLayout btnUploadVideo;

  public final ConstraintLayout clUpload;

  public final ImageView imgUploadImage;

  public final ImageView imgUploadVideo;

  public final RecyclerView listPhotos;

  public final Toolbar toolbar;

  public final TextView tvUploadImage;

  public final TextView tvUploadVideo;

  public final TextView txtToolbarTitle;

  private ActivityProfileEditPhotoBinding(ConstraintLayout rootView,
      Barrier barrierBottom, ImageButton btnBack,
      TextView btnDeletePhoto, CheckBox btnEditPhoto,
      ConstraintLayout btnUploadImage, ConstraintLayout btnUploadVideo,
      ConstraintLayout clUpload, ImageView imgUploadImage,
      ImageView imgUploadVideo, RecyclerView listPhotos,
      Toolbar toolbar, TextView tvUploadImage, TextView tvUploadVideo,
      TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnBack = btnBack;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnEditPhoto = btnEditPhoto;
    this.btnUploadImage = btnUploadImage;
    this.btnUploadVideo = btnUploadVideo;
    this.clUpload = clUpload;
    this.imgUploadImage = imgUploadImage;
    this.imgUploadVideo = imgUploadVideo;
    this.listPhotos = listPhotos;
    this.toolbar = toolbar;
    this.tvUploadImage = tvUploadImage;
    this.tvUploadVideo = tvUploadVideo;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityProfileEditPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileEditPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes inflation; addView afterwards keeps the returned root as this
    // layout's own, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_profile_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileEditPhotoBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so leaving the block at any check reports exactly that
    // view; e.g. if both list_photos and toolbar are missing, only list_photos is named because it
    // is checked first, and nothing after it is searched.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_photo;
      TextView btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btn_edit_photo;
      CheckBox btnEditPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoto == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      ConstraintLayout btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.btn_upload_video;
      ConstraintLayout btnUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadVideo == null) {
        break missingId;
      }

      id = R.id.cl_upload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.img_upload_image;
      ImageView imgUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadImage == null) {
        break missingId;
      }

      id = R.id.img_upload_video;
      ImageView imgUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadVideo == null) {
        break missingId;
      }

      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; if it is not, this throws
      // ClassCastException after every lookup has already succeeded.
      return new ActivityProfileEditPhotoBinding((ConstraintLayout) rootView, barrierBottom,
          btnBack, btnDeletePhoto, btnEditPhoto, btnUploadImage, btnUploadVideo, clUpload,
          imgUploadImage, imgUploadVideo, listPhotos, toolbar, tvUploadImage, tvUploadVideo,
          txtToolbarTitle);
    }
    // getResourceName turns the id of the first missing view into its "package:type/name" string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
