/*
 * Holds typed references to the views of the activity_payment_record layout, so callers reach them
 * as fields instead of repeated findViewById calls. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or call bind on a view tree they already
 * have. bind looks up each child by id in a fixed order and wraps the toolbar_panel subtree in its
 * own ToolbarBackBinding before building the instance. The first id it cannot find aborts the
 * whole bind with an exception. All fields are final and set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot, which returns
   * it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * ConstraintLayout Group helpers: setting visibility on a Group applies it to each view the
   * Group references, so toggling groupFee or groupId shows or hides several views at once.
   */
  @NonNull
  public final Group groupFee;

  @NonNull
  public final Group groupId;

  @NonNull
  public final ImageView imgProcessingFeeHint;

  @NonNull
  public final ImageView imgSafePayFeeHint;

  @NonNull
  public final RecyclerView listTransactionRecord;

  @NonNull
  public final LinearLayout panelCreditedAmount;

  @NonNull
  public final ConstraintLayout panelDetail;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textAmountTitle;

  @NonNull
  public final AppCompatTextView textCharge;

  @NonNull
  public final AppCompatTextView textChargeTitle;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, so any TextView subclass carrying
   * text_credited_amount satisfies the lookup.
   */
  @NonNull
  public final TextView textCreditedAmount;

  @NonNull
  public final AppCompatTextView textDateTime;

  @NonNull
  public final AppCompatTextView textDateTimeTitle;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final AppCompatTextView textId;

  @NonNull
  public final AppCompatTextView textIdTitle;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textProcessingFee;

  @NonNull
  public final AppCompatTextView textProcessingFeeTitle;

  @NonNull
  public final AppCompatTextView textStatus;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTotalAmount;

  @NonNull
  public final AppCompatTextView textTotalAmountTitle;

  @NonNull
  public final AppCompatTextView textViewDetail;

  /**
   * Binding object built from the toolbar_panel view rather than the view itself, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  @NonNull
  public final LinearLayout viewHint;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor just stores references and checks nothing.
   */
  private ActivityPaymentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull Group groupFee, @NonNull Group groupId,
      @NonNull ImageView imgProcessingFeeHint, @NonNull ImageView imgSafePayFeeHint,
      @NonNull RecyclerView listTransactionRecord, @NonNull LinearLayout panelCreditedAmount,
      @NonNull ConstraintLayout panelDetail, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textAmountTitle, @NonNull AppCompatTextView textCharge,
      @NonNull AppCompatTextView textChargeTitle, @NonNull TextView textCreditedAmount,
      @NonNull AppCompatTextView textDateTime, @NonNull AppCompatTextView textDateTimeTitle,
      @NonNull AppCompatTextView textHint, @NonNull AppCompatTextView textId,
      @NonNull AppCompatTextView textIdTitle, @NonNull AppCompatTextView textMessage,
      @NonNull AppCompatTextView textProcessingFee,
      @NonNull AppCompatTextView textProcessingFeeTitle, @NonNull AppCompatTextView textStatus,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTotalAmount,
      @NonNull AppCompatTextView textTotalAmountTitle, @NonNull AppCompatTextView textViewDetail,
      @NonNull ToolbarBackBinding toolbarPanel, @NonNull LinearLayout viewHint) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.groupFee = groupFee;
    this.groupId = groupId;
    this.imgProcessingFeeHint = imgProcessingFeeHint;
    this.imgSafePayFeeHint = imgSafePayFeeHint;
    this.listTransactionRecord = listTransactionRecord;
    this.panelCreditedAmount = panelCreditedAmount;
    this.panelDetail = panelDetail;
    this.textAmount = textAmount;
    this.textAmountTitle = textAmountTitle;
    this.textCharge = textCharge;
    this.textChargeTitle = textChargeTitle;
    this.textCreditedAmount = textCreditedAmount;
    this.textDateTime = textDateTime;
    this.textDateTimeTitle = textDateTimeTitle;
    this.textHint = textHint;
    this.textId = textId;
    this.textIdTitle = textIdTitle;
    this.textMessage = textMessage;
    this.textProcessingFee = textProcessingFee;
    this.textProcessingFeeTitle = textProcessingFeeTitle;
    this.textStatus = textStatus;
    this.textTitle = textTitle;
    this.textTotalAmount = textTotalAmount;
    this.textTotalAmountTitle = textTotalAmountTitle;
    this.textViewDetail = textViewDetail;
    this.toolbarPanel = toolbarPanel;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no LayoutParams from a parent.
   */
  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because with true the inflater returns
    // parent instead of the new layout and bind would search the wrong tree. parent is still
    // supplied so the root's layout_ attributes become LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each step sets it before searching, so when a lookup
    // fails and the block is left, id still names the missing view for the error message.
    int id;
    // Labeled block used as an early exit: any break skips the constructor call and lands on the
    // throw after the block. Lookups run in field order and stop at the first miss. For example,
    // if btn_next is found but group_fee is absent, id is R.id.group_fee, the message names
    // group_fee, and later ids are never checked.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // The result is cast to the local variable's type, so a view of another class with this id
      // throws ClassCastException here.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.group_fee;
      Group groupFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFee == null) {
        break missingId;
      }

      id = R.id.group_id;
      Group groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.img_processing_fee_hint;
      ImageView imgProcessingFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (imgProcessingFeeHint == null) {
        break missingId;
      }

      id = R.id.img_safe_pay_fee_hint;
      ImageView imgSafePayFeeHint = ViewBindings.findChildViewById(rootView, id);
      if (imgSafePayFeeHint == null) {
        break missingId;
      }

      id = R.id.list_transaction_record;
      RecyclerView listTransactionRecord = ViewBindings.findChildViewById(rootView, id);
      if (listTransactionRecord == null) {
        break missingId;
      }

      id = R.id.panel_credited_amount;
      LinearLayout panelCreditedAmount = ViewBindings.findChildViewById(rootView, id);
      if (panelCreditedAmount == null) {
        break missingId;
      }

      id = R.id.panel_detail;
      ConstraintLayout panelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDetail == null) {
        break missingId;
      }

      id = R.id.text_amount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_title;
      AppCompatTextView textAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_charge;
      AppCompatTextView textCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCharge == null) {
        break missingId;
      }

      id = R.id.text_charge_title;
      AppCompatTextView textChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChargeTitle == null) {
        break missingId;
      }

      id = R.id.text_credited_amount;
      TextView textCreditedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCreditedAmount == null) {
        break missingId;
      }

      id = R.id.text_date_time;
      AppCompatTextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_date_time_title;
      AppCompatTextView textDateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_hint;
      AppCompatTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.text_id;
      AppCompatTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_id_title;
      AppCompatTextView textIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textIdTitle == null) {
        break missingId;
      }

      id = R.id.text_message;
      AppCompatTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_processing_fee;
      AppCompatTextView textProcessingFee = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingFee == null) {
        break missingId;
      }

      id = R.id.text_processing_fee_title;
      AppCompatTextView textProcessingFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProcessingFeeTitle == null) {
        break missingId;
      }

      id = R.id.text_status;
      AppCompatTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      AppCompatTextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_total_amount_title;
      AppCompatTextView textTotalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmountTitle == null) {
        break missingId;
      }

      id = R.id.text_view_detail;
      AppCompatTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Fetched as a plain View because it is only handed to ToolbarBackBinding.bind and is not
      // stored itself.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Binds the toolbar subtree right after it is found and before view_hint is looked up; any
      // exception from that nested bind leaves this method unchanged.
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      id = R.id.view_hint;
      LinearLayout viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast to LinearLayout is the last check and
      // throws ClassCastException if the layout has another root type.
      return new ActivityPaymentRecordBinding((LinearLayout) rootView, btnNext, groupFee, groupId,
          imgProcessingFeeHint, imgSafePayFeeHint, listTransactionRecord, panelCreditedAmount,
          panelDetail, textAmount, textAmountTitle, textCharge, textChargeTitle, textCreditedAmount,
          textDateTime, textDateTimeTitle, textHint, textId, textIdTitle, textMessage,
          textProcessingFee, textProcessingFeeTitle, textStatus, textTitle, textTotalAmount,
          textTotalAmountTitle, textViewDetail, binding_toolbarPanel, viewHint);
    }
    // Turns the numeric id into its full resource name in Android's package:type/entry form, so
    // the message shows something ending in id/group_fee rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the missing name appended, so an incompatible layout fails at bind time instead
    // of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
