/*
 * Binds the tab_custom_request layout: a ConstraintLayout root with two ImageViews, image_badge
 * and img_badge_red_dot, and a TextView, tab_title. bind finds them in that order and throws at
 * the first missing one with its resource name. Otherwise all three fields are set and never null.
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

public final class TabCustomRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imgBadgeRedDot;

  @NonNull
  public final TextView tabTitle;

  /**
   * The two ImageView parameters share a type, so their order here and in bind's call must agree
   * or the fields would hold each other's views.
   */
  private TabCustomRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBadge, @NonNull ImageView imgBadgeRedDot,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.imageBadge = imageBadge;
    this.imgBadgeRedDot = imgBadgeRedDot;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_custom_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_badge;
      ImageView imageBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      // Searched only after image_badge was found; if both are absent the error names image_badge.
      id = R.id.img_badge_red_dot;
      ImageView imgBadgeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeRedDot == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all three lookups.
      return new TabCustomRequestBinding((ConstraintLayout) rootView, imageBadge, imgBadgeRedDot,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
