/*
 * Binds the toolbar_shop_sales_settings layout, a LinearLayout root, to typed fields for a back
 * button, a delete image and a title. inflate creates the tree and calls bind. bind requires all
 * three children, reuses the root as toolbarPanel and passes everything to the private
 * constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ToolbarShopSalesSettingsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  /**
   * Typed as ImageView, while btnBack is an ImageButton.
   */
  public final ImageView btnDelete;

  /**
   * The same LinearLayout as rootView; bind takes it from the root, not from an id.
   */
  public final LinearLayout toolbarPanel;

  public final AppCompatTextView tvToolbarTitle;

  private ToolbarShopSalesSettingsBinding(LinearLayout rootView,
      ImageButton btnBack, ImageView btnDelete,
      LinearLayout toolbarPanel, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.toolbarPanel = toolbarPanel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarShopSalesSettingsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ToolbarShopSalesSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_shop_sales_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarShopSalesSettingsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The order is back, delete, root cast, title: a missing btn_delete is reported before the
    // title is ever looked up.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      LinearLayout toolbarPanel = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarShopSalesSettingsBinding((LinearLayout) rootView, btnBack, btnDelete,
          toolbarPanel, tvToolbarTitle);
    }
    // The integer id is turned into its resource name so the NullPointerException names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
