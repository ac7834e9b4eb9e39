/*
 * Holds typed references to a LinearLayout root and six TextView children of the
 * cell_safe_pay_payment_record_list layout. inflate builds the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each child by id and either returns a
 * complete instance or throws for the first id it cannot find. The constructor is private and only
 * bind calls it, so every field is set once and is non-null afterwards.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellSafePayPaymentRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textPaymentStatus;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textTransactionCount;

  /**
   * Private, so an instance can only exist after bind has found all six children.
   */
  private CellSafePayPaymentRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textDateTime, @NonNull TextView textItem,
      @NonNull TextView textPaymentStatus, @NonNull TextView textPaymentType,
      @NonNull TextView textTransactionCount) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textDateTime = textDateTime;
    this.textItem = textItem;
    this.textPaymentStatus = textPaymentStatus;
    this.textPaymentType = textPaymentType;
    this.textTransactionCount = textTransactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSafePayPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSafePayPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the new root is returned instead of the parent. The
    // parent is still used to build the root's layout params, and attaching is done in the next
    // step.
    View root = inflater.inflate(R.layout.cell_safe_pay_payment_record_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSafePayPaymentRecordListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that failed. The
    // return at the end is reached only when all six lookups succeed.
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_date_time;
      TextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.text_payment_status;
      TextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
        break missingId;
      }

      id = R.id.text_payment_type;
      TextView textPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentType == null) {
        break missingId;
      }

      id = R.id.text_transaction_count;
      TextView textTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new CellSafePayPaymentRecordListBinding((LinearLayout) rootView, textAmount,
          textDateTime, textItem, textPaymentStatus, textPaymentType, textTransactionCount);
    }
    // Example: if text_amount is found but text_date_time is not, id is R.id.text_date_time and
    // the message ends in id/text_date_time. If several views are absent, only the first one in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
