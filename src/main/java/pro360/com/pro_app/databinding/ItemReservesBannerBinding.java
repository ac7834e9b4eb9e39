/*
 * Binds the item_reserves_banner layout to its constraint-layout root, two images and a date text
 * view. The inflate overloads inflate the layout, optionally attach it and hand the root to bind.
 * bind resolves the right-arrow image, the reserve image and the date text in that order. A
 * binding is returned only when all three exist; otherwise a NullPointerException names the first
 * missing ID.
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

public final class ItemReservesBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgReserve;

  @NonNull
  public final TextView tvReserveDate;

  private ItemReservesBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgReserve,
      @NonNull TextView tvReserveDate) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgReserve = imgReserve;
    this.tvReserveDate = tvReserveDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reserves_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservesBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_arrow_right;
      // The generic lookup takes its type from the variable, so if the view with this ID is not an
      // ImageView the assignment throws ClassCastException instead of reaching the null check.
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = R.id.img_reserve;
      ImageView imgReserve = ViewBindings.findChildViewById(rootView, id);
      if (imgReserve == null) {
        break missingId;
      }

      id = R.id.tv_reserve_date;
      TextView tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      return new ItemReservesBannerBinding((ConstraintLayout) rootView, imgArrowRight, imgReserve,
          tvReserveDate);
    }
    // getResourceName turns the numeric ID into package:type/entry text, e.g.
    // pro360.com.pro_app:id/img_reserve when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
