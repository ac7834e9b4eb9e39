/*
 * Binds the view_profile_intro_example_good layout, giving typed access to a button, an avatar
 * container with its image, a rating image, an auth element, and title and description text.
 * Inflating and binding both end in bind, which checks seven IDs in a fixed order and builds the
 * binding only when all are found. A missing ID ends in a NullPointerException that names it.
 * Several IDs match those read by the bad-example binding, but each class searches only the tree
 * it is given.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/** Generated ViewBinding for {@link R.layout#view_profile_intro_example_good}. */
public final class ViewProfileIntroExampleGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGood;

  /**
   * A nested ConstraintLayout; it and imageAvatar are each looked up from the root, and any
   * descendant depth is searched, so nesting does not affect binding.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * Held as a LinearLayout, not an ImageView, so image methods such as setImageResource cannot be
   * called on it.
   */
  @NonNull
  public final LinearLayout imageAuth;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private ViewProfileIntroExampleGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGood, @NonNull ConstraintLayout clAvatar, @NonNull LinearLayout imageAuth,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageRating,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnGood = btnGood;
    this.clAvatar = clAvatar;
    this.imageAuth = imageAuth;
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
  public static ViewProfileIntroExampleGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileIntroExampleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's own top view, which bind casts; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_profile_intro_example_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileIntroExampleGoodBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the first absent view; with
    // cl_avatar missing, btn_good succeeds, the second lookup breaks, and the message names
    // cl_avatar.
    missingId: {
      id = R.id.btn_good;
      Button btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.image_auth;
      LinearLayout imageAuth = ViewBindings.findChildViewById(rootView, id);
      if (imageAuth == null) {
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

      // The cast requires a ConstraintLayout at the top of the layout; any other root type throws
      // ClassCastException.
      return new ViewProfileIntroExampleGoodBinding((ConstraintLayout) rootView, btnGood, clAvatar,
          imageAuth, imageAvatar, imageRating, textDescription, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
