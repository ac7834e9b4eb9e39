/*
 * Gives typed access to the dialog_duedate layout: a ConstraintLayout root with a NumberPicker
 * from com.shawnlin.numberpicker and a TextView named tvEnter. The inflate overloads pass the
 * inflated view to bind. bind resolves numberpicker first and tv_enter second, and builds the
 * holder only when both are present.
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

import com.shawnlin.numberpicker.NumberPicker;

import pro360.com.pro_app.R;

public final class DialogDuedateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final TextView tvEnter;

  private DialogDuedateBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberpicker, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.numberpicker = numberpicker;
    this.tvEnter = tvEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuedateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_duedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuedateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // If numberpicker is absent the block exits at once, so tv_enter is not searched and the error
    // names numberpicker.
    missingId: {
      id = R.id.numberpicker;
      NumberPicker numberpicker = ViewBindings.findChildViewById(rootView, id);
      if (numberpicker == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type throws ClassCastException here
      // after both lookups succeed.
      return new DialogDuedateBinding((ConstraintLayout) rootView, numberpicker, tvEnter);
    }
    // The id is converted to its qualified resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
