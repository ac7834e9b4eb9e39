/*
 * Holds typed references to the ViewPager2 and TabLayout of the fragment_shop_pager layout under
 * its ConstraintLayout root. inflate inflates the layout, attaches it if asked and passes the root
 * to bind. bind looks up both views by id and either builds the binding or throws, naming the
 * first id it did not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;

/**
 * A view binding class for fragment_shop_pager.xml
 */
public final class FragmentShopPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 pager;

  public final TabLayout tabLayout;

  /**
   * Only bind calls this constructor, after both views were found, so neither field is ever null.
   */
  private FragmentShopPagerBinding(ConstraintLayout rootView, ViewPager2 pager,
      TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself while still building
    // LayoutParams from parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // pager is checked before tab_layout, so when both are absent the message names pager, and
    // tab_layout is never looked up.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentShopPagerBinding((ConstraintLayout) rootView, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
