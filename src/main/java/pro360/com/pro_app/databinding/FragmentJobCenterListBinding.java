/*
 * Binds fragment_job_center_list, a ConstraintLayout screen with three CheckedTextView filter
 * buttons, an XRecyclerView list, an empty-list panel and a restricted-quote panel with its text.
 * Three included layouts, view_category_limitation, view_coupon and view_is_prohibition, are each
 * wrapped in their own binding as soon as they are found. Callers inflate or bind once and then
 * use the public final fields directly. A single labeled block gives one failure exit, which
 * reports the first id that could not be resolved.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import pro360.com.pro_app.R;

public final class FragmentJobCenterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three filter buttons are CheckedTextView, so besides their text each carries a checked
   * state that callers can set and read.
   */
  @NonNull
  public final CheckedTextView btnFilterArea;

  @NonNull
  public final CheckedTextView btnFilterCategory;

  @NonNull
  public final CheckedTextView btnFilterDiscount;

  @NonNull
  public final XRecyclerView listJobCenterData;

  @NonNull
  public final ConstraintLayout noListPanel;

  @NonNull
  public final TextView textRestrictedQuote;

  /**
   * This field and viewCoupon and viewIsProhibition are nested bindings for included layouts.
   * viewRestrictedQuote, by contrast, is a plain ConstraintLayout of this layout.
   */
  @NonNull
  public final DialogCategoryLimitationBinding viewCategoryLimitation;

  @NonNull
  public final ViewCouponBinding viewCoupon;

  @NonNull
  public final DialogIsProhibitionServiceBinding viewIsProhibition;

  @NonNull
  public final ConstraintLayout viewRestrictedQuote;

  private FragmentJobCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView btnFilterArea, @NonNull CheckedTextView btnFilterCategory,
      @NonNull CheckedTextView btnFilterDiscount, @NonNull XRecyclerView listJobCenterData,
      @NonNull ConstraintLayout noListPanel, @NonNull TextView textRestrictedQuote,
      @NonNull DialogCategoryLimitationBinding viewCategoryLimitation,
      @NonNull ViewCouponBinding viewCoupon,
      @NonNull DialogIsProhibitionServiceBinding viewIsProhibition,
      @NonNull ConstraintLayout viewRestrictedQuote) {
    this.rootView = rootView;
    this.btnFilterArea = btnFilterArea;
    this.btnFilterCategory = btnFilterCategory;
    this.btnFilterDiscount = btnFilterDiscount;
    this.listJobCenterData = listJobCenterData;
    this.noListPanel = noListPanel;
    this.textRestrictedQuote = textRestrictedQuote;
    this.viewCategoryLimitation = viewCategoryLimitation;
    this.viewCoupon = viewCoupon;
    this.viewIsProhibition = viewIsProhibition;
    this.viewRestrictedQuote = viewRestrictedQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params are taken from parent during inflation; the tree is added to parent by
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobCenterListBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order. id is reassigned before each one, so when a lookup
    // fails, the break leaves id pointing at that failing entry and not at a later one.
    missingId: {
      id = R.id.btn_filter_area;
      CheckedTextView btnFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterArea == null) {
        break missingId;
      }

      id = R.id.btn_filter_category;
      CheckedTextView btnFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCategory == null) {
        break missingId;
      }

      id = R.id.btn_filter_discount;
      CheckedTextView btnFilterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDiscount == null) {
        break missingId;
      }

      id = R.id.list_job_center_data;
      XRecyclerView listJobCenterData = ViewBindings.findChildViewById(rootView, id);
      if (listJobCenterData == null) {
        break missingId;
      }

      id = R.id.no_list_panel;
      ConstraintLayout noListPanel = ViewBindings.findChildViewById(rootView, id);
      if (noListPanel == null) {
        break missingId;
      }

      id = R.id.text_restricted_quote;
      TextView textRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictedQuote == null) {
        break missingId;
      }

      id = R.id.view_category_limitation;
      // Fetched as a plain View and bound on the next line, so a view missing inside the included
      // layout makes DialogCategoryLimitationBinding.bind throw before view_coupon or later ids
      // are looked at.
      View viewCategoryLimitation = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryLimitation == null) {
        break missingId;
      }
      DialogCategoryLimitationBinding binding_viewCategoryLimitation = DialogCategoryLimitationBinding.bind(viewCategoryLimitation);

      id = R.id.view_coupon;
      // The included view_coupon is checked only after the category-limitation include has fully
      // bound; its own internal lookups happen inside ViewCouponBinding.bind.
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }
      ViewCouponBinding binding_viewCoupon = ViewCouponBinding.bind(viewCoupon);

      id = R.id.view_is_prohibition;
      View viewIsProhibition = ViewBindings.findChildViewById(rootView, id);
      if (viewIsProhibition == null) {
        break missingId;
      }
      DialogIsProhibitionServiceBinding binding_viewIsProhibition = DialogIsProhibitionServiceBinding.bind(viewIsProhibition);

      id = R.id.view_restricted_quote;
      // The last lookup; if it and text_restricted_quote were both missing, only
      // text_restricted_quote would be reported, because it is checked earlier.
      ConstraintLayout viewRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewRestrictedQuote == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException even though every child was found.
      return new FragmentJobCenterListBinding((ConstraintLayout) rootView, btnFilterArea,
          btnFilterCategory, btnFilterDiscount, listJobCenterData, noListPanel, textRestrictedQuote,
          binding_viewCategoryLimitation, binding_viewCoupon, binding_viewIsProhibition,
          viewRestrictedQuote);
    }
    // getResourceName gives the id's full resource name for the message; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
