/*
 * Binds the tab_custom_arrow layout, whose root LinearLayout also serves as layoutBusinessName,
 * plus an ImageView and a TextView found by id. bind looks up icon_business_expand and
 * tab_title_name in that order, throwing with the first missing id's name, and otherwise builds
 * the binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class TabCustomArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBusinessExpand;

  /**
   * Not looked up by id: bind assigns it the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutBusinessName;

  @NonNull
  public final TextView tabTitleName;

  private TabCustomArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBusinessExpand, @NonNull LinearLayout layoutBusinessName,
      @NonNull TextView tabTitleName) {
    this.rootView = rootView;
    this.iconBusinessExpand = iconBusinessExpand;
    this.layoutBusinessName = layoutBusinessName;
    this.tabTitleName = tabTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_custom_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to LinearLayout between the two lookups, so a root of another type throws
      // ClassCastException only once the icon has been found.
      id = R.id.icon_business_expand;
      ImageView iconBusinessExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconBusinessExpand == null) {
        break missingId;
      }

      // The root layout itself is the business name container.
      LinearLayout layoutBusinessName = (LinearLayout) rootView;

      id = R.id.tab_title_name;
      TextView tabTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleName == null) {
        break missingId;
      }

      // rootView fills two parameters, root and layoutBusinessName; only two of the three public
      // fields come from id lookups.
      return new TabCustomArrowBinding((LinearLayout) rootView, iconBusinessExpand,
          layoutBusinessName, tabTitleName);
    }
    // Names the id that was being searched when the block broke.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
