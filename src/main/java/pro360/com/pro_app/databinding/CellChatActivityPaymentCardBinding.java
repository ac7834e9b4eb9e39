/*
 * Binds the cell_chat_activity_payment_card layout, holding fifteen typed child views and a
 * ConstraintLayout root. Either inflate overload produces the root view and passes it to bind.
 * bind checks each id in a set sequence and calls the private constructor only once all fifteen
 * are non-null. Otherwise it throws a NullPointerException that names the first id it could not
 * find, so no half-filled instance is ever returned. The fields are final and public, and callers
 * use them directly after binding.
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

public final class CellChatActivityPaymentCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPaymentAction;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final AppCompatImageView imgPaymentHint;

  @NonNull
  public final LinearLayout panelAction;

  @NonNull
  public final ConstraintLayout panelContent;

  @NonNull
  public final LinearLayout panelPaymentMessage;

  @NonNull
  public final LinearLayout panelPaymentRecord;

  @NonNull
  public final LinearLayout panelTitle;

  @NonNull
  public final AppCompatTextView textPaymentAmount;

  @NonNull
  public final AppCompatTextView textPaymentMessage;

  @NonNull
  public final AppCompatTextView textPaymentMessageTitle;

  @NonNull
  public final AppCompatTextView textPaymentStatus;

  @NonNull
  public final AppCompatTextView textPaymentStatusSupplement;

  /**
   * Declared as TextView while the other text fields are AppCompatTextView; the declared type sets
   * how strict the cast in bind is, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView textPaymentTime;

  @NonNull
  public final AppCompatTextView textPaymentTitle;

  /**
   * Only bind reaches this constructor, and only after every lookup succeeded, so each argument is
   * a found, correctly typed view.
   */
  private CellChatActivityPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPaymentAction, @NonNull CardView cardPayment,
      @NonNull AppCompatImageView imgPaymentHint, @NonNull LinearLayout panelAction,
      @NonNull ConstraintLayout panelContent, @NonNull LinearLayout panelPaymentMessage,
      @NonNull LinearLayout panelPaymentRecord, @NonNull LinearLayout panelTitle,
      @NonNull AppCompatTextView textPaymentAmount, @NonNull AppCompatTextView textPaymentMessage,
      @NonNull AppCompatTextView textPaymentMessageTitle,
      @NonNull AppCompatTextView textPaymentStatus,
      @NonNull AppCompatTextView textPaymentStatusSupplement, @NonNull TextView textPaymentTime,
      @NonNull AppCompatTextView textPaymentTitle) {
    this.rootView = rootView;
    this.btnPaymentAction = btnPaymentAction;
    this.cardPayment = cardPayment;
    this.imgPaymentHint = imgPaymentHint;
    this.panelAction = panelAction;
    this.panelContent = panelContent;
    this.panelPaymentMessage = panelPaymentMessage;
    this.panelPaymentRecord = panelPaymentRecord;
    this.panelTitle = panelTitle;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentMessage = textPaymentMessage;
    this.textPaymentMessageTitle = textPaymentMessageTitle;
    this.textPaymentStatus = textPaymentStatus;
    this.textPaymentStatusSupplement = textPaymentStatusSupplement;
    this.textPaymentTime = textPaymentTime;
    this.textPaymentTitle = textPaymentTitle;
  }

  /**
   * Returns the root captured in bind; every call yields the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatActivityPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes when creating it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatActivityPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root pick up proper layout params, while false keeps
    // inflate returning the cell. Attaching is then done explicitly; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cell_chat_activity_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatActivityPaymentCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // The check order decides the error text: with panel_title and text_payment_time both
      // missing, the exception names panel_title and never reaches text_payment_time.
      id = R.id.btn_payment_action;
      // Assigning to AppCompatButton inserts a cast, so a view with this id but of a different
      // class throws ClassCastException here instead of breaking out as missing.
      AppCompatButton btnPaymentAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentAction == null) {
        break missingId;
      }

      id = R.id.card_payment;
      CardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.img_payment_hint;
      AppCompatImageView imgPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentHint == null) {
        break missingId;
      }

      id = R.id.panel_action;
      LinearLayout panelAction = ViewBindings.findChildViewById(rootView, id);
      if (panelAction == null) {
        break missingId;
      }

      id = R.id.panel_content;
      ConstraintLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panel_payment_message;
      LinearLayout panelPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelPaymentMessage == null) {
        break missingId;
      }

      id = R.id.panel_payment_record;
      LinearLayout panelPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (panelPaymentRecord == null) {
        break missingId;
      }

      id = R.id.panel_title;
      LinearLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      AppCompatTextView textPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_message;
      AppCompatTextView textPaymentMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMessage == null) {
        break missingId;
      }

      id = R.id.text_payment_message_title;
      AppCompatTextView textPaymentMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_payment_status;
      AppCompatTextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
        break missingId;
      }

      // This and text_payment_status are looked up as separate ids, so each must be present in the
      // layout on its own.
      id = R.id.text_payment_status_supplement;
      AppCompatTextView textPaymentStatusSupplement = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatusSupplement == null) {
        break missingId;
      }

      id = R.id.text_payment_time;
      TextView textPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentTime == null) {
        break missingId;
      }

      id = R.id.text_payment_title;
      AppCompatTextView textPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws after all the child
      // lookups have passed.
      return new CellChatActivityPaymentCardBinding((ConstraintLayout) rootView, btnPaymentAction,
          cardPayment, imgPaymentHint, panelAction, panelContent, panelPaymentMessage,
          panelPaymentRecord, panelTitle, textPaymentAmount, textPaymentMessage,
          textPaymentMessageTitle, textPaymentStatus, textPaymentStatusSupplement, textPaymentTime,
          textPaymentTitle);
    }
    // Converts the failing id into its full package:type/name string for the message; the id value
    // itself is what the last assignment before the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
