/*
 * Wraps one category-child cell, a ConstraintLayout root holding an all-category checkbox,
 * subgenre and count labels, a divider and a GridLayout of categories. inflate creates the root
 * from its layout and hands it to bind. bind looks up five children by id and throws with the
 * resource name of the first one absent. viewCategories is not looked up: it is the root itself,
 * so it and getRoot return the same view.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Fields are fixed at construction and cannot be reassigned; the private constructor is reached
 * only through bind.
 */
public final class CellJobCenterFilterCategoryChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GridLayout categoryContainer;

  @NonNull
  public final CheckBox cbAllCategory;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textCategoriesCount;

  @NonNull
  public final TextView textSubgenres;

  /**
   * Same object as rootView, so changes made through either field, such as a click listener, apply
   * to the whole cell.
   */
  @NonNull
  public final ConstraintLayout viewCategories;

  private CellJobCenterFilterCategoryChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout categoryContainer, @NonNull CheckBox cbAllCategory,
      @NonNull View divider, @NonNull TextView textCategoriesCount, @NonNull TextView textSubgenres,
      @NonNull ConstraintLayout viewCategories) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.cbAllCategory = cbAllCategory;
    this.divider = divider;
    this.textCategoriesCount = textCategoriesCount;
    this.textSubgenres = textSubgenres;
    this.viewCategories = viewCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellJobCenterFilterCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps bind independent of the parent; addView below does the
    // attaching when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.cell_job_center_filter_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterCategoryChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and record each id first, so the exception reports the
      // earliest missing child, for example category_container ahead of text_subgenres.
      id = R.id.category_container;
      GridLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.cb_all_category;
      CheckBox cbAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCategory == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_categories_count;
      TextView textCategoriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textCategoriesCount == null) {
        break missingId;
      }

      id = R.id.text_subgenres;
      TextView textSubgenres = ViewBindings.findChildViewById(rootView, id);
      if (textSubgenres == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; if the root is not a ConstraintLayout this
      // cast throws ClassCastException before the constructor runs.
      ConstraintLayout viewCategories = (ConstraintLayout) rootView;

      return new CellJobCenterFilterCategoryChildBinding((ConstraintLayout) rootView,
          categoryContainer, cbAllCategory, divider, textCategoriesCount, textSubgenres,
          viewCategories);
    }
    // The numeric id from the failed step is turned into its resource name so the message states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
