/*
 * Binds item_order_detail_stage, whose LinearLayout root is itself the llStageList field, so bind
 * makes no child lookups and cannot fail on a missing view. Inflation follows the same path as the
 * other bindings: inflate, an optional addView on the parent, then bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class ItemOrderDetailStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStageList;

  private ItemOrderDetailStageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStageList) {
    this.rootView = rootView;
    this.llStageList = llStageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_detail_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailStageBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding holding nulls
    // in its @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so getRoot and llStageList return one view.
    LinearLayout llStageList = (LinearLayout) rootView;

    return new ItemOrderDetailStageBinding((LinearLayout) rootView, llStageList);
  }
}
