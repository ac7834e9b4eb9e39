/*
 * Gives typed access to the dialog_budget_credit_card layout: a Stripe CardInputWidget, an
 * agreement checkbox and its text. inflate creates the tree and calls bind. bind requires all
 * three views, checks them in that order, and builds the binding only when every view is present.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stripe.android.view.CardInputWidget;

import pro360.com.pro_app.R;

public final class DialogBudgetCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Stripe Android library's card entry widget, so card data is read through that
   * widget's own API.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtAgreement;

  private DialogBudgetCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInputWidget cardInputWidget, @NonNull CheckBox checkbox,
      @NonNull TextView txtAgreement) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.checkbox = checkbox;
    this.txtAgreement = txtAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBudgetCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBudgetCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.dialog_budget_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBudgetCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_input_widget;
      // If the view with this ID is not a CardInputWidget, assigning the generic lookup result
      // throws ClassCastException rather than triggering the missing-view path.
      CardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new DialogBudgetCreditCardBinding((ConstraintLayout) rootView, cardInputWidget,
          checkbox, txtAgreement);
    }
    // For example, if the checkbox is absent, id is R.id.checkbox at the break, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
