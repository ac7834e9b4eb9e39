/*
 * Binds a layout holding one RecyclerView list and an included toolbar. inflate builds the tree
 * and hands its root to bind, which finds list_view, then finds toolbar as a plain View and wraps
 * it with ToolbarCloseBackBinding.bind. Callers therefore reach the toolbar's inner views through
 * a nested binding rather than through a View field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityShopSelectCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  private ActivityShopSelectCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listView, @NonNull ToolbarCloseBackBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSelectCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSelectCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the value returned is the layout root itself. It is
    // added to parent only on request, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shop_select_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSelectCategoryListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // list_view is checked before toolbar, so when both are absent the message names list_view.
    missingId: {
      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the toolbar id is found, so the included layout's own
      // lookups apply to that subtree alone.
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout. Any other root class throws
      // ClassCastException here.
      return new ActivityShopSelectCategoryListBinding((ConstraintLayout) rootView, listView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
