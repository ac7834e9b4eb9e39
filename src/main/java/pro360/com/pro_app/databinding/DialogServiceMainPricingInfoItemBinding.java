/*
 * Binds the dialog_service_main_pricing_info_item layout, a LinearLayout holding three required
 * text views. inflate builds the tree and passes it to bind, which looks up the three views by id
 * and builds the binding only if all are found. The same three ids are also looked up by
 * DialogServiceMainPricingInfoBinding. Each lookup is scoped to the root it is given, so each
 * binding finds the copies under its own tree.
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

public final class DialogServiceMainPricingInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPriceAuto;

  @NonNull
  public final TextView txtPriceManual;

  @NonNull
  public final TextView txtPriceRange;

  /**
   * Private; bind supplies all four references after checking each for null.
   */
  private DialogServiceMainPricingInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtPriceAuto, @NonNull TextView txtPriceManual,
      @NonNull TextView txtPriceRange) {
    this.rootView = rootView;
    this.txtPriceAuto = txtPriceAuto;
    this.txtPriceManual = txtPriceManual;
    this.txtPriceRange = txtPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceMainPricingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceMainPricingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only contributes layout params, and the add below
    // happens only when asked.
    View root = inflater.inflate(R.layout.dialog_service_main_pricing_info_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceMainPricingInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A break leaves id on the first missing view. For example, if txt_price_auto is found but
    // txt_price_manual is not, the message names txt_price_manual.
    missingId: {
      id = R.id.txt_price_auto;
      TextView txtPriceAuto = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceAuto == null) {
        break missingId;
      }

      id = R.id.txt_price_manual;
      TextView txtPriceManual = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceManual == null) {
        break missingId;
      }

      id = R.id.txt_price_range;
      TextView txtPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceRange == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogServiceMainPricingInfoItemBinding((LinearLayout) rootView, txtPriceAuto,
          txtPriceManual, txtPriceRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
