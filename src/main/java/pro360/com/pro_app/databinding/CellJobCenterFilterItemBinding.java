/*
 * Wraps one filter-item cell: a ConstraintLayout root with a CheckBox and a TextView, plus the
 * root again as viewItem. inflate builds the layout and passes the root to bind. bind looks up the
 * two children, checkbox first, and throws with the name of the first id not found. The fields
 * match the category-search cell, but the class inflates its own layout.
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

public final class CellJobCenterFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextView textItem;

  /**
   * The root itself, so viewItem and getRoot always return one object.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private CellJobCenterFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxItem, @NonNull TextView textItem,
      @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.checkboxItem = checkboxItem;
    this.textItem = textItem;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellJobCenterFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; addView below attaches only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_job_center_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both children missing, checkbox_item is named.
      id = R.id.checkbox_item;
      CheckBox checkboxItem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItem == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // No lookup: viewItem is the cast root, and a root of any other type throws
      // ClassCastException here.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new CellJobCenterFilterItemBinding((ConstraintLayout) rootView, checkboxItem, textItem,
          viewItem);
    }
    // Reached only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
