/*
 * Binds the reviewing-state banner layout, exposing its root container, an arrow image, a status
 * image and a text view. inflate creates the tree without attaching it, adds it to parent on
 * request, then passes it to bind. bind checks each child in order and throws for the first one it
 * cannot find. clBannerReviewing is the layout root itself, so it and rootView are the same
 * object.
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

public final class BannerReviewingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout clBannerReviewing;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgReviewing;

  @NonNull
  public final TextView tvLimitation;

  private BannerReviewingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerReviewing, @NonNull ImageView imgArrow,
      @NonNull ImageView imgReviewing, @NonNull TextView tvLimitation) {
    this.rootView = rootView;
    this.clBannerReviewing = clBannerReviewing;
    this.imgArrow = imgArrow;
    this.imgReviewing = imgReviewing;
    this.tvLimitation = tvLimitation;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerReviewingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerReviewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the view handed to bind is the layout root; parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.banner_reviewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerReviewingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only below rootView; a
      // non-ConstraintLayout root throws a ClassCastException here, before id is first assigned.
      ConstraintLayout clBannerReviewing = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // Reached only when img_arrow was found, so a missing img_reviewing is reported even if
      // tv_limitation is also absent.
      id = R.id.img_reviewing;
      ImageView imgReviewing = ViewBindings.findChildViewById(rootView, id);
      if (imgReviewing == null) {
        break missingId;
      }

      id = R.id.tv_limitation;
      TextView tvLimitation = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitation == null) {
        break missingId;
      }

      return new BannerReviewingBinding((ConstraintLayout) rootView, clBannerReviewing, imgArrow,
          imgReviewing, tvLimitation);
    }
    // Only the break path gets here; id holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
