/*
 * Binds the failed-certification banner layout, exposing its root container, two images and a text
 * view as fields. Both inflate overloads inflate the view unattached, optionally add it to parent,
 * then call bind. bind resolves the children in a fixed order and throws on the first one absent.
 * clBannerFailed and the private rootView hold the same object, because the banner's container is
 * the layout root itself.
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

public final class BannerFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same view as rootView, assigned from the root cast in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout clBannerFailed;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCertFailed;

  @NonNull
  public final TextView tvLimitation;

  private BannerFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBannerFailed, @NonNull ImageView imgArrow,
      @NonNull ImageView imgCertFailed, @NonNull TextView tvLimitation) {
    this.rootView = rootView;
    this.clBannerFailed = clBannerFailed;
    this.imgArrow = imgArrow;
    this.imgCertFailed = imgCertFailed;
    this.tvLimitation = tvLimitation;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.banner_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFailedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup because findChildViewById only searches descendants; a
      // root that is not a ConstraintLayout throws a ClassCastException here, before any id is
      // checked.
      ConstraintLayout clBannerFailed = (ConstraintLayout) rootView;

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_cert_failed;
      ImageView imgCertFailed = ViewBindings.findChildViewById(rootView, id);
      if (imgCertFailed == null) {
        break missingId;
      }

      id = R.id.tv_limitation;
      TextView tvLimitation = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitation == null) {
        break missingId;
      }

      return new BannerFailedBinding((ConstraintLayout) rootView, clBannerFailed, imgArrow,
          imgCertFailed, tvLimitation);
    }
    // Reached only through a break; id then holds the first of img_arrow, img_cert_failed and
    // tv_limitation that was not found, since later ids are never assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
