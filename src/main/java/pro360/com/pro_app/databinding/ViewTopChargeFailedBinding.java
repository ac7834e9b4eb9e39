/*
 * Wraps the view_top_charge_failed layout, exposing its ConstraintLayout root and its single
 * TextView as non-null fields. Both inflate methods end in bind, which builds the binding only
 * when the TextView is found.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ViewTopChargeFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtChargeAlertTitle;

  private ViewTopChargeFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtChargeAlertTitle) {
    this.rootView = rootView;
    this.txtChargeAlertTitle = txtChargeAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopChargeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopChargeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while a non-null parent still supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_charge_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopChargeFailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.txt_charge_alert_title;
      TextView txtChargeAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAlertTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewTopChargeFailedBinding((ConstraintLayout) rootView, txtChargeAlertTitle);
    }
    // With only one lookup, id here is always txt_charge_alert_title, which getResourceName turns
    // into package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
