/*
 * Wraps the dialog_pricing_info layout so callers can reach its LinearLayout root, the
 * panelVariableFee panel and the txtPrice text without doing their own lookups. Both inflate
 * overloads end in bind. bind resolves each child by id exactly once and stops at the first absent
 * one, so every public field is non-null for the life of the object.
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

public final class DialogPricingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelVariableFee;

  @NonNull
  public final TextView txtPrice;

  private DialogPricingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelVariableFee, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.panelVariableFee = panelVariableFee;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPricingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPricingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false, so parent only supplies layout
    // params and the attach is done on the next line; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pricing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPricingInfoBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still names the
    // view that was not found. For example, if panel_variable_fee exists but txt_price does not,
    // the message carries the resource name of R.id.txt_price.
    int id;
    missingId: {
      id = R.id.panel_variable_fee;
      LinearLayout panelVariableFee = ViewBindings.findChildViewById(rootView, id);
      if (panelVariableFee == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; passing a view of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogPricingInfoBinding((LinearLayout) rootView, panelVariableFee, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
