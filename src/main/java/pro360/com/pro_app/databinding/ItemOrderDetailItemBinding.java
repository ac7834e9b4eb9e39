/*
 * Binds item_order_detail_item, whose ConstraintLayout root is exposed twice: through getRoot and
 * as the field clItemView, which are the same object. bind takes the root as clItemView without
 * searching. It then looks up five children in order: img_headshot, ll_reserve, tv_item_name,
 * tv_plan_name and tv_price. A missing child raises a NullPointerException naming its id, and the
 * root must be a ConstraintLayout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView. bind sets it from the root itself rather than finding it by a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView imgHeadshot;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPrice;

  private ItemOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView imgHeadshot,
      @NonNull LinearLayout llReserve, @NonNull TextView tvItemName, @NonNull TextView tvPlanName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.imgHeadshot = imgHeadshot;
    this.llReserve = llReserve;
    this.tvItemName = tvItemName;
    this.tvPlanName = tvPlanName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a supplied parent only determines the root's LayoutParams.
    // addView attaches it afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a ConstraintLayout
      // therefore fails with a ClassCastException here, never with the missing-view message.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      // Lookups search below the root and stop at the first miss. If tv_plan_name is absent, the
      // exception names tv_plan_name even when tv_price is also absent.
      id = R.id.img_headshot;
      ImageView imgHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadshot == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView and clItemView are passed as two arguments but are one view.
      return new ItemOrderDetailItemBinding((ConstraintLayout) rootView, clItemView, imgHeadshot,
          llReserve, tvItemName, tvPlanName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
