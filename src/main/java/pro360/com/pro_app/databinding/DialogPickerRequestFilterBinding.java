/*
 * Binds the dialog_picker_request_filter layout: a ConstraintLayout root with a cancel button and
 * a RecyclerView, both required. Either inflate overload creates the tree and passes the root to
 * bind. bind looks up the two children and constructs the binding only when both exist. The list's
 * adapter and layout manager are not set here.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogPickerRequestFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton here, unlike the plain Button used for btn_cancel in the auto-message
   * picker.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final RecyclerView listItem;

  private DialogPickerRequestFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull RecyclerView listItem) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerRequestFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerRequestFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind gets the layout root. A true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_picker_request_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerRequestFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // The assignment to AppCompatButton throws ClassCastException if the view with this ID is a
      // different class.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Reached only with both children found. The root must be a ConstraintLayout or this cast
      // fails.
      return new DialogPickerRequestFilterBinding((ConstraintLayout) rootView, btnCancel, listItem);
    }
    // Only btn_cancel or list_item can be named, in that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
