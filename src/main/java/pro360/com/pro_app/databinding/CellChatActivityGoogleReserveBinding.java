/*
 * Binds the cell_chat_activity_google_reserve layout by resolving thirteen child views and the
 * ConstraintLayout root into public final fields. It can inflate the layout first or take a root
 * that is already inflated. Control runs from either inflate overload into bind, which looks up
 * each id in a fixed order. bind then either builds the instance or throws a NullPointerException
 * carrying the resource name of the first missing id. Callers read the fields directly, and
 * nothing is reassigned after construction.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class CellChatActivityGoogleReserveBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnShowReserveDetail;

  @NonNull
  public final ConstraintLayout ctlNote;

  /**
   * Typed as plain View, so a view of any class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final CardView panelGoogleReserve;

  @NonNull
  public final AppCompatTextView textPaymentStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoogleReserveCreatedTime;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRequestTitle;

  @NonNull
  public final TextView tvTime;

  private CellChatActivityGoogleReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnShowReserveDetail, @NonNull ConstraintLayout ctlNote,
      @NonNull View divider, @NonNull ImageView ivArrow, @NonNull ImageView ivOrder,
      @NonNull ImageView ivTime, @NonNull CardView panelGoogleReserve,
      @NonNull AppCompatTextView textPaymentStatus, @NonNull TextView tvDate,
      @NonNull TextView tvGoogleReserveCreatedTime, @NonNull TextView tvNote,
      @NonNull TextView tvRequestTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnShowReserveDetail = btnShowReserveDetail;
    this.ctlNote = ctlNote;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivOrder = ivOrder;
    this.ivTime = ivTime;
    this.panelGoogleReserve = panelGoogleReserve;
    this.textPaymentStatus = textPaymentStatus;
    this.tvDate = tvDate;
    this.tvGoogleReserveCreatedTime = tvGoogleReserveCreatedTime;
    this.tvNote = tvNote;
    this.tvRequestTitle = tvRequestTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChatActivityGoogleReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChatActivityGoogleReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only to build layout params for the root. Attaching
    // happens afterwards through addView, so that the value handed to bind is the cell rather than
    // the parent. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_chat_activity_google_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChatActivityGoogleReserveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing id is reported: if ctl_note and
      // tv_time were both absent, the message would name ctl_note.
      id = R.id.btn_show_reserve_detail;
      // The result is cast to the declared type on assignment. A view that has this id but the
      // wrong class fails with ClassCastException, not with the missing-id error.
      ConstraintLayout btnShowReserveDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReserveDetail == null) {
        break missingId;
      }

      id = R.id.ctl_note;
      ConstraintLayout ctlNote = ViewBindings.findChildViewById(rootView, id);
      if (ctlNote == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.panel_google_reserve;
      CardView panelGoogleReserve = ViewBindings.findChildViewById(rootView, id);
      if (panelGoogleReserve == null) {
        break missingId;
      }

      id = R.id.text_payment_status;
      AppCompatTextView textPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_google_reserve_created_time;
      TextView tvGoogleReserveCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleReserveCreatedTime == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_request_title;
      TextView tvRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root means bind on a view of another class throws ClassCastException after all
      // thirteen children were already found.
      return new CellChatActivityGoogleReserveBinding((ConstraintLayout) rootView,
          btnShowReserveDetail, ctlNote, divider, ivArrow, ivOrder, ivTime, panelGoogleReserve,
          textPaymentStatus, tvDate, tvGoogleReserveCreatedTime, tvNote, tvRequestTitle, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/tv_note rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
