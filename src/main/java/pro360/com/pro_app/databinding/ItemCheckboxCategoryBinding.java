/*
 * Gives typed access to the eleven views of the checkbox category item layout, created either by
 * inflating the layout or by binding a view that already holds it. inflate always ends in bind,
 * and bind resolves every view by id in declaration order, so an instance exists only when the
 * layout has all of them. Two constraint-layout Group helpers and two views typed only as View are
 * resolved the same way as the text and input views.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * it was built with.
 */
public final class ItemCheckboxCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editVariableMax;

  @NonNull
  public final EditText editVariableMin;

  @NonNull
  public final Group groupCheckbox;

  @NonNull
  public final Group groupVariable;

  @NonNull
  public final View itemMask;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final View panelControl;

  @NonNull
  public final TextView txtCheckbox;

  @NonNull
  public final TextView txtVariablePostfix;

  @NonNull
  public final TextView txtVariableRange;

  /**
   * Reached only from bind's success path, so each argument has already been checked for null.
   */
  private ItemCheckboxCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText editVariableMax,
      @NonNull EditText editVariableMin, @NonNull Group groupCheckbox, @NonNull Group groupVariable,
      @NonNull View itemMask, @NonNull LinearLayout llHelp, @NonNull View panelControl,
      @NonNull TextView txtCheckbox, @NonNull TextView txtVariablePostfix,
      @NonNull TextView txtVariableRange) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editVariableMax = editVariableMax;
    this.editVariableMin = editVariableMin;
    this.groupCheckbox = groupCheckbox;
    this.groupVariable = groupVariable;
    this.itemMask = itemMask;
    this.llHelp = llHelp;
    this.panelControl = panelControl;
    this.txtCheckbox = txtCheckbox;
    this.txtVariablePostfix = txtVariablePostfix;
    this.txtVariableRange = txtVariableRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ItemCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens in the next step only when asked, and
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.item_checkbox_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxCategoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_variable_max;
      EditText editVariableMax = ViewBindings.findChildViewById(rootView, id);
      if (editVariableMax == null) {
        break missingId;
      }

      id = R.id.edit_variable_min;
      EditText editVariableMin = ViewBindings.findChildViewById(rootView, id);
      if (editVariableMin == null) {
        break missingId;
      }

      id = R.id.group_checkbox;
      // findChildViewById hands back the declared type through an unchecked cast, so if
      // group_checkbox were another kind of view in the layout, this assignment would throw
      // ClassCastException rather than break out.
      Group groupCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckbox == null) {
        break missingId;
      }

      id = R.id.group_variable;
      Group groupVariable = ViewBindings.findChildViewById(rootView, id);
      if (groupVariable == null) {
        break missingId;
      }

      id = R.id.item_mask;
      // Typed as plain View, so item_mask may be any kind of view in the layout without failing
      // the cast.
      View itemMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMask == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.panel_control;
      View panelControl = ViewBindings.findChildViewById(rootView, id);
      if (panelControl == null) {
        break missingId;
      }

      id = R.id.txt_checkbox;
      TextView txtCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_variable_postfix;
      TextView txtVariablePostfix = ViewBindings.findChildViewById(rootView, id);
      if (txtVariablePostfix == null) {
        break missingId;
      }

      id = R.id.txt_variable_range;
      TextView txtVariableRange = ViewBindings.findChildViewById(rootView, id);
      if (txtVariableRange == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; the lookups above only search the views
      // beneath it.
      return new ItemCheckboxCategoryBinding((ConstraintLayout) rootView, checkbox, editVariableMax,
          editVariableMin, groupCheckbox, groupVariable, itemMask, llHelp, panelControl,
          txtCheckbox, txtVariablePostfix, txtVariableRange);
    }
    // getResourceName turns the failing id into its full name, such as
    // package:id/edit_variable_min when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
