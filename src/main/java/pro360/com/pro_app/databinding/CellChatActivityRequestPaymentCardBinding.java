/*
 * Binds the cell_chat_activity_request_payment_card layout into thirteen public final child views
 * and a ConstraintLayout root. Both inflate overloads produce a root and hand it to bind. bind
 * resolves the ids one after another and builds the instance only when every view was found. The
 * first lookup that returns null ends the search and is reported by resource name in a
 * NullPointerException. Because the constructor is private, the fields are set exactly once and
 * are never null on a returned binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellChatActivityRequestPaymentCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, narrowed to ConstraintLayout for callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReqPaymentAction;

  @NonNull
  public final CardView cardReqPayment;

  @NonNull
  public final AppCompatImageView imgReqPaymentHint;

  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final ConstraintLayout panelDetail;

  @NonNull
  public final LinearLayout panelPaymentDetail;

  @NonNull
  public final LinearLayout panelReqPaymentRecord;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final AppCompatTextView textReqPaymentAmount;

  @NonNull
  public final AppCompatTextView textReqPaymentMessage;

  @NonNull
  public final AppCompatTextView textReqPaymentMessageTitle;

  /**
   * Typed as TextView, the loosest text type here, so the lookup accepts any TextView subclass
   * with this id.
   */
  @NonNull
  public final TextView textReqPaymentTime;

  @NonNull
  public final AppCompatTextView textReqPaymentTitle;

  /**
   * Reached only from bind after all thirteen lookups succeeded; nothing else can construct a
   * binding with a null view.
   */
  private CellChatActivityRequestPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReqPaymentAction, @NonNull CardView cardReqPayment,
      @NonNull AppCompatImageView imgReqPaymentHint, @NonNull LinearLayout panelAction,
      @NonNull ConstraintLayout panelDetail, @NonNull LinearLayout panelPaymentDetail,
      @NonNull LinearLayout panelReqPaymentRecord, @NonNull LinearLayout panelTitle,
      @NonNull AppCompatTextView textReqPaymentAmount,
      @NonNull AppCompatTextView textReqPaymentMessage,
      @NonNull AppCompatTextView textReqPaymentMessageTitle,
      @NonNull TextView textReqPaymentTime, @NonNull AppCompatTextView textReqPaymentTitle) {
    this.rootView = rootView;
    this.btnReqPaymentAction = btnReqPaymentAction;
    this.cardReqPayment = cardReqPayment;
    this.imgReqPaymentHint = imgReqPaymentHint;
    this.panelAction = panelAction;
    this.panelDetail = panelDetail;
    this.panelPaymentDetail = panelPaymentDetail;
    this.panelReqPaymentRecord = panelReqPaymentRecord;
    this.panelTitle = panelTitle;
    this.textReqPaymentAmount = textReqPaymentAmount;
    this.textReqPaymentMessage = textReqPaymentMessage;
    this.textReqPaymentMessageTitle = textReqPaymentMessageTitle;
    this.textReqPaymentTime = textReqPaymentTime;
    this.textReqPaymentTitle = textReqPaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatActivityRequestPaymentCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatActivityRequestPaymentCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create the root's layout params, and false keeps the
    // return value the cell itself. attachToParent true then requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.cell_chat_activity_request_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatActivityRequestPaymentCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this sequence, and only the first missing one is reported: with
      // panel_detail and text_req_payment_time both absent, the message names panel_detail.
      id = R.id.btn_req_payment_action;
      // The value is cast to the variable's type, so a view with this id but a different class
      // raises ClassCastException rather than the missing-view error.
      AppCompatButton btnReqPaymentAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReqPaymentAction == null) {
        break missingId;
      }

      id = R.id.card_req_payment;
      CardView cardReqPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardReqPayment == null) {
        break missingId;
      }

      id = R.id.img_req_payment_hint;
      AppCompatImageView imgReqPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (imgReqPaymentHint == null) {
        break missingId;
      }

      // panel_action and panel_title are the same id names used by the payment card layout, but
      // each lookup only searches under this binding's rootView.
      id = R.id.panel_action;
      LinearLayout panelAction = ViewBindings.findChildViewById(rootView, id);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.panel_detail;
      ConstraintLayout panelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDetail == null) {
        break missingId;
      }

      id = R.id.panel_payment_detail;
      LinearLayout panelPaymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelPaymentDetail == null) {
        break missingId;
      }

      id = R.id.panel_req_payment_record;
      LinearLayout panelReqPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (panelReqPaymentRecord == null) {
        break missingId;
      }

      id = R.id.panel_title;
      LinearLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.text_req_payment_amount;
      AppCompatTextView textReqPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textReqPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_req_payment_message;
      AppCompatTextView textReqPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (textReqPaymentMessage == null) {
        break missingId;
      }

      id = R.id.text_req_payment_message_title;
      AppCompatTextView textReqPaymentMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReqPaymentMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_req_payment_time;
      TextView textReqPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (textReqPaymentTime == null) {
        break missingId;
      }

      id = R.id.text_req_payment_title;
      AppCompatTextView textReqPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReqPaymentTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class throws
      // ClassCastException even after every child lookup passed.
      return new CellChatActivityRequestPaymentCardBinding((ConstraintLayout) rootView,
          btnReqPaymentAction, cardReqPayment, imgReqPaymentHint, panelAction, panelDetail,
          panelPaymentDetail, panelReqPaymentRecord, panelTitle, textReqPaymentAmount,
          textReqPaymentMessage, textReqPaymentMessageTitle, textReqPaymentTime,
          textReqPaymentTitle);
    }
    // The last id assigned before the break is resolved to its package:type/name string, so the
    // message names the missing view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
