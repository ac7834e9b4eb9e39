/*
 * Binds the dialog_service_main_pricing_info layout, a ConstraintLayout root with nine required
 * children: a RecyclerView, a NestedScrollView, a divider view and several text views. inflate
 * builds the view tree and passes it to bind, which resolves each child by id and constructs the
 * binding only when all of them are found. The binding only holds references; any adapter or
 * content for listPricing is set up by the caller through the public field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogServiceMainPricingInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckAuto;

  @NonNull
  public final View divider;

  /**
   * Only the reference is stored; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView listPricing;

  @NonNull
  public final NestedScrollView panelContent;

  @NonNull
  public final TextView txtPriceAuto;

  @NonNull
  public final TextView txtPriceManual;

  @NonNull
  public final TextView txtPriceRange;

  @NonNull
  public final TextView txtPriceSubtitle;

  @NonNull
  public final TextView txtPriceTitle;

  /**
   * Private, so a binding exists only after bind has confirmed every view.
   */
  private DialogServiceMainPricingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckAuto, @NonNull View divider, @NonNull RecyclerView listPricing,
      @NonNull NestedScrollView panelContent, @NonNull TextView txtPriceAuto,
      @NonNull TextView txtPriceManual, @NonNull TextView txtPriceRange,
      @NonNull TextView txtPriceSubtitle, @NonNull TextView txtPriceTitle) {
    this.rootView = rootView;
    this.btnCheckAuto = btnCheckAuto;
    this.divider = divider;
    this.listPricing = listPricing;
    this.panelContent = panelContent;
    this.txtPriceAuto = txtPriceAuto;
    this.txtPriceManual = txtPriceManual;
    this.txtPriceRange = txtPriceRange;
    this.txtPriceSubtitle = txtPriceSubtitle;
    this.txtPriceTitle = txtPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceMainPricingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceMainPricingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params; attaching is done
    // below when requested.
    View root = inflater.inflate(R.layout.dialog_service_main_pricing_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceMainPricingInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The order of lookups decides which id is reported. If btn_check_auto and divider exist but
    // list_pricing does not, id is left on list_pricing and the message names it.
    missingId: {
      id = R.id.btn_check_auto;
      TextView btnCheckAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckAuto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_pricing;
      // The generic lookup result is cast on assignment. A view with this id that is not a
      // RecyclerView throws ClassCastException rather than breaking out.
      RecyclerView listPricing = ViewBindings.findChildViewById(rootView, id);
      if (listPricing == null) {
        break missingId;
      }

      id = R.id.panel_content;
      NestedScrollView panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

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

      id = R.id.txt_price_subtitle;
      TextView txtPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      // This cast throws if the given root is not a ConstraintLayout.
      return new DialogServiceMainPricingInfoBinding((ConstraintLayout) rootView, btnCheckAuto,
          divider, listPricing, panelContent, txtPriceAuto, txtPriceManual, txtPriceRange,
          txtPriceSubtitle, txtPriceTitle);
    }
    // getResourceName makes the error show the layout's id name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
