/*
 * Wraps the order list item layout: fifteen child views plus the ConstraintLayout root, looked up
 * once so they can be reused without further searches. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or call bind on a root they already have. bind walks
 * the ids in a fixed order, assigning id before each lookup, and throws NullPointerException
 * naming the first id it cannot resolve; otherwise all fields are set and none is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * No setters and all fields final, so a binding always points at the views it was built with;
 * using another root means calling bind again.
 */
public final class ItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConsumerInfo;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ConstraintLayout clReserves;

  @NonNull
  public final ImageView imgCallee;

  @NonNull
  public final ImageView imgItemPhoto;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvReserves;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvConsumerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvOrderBanner;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReservesCount;

  /**
   * Private; the only caller is bind, after all sixteen views, root included, are in hand.
   */
  private ItemOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConsumerInfo, @NonNull ConstraintLayout clItemView,
      @NonNull ConstraintLayout clReserves, @NonNull ImageView imgCallee,
      @NonNull ImageView imgItemPhoto, @NonNull ImageView ivArrow, @NonNull RecyclerView rvReserves,
      @NonNull TextView tvBusinessName, @NonNull TextView tvConsumerName, @NonNull TextView tvDate,
      @NonNull TextView tvItemName, @NonNull TextView tvOrderBanner,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvReservesCount) {
    this.rootView = rootView;
    this.clConsumerInfo = clConsumerInfo;
    this.clItemView = clItemView;
    this.clReserves = clReserves;
    this.imgCallee = imgCallee;
    this.imgItemPhoto = imgItemPhoto;
    this.ivArrow = ivArrow;
    this.rvReserves = rvReserves;
    this.tvBusinessName = tvBusinessName;
    this.tvConsumerName = tvConsumerName;
    this.tvDate = tvDate;
    this.tvItemName = tvItemName;
    this.tvOrderBanner = tvOrderBanner;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvReservesCount = tvReservesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root carries no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params suited to
    // parent; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups sit inside this labelled block; any null breaks out past the constructor
    // call to the error path.
    missingId: {
      id = R.id.cl_consumer_info;
      ConstraintLayout clConsumerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clConsumerInfo == null) {
        break missingId;
      }

      // Lookups run in the order below, so when several views are missing only the earliest in
      // this sequence is reported.
      id = R.id.cl_item_view;
      ConstraintLayout clItemView = ViewBindings.findChildViewById(rootView, id);
      if (clItemView == null) {
        break missingId;
      }

      id = R.id.cl_reserves;
      ConstraintLayout clReserves = ViewBindings.findChildViewById(rootView, id);
      if (clReserves == null) {
        break missingId;
      }

      id = R.id.img_callee;
      ImageView imgCallee = ViewBindings.findChildViewById(rootView, id);
      if (imgCallee == null) {
        break missingId;
      }

      id = R.id.img_item_photo;
      ImageView imgItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPhoto == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_reserves;
      // The RecyclerView is only found here; setting its adapter or layout manager is left to the
      // caller.
      RecyclerView rvReserves = ViewBindings.findChildViewById(rootView, id);
      if (rvReserves == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_consumer_name;
      TextView tvConsumerName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_order_banner;
      TextView tvOrderBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBanner == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reserves_count;
      TextView tvReservesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReservesCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root cast needs the layout's top
      // view to be a ConstraintLayout.
      return new ItemOrderItemBinding((ConstraintLayout) rootView, clConsumerInfo, clItemView,
          clReserves, imgCallee, imgItemPhoto, ivArrow, rvReserves, tvBusinessName, tvConsumerName,
          tvDate, tvItemName, tvOrderBanner, tvOrderStatus, tvPrice, tvReservesCount);
    }
    // With, for instance, the first nine views present and tv_date missing, id is R.id.tv_date
    // here and the message names it in package:id/tv_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
