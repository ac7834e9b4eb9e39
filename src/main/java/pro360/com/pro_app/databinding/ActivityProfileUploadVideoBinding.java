/*
 * Binds the activity_profile_upload_video layout and exposes its nine required children as final
 * fields: two EditTexts, four TextViews, an ImageView, an ImageButton and a Toolbar. Both inflate
 * overloads lead into bind. bind checks each id in turn and either constructs the binding with all
 * nine views or throws, naming the first one that is absent. No nested bindings are involved, so
 * every public field is a view found under the ConstraintLayout root.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityProfileUploadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddVideo;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final EditText editDescription;

  /**
   * Typed as TextView, unlike the two EditText fields, so only TextView methods are available on
   * it without a cast.
   */
  @NonNull
  public final TextView etDescriptionCount;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final ImageView imgVideoLink;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVideoLinkError;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private ActivityProfileUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddVideo, @NonNull ImageButton btnBack,
      @NonNull EditText editDescription, @NonNull TextView etDescriptionCount,
      @NonNull EditText etVideoLink, @NonNull ImageView imgVideoLink, @NonNull Toolbar toolbar,
      @NonNull TextView tvVideoLinkError, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.btnAddVideo = btnAddVideo;
    this.btnBack = btnBack;
    this.editDescription = editDescription;
    this.etDescriptionCount = etDescriptionCount;
    this.etVideoLink = etVideoLink;
    this.imgVideoLink = imgVideoLink;
    this.toolbar = toolbar;
    this.tvVideoLinkError = tvVideoLinkError;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards lets the parent supply layout parameters
    // without changing what inflate returns; the returned view is always the layout root, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_profile_upload_video, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUploadVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Lookups follow the field order; the first missing id breaks out with id still holding it, so
    // later lookups never run and the message names only that one view.
    missingId: {
      id = R.id.btn_add_video;
      TextView btnAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVideo == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edit_description;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.et_description_count;
      TextView etDescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionCount == null) {
        break missingId;
      }

      id = R.id.et_video_link;
      EditText etVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (etVideoLink == null) {
        break missingId;
      }

      id = R.id.img_video_link;
      ImageView imgVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoLink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_link_error;
      TextView tvVideoLinkError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLinkError == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, which is
      // a different failure from the missing-view error below.
      return new ActivityProfileUploadVideoBinding((ConstraintLayout) rootView, btnAddVideo,
          btnBack, editDescription, etDescriptionCount, etVideoLink, imgVideoLink, toolbar,
          tvVideoLinkError, txtToolbarTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message; this runs
    // only after a break, so id is always one of the ids checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
