/*
 * Gives typed access to the dialog_credit_card_invalid layout: a ConstraintLayout root with two
 * Buttons, two ImageViews and two TextViews, all required. inflate builds and optionally attaches
 * the view, then calls bind. bind resolves the six ids one after another and stops at the first
 * gap, so an instance it returns always has all six fields set. The fields are final and assigned
 * once in the private constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogCreditCardInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreditCardSetting;

  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReference;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  private DialogCreditCardInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreditCardSetting, @NonNull Button btnDeposit, @NonNull ImageView ivClose,
      @NonNull ImageView ivReference, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCreditCardSetting = btnCreditCardSetting;
    this.btnDeposit = btnDeposit;
    this.ivClose = ivClose;
    this.ivReference = ivReference;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCardInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that attaching happens in exactly one place, the addView below.
    // Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_credit_card_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardInvalidBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // Six lookups run in the order btn_credit_card_setting, btn_deposit, iv_close, iv_reference,
    // text_description, text_title. If iv_close and text_title are both absent, only iv_close is
    // reported, and the last three are never looked up.
    missingId: {
      id = R.id.btn_credit_card_setting;
      Button btnCreditCardSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCardSetting == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      Button btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // Both ImageViews are resolved the same way. A view under these ids that is not an ImageView
      // throws ClassCastException on assignment instead of being treated as missing.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_reference;
      ImageView ivReference = ViewBindings.findChildViewById(rootView, id);
      if (ivReference == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The six children are passed
      // in the same order they were looked up.
      return new DialogCreditCardInvalidBinding((ConstraintLayout) rootView, btnCreditCardSetting,
          btnDeposit, ivClose, ivReference, textDescription, textTitle);
    }
    // The resource name comes from the id left by the failed step, e.g. one ending in
    // "id/btn_deposit" when only the first button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
