/*
 * Gives typed access to the dialog_credit_card layout: a ConstraintLayout root with a
 * CardInputWidget from com.stripe.android.view, a CheckBox and a TextView for the agreement text.
 * The inflate overloads create the view tree and pass it to bind. bind looks up the three children
 * in order and returns a holder only when all of them exist, otherwise throwing with the first
 * missing id.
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

public final class DialogCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtAgreement;

  private DialogCreditCardBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The addView below does so only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // Lookup order is card_input_widget, checkbox, txt_agreement. If the widget is missing, the
    // checkbox and agreement text are not searched at all.
    missingId: {
      id = R.id.card_input_widget;
      // The widget type here is CardInputWidget, so a layout with another class under
      // card_input_widget fails with ClassCastException on this assignment.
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

      // The root must be a ConstraintLayout for this cast. The children are passed in constructor
      // order.
      return new DialogCreditCardBinding((ConstraintLayout) rootView, cardInputWidget, checkbox,
          txtAgreement);
    }
    // The qualified name, e.g. one ending in "id/checkbox", is placed in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
