/*
 * Gives typed access to the views of the item_shop_select_category layout, a ConstraintLayout with
 * an arrow image and two texts. The inflate overloads create the tree and hand it to bind. bind
 * uses the root as clView, finds three children in order, and returns a binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemShopSelectCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to clView, since bind passes the root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvServiceName;

  private ItemShopSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull ImageView imgArrow,
      @NonNull TextView tvCategoryName, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.clView = clView;
    this.imgArrow = imgArrow;
    this.tvCategoryName = tvCategoryName;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params at inflation; attachment happens through addView,
   * which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemShopSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopSelectCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // Checked in the order img_arrow, tv_category_name, tv_service_name. If tv_category_name
      // alone is absent, id equals R.id.tv_category_name at the break, and that name is reported.
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      return new ItemShopSelectCategoryBinding((ConstraintLayout) rootView, clView, imgArrow,
          tvCategoryName, tvServiceName);
    }
    // Only the break path reaches here; getResourceName converts the stored id into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
