/*
 * Ties the views of the activity_edit_category_budget layout to typed fields, so the code can use
 * them without repeated id lookups. Either inflate method builds the view tree, optionally adds it
 * to a parent, and hands the root to bind. bind finds every required child by id, wraps the
 * included toolbar in its own binding, and passes all results to the private constructor, which
 * stores them in final fields. If any required view is missing, bind throws a NullPointerException
 * naming that id, so a partial binding never exists. getRoot returns the root view that bind
 * received.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CustomCardInputWidget;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomNestedScrollView;

/**
 * Each public field refers to one view found under the root and is final. The constructor is
 * private, so the only way to get an instance is bind, either called directly or through inflate.
 * Every field is therefore non-null once an instance exists, and callers can use fields without
 * null checks. A single instance belongs to one inflated tree, so binding the same layout twice
 * gives two independent sets of references.
 */
public final class ActivityEditCategoryBudgetBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout there, and returned unchanged by
   * getRoot. It is private because callers reach it through the ViewBinding interface rather than
   * as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeCreditCard;

  @NonNull
  public final LinearLayout btnHintEstimateQuoteNumber;

  @NonNull
  public final LinearLayout btnHintQuotePrice;

  @NonNull
  public final LinearLayout btnHintWeeklyMaxBudget;

  @NonNull
  public final Button btnNewCard;

  @NonNull
  public final Button btnNewInternationalCard;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnSalesClause;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final View cardMask;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbBudgetUnlimited;

  @NonNull
  public final ConstraintLayout clPanelCreditCard;

  @NonNull
  public final ConstraintLayout clWeeklyBill;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2VerticalCenter;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imgSetting;

  /**
   * Typed as the card input widget from the com.stripe.android.view package, so callers get that
   * widget's own API directly.
   */
  @NonNull
  public final CustomCardInputWidget inputCardStripe;

  /**
   * Typed only as a ConstraintLayout, so code using it sees a container and must look up or add
   * any inner views itself.
   */
  @NonNull
  public final ConstraintLayout inputCardTappay;

  @NonNull
  public final RecyclerView listAutoQuoteSteps;

  @NonNull
  public final RecyclerView listVariableFee;

  @NonNull
  public final LinearLayout llCostList;

  @NonNull
  public final ConstraintLayout panelBill;

  @NonNull
  public final ConstraintLayout panelButton;

  @NonNull
  public final LinearLayout panelCreditCard;

  @NonNull
  public final RecyclerView panelFaq;

  @NonNull
  public final LinearLayout pricingInfo;

  @NonNull
  public final RelativeLayout progressBarBill;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final RecyclerView rlCustomerPrice;

  /**
   * Uses the app's own CustomNestedScrollView class, so the layout must declare that exact class
   * under this id, or bind's typed assignment fails.
   */
  @NonNull
  public final CustomNestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBarBudget;

  @NonNull
  public final TextView textBudgetHint;

  @NonNull
  public final TextView textCardLastFour;

  @NonNull
  public final TextView textChangeCategory;

  @NonNull
  public final TextView textExpandFee;

  @NonNull
  public final TextView textPricingLabel;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textWeekDirections;

  /**
   * Holds a nested binding object rather than a View. bind builds it from the view found at
   * R.id.toolbar_panel, and the toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView txtAutoQuoteSteps;

  @NonNull
  public final TextView txtBillPercent;

  @NonNull
  public final TextView txtBillThisWeek;

  @NonNull
  public final TextView txtBudget;

  @NonNull
  public final TextView txtCreditCard;

  @NonNull
  public final TextView txtEstimateQuoteNumber;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtForSaleHint;

  @NonNull
  public final TextView txtNewCardError;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewMoreCost;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewWeeklyCostDivider;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. The arguments are
   * positional and must line up with the call in bind: swapping two arguments of the same type,
   * such as two TextViews, would compile but point fields at the wrong views. Adding a view means
   * adding a field, a parameter, an assignment here and a lookup plus argument in bind.
   */
  private ActivityEditCategoryBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeCreditCard, @NonNull LinearLayout btnHintEstimateQuoteNumber,
      @NonNull LinearLayout btnHintQuotePrice, @NonNull LinearLayout btnHintWeeklyMaxBudget,
      @NonNull Button btnNewCard, @NonNull Button btnNewInternationalCard, @NonNull Button btnNext,
      @NonNull TextView btnSalesClause, @NonNull LinearLayout btnSetting, @NonNull Button btnSkip,
      @NonNull View cardMask,
      @NonNull androidx.appcompat.widget.AppCompatCheckBox cbBudgetUnlimited,
      @NonNull ConstraintLayout clPanelCreditCard, @NonNull ConstraintLayout clWeeklyBill,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline2VerticalCenter,
      @NonNull Guideline guidelineVerticalCenter, @NonNull ImageView imageCardType,
      @NonNull ImageView imgSetting, @NonNull CustomCardInputWidget inputCardStripe,
      @NonNull ConstraintLayout inputCardTappay, @NonNull RecyclerView listAutoQuoteSteps,
      @NonNull RecyclerView listVariableFee, @NonNull LinearLayout llCostList,
      @NonNull ConstraintLayout panelBill, @NonNull ConstraintLayout panelButton,
      @NonNull LinearLayout panelCreditCard, @NonNull RecyclerView panelFaq,
      @NonNull LinearLayout pricingInfo, @NonNull RelativeLayout progressBarBill,
      @NonNull ProgressBar progressBarNext, @NonNull RecyclerView rlCustomerPrice,
      @NonNull CustomNestedScrollView scrollView, @NonNull SeekBar seekBarBudget,
      @NonNull TextView textBudgetHint, @NonNull TextView textCardLastFour,
      @NonNull TextView textChangeCategory, @NonNull TextView textExpandFee,
      @NonNull TextView textPricingLabel, @NonNull TextView textWeek,
      @NonNull TextView textWeekDirections, @NonNull ToolbarEditCategoryBinding toolbarPanel,
      @NonNull TextView tvSetting, @NonNull TextView txtAutoQuoteSteps,
      @NonNull TextView txtBillPercent, @NonNull TextView txtBillThisWeek,
      @NonNull TextView txtBudget, @NonNull TextView txtCreditCard,
      @NonNull TextView txtEstimateQuoteNumber, @NonNull TextView txtFaq,
      @NonNull TextView txtForSaleHint, @NonNull TextView txtNewCardError,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull TextView txtViewMoreCost,
      @NonNull View viewDivider2, @NonNull View viewWeeklyCostDivider) {
    this.rootView = rootView;
    this.btnChangeCreditCard = btnChangeCreditCard;
    this.btnHintEstimateQuoteNumber = btnHintEstimateQuoteNumber;
    this.btnHintQuotePrice = btnHintQuotePrice;
    this.btnHintWeeklyMaxBudget = btnHintWeeklyMaxBudget;
    this.btnNewCard = btnNewCard;
    this.btnNewInternationalCard = btnNewInternationalCard;
    this.btnNext = btnNext;
    this.btnSalesClause = btnSalesClause;
    this.btnSetting = btnSetting;
    this.btnSkip = btnSkip;
    this.cardMask = cardMask;
    this.cbBudgetUnlimited = cbBudgetUnlimited;
    this.clPanelCreditCard = clPanelCreditCard;
    this.clWeeklyBill = clWeeklyBill;
    this.constraintLayout = constraintLayout;
    this.guideline2VerticalCenter = guideline2VerticalCenter;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.imageCardType = imageCardType;
    this.imgSetting = imgSetting;
    this.inputCardStripe = inputCardStripe;
    this.inputCardTappay = inputCardTappay;
    this.listAutoQuoteSteps = listAutoQuoteSteps;
    this.listVariableFee = listVariableFee;
    this.llCostList = llCostList;
    this.panelBill = panelBill;
    this.panelButton = panelButton;
    this.panelCreditCard = panelCreditCard;
    this.panelFaq = panelFaq;
    this.pricingInfo = pricingInfo;
    this.progressBarBill = progressBarBill;
    this.progressBarNext = progressBarNext;
    this.rlCustomerPrice = rlCustomerPrice;
    this.scrollView = scrollView;
    this.seekBarBudget = seekBarBudget;
    this.textBudgetHint = textBudgetHint;
    this.textCardLastFour = textCardLastFour;
    this.textChangeCategory = textChangeCategory;
    this.textExpandFee = textExpandFee;
    this.textPricingLabel = textPricingLabel;
    this.textWeek = textWeek;
    this.textWeekDirections = textWeekDirections;
    this.toolbarPanel = toolbarPanel;
    this.tvSetting = tvSetting;
    this.txtAutoQuoteSteps = txtAutoQuoteSteps;
    this.txtBillPercent = txtBillPercent;
    this.txtBillThisWeek = txtBillThisWeek;
    this.txtBudget = txtBudget;
    this.txtCreditCard = txtCreditCard;
    this.txtEstimateQuoteNumber = txtEstimateQuoteNumber;
    this.txtFaq = txtFaq;
    this.txtForSaleHint = txtForSaleHint;
    this.txtNewCardError = txtNewCardError;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtViewMoreCost = txtViewMoreCost;
    this.viewDivider2 = viewDivider2;
    this.viewWeeklyCostDivider = viewWeeklyCostDivider;
  }

  /**
   * Satisfies ViewBinding by returning the same root object bind was given, typed as
   * ConstraintLayout because bind casts it that way.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is not attached anywhere. With no parent,
    // LayoutInflater also has nothing from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then cast and
    // search from the wrong view. Attaching is instead done by hand below, so root is always the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_edit_category_budget, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent with true fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception comes
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout, whether it was inflated here or elsewhere.
   * findChildViewById searches the descendants of rootView, not rootView itself. Every id below is
   * required: the first lookup that returns null ends the search. rootView must also be a
   * ConstraintLayout, but that is checked only by the cast at the end, after all lookups pass.
   */
  @NonNull
  public static ActivityEditCategoryBudgetBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing aborts with its id.
    int id;
    // A break out of this labeled block skips the return and lands at the resource-name lookup and
    // throw below. Because id is reassigned just before each lookup, it still holds the id that
    // failed when the break happens. For example, if btn_new_card is absent, the first four
    // lookups succeed, id is R.id.btn_new_card, and the thrown message names that id.
    missingId: {
      id = R.id.btn_change_credit_card;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // with this id but of an unrelated class would raise ClassCastException here rather than the
      // missing-view exception.
      TextView btnChangeCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCreditCard == null) {
        break missingId;
      }

      id = R.id.btn_hint_estimate_quote_number;
      LinearLayout btnHintEstimateQuoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnHintEstimateQuoteNumber == null) {
        break missingId;
      }

      id = R.id.btn_hint_quote_price;
      LinearLayout btnHintQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnHintQuotePrice == null) {
        break missingId;
      }

      id = R.id.btn_hint_weekly_max_budget;
      LinearLayout btnHintWeeklyMaxBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnHintWeeklyMaxBudget == null) {
        break missingId;
      }

      id = R.id.btn_new_card;
      Button btnNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCard == null) {
        break missingId;
      }

      id = R.id.btn_new_international_card;
      Button btnNewInternationalCard = ViewBindings.findChildViewById(rootView, id);
      if (btnNewInternationalCard == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_sales_clause;
      TextView btnSalesClause = ViewBindings.findChildViewById(rootView, id);
      if (btnSalesClause == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      LinearLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.card_mask;
      View cardMask = ViewBindings.findChildViewById(rootView, id);
      if (cardMask == null) {
        break missingId;
      }

      id = R.id.cb_budget_unlimited;
      // Written with the fully qualified class name although AppCompatCheckBox is also imported;
      // both refer to the same type.
      androidx.appcompat.widget.AppCompatCheckBox cbBudgetUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (cbBudgetUnlimited == null) {
        break missingId;
      }

      id = R.id.cl_panel_credit_card;
      ConstraintLayout clPanelCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (clPanelCreditCard == null) {
        break missingId;
      }

      id = R.id.cl_weekly_bill;
      ConstraintLayout clWeeklyBill = ViewBindings.findChildViewById(rootView, id);
      if (clWeeklyBill == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Guidelines take no visible space, yet they are checked like any other required view, so
      // removing one from the layout makes bind throw.
      id = R.id.guideline2_vertical_center;
      Guideline guideline2VerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideline2VerticalCenter == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.image_card_type;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.input_card_stripe;
      // Here the generic cast targets the card input widget type, so the layout must declare this
      // id with that class or a subclass of it.
      CustomCardInputWidget inputCardStripe = ViewBindings.findChildViewById(rootView, id);
      if (inputCardStripe == null) {
        break missingId;
      }

      id = R.id.input_card_tappay;
      ConstraintLayout inputCardTappay = ViewBindings.findChildViewById(rootView, id);
      if (inputCardTappay == null) {
        break missingId;
      }

      id = R.id.list_auto_quote_steps;
      RecyclerView listAutoQuoteSteps = ViewBindings.findChildViewById(rootView, id);
      if (listAutoQuoteSteps == null) {
        break missingId;
      }

      id = R.id.list_variable_fee;
      RecyclerView listVariableFee = ViewBindings.findChildViewById(rootView, id);
      if (listVariableFee == null) {
        break missingId;
      }

      id = R.id.ll_cost_list;
      LinearLayout llCostList = ViewBindings.findChildViewById(rootView, id);
      if (llCostList == null) {
        break missingId;
      }

      id = R.id.panel_bill;
      ConstraintLayout panelBill = ViewBindings.findChildViewById(rootView, id);
      if (panelBill == null) {
        break missingId;
      }

      id = R.id.panel_button;
      ConstraintLayout panelButton = ViewBindings.findChildViewById(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = R.id.panel_credit_card;
      LinearLayout panelCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (panelCreditCard == null) {
        break missingId;
      }

      id = R.id.panel_faq;
      RecyclerView panelFaq = ViewBindings.findChildViewById(rootView, id);
      if (panelFaq == null) {
        break missingId;
      }

      id = R.id.pricing_info;
      LinearLayout pricingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pricingInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_bill;
      RelativeLayout progressBarBill = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBill == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.rl_customer_price;
      RecyclerView rlCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerPrice == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      CustomNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar_budget;
      SeekBar seekBarBudget = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBudget == null) {
        break missingId;
      }

      id = R.id.text_budget_hint;
      TextView textBudgetHint = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetHint == null) {
        break missingId;
      }

      id = R.id.text_card_last_four;
      TextView textCardLastFour = ViewBindings.findChildViewById(rootView, id);
      if (textCardLastFour == null) {
        break missingId;
      }

      id = R.id.text_change_category;
      TextView textChangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCategory == null) {
        break missingId;
      }

      id = R.id.text_expand_fee;
      TextView textExpandFee = ViewBindings.findChildViewById(rootView, id);
      if (textExpandFee == null) {
        break missingId;
      }

      id = R.id.text_pricing_label;
      TextView textPricingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPricingLabel == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      id = R.id.text_week_directions;
      TextView textWeekDirections = ViewBindings.findChildViewById(rootView, id);
      if (textWeekDirections == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Looked up as a plain View because the toolbar is wrapped by its own binding class. The
      // null check here covers only the top view at this id; any checks on its children happen in
      // ToolbarEditCategoryBinding.bind.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view, which is why the
      // toolbarPanel field has a binding type.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.txt_auto_quote_steps;
      TextView txtAutoQuoteSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoQuoteSteps == null) {
        break missingId;
      }

      id = R.id.txt_bill_percent;
      TextView txtBillPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtBillPercent == null) {
        break missingId;
      }

      id = R.id.txt_bill_this_week;
      TextView txtBillThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtBillThisWeek == null) {
        break missingId;
      }

      id = R.id.txt_budget;
      TextView txtBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtBudget == null) {
        break missingId;
      }

      id = R.id.txt_credit_card;
      TextView txtCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCard == null) {
        break missingId;
      }

      id = R.id.txt_estimate_quote_number;
      TextView txtEstimateQuoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtEstimateQuoteNumber == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_for_sale_hint;
      TextView txtForSaleHint = ViewBindings.findChildViewById(rootView, id);
      if (txtForSaleHint == null) {
        break missingId;
      }

      id = R.id.txt_new_card_error;
      TextView txtNewCardError = ViewBindings.findChildViewById(rootView, id);
      if (txtNewCardError == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_more_cost;
      TextView txtViewMoreCost = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreCost == null) {
        break missingId;
      }

      // The resource id has an underscore before the 2 (view_divider_2), while the field drops it
      // (viewDivider2); search the layout by the id, not the field name.
      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every field argument is non-null.
      id = R.id.view_weekly_cost_divider;
      View viewWeeklyCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyCostDivider == null) {
        break missingId;
      }

      // rootView is cast only here, so a root of another class passes every lookup and then fails
      // with ClassCastException rather than the missing-view exception. The argument order must
      // follow the constructor's parameter list exactly, with binding_toolbarPanel in the
      // toolbarPanel position.
      return new ActivityEditCategoryBudgetBinding((ConstraintLayout) rootView, btnChangeCreditCard,
          btnHintEstimateQuoteNumber, btnHintQuotePrice, btnHintWeeklyMaxBudget, btnNewCard,
          btnNewInternationalCard, btnNext, btnSalesClause, btnSetting, btnSkip, cardMask,
          cbBudgetUnlimited, clPanelCreditCard, clWeeklyBill, constraintLayout,
          guideline2VerticalCenter, guidelineVerticalCenter, imageCardType, imgSetting,
          inputCardStripe, inputCardTappay, listAutoQuoteSteps, listVariableFee, llCostList,
          panelBill, panelButton, panelCreditCard, panelFaq, pricingInfo, progressBarBill,
          progressBarNext, rlCustomerPrice, scrollView, seekBarBudget, textBudgetHint,
          textCardLastFour, textChangeCategory, textExpandFee, textPricingLabel, textWeek,
          textWeekDirections, binding_toolbarPanel, tvSetting, txtAutoQuoteSteps, txtBillPercent,
          txtBillThisWeek, txtBudget, txtCreditCard, txtEstimateQuoteNumber, txtFaq, txtForSaleHint,
          txtNewCardError, txtSubtitle, txtTitle, txtViewMoreCost, viewDivider2,
          viewWeeklyCostDivider);
    }
    // Reached only through a break, by which time id has been set at least once. getResourceName
    // turns the numeric id into a readable name in package:type/entry form, such as
    // pro360.com.pro_app:id/btn_new_card, so the message names the layout id rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws a NullPointerException, not a checked exception, so callers of bind and
    // inflate are not forced to handle it. The message is the fixed prefix joined to the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
