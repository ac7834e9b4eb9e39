/*
 * Gives typed access to the views of the item_simple_text_clickable layout, a ConstraintLayout
 * root containing a RadioButton. The inflate overloads create the tree and pass it to bind. bind
 * reuses the root as itemCategoryCell, finds the radio button, and returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSimpleTextClickableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root for both this and itemCategoryCell, so both refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCategoryCell;

  @NonNull
  public final RadioButton radioButton;

  private ItemSimpleTextClickableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoryCell, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.itemCategoryCell = itemCategoryCell;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleTextClickableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation only. The explicit addView requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemSimpleTextClickableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_text_clickable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextClickableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the radio button is checked.
      ConstraintLayout itemCategoryCell = (ConstraintLayout) rootView;

      // The radio button is the only required child. The generic lookup casts at assignment, so a
      // view with this id that is not a RadioButton throws ClassCastException.
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new ItemSimpleTextClickableBinding((ConstraintLayout) rootView, itemCategoryCell,
          radioButton);
    }
    // Reached only after the break, with id equal to R.id.radio_button, whose resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
