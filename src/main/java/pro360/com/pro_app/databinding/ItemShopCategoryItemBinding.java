/*
 * Binds the item_shop_category_item layout, whose ConstraintLayout root is exposed both as
 * clItemView and through getRoot, with four images and four text views found by ID beneath it.
 * inflate produces the tree and passes it to bind. bind runs the lookups in order and either
 * returns a fully populated instance or throws a NullPointerException naming the first ID it could
 * not find.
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

public final class ItemShopCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView because bind takes it by casting the root, not by searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgItemHeadshot;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  private ItemShopCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView imgDot,
      @NonNull ImageView imgItemHeadshot, @NonNull ImageView imgMore, @NonNull ImageView ivEye,
      @NonNull TextView tvItemName, @NonNull TextView tvItemStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.imgDot = imgDot;
    this.imgItemHeadshot = imgItemHeadshot;
    this.imgMore = imgMore;
    this.ivEye = ivEye;
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to supply layout parameters during inflation; attaching happens
   * afterwards through addView, and only when attachToParent is true.
   */
  @NonNull
  public static ItemShopCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryItemBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block. For example, if iv_eye is
    // absent, the error names iv_eye and the text view lookups are skipped.
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type fails with ClassCastException instead of
      // the missing-view message.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_item_headshot;
      ImageView imgItemHeadshot = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHeadshot == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the final lookup; reaching the constructor means all eight child views were found.
      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      return new ItemShopCategoryItemBinding((ConstraintLayout) rootView, clItemView, imgDot,
          imgItemHeadshot, imgMore, ivEye, tvItemName, tvItemStatus, tvPrice, tvSellCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
