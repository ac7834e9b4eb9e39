/*
 * Binds the company selection layout: a RecyclerView list plus an included toolbar. Its shape
 * matches the category list binding, but it inflates its own layout resource. bind resolves
 * list_view first, then the toolbar view, which it wraps in a ToolbarCloseBackBinding. A missing
 * id makes it throw a NullPointerException naming that id, so callers get either a fully populated
 * binding or an exception.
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

public final class ActivityShopSelectCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ToolbarCloseBackBinding toolbar;

  private ActivityShopSelectCompanyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityShopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. An
    // explicit addView follows only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_shop_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSelectCompanyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // The first id that fails in this order is the one reported. For example, with only toolbar
    // missing, id holds R.id.toolbar when the block exits.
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
      // ToolbarCloseBackBinding.bind receives only the found toolbar view, not the whole tree.
      ToolbarCloseBackBinding binding_toolbar = ToolbarCloseBackBinding.bind(toolbar);

      return new ActivityShopSelectCompanyBinding((ConstraintLayout) rootView, listView,
          binding_toolbar);
    }
    // The id is turned into its resource name so the exception text is readable. This lookup needs
    // the id to exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
