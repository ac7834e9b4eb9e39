/*
 * Binds the item_allow_list layout, a ConstraintLayout root holding the tv_allow_time text view,
 * to typed fields. inflate creates the views and bind checks that the required child exists before
 * building the binding. A layout without that ID never produces a binding; it ends in an exception
 * that names the missing resource.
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

public final class ItemAllowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllowTime;

  private ItemAllowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAllowTime) {
    this.rootView = rootView;
    this.tvAllowTime = tvAllowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_allow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Any break jumps past the return to the
    // throw below, with id still holding the ID that was just searched for.
    missingId: {
      id = R.id.tv_allow_time;
      // The search covers views below the root, not the root itself. It returns null when nothing
      // has this ID.
      TextView tvAllowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTime == null) {
        break missingId;
      }

      return new ItemAllowListBinding((ConstraintLayout) rootView, tvAllowTime);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // can show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
