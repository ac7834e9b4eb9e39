/*
 * Wraps the footer cell of the category search list: a ConstraintLayout root with one TextView.
 * inflate builds the layout and passes the root to bind. bind finds the text by id and reuses the
 * root as viewItem. A missing text_item makes bind throw with that id's resource name.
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

import pro360.com.pro_app.R;

public final class CellJobCenterFilterCategorySearchFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textItem;

  /**
   * Same view as the root, reached without a lookup.
   */
  @NonNull
  public final ConstraintLayout viewItem;

  private CellJobCenterFilterCategorySearchFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textItem, @NonNull ConstraintLayout viewItem) {
    this.rootView = rootView;
    this.textItem = textItem;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellJobCenterFilterCategorySearchFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterCategorySearchFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching, when asked, happens
    // after via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_job_center_filter_category_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterCategorySearchFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // text_item is the only lookup, so any failure message names it.
      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewItem = (ConstraintLayout) rootView;

      return new CellJobCenterFilterCategorySearchFooterBinding((ConstraintLayout) rootView,
          textItem, viewItem);
    }
    // Converts the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
