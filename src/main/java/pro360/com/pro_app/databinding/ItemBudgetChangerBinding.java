/*
 * Gives typed access to the item_budget_changer layout, whose ConstraintLayout root is the only
 * view it exposes. inflate creates the view and bind wraps it. No child lookups happen, so bind
 * can fail only on a null root or on a root of the wrong type.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class ItemBudgetChangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemBudgetChangerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetChangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and attaching happens once via addView. This keeps
    // parent-supplied layout params while sending both overloads through the same bind call.
    View root = inflater.inflate(R.layout.item_budget_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetChangerBinding bind(@NonNull View rootView) {
    // With no child IDs to report, this explicit null check is the only failure signal besides the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBudgetChangerBinding((ConstraintLayout) rootView);
  }
}
