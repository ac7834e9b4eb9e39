/*
 * Gives typed access to the views of the item_shop_label layout, a LinearLayout root with a
 * CheckBox and a TextView. The inflate methods create the tree and pass it to bind. bind looks up
 * the two children, reuses the root as llLabel, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemShopLabelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in llLabel.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOption;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvOption;

  private ItemShopLabelBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOption,
      @NonNull LinearLayout llLabel, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cbOption = cbOption;
    this.llLabel = llLabel;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent only affects the generated layout params. Attaching is done afterwards by
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemShopLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLabelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // cb_option is looked up before the root is cast. A layout lacking the checkbox therefore
      // reports the missing id even if the root is not a LinearLayout.
      id = R.id.cb_option;
      CheckBox cbOption = ViewBindings.findChildViewById(rootView, id);
      if (cbOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other view type; no lookup is needed, since
      // llLabel is the root.
      LinearLayout llLabel = (LinearLayout) rootView;

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemShopLabelBinding((LinearLayout) rootView, cbOption, llLabel, tvOption);
    }
    // id is the last value assigned before the break: cb_option or tv_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
