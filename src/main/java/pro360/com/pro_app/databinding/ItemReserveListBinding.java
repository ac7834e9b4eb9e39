/*
 * Binds the item_reserve_list layout to its constraint-layout root and two text views holding a
 * name and a time. Inflation always ends in bind, which resolves each view by ID and either
 * returns a fully populated binding or throws, so a returned instance never has a null field.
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

public final class ItemReserveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReserveName;

  @NonNull
  public final TextView tvReserveTime;

  private ItemReserveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReserveName, @NonNull TextView tvReserveTime) {
    this.rootView = rootView;
    this.tvReserveName = tvReserveName;
    this.tvReserveTime = tvReserveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attach, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reserve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_reserve_name;
      // The search runs over the root's descendants; a view absent from the layout yields null
      // rather than an exception, and the break turns that into the named error below.
      TextView tvReserveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveName == null) {
        break missingId;
      }

      id = R.id.tv_reserve_time;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for the cast
      // to pass.
      return new ItemReserveListBinding((ConstraintLayout) rootView, tvReserveName, tvReserveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
