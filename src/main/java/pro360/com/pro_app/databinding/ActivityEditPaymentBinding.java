/*
 * Binds the views of the activity_edit_payment layout to final fields. Two included layouts are
 * held as their own bindings: cl_done as a ComponentKeyboardBinding and toolbar as a
 * ToolbarCloseBinding. Inflation always goes through bind, which resolves eight ids in
 * alphabetical order and wraps each included view once it is found. It throws a
 * NullPointerException naming the first missing id, and the root must be a ConstraintLayout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Nested binding built from the cl_done view; the view itself is not kept in a separate field.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final AppCompatEditText editAmount;

  @NonNull
  public final AppCompatEditText editNote;

  @NonNull
  public final AppCompatEditText editTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textPayer;

  /**
   * Nested binding built from the toolbar view, held in place of the view.
   */
  @NonNull
  public final ToolbarCloseBinding toolbar;

  /**
   * Three parameters share the AppCompatEditText type, so swapping their order here or in bind
   * still compiles but mixes up the amount, note and title fields.
   */
  private ActivityEditPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull AppCompatEditText editAmount, @NonNull AppCompatEditText editNote,
      @NonNull AppCompatEditText editTitle, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textPayer, @NonNull ToolbarCloseBinding toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editAmount = editAmount;
    this.editNote = editNote;
    this.editTitle = editTitle;
    this.scrollView = scrollView;
    this.textPayer = textPayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root, not parent, so bind gets the view it
    // expects. A non-null parent is required when attachToParent is true, because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.activity_edit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View, since only the nested binding built from it is stored.
      // ComponentKeyboardBinding.bind checks its children, and any exception it throws passes
      // straight out of this method.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_amount;
      // The generic lookup casts to AppCompatEditText, so a view of another class under this id
      // throws ClassCastException rather than being reported missing.
      AppCompatEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_note;
      AppCompatEditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatEditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_payer;
      AppCompatTextView textPayer = ViewBindings.findChildViewById(rootView, id);
      if (textPayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarCloseBinding binding_toolbar = ToolbarCloseBinding.bind(toolbar);

      // Both nested bindings are passed in place of their views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEditPaymentBinding((ConstraintLayout) rootView, btnNext, binding_clDone,
          editAmount, editNote, editTitle, scrollView, textPayer, binding_toolbar);
    }
    // id still holds the id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
