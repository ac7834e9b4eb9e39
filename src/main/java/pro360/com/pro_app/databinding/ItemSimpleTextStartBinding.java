/*
 * Binds the item_simple_text_start layout, exposing its root, a divider view and a TextView as
 * fields. The inflate overloads inflate the layout and delegate to bind, which checks divider and
 * then text and builds the binding only when both exist. Otherwise it throws, naming the first
 * view that is missing.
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

public final class ItemSimpleTextStartBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a lookup.
   */
  public final ConstraintLayout itemCell;

  public final TextView text;

  private ItemSimpleTextStartBinding(ConstraintLayout rootView, View divider,
      ConstraintLayout itemCell, TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemCell = itemCell;
    this.text = text;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSimpleTextStartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSimpleTextStartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_text_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSimpleTextStartBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Searched below rootView. If both divider and text are absent, the exception names divider,
      // since that lookup comes first.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      ConstraintLayout itemCell = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemSimpleTextStartBinding((ConstraintLayout) rootView, divider, itemCell, text);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
