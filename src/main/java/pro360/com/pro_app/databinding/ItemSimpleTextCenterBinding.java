/*
 * Gives typed access to the views of the item_simple_text_center layout, a ConstraintLayout root
 * with one TextView. The inflate overloads build the tree and pass it to bind. bind reuses the
 * root as itemCell, finds the text child, and returns a binding or throws a NullPointerException
 * naming the missing id.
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

public final class ItemSimpleTextCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same view as itemCell, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCell;

  @NonNull
  public final TextView text;

  private ItemSimpleTextCenterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSimpleTextCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout params; the attach
   * is done here, so parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ItemSimpleTextCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_text_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTextCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root becomes itemCell without a lookup. The cast throws ClassCastException before the
      // text check if the root is another view type.
      ConstraintLayout itemCell = (ConstraintLayout) rootView;

      // This is the only required child. A layout without it ends in the exception below, naming
      // the text id.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSimpleTextCenterBinding((ConstraintLayout) rootView, itemCell, text);
    }
    // Only reachable after the break, with id equal to R.id.text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
