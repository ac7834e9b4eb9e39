/*
 * Gives typed access to the views of the item_shop_item layout, a ConstraintLayout holding an
 * image and two texts. The inflate overloads create the tree and pass it to bind. bind resolves
 * each child by id and returns a binding, or throws a NullPointerException naming the first id
 * that is absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemShopItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as clItemView, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView imgItemHeadshot;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  private ItemShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView imgItemHeadshot,
      @NonNull TextView tvItemName, @NonNull TextView tvItemPrice) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.imgItemHeadshot = imgItemHeadshot;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to supply layout params; the view is added here, so a
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as clItemView. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      // Children are checked in the order headshot, name, price, and the first miss ends the
      // search. If both img_item_headshot and tv_item_price are absent, only img_item_headshot is
      // reported.
      id = R.id.img_item_headshot;
      ImageView imgItemHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHeadshot == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      return new ItemShopItemBinding((ConstraintLayout) rootView, clItemView, imgItemHeadshot,
          tvItemName, tvItemPrice);
    }
    // id holds the value set just before the failed lookup. getResourceName gives a
    // package:id/entry string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
