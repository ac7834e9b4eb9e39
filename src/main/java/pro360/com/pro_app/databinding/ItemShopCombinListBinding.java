/*
 * Gives typed access to the views of the item_shop_combin_list layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind finds the
 * single required TextView and returns a binding, or throws a NullPointerException naming the id
 * it could not find.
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

public final class ItemShopCombinListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the root for both this field and llPlan, so the two refer to
   * the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final TextView tvPlanCombinName;

  /**
   * Private, so within this class an instance is only made by bind, after its lookup has
   * succeeded.
   */
  private ItemShopCombinListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlan,
      @NonNull TextView tvPlanCombinName) {
    this.rootView = rootView;
    this.llPlan = llPlan;
    this.tvPlanCombinName = tvPlanCombinName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCombinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params generated from it; the
   * view is added here instead, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemShopCombinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_combin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCombinListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    LinearLayout llPlan = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_plan_combin_name;
      TextView tvPlanCombinName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCombinName == null) {
        break missingId;
      }

      return new ItemShopCombinListBinding((LinearLayout) rootView, llPlan, tvPlanCombinName);
    }
    // Reached only through the break, with id still holding the id that was not found.
    // getResourceName turns it into a readable name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
