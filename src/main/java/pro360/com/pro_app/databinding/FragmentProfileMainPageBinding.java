/*
 * Holds typed references to the views of the fragment_profile_main_page layout, so callers can
 * reach them without repeated lookups. Callers either call inflate, which inflates that layout and
 * passes its root to bind, or call bind directly on a view tree already inflated from it. bind
 * checks every expected id in a fixed order and wraps the panel rows in their own
 * ItemProfilePagePanelItemsBinding objects. Only after all of that does it run the private
 * constructor, so every public field is set once and is non-null. A missing id ends binding with a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentProfileMainPageBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot as the ViewBinding interface
   * requires. bind casts the view it receives to ConstraintLayout, so the layout's root must be
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddService;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout ctlProfileTitle;

  @NonNull
  public final ConstraintLayout ctlReasonBlock;

  @NonNull
  public final ConstraintLayout ctlServiceBlock;

  @NonNull
  public final ConstraintLayout ctlStoredValue;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final ImageView ivBusiness;

  @NonNull
  public final ImageView ivProfileArrow;

  /**
   * Unlike the plain view fields, llCalendar and the other ll fields typed as
   * ItemProfilePagePanelItemsBinding hold a binding built over the found row view. Callers reach
   * the row's inner views through that binding rather than through the row itself.
   */
  @NonNull
  public final ItemProfilePagePanelItemsBinding llCalendar;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llContactUs;

  /**
   * llDeposit and llTransaction are kept as bare LinearLayout views with no nested binding, unlike
   * the neighbouring ll panel rows.
   */
  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llEarnReward;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llHelpCenter;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llIbonOrders;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llNotification;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llShop;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llShopOrder;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llShowMore;

  @NonNull
  public final ItemProfilePagePanelItemsBinding llTemplate;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final LinearLayout panelItems;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvServicesTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the constructor just stores
   * its arguments, so the non-null contract of each field rests on those checks.
   */
  private FragmentProfileMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddService, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout ctlProfileTitle, @NonNull ConstraintLayout ctlReasonBlock,
      @NonNull ConstraintLayout ctlServiceBlock, @NonNull ConstraintLayout ctlStoredValue,
      @NonNull HorizontalScrollView hScrollView, @NonNull ImageView ivBusiness,
      @NonNull ImageView ivProfileArrow, @NonNull ItemProfilePagePanelItemsBinding llCalendar,
      @NonNull ItemProfilePagePanelItemsBinding llContactUs, @NonNull LinearLayout llDeposit,
      @NonNull ItemProfilePagePanelItemsBinding llEarnReward,
      @NonNull ItemProfilePagePanelItemsBinding llHelpCenter,
      @NonNull ItemProfilePagePanelItemsBinding llIbonOrders,
      @NonNull ItemProfilePagePanelItemsBinding llNotification,
      @NonNull ItemProfilePagePanelItemsBinding llShop,
      @NonNull ItemProfilePagePanelItemsBinding llShopOrder,
      @NonNull ItemProfilePagePanelItemsBinding llShowMore,
      @NonNull ItemProfilePagePanelItemsBinding llTemplate, @NonNull LinearLayout llTransaction,
      @NonNull NestedScrollView nsvProfile, @NonNull LinearLayout panelItems,
      @NonNull RecyclerView rvServices, @NonNull Toolbar tbProfile, @NonNull TextView tvBalance,
      @NonNull TextView tvBusinessName, @NonNull TextView tvReason, @NonNull TextView tvRewardPoint,
      @NonNull TextView tvServicesTitle) {
    this.rootView = rootView;
    this.btnAddService = btnAddService;
    this.btnSetting = btnSetting;
    this.ctlProfileTitle = ctlProfileTitle;
    this.ctlReasonBlock = ctlReasonBlock;
    this.ctlServiceBlock = ctlServiceBlock;
    this.ctlStoredValue = ctlStoredValue;
    this.hScrollView = hScrollView;
    this.ivBusiness = ivBusiness;
    this.ivProfileArrow = ivProfileArrow;
    this.llCalendar = llCalendar;
    this.llContactUs = llContactUs;
    this.llDeposit = llDeposit;
    this.llEarnReward = llEarnReward;
    this.llHelpCenter = llHelpCenter;
    this.llIbonOrders = llIbonOrders;
    this.llNotification = llNotification;
    this.llShop = llShop;
    this.llShopOrder = llShopOrder;
    this.llShowMore = llShowMore;
    this.llTemplate = llTemplate;
    this.llTransaction = llTransaction;
    this.nsvProfile = nsvProfile;
    this.panelItems = panelItems;
    this.rvServices = rvServices;
    this.tbProfile = tbProfile;
    this.tvBalance = tvBalance;
    this.tvBusinessName = tvBusinessName;
    this.tvReason = tvReason;
    this.tvRewardPoint = tvRewardPoint;
    this.tvServicesTitle = tvServicesTitle;
  }

  /**
   * Returns the view that was passed to bind, so it is the layout's top view whether the binding
   * came from inflate or from bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProfileMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; the parent, when given, only supplies layout params
   * for the root. Attaching is done afterwards with addView, before bind runs, so if bind throws,
   * the root is still left in the parent.
   */
  @NonNull
  public static FragmentProfileMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_main_page, parent, false);
    // With attachToParent true, addView is called on parent, so callers passing true must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and builds the binding only when all of them are
   * found. It works on any view tree inflated from this layout, not only one made by inflate.
   */
  @NonNull
  public static FragmentProfileMainPageBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; the block itself
    // ends in a return, so the error path is reached only through a break.
    missingId: {
      // Checks run in field order and the first absent id stops the scan. For example, if
      // btn_add_service is found but btn_setting is not, the error names btn_setting and no later
      // id is tried.
      id = R.id.btn_add_service;
      TextView btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ctl_profile_title;
      ConstraintLayout ctlProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlProfileTitle == null) {
        break missingId;
      }

      id = R.id.ctl_reason_block;
      ConstraintLayout ctlReasonBlock = ViewBindings.findChildViewById(rootView, id);
      if (ctlReasonBlock == null) {
        break missingId;
      }

      id = R.id.ctl_service_block;
      ConstraintLayout ctlServiceBlock = ViewBindings.findChildViewById(rootView, id);
      if (ctlServiceBlock == null) {
        break missingId;
      }

      id = R.id.ctl_stored_value;
      ConstraintLayout ctlStoredValue = ViewBindings.findChildViewById(rootView, id);
      if (ctlStoredValue == null) {
        break missingId;
      }

      id = R.id.h_scroll_view;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.iv_business;
      ImageView ivBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivBusiness == null) {
        break missingId;
      }

      id = R.id.iv_profile_arrow;
      ImageView ivProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileArrow == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      // Looked up as a plain View because only its presence is checked here; turning it into typed
      // inner views is left to ItemProfilePagePanelItemsBinding.bind.
      View llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }
      // The sub-binding is built as soon as the row is found, before later ids are checked. If a
      // later lookup fails, this object is discarded with the rest, and anything its bind throws
      // propagates out of this method.
      ItemProfilePagePanelItemsBinding binding_llCalendar = ItemProfilePagePanelItemsBinding.bind(llCalendar);

      id = R.id.ll_contact_us;
      View llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llContactUs = ItemProfilePagePanelItemsBinding.bind(llContactUs);

      id = R.id.ll_deposit;
      // llDeposit is bound as its own LinearLayout type, with no nested binding step.
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_earn_reward;
      View llEarnReward = ViewBindings.findChildViewById(rootView, id);
      if (llEarnReward == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llEarnReward = ItemProfilePagePanelItemsBinding.bind(llEarnReward);

      id = R.id.ll_help_center;
      View llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llHelpCenter = ItemProfilePagePanelItemsBinding.bind(llHelpCenter);

      id = R.id.ll_ibon_orders;
      View llIbonOrders = ViewBindings.findChildViewById(rootView, id);
      if (llIbonOrders == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llIbonOrders = ItemProfilePagePanelItemsBinding.bind(llIbonOrders);

      id = R.id.ll_notification;
      View llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llNotification = ItemProfilePagePanelItemsBinding.bind(llNotification);

      id = R.id.ll_shop;
      View llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llShop = ItemProfilePagePanelItemsBinding.bind(llShop);

      id = R.id.ll_shop_order;
      View llShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (llShopOrder == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llShopOrder = ItemProfilePagePanelItemsBinding.bind(llShopOrder);

      id = R.id.ll_show_more;
      View llShowMore = ViewBindings.findChildViewById(rootView, id);
      if (llShowMore == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llShowMore = ItemProfilePagePanelItemsBinding.bind(llShowMore);

      id = R.id.ll_template;
      View llTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llTemplate == null) {
        break missingId;
      }
      ItemProfilePagePanelItemsBinding binding_llTemplate = ItemProfilePagePanelItemsBinding.bind(llTemplate);

      id = R.id.ll_transaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.nsv_profile;
      NestedScrollView nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.panel_items;
      LinearLayout panelItems = ViewBindings.findChildViewById(rootView, id);
      if (panelItems == null) {
        break missingId;
      }

      id = R.id.rv_services;
      // No adapter or layout manager is set here; rvServices is stored exactly as inflated.
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tb_profile;
      Toolbar tbProfile = ViewBindings.findChildViewById(rootView, id);
      if (tbProfile == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_services_title;
      TextView tvServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServicesTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException, not the
      // missing-id error, if the root is not a ConstraintLayout. Arguments follow the
      // constructor's order, with the ll panel rows passed as their sub-bindings rather than as
      // the raw views.
      return new FragmentProfileMainPageBinding((ConstraintLayout) rootView, btnAddService,
          btnSetting, ctlProfileTitle, ctlReasonBlock, ctlServiceBlock, ctlStoredValue, hScrollView,
          ivBusiness, ivProfileArrow, binding_llCalendar, binding_llContactUs, llDeposit,
          binding_llEarnReward, binding_llHelpCenter, binding_llIbonOrders, binding_llNotification,
          binding_llShop, binding_llShopOrder, binding_llShowMore, binding_llTemplate,
          llTransaction, nsvProfile, panelItems, rvServices, tbProfile, tvBalance, tvBusinessName,
          tvReason, tvRewardPoint, tvServicesTitle);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the entry btn_setting
    // when that view is absent; the caller gets an exception and never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
