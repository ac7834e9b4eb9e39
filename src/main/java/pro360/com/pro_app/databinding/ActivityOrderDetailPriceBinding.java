/*
 * Binds the activity_order_detail_price layout to typed fields: thirteen plain views and a nested
 * ToolbarCloseBackBinding for the view with id toolbar. Both inflate overloads inflate the layout
 * and end in bind. bind searches the root for each of the fourteen ids in a fixed order and wraps
 * the toolbar view in its own binding. It calls the private constructor only when nothing is
 * missing. The first absent id aborts the search and becomes the message of a
 * NullPointerException, so a built binding never holds a null field.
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

public final class ActivityOrderDetailPriceBinding implements ViewBinding {
  /**
   * Root view given to bind; the cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDealFeeAmount;

  @NonNull
  public final ConstraintLayout clPayBankFeeAmount;

  @NonNull
  public final ImageView imgBankFeeQuestion;

  @NonNull
  public final ImageView imgDealFeeQuestion;

  @NonNull
  public final LinearLayout llOrderIncome;

  @NonNull
  public final LinearLayout llPayAmount;

  /**
   * Holds the binding made from the toolbar view rather than the View found under id toolbar.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  @NonNull
  public final TextView tvBankFeeTitle;

  @NonNull
  public final TextView tvDealFeeAmount;

  @NonNull
  public final TextView tvDealFeeTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayBankFeeAmount;

  /**
   * Only bind calls this constructor, and only after all fourteen lookups succeed.
   */
  private ActivityOrderDetailPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealFeeAmount, @NonNull ConstraintLayout clPayBankFeeAmount,
      @NonNull ImageView imgBankFeeQuestion, @NonNull ImageView imgDealFeeQuestion,
      @NonNull LinearLayout llOrderIncome, @NonNull LinearLayout llPayAmount,
      @NonNull ToolbarCloseBackBinding toolbar, @NonNull TextView tvBankFeeTitle,
      @NonNull TextView tvDealFeeAmount, @NonNull TextView tvDealFeeTitle,
      @NonNull TextView tvIncome, @NonNull TextView tvIncomeTitle, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayBankFeeAmount) {
    this.rootView = rootView;
    this.clDealFeeAmount = clDealFeeAmount;
    this.clPayBankFeeAmount = clPayBankFeeAmount;
    this.imgBankFeeQuestion = imgBankFeeQuestion;
    this.imgDealFeeQuestion = imgDealFeeQuestion;
    this.llOrderIncome = llOrderIncome;
    this.llPayAmount = llPayAmount;
    this.toolbar = toolbar;
    this.tvBankFeeTitle = tvBankFeeTitle;
    this.tvDealFeeAmount = tvDealFeeAmount;
    this.tvDealFeeTitle = tvDealFeeTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayBankFeeAmount = tvPayBankFeeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the addView below does, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailPriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Lookups stop at the first miss in the order below: if both tv_income and tv_pay_amount are
    // absent, the search stops at tv_income, so only it is reported.
    missingId: {
      id = R.id.cl_deal_fee_amount;
      ConstraintLayout clDealFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (clDealFeeAmount == null) {
        break missingId;
      }

      id = R.id.cl_pay_bank_fee_amount;
      ConstraintLayout clPayBankFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPayBankFeeAmount == null) {
        break missingId;
      }

      id = R.id.img_bank_fee_question;
      ImageView imgBankFeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgBankFeeQuestion == null) {
        break missingId;
      }

      id = R.id.img_deal_fee_question;
      ImageView imgDealFeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgDealFeeQuestion == null) {
        break missingId;
      }

      id = R.id.ll_order_income;
      LinearLayout llOrderIncome = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIncome == null) {
        break missingId;
      }

      id = R.id.ll_pay_amount;
      LinearLayout llPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPayAmount == null) {
        break missingId;
      }

      // Fetched as a plain View because only its nested binding is stored; the null check keeps
      // ToolbarCloseBackBinding.bind from receiving null.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      // Lookups resume once the toolbar binding is built; the seven text views are checked in this
      // order.
      id = R.id.tv_bank_fee_title;
      TextView tvBankFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_deal_fee_amount;
      TextView tvDealFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_deal_fee_title;
      TextView tvDealFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_bank_fee_amount;
      TextView tvPayBankFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBankFeeAmount == null) {
        break missingId;
      }

      // Reached only when all checks pass. Argument order must match the constructor's parameter
      // list, since many arguments share the type TextView and a swap would still compile.
      return new ActivityOrderDetailPriceBinding((ConstraintLayout) rootView, clDealFeeAmount,
          clPayBankFeeAmount, imgBankFeeQuestion, imgDealFeeQuestion, llOrderIncome, llPayAmount,
          binding_toolbar, tvBankFeeTitle, tvDealFeeAmount, tvDealFeeTitle, tvIncome,
          tvIncomeTitle, tvPayAmount, tvPayBankFeeAmount);
    }
    // For example, a missing tv_income leaves id as R.id.tv_income, and getResourceName turns it
    // into a name like package:id/tv_income for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
