/*
 * Gives typed access to the dialog_credit_card_auto_fill layout: a ConstraintLayout root and one
 * required child of type CustomCardInputWidget from the com.stripe.android.view package. Both
 * inflate overloads go through bind, which resolves card_input_widget and either builds the holder
 * or throws naming that id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.view.CustomCardInputWidget;

import pro360.com.pro_app.R;

public final class DialogCreditCardAutoFillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCardInputWidget cardInputWidget;

  private DialogCreditCardAutoFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCardInputWidget cardInputWidget) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditCardAutoFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditCardAutoFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached and attached only on request. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialog_credit_card_auto_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditCardAutoFillBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      id = R.id.card_input_widget;
      // The generic result is cast to CustomCardInputWidget on assignment. A view of another class
      // under this id therefore throws ClassCastException rather than taking the missing-view
      // path.
      CustomCardInputWidget cardInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that type at its top level.
      return new DialogCreditCardAutoFillBinding((ConstraintLayout) rootView, cardInputWidget);
    }
    // A missing widget produces a message ending with the "id/card_input_widget" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
