/*
 * Binds the view_profile_intro_example_bad layout, giving typed access to its button, its avatar
 * and rating images, and its title and description text. Callers either inflate a fresh tree
 * through the inflate overloads or hand an existing root to bind. Both paths end in bind, which
 * looks up five IDs in order and throws with the first missing ID's name rather than returning a
 * partial binding. getRoot returns the top ConstraintLayout to attach or display.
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

/** Generated ViewBinding for {@link R.layout#view_profile_intro_example_bad}. */
public final class ViewProfileIntroExampleBadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBad;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ViewProfileIntroExampleBadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBad, @NonNull ImageView imageAvatar, @NonNull ImageView imageRating,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBad = btnBad;
    this.imageAvatar = imageAvatar;
    this.imageRating = imageRating;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileIntroExampleBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileIntroExampleBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match its type; the view is attached separately
    // below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_profile_intro_example_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileIntroExampleBadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still set to that lookup's ID, so the throw after
    // the block reports it; a layout lacking image_rating passes btn_bad and image_avatar, fails
    // on the third lookup, and names image_rating.
    missingId: {
      id = R.id.btn_bad;
      Button btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_rating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ViewProfileIntroExampleBadBinding((ConstraintLayout) rootView, btnBad, imageAvatar,
          imageRating, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
