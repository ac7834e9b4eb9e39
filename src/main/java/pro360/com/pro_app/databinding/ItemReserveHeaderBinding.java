/*
 * Binds the item_reserve_header layout to a constraint-layout root and two text views, a header
 * and a description. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the description view first and then the header, returning a binding only if both exist
 * and otherwise throwing a NullPointerException that names the missing ID.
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

public final class ItemReserveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReserveDescription;

  @NonNull
  public final TextView tvReserveHeader;

  private ItemReserveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReserveDescription, @NonNull TextView tvReserveHeader) {
    this.rootView = rootView;
    this.tvReserveDescription = tvReserveDescription;
    this.tvReserveHeader = tvReserveHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a container shows every bound
    // view.
    return rootView;
  }

  @NonNull
  public static ItemReserveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params without
    // adding it; the addView step below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_reserve_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_reserve_description;
      TextView tvReserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDescription == null) {
        break missingId;
      }

      id = R.id.tv_reserve_header;
      TextView tvReserveHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveHeader == null) {
        break missingId;
      }

      return new ItemReserveHeaderBinding((ConstraintLayout) rootView, tvReserveDescription,
          tvReserveHeader);
    }
    // If both views are missing, the description ID is reported, because it is looked up first and
    // the break happens before the header is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
