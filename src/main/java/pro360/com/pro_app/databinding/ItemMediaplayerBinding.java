/*
 * Holds typed references to the item_mediaplayer layout: a ConstraintLayout root with two image
 * views and a text view. inflate creates the layout and hands its root to bind. bind resolves the
 * three children by id in order and returns them together, or throws an exception that names the
 * first missing id.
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

public final class ItemMediaplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgAudioPlay;

  @NonNull
  public final TextView tvTime;

  private ItemMediaplayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAudio,
      @NonNull ImageView imgAudioPlay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAudio = imgAudio;
    this.imgAudioPlay = imgAudioPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mediaplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: with img_audio_play missing, img_audio is found, the break leaves id at
    // R.id.img_audio_play, and tv_time is never looked up.
    missingId: {
      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_audio_play;
      ImageView imgAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMediaplayerBinding((ConstraintLayout) rootView, imgAudio, imgAudioPlay, tvTime);
    }
    // getResourceName maps the numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
