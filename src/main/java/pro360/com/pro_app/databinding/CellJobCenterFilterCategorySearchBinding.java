/*
 * Wraps one category-search cell: a ConstraintLayout root with a CheckBox and a TextView. inflate
 * creates the layout and hands its root to bind. bind resolves the two children by id and uses the
 * root itself as viewItem. It throws with the missing view's resource name when a lookup fails.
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

public final class CellJobCenterFilterCategorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxItem;

  @NonNull
  public final TextView textItem;

  /**
   * Refers to the root, not a separate child, so viewItem and getRoot are one view.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private CellJobCenterFilterCategorySearchBinding(@NonNull ConstraintLayout rootView,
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
  public static CellJobCenterFilterCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only when requested; the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.cell_job_center_filter_category_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterCategorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The id is set before the lookup so that, if the lookup fails, the message below names
      // checkbox_item.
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

      // No lookup: the cast of the root supplies viewItem, and it throws ClassCastException for a
      // root that is not a ConstraintLayout.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new CellJobCenterFilterCategorySearchBinding((ConstraintLayout) rootView, checkboxItem,
          textItem, viewItem);
    }
    // Only a failed lookup leads here, with id holding the first id found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
