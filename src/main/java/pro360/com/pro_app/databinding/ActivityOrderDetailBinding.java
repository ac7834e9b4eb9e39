/*
 * Gives typed access to the views of the activity_order_detail layout, grouping most of the screen
 * into six nested section bindings plus a toolbar binding. inflate creates the tree and calls
 * bind. bind checks each required view in a fixed order, wraps every section in its own binding
 * class as soon as the view is found, and stops at the first ID that is absent. The resulting
 * object keeps one reference per view. Section contents are read through the nested bindings
 * rather than through fields of this class.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Fields are final and filled only by the private constructor, so every reference belongs to the
 * tree passed to bind.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, not Button: click handling is attached to a layout container, and any
   * text inside it is reached through tvCancel or tvConfirm.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * Each layoutDetail field is a nested binding for one section. Its views are found by that
   * binding's own bind, starting from the section's root view.
   */
  @NonNull
  public final ItemOrderDetailBannerBinding layoutDetailBanner;

  @NonNull
  public final ItemOrderDetailOrderInfoBinding layoutDetailOrderInfo;

  @NonNull
  public final ItemOrderDetailOrderItemBinding layoutDetailOrderItem;

  @NonNull
  public final ItemOrderDetailPriceBinding layoutDetailPrice;

  @NonNull
  public final ItemOrderDetailStageBinding layoutDetailStage;

  @NonNull
  public final ItemOrderDetailSubscriberInfoBinding layoutDetailSubscriberInfo;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final NestedScrollView nsvOrderDetail;

  /**
   * A nested binding, so toolbar widgets are reached through its fields rather than this one.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnChat,
      @NonNull LinearLayout btnConfirm, @NonNull ItemOrderDetailBannerBinding layoutDetailBanner,
      @NonNull ItemOrderDetailOrderInfoBinding layoutDetailOrderInfo,
      @NonNull ItemOrderDetailOrderItemBinding layoutDetailOrderItem,
      @NonNull ItemOrderDetailPriceBinding layoutDetailPrice,
      @NonNull ItemOrderDetailStageBinding layoutDetailStage,
      @NonNull ItemOrderDetailSubscriberInfoBinding layoutDetailSubscriberInfo,
      @NonNull LinearLayout llCancel, @NonNull NestedScrollView nsvOrderDetail,
      @NonNull ToolbarCloseBackBinding toolbar, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnConfirm = btnConfirm;
    this.layoutDetailBanner = layoutDetailBanner;
    this.layoutDetailOrderInfo = layoutDetailOrderInfo;
    this.layoutDetailOrderItem = layoutDetailOrderItem;
    this.layoutDetailPrice = layoutDetailPrice;
    this.layoutDetailStage = layoutDetailStage;
    this.layoutDetailSubscriberInfo = layoutDetailSubscriberInfo;
    this.llCancel = llCancel;
    this.nsvOrderDetail = nsvOrderDetail;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below. A null parent with attachToParent true
    // cannot be attached.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block's only exits are the return at its end or a break. A break leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      LinearLayout btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_detail_banner;
      // Section views are fetched as plain View because only their wrapping bindings are kept.
      View layoutDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailBanner == null) {
        break missingId;
      }
      // Binding the section immediately means a problem inside the banner layout is raised before
      // order_info is looked up.
      ItemOrderDetailBannerBinding binding_layoutDetailBanner = ItemOrderDetailBannerBinding.bind(layoutDetailBanner);

      id = R.id.layout_detail_order_info;
      View layoutDetailOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailOrderInfo == null) {
        break missingId;
      }
      ItemOrderDetailOrderInfoBinding binding_layoutDetailOrderInfo = ItemOrderDetailOrderInfoBinding.bind(layoutDetailOrderInfo);

      id = R.id.layout_detail_order_item;
      View layoutDetailOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailOrderItem == null) {
        break missingId;
      }
      ItemOrderDetailOrderItemBinding binding_layoutDetailOrderItem = ItemOrderDetailOrderItemBinding.bind(layoutDetailOrderItem);

      id = R.id.layout_detail_price;
      View layoutDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailPrice == null) {
        break missingId;
      }
      ItemOrderDetailPriceBinding binding_layoutDetailPrice = ItemOrderDetailPriceBinding.bind(layoutDetailPrice);

      id = R.id.layout_detail_stage;
      View layoutDetailStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailStage == null) {
        break missingId;
      }
      ItemOrderDetailStageBinding binding_layoutDetailStage = ItemOrderDetailStageBinding.bind(layoutDetailStage);

      id = R.id.layout_detail_subscriber_info;
      View layoutDetailSubscriberInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSubscriberInfo == null) {
        break missingId;
      }
      ItemOrderDetailSubscriberInfoBinding binding_layoutDetailSubscriberInfo = ItemOrderDetailSubscriberInfoBinding.bind(layoutDetailSubscriberInfo);

      // llCancel is distinct from btnCancel; both must exist, or bind fails.
      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.nsv_order_detail;
      // A mismatch between the layout's widget class and NestedScrollView throws
      // ClassCastException when the lookup result is assigned, not a missing-view error.
      NestedScrollView nsvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped last among the nested bindings, after all six sections have been
      // checked.
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Fifteen values reach the constructor in declaration order. The root is cast here, so a
      // root that is not a ConstraintLayout fails only after every child lookup succeeded.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, btnCancel, btnChat,
          btnConfirm, binding_layoutDetailBanner, binding_layoutDetailOrderInfo,
          binding_layoutDetailOrderItem, binding_layoutDetailPrice, binding_layoutDetailStage,
          binding_layoutDetailSubscriberInfo, llCancel, nsvOrderDetail, binding_toolbar, tvCancel,
          tvConfirm);
    }
    // For example, if btn_confirm exists but layout_detail_banner does not, the message ends in
    // id/layout_detail_banner, regardless of any later absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
