/*
 * Binds the item_time_list layout to a divider view and a time TextView under a ConstraintLayout
 * root. inflate inflates the layout and calls bind, which finds divider and then tv_time. It
 * builds the binding only when both exist and otherwise throws with the missing id's name.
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

public final class ItemTimeListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final TextView tvTime;

  private ItemTimeListBinding(ConstraintLayout rootView, View divider,
      TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTimeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Only descendants of rootView are searched. When divider is absent, the method stops here
      // without looking up tv_time.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast happens last, so a root of another type surfaces only after both children
      // are found.
      return new ItemTimeListBinding((ConstraintLayout) rootView, divider, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
