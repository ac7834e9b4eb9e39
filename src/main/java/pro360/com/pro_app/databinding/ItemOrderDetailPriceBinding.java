/*
 * Binds item_order_detail_price, whose root is a LinearLayout containing the ll_order_income and
 * ll_pay_amount LinearLayouts and the tv_income and tv_pay_amount TextViews. bind searches for
 * these four under the root in a fixed order. It returns a binding with final fields once all are
 * found, and otherwise throws a NullPointerException naming the first id that was not found.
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

public final class ItemOrderDetailPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderIncome;

  @NonNull
  public final LinearLayout llPayAmount;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvPayAmount;

  /**
   * Private constructor, reached only from bind with every view already checked non-null.
   */
  private ItemOrderDetailPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderIncome, @NonNull LinearLayout llPayAmount,
      @NonNull TextView tvIncome, @NonNull TextView tvPayAmount) {
    this.rootView = rootView;
    this.llOrderIncome = llOrderIncome;
    this.llPayAmount = llPayAmount;
    this.tvIncome = tvIncome;
    this.tvPayAmount = tvPayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only decides the LayoutParams. When
    // attachToParent is true, addView attaches the root and the parent must not be null.
    View root = inflater.inflate(R.layout.item_order_detail_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPriceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first missing id wins. With ll_pay_amount and tv_income both absent, id stops at
    // R.id.ll_pay_amount and the message names it.
    missingId: {
      id = R.id.ll_order_income;
      LinearLayout llOrderIncome = ViewBindings.findChildViewById(rootView, id);
      if (llOrderIncome == null) {
        break missingId;
      }

      id = R.id.ll_pay_amount;
      LinearLayout llPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException after the
      // lookups succeed.
      return new ItemOrderDetailPriceBinding((LinearLayout) rootView, llOrderIncome, llPayAmount,
          tvIncome, tvPayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
