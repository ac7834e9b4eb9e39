/*
 * Binds the item_order_item_reserve layout: a root LinearLayout, a second LinearLayout found by
 * ID, and two TextViews. The root is stored twice, as rootView and as llItemView, so both fields
 * point to the same object. Instances come from inflate, which builds a new tree, or from bind on
 * an existing tree such as a reused list row.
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

public final class ItemOrderItemReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by searching for
   * it.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemTitle;

  private ItemOrderItemReserveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemView, @NonNull LinearLayout llReserve,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.llReserve = llReserve;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderItemReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderItemReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the item root rather than the parent.
    // Manual attaching follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_item_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderItemReserveBinding bind(@NonNull View rootView) {
    // id is first assigned at the ll_reserve lookup. The root cast before it cannot break out of
    // the block, so id always has a value at every break.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the view passed in is not a LinearLayout.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemOrderItemReserveBinding((LinearLayout) rootView, llItemView, llReserve,
          tvItemDesc, tvItemTitle);
    }
    // Only the first missing ID, in lookup order, reaches the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
