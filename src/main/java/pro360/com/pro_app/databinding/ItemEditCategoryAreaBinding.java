/*
 * Binds the item_edit_category_area layout: a ConstraintLayout root containing a CheckBox and a
 * TextView. inflate builds the tree and calls bind, which finds the two children by ID, first the
 * checkbox and then the text. The root is also exposed as a control panel field. bind returns the
 * binding or throws, naming the first missing ID.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEditCategoryAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as rootView; bind assigns the root to it directly instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout panelControl;

  @NonNull
  public final TextView txtCheckbox;

  private ItemEditCategoryAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout panelControl,
      @NonNull TextView txtCheckbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.panelControl = panelControl;
    this.txtCheckbox = txtCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params fit its type; the root is added to the parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_edit_category_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // The checkbox is looked up before the text, so if both are missing, only checkbox is
    // reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root fails with a ClassCastException
      // after the checkbox has been found.
      ConstraintLayout panelControl = (ConstraintLayout) rootView;

      id = R.id.txt_checkbox;
      TextView txtCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckbox == null) {
        break missingId;
      }

      return new ItemEditCategoryAreaBinding((ConstraintLayout) rootView, checkbox, panelControl,
          txtCheckbox);
    }
    // For example, if checkbox is present but txt_checkbox is absent, id was last set to
    // R.id.txt_checkbox, so the message ends with id/txt_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
