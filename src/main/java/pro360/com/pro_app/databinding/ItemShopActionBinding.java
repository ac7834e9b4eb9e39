/*
 * Binds the item_shop_action layout, whose ConstraintLayout root is exposed both through getRoot
 * and through clView, together with two text views found by ID. inflate produces the tree and
 * calls bind. bind checks each text view and either returns the binding or throws with the
 * resource name of the first one that is missing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemShopActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through clView and through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvRemainCount;

  private ItemShopActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull TextView tvActionName,
      @NonNull TextView tvRemainCount) {
    this.rootView = rootView;
    this.clView = clView;
    this.tvActionName = tvActionName;
    this.tvRemainCount = tvRemainCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopActionBinding bind(@NonNull View rootView) {
    // The root is cast before any ID is assigned. A root that is not a ConstraintLayout therefore
    // throws ClassCastException rather than the missing-view exception.
    int id;
    missingId: {
      ConstraintLayout clView = (ConstraintLayout) rootView;

      // Only two lookups follow. For example, a tree lacking tv_remain_count fails with that name
      // after tv_action_name has already been found.
      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_remain_count;
      TextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      return new ItemShopActionBinding((ConstraintLayout) rootView, clView, tvActionName,
          tvRemainCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
