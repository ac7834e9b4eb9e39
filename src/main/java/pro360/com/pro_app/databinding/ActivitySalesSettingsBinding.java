/*
 * Binds the sales-settings screen's layout to typed fields for its containers, images, texts,
 * fee-info row and a nested toolbar binding. inflate() loads R.layout.activity_sales_settings,
 * optionally adds the result to a parent, and hands the root to bind(). bind() resolves nine
 * children in a fixed order, delegating the included toolbar to
 * ToolbarShopSalesSettingsBinding.bind. Construction succeeds only when every lookup returns a
 * view; otherwise the first missing id is reported in an exception.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivitySalesSettingsBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot(); it is the inflated or supplied root itself, not a
   * copy or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clServiceInstructions;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout llShopFeeInfo;

  /**
   * The toolbar is an included layout, so it is stored as its own binding, and its children are
   * reached as toolbar's fields rather than from this class.
   */
  @NonNull
  public final ToolbarShopSalesSettingsBinding toolbar;

  @NonNull
  public final TextView tvInstructionsDesc;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySalesSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clServiceInstructions, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView imgArrow, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout llShopFeeInfo, @NonNull ToolbarShopSalesSettingsBinding toolbar,
      @NonNull TextView tvInstructionsDesc, @NonNull TextView tvInstructionsTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clServiceInstructions = clServiceInstructions;
    this.clTitle = clTitle;
    this.imgArrow = imgArrow;
    this.imgQuestion = imgQuestion;
    this.llShopFeeInfo = llShopFeeInfo;
    this.toolbar = toolbar;
    this.tvInstructionsDesc = tvInstructionsDesc;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so any layout_ attributes on the root are not applied
    // by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root even when a
    // parent is given; the parent is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.activity_sales_settings, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here, so callers must pass a
      // parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, naming the last looked-up id.
    int id;
    // Lookups stop at the first failure, so only one missing id is ever reported. If both
    // img_arrow and tv_title are absent, only img_arrow is named, because tv_title is never
    // reached.
    missingId: {
      id = R.id.cl_service_instructions;
      ConstraintLayout clServiceInstructions = ViewBindings.findChildViewById(rootView, id);
      if (clServiceInstructions == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.ll_shop_fee_info;
      LinearLayout llShopFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopFeeInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a generic View because this id belongs to the included layout's root, which
      // the nested binding then resolves.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarShopSalesSettingsBinding binding_toolbar = ToolbarShopSalesSettingsBinding.bind(toolbar);

      id = R.id.tv_instructions_desc;
      TextView tvInstructionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsDesc == null) {
        break missingId;
      }

      id = R.id.tv_instructions_title;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups above do
      // not check the root's own type.
      return new ActivitySalesSettingsBinding((ConstraintLayout) rootView, clServiceInstructions,
          clTitle, imgArrow, imgQuestion, llShopFeeInfo, binding_toolbar, tvInstructionsDesc,
          tvInstructionsTitle, tvTitle);
    }
    // After a break, id is the value set just before the failed lookup; getResourceName gives its
    // readable package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
