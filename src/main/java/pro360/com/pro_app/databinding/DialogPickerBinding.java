/*
 * Binds the dialog_picker layout: a ConstraintLayout root holding a confirm button and a
 * NumberPicker, both required. The inflate overloads create the tree and hand its root to bind.
 * bind checks both IDs in order before constructing the binding. The picker's range and values are
 * not set here and are left to the caller.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * The standard NumberPicker widget. Its displayed values and bounds stay at defaults until the
   * caller sets them.
   */
  @NonNull
  public final NumberPicker picker;

  private DialogPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull NumberPicker picker) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.picker = picker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root, since attaching is done separately. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked after btn_confirm. If both are missing, the exception names btn_confirm.
      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed. A root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new DialogPickerBinding((ConstraintLayout) rootView, btnConfirm, picker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
