/*
 * Binds the item_shop_category_add layout, whose root is a LinearLayout exposed both by getRoot
 * and by itemCell, with one text view found beneath it. inflate builds the tree and passes its
 * root to bind. bind casts the root, looks up the text view, and either returns the binding or
 * throws naming the missing ID.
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

public final class ItemShopCategoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the single cast root.
   */
  @NonNull
  public final LinearLayout itemCell;

  @NonNull
  public final TextView tvAddCategory;

  private ItemShopCategoryAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemCell, @NonNull TextView tvAddCategory) {
    this.rootView = rootView;
    this.itemCell = itemCell;
    this.tvAddCategory = tvAddCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without being attached and is added to the parent only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemShopCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_category_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCategoryAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the labeled lookup, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout itemCell = (LinearLayout) rootView;

      // This is the only lookup, so it is the only ID the error message can ever report.
      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      return new ItemShopCategoryAddBinding((LinearLayout) rootView, itemCell, tvAddCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
