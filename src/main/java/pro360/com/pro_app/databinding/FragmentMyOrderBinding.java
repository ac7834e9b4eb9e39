package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.OnlyVerticalSwipeRefreshLayout;

/** A view binding for the fragment that represents the UI for Order List Screen */
public final class FragmentMyOrderBinding implements ViewBinding {
  /**
   * Holds the same object as swipeRefreshLayout, because the refresh layout is the root of this
   * layout.
   */
  @NonNull
  private final OnlyVerticalSwipeRefreshLayout rootView;

  /**
   * The layout bound from the cl_empty view ID.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  /** An image shown in the empty state, when there are no orders. */
  @NonNull
  public final ImageView imgEmpty;

  /** A recycler view to use in order to display the list of orders. */
  @NonNull
  public final RecyclerView rvOrders;

  /** The swipe-to-refresh layout, which is also the root view. */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  /** A tab layout to use in order to contain the tabs for switching between lists of orders. */
  @NonNull
  public final TabLayout tabLayout;

  /** A text shown in the empty state, when there are no orders. */
  @NonNull
  public final TextView tvEmpty;

  private FragmentMyOrderBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView imgEmpty,
      @NonNull RecyclerView rvOrders,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.imgEmpty = imgEmpty;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public OnlyVerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent only supplying layout parameters. Inflating attached
    // would return the parent, not the layout's root, and bind() needs the root.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // Not looked up by ID: the root itself is the refresh layout, so no missing-ID check applies
      // here.
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentMyOrderBinding((OnlyVerticalSwipeRefreshLayout) rootView, clEmpty, imgEmpty,
          rvOrders, swipeRefreshLayout, tabLayout, tvEmpty);
    }
    // id still holds the ID of the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
