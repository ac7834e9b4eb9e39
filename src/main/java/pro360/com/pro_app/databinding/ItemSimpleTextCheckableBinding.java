/*
 * Gives typed access to the views of the item_simple_text_checkable layout, a ConstraintLayout
 * root containing a CheckBox. The inflate overloads create the tree and hand it to bind. bind
 * finds the checkbox, reuses the root as itemCategoryCell, and returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSimpleTextCheckableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root for both this and itemCategoryCell, so the two are
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout itemCategoryCell;

  private ItemSimpleTextCheckableBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout itemCategoryCell) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemCategoryCell = itemCategoryCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params while inflating; addView does the attaching, so a null
   * parent is valid only with attachToParent false.
   */
  @NonNull
  public static ItemSimpleTextCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_text_checkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextCheckableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The checkbox is looked up before the root is cast. A missing checkbox is therefore
      // reported even if the root is not a ConstraintLayout.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Throws ClassCastException for a root of another type; no lookup is needed, since the cell
      // is the root itself.
      ConstraintLayout itemCategoryCell = (ConstraintLayout) rootView;

      return new ItemSimpleTextCheckableBinding((ConstraintLayout) rootView, checkbox,
          itemCategoryCell);
    }
    // id can only be R.id.checkbox here, the one lookup that can break the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
