/*
 * Binds the item_simple_text_selectable layout to typed fields. Both inflate overloads inflate the
 * layout and hand the root to bind, which casts the root, looks up the one required TextView and
 * builds the instance through the private constructor. bind also accepts a root inflated
 * elsewhere, and it throws rather than return a partly filled binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemSimpleTextSelectableBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root itself rather than by a child lookup.
   */
  public final ConstraintLayout itemSubgenreCell;

  public final TextView text;

  private ItemSimpleTextSelectableBinding(ConstraintLayout rootView,
      ConstraintLayout itemSubgenreCell, TextView text) {
    this.rootView = rootView;
    this.itemSubgenreCell = itemSubgenreCell;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSimpleTextSelectableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSimpleTextSelectableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params. The addView call below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_text_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSimpleTextSelectableBinding bind(View rootView) {
    ConstraintLayout itemSubgenreCell = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSimpleTextSelectableBinding((ConstraintLayout) rootView, itemSubgenreCell,
          text);
    }
    // Reached only by a break, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
