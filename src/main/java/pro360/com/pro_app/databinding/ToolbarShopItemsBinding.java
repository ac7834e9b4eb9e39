/*
 * Binds the toolbar_shop_items layout, a LinearLayout root, to typed fields for a back button,
 * search and setting images and a title. inflate defers to bind, which looks up four children and
 * reuses the root as toolbarPanel. It builds the binding only when all of them are present;
 * otherwise it throws with the missing view's name.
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

public final class ToolbarShopItemsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton btnBack;

  /**
   * Typed as ImageView, not as an ImageButton like btnBack; btnSetting is typed the same way.
   */
  public final ImageView btnSearch;

  public final ImageView btnSetting;

  public final LinearLayout toolbarPanel;

  public final AppCompatTextView tvToolbarTitle;

  private ToolbarShopItemsBinding(LinearLayout rootView, ImageButton btnBack,
      ImageView btnSearch, ImageView btnSetting,
      LinearLayout toolbarPanel, AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.btnSetting = btnSetting;
    this.toolbarPanel = toolbarPanel;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ToolbarShopItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarShopItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.toolbar_shop_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarShopItemsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups go back, search, setting, then the title after the root cast; if btn_search is
    // absent, the message names btn_search and the later views are never checked.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // This cast runs before the tv_toolbar_title lookup, so a wrong root type surfaces as
      // ClassCastException ahead of a missing-title error.
      LinearLayout toolbarPanel = (LinearLayout) rootView;

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarShopItemsBinding((LinearLayout) rootView, btnBack, btnSearch, btnSetting,
          toolbarPanel, tvToolbarTitle);
    }
    // Only a break reaches this line, so id is always the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
