/*
 * Binds the item_edit_category_area_county layout, a ConstraintLayout root holding one TextView.
 * inflate creates the tree and passes it to bind, which exposes the root as a cell field, looks up
 * the text by ID, and returns the binding or throws, naming the missing ID.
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

public final class ItemEditCategoryAreaCountyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root by a cast and not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemCell;

  @NonNull
  public final TextView text;

  private ItemEditCategoryAreaCountyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCell, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemCell = itemCell;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCategoryAreaCountyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCategoryAreaCountyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attaching happens below on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_edit_category_area_county, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCategoryAreaCountyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even if the text view exists.
      ConstraintLayout itemCell = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemEditCategoryAreaCountyBinding((ConstraintLayout) rootView, itemCell, text);
    }
    // R.id.text is the only ID assigned in the block, so it is the only name this message can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
