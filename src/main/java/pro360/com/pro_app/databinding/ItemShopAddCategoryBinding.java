/*
 * Gives typed access to the item_shop_add_category layout: a ConstraintLayout root holding a
 * LinearLayout and a text view, each found by ID. inflate creates the tree and hands its root to
 * bind. bind returns a complete instance or throws a NullPointerException naming the first absent
 * ID, so every public field of a returned binding is set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemShopAddCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout located by ID below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout btnAddCategory;

  @NonNull
  public final TextView tvAddCategory;

  private ItemShopAddCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddCategory, @NonNull TextView tvAddCategory) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.tvAddCategory = tvAddCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false, then attaches manually only when asked. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ItemShopAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddCategoryBinding bind(@NonNull View rootView) {
    // The lookup order is btn_add_category, then tv_add_category. If the first is missing, the
    // second is never searched and the message names the first.
    int id;
    missingId: {
      id = R.id.btn_add_category;
      LinearLayout btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      return new ItemShopAddCategoryBinding((ConstraintLayout) rootView, btnAddCategory,
          tvAddCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
