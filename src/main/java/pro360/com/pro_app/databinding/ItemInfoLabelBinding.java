/*
 * Holds typed references to the item_info_label layout, a LinearLayout root with two text views.
 * inflate creates the layout and passes its root to bind. bind resolves both text views by id and
 * returns them, or throws an exception naming the first one that is missing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemInfoLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNess;

  @NonNull
  public final TextView tvTravel;

  private ItemInfoLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNess,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.tvNess = tvNess;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root type here is LinearLayout, unlike the ConstraintLayout roots of the other item
    // bindings.
    return rootView;
  }

  @NonNull
  public static ItemInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take that parent's layout params.
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_info_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_ness;
      TextView tvNess = ViewBindings.findChildViewById(rootView, id);
      if (tvNess == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemInfoLabelBinding((LinearLayout) rootView, tvNess, tvTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
