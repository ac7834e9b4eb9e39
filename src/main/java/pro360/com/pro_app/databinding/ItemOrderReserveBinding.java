/*
 * Binds the item_order_reserve layout, a root LinearLayout holding an ImageView and a TextView,
 * and keeps final references to all three. Either inflate overload creates the tree and passes it
 * to bind. bind finds both children by ID and throws NullPointerException naming the first one it
 * cannot find. The binding is immutable, and callers update the two public views directly.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemOrderReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final TextView tvDate;

  private ItemOrderReserveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDate,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.imgDate = imgDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. The parent still
    // supplies LayoutParams. Manual attaching follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReserveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_date is checked before tv_date, so if both are missing the exception names img_date.
      id = R.id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ItemOrderReserveBinding((LinearLayout) rootView, imgDate, tvDate);
    }
    // At this point id holds the ID whose lookup returned null, converted here to its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
