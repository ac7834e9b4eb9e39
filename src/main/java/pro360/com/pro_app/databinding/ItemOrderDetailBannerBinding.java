/*
 * Binds item_order_detail_banner, a ConstraintLayout root with one TextView, tv_order_banner.
 * inflate builds the tree from the layout, optionally adds it to a parent, and hands the root to
 * bind. bind returns a binding holding both views, or throws a NullPointerException naming
 * tv_order_banner when that view is absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemOrderDetailBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderBanner;

  private ItemOrderDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderBanner) {
    this.rootView = rootView;
    this.tvOrderBanner = tvOrderBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. The parent only gives it
    // LayoutParams, and addView does the attaching when requested.
    View root = inflater.inflate(R.layout.item_order_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBannerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A single lookup, so any break here means tv_order_banner is missing below the root.
    missingId: {
      id = R.id.tv_order_banner;
      TextView tvOrderBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBanner == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws a ClassCastException instead of the
      // missing-view exception.
      return new ItemOrderDetailBannerBinding((ConstraintLayout) rootView, tvOrderBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name from getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
