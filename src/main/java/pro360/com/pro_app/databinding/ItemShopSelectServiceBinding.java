/*
 * Gives typed access to the views of the item_shop_select_service layout, a ConstraintLayout with
 * two images and one text. Either inflate overload builds the tree and calls bind. bind resolves
 * the three children by id in a set order and returns a binding, or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemShopSelectServiceBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final TextView tvCategoryName;

  private ItemShopSelectServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgService,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgService = imgService;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSelectServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while inflating, but attaching is left to addView here. A
   * null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ItemShopSelectServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_select_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSelectServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run img_arrow, img_service, tv_category_name, and each sets id first. If both
      // images are absent, only img_arrow is named in the exception.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemShopSelectServiceBinding((ConstraintLayout) rootView, imgArrow, imgService,
          tvCategoryName);
    }
    // The message is the fixed prefix followed by the resource name, in package:id/entry form, of
    // the id that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
