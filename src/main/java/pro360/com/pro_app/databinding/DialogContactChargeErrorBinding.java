/*
 * Gives typed access to the dialog_contact_charge_error layout: a ConstraintLayout root with a
 * Button and three TextViews for description, message and title. Callers get an instance only
 * through the inflate overloads or bind, since the constructor is private. bind looks up each
 * child in turn and aborts on the first missing one, so every public field of a returned instance
 * is non-null.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogContactChargeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvErrorTitle;

  private DialogContactChargeErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPositive, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactChargeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactChargeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView call below does that only when
    // asked, and it requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_contact_charge_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactChargeErrorBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // The lookup order is btn_positive, tv_error_description, tv_error_message, tv_error_title.
    // The id that fails first is the only one reported. The search runs only beneath this root, so
    // the same id name used in another layout does not interfere.
    missingId: {
      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The four children go into
      // the constructor in lookup order.
      return new DialogContactChargeErrorBinding((ConstraintLayout) rootView, btnPositive,
          tvErrorDescription, tvErrorMessage, tvErrorTitle);
    }
    // A missing tv_error_message, for example, yields a message ending with its
    // "id/tv_error_message" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
