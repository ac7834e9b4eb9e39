/*
 * Binds the view_coupon layout, a ConstraintLayout root holding a coupon icon and an info text, to
 * typed fields. inflate builds the tree, and bind checks both children before constructing, so
 * neither field of a returned binding is null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ViewCouponBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot hands callers that type without a cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView iconCoupon;

  public final TextView txtCouponInfo;

  private ViewCouponBinding(ConstraintLayout rootView, ImageView iconCoupon,
      TextView txtCouponInfo) {
    this.rootView = rootView;
    this.iconCoupon = iconCoupon;
    this.txtCouponInfo = txtCouponInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching, if asked for, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCouponBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // If icon_coupon is missing, the block breaks at once with id on it, and txt_coupon_info is
    // never checked.
    missingId: {
      id = R.id.icon_coupon;
      ImageView iconCoupon = ViewBindings.findChildViewById(rootView, id);
      if (iconCoupon == null) {
        break missingId;
      }

      id = R.id.txt_coupon_info;
      TextView txtCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponInfo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails on this cast, and only after both lookups
      // pass.
      return new ViewCouponBinding((ConstraintLayout) rootView, iconCoupon, txtCouponInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
