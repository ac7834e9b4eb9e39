/*
 * Binds the item_period_list layout: a root ConstraintLayout with a single TextView found by ID.
 * inflate creates the tree and passes it to bind. bind throws NullPointerException naming
 * tv_period_time if that view is absent, and otherwise returns an immutable binding.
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

public final class ItemPeriodListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPeriodTime;

  private ItemPeriodListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPeriodTime) {
    this.rootView = rootView;
    this.tvPeriodTime = tvPeriodTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeriodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeriodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this item's root. If attachToParent is true, a
    // non-null parent is required for the addView that follows.
    View root = inflater.inflate(R.layout.item_period_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeriodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so this is the only ID that can appear in the exception message.
      id = R.id.tv_period_time;
      TextView tvPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemPeriodListBinding((ConstraintLayout) rootView, tvPeriodTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
