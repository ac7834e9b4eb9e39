/*
 * Gives typed access to the number picker and the text view of the dialog_edit_profile_picker
 * layout, whose root is a ConstraintLayout. The inflate overloads build the view tree and pass it
 * to bind; bind can also be called on a tree inflated elsewhere. Bind is the only way to reach the
 * private constructor, so every instance has passed the lookups for both views.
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

public final class DialogEditProfilePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker numberpicker;

  @NonNull
  public final TextView tvEnter;

  private DialogEditProfilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker numberpicker, @NonNull TextView tvEnter) {
    this.rootView = rootView;
    this.numberpicker = numberpicker;
    this.tvEnter = tvEnter;
  }

  /**
   * Declared as ConstraintLayout rather than View, so callers can use layout-specific methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_profile_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfilePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the first view that was not found. If both views are absent,
    // only numberpicker is named.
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditProfilePickerBinding((ConstraintLayout) rootView, numberpicker,
          tvEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
