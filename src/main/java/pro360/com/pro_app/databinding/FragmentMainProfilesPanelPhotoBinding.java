/*
 * Wraps the fragment_main_profiles_panel_photo layout so callers get its barrier, edit pen, upload
 * button, photo list, upload panel and title as typed fields. inflate creates the views without
 * attaching them through the inflater, adds the root to parent only when asked, and then calls
 * bind. bind checks six ids in order, uses the root itself as panelPhotos, and throws a
 * NullPointerException naming the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances hold only references to views; rootView and panelPhotos are the same ConstraintLayout.
 */
public final class FragmentMainProfilesPanelPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnEditPanelPicturesPen;

  @NonNull
  public final TextView btnUploadImage;

  @NonNull
  public final RecyclerView listPhotos;

  @NonNull
  public final ConstraintLayout panelPhotos;

  @NonNull
  public final LinearLayout panelUploadPhoto;

  @NonNull
  public final TextView tvTitle;

  private FragmentMainProfilesPanelPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView btnEditPanelPicturesPen,
      @NonNull TextView btnUploadImage, @NonNull RecyclerView listPhotos,
      @NonNull ConstraintLayout panelPhotos, @NonNull LinearLayout panelUploadPhoto,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnEditPanelPicturesPen = btnEditPanelPicturesPen;
    this.btnUploadImage = btnUploadImage;
    this.listPhotos = listPhotos;
    this.panelPhotos = panelPhotos;
    this.panelUploadPhoto = panelUploadPhoto;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root even when parent is
    // given, so bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelPhotoBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can report which id failed.
    int id;
    missingId: {
      id = R.id.barrier;
      // The Barrier must be present under this id like any other view, or bind fails here before
      // checking the rest.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_edit_panel_pictures_pen;
      ImageView btnEditPanelPicturesPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPanelPicturesPen == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      TextView btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.list_photos;
      RecyclerView listPhotos = ViewBindings.findChildViewById(rootView, id);
      if (listPhotos == null) {
        break missingId;
      }

      // The root is used as is, with no id check; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      ConstraintLayout panelPhotos = (ConstraintLayout) rootView;

      id = R.id.panel_upload_photo;
      LinearLayout panelUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (panelUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelPhotoBinding((ConstraintLayout) rootView, barrier,
          btnEditPanelPicturesPen, btnUploadImage, listPhotos, panelPhotos, panelUploadPhoto,
          tvTitle);
    }
    // Reached only through a break; id holds the first missing view, for example R.id.list_photos
    // if the list is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
