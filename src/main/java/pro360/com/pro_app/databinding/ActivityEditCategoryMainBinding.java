/*
 * Holds typed references to the views of the activity_edit_category_main layout, so callers reach
 * them as fields instead of repeating lookups. Either inflate method builds the view tree and
 * passes it to bind. bind finds each required view by ID, wraps the two included sub-layouts in
 * their own binding objects, and hands everything to the private constructor. Fields are final and
 * set once there, so a returned object has every reference filled, and a missing view throws
 * instead of producing a partial object.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityEditCategoryMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnHintQuotePrice;

  @NonNull
  public final ImageView btnRemoveCategory;

  @NonNull
  public final LinearLayout btnShowService;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout listAutoQuoteSteps;

  @NonNull
  public final LinearLayout listSteps;

  @NonNull
  public final LinearLayout llAutoQuoteSteps;

  @NonNull
  public final LinearLayout llCertBanner;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final FrameLayout panelLoading;

  /**
   * This holds the binding of an included layout, not a view. It is created by
   * ItemCategoryServiceHeaderBinding.bind on the view found under R.id.panel_total_count, and
   * stepServiceDescription below works the same way.
   */
  @NonNull
  public final ItemCategoryServiceHeaderBinding panelTotalCount;

  @NonNull
  public final ItemEditCategoryMainStepBinding stepServiceDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEditCategoryMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout btnHintQuotePrice,
      @NonNull ImageView btnRemoveCategory, @NonNull LinearLayout btnShowService,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout listAutoQuoteSteps,
      @NonNull LinearLayout listSteps, @NonNull LinearLayout llAutoQuoteSteps,
      @NonNull LinearLayout llCertBanner, @NonNull LinearLayout llSteps,
      @NonNull FrameLayout panelLoading, @NonNull ItemCategoryServiceHeaderBinding panelTotalCount,
      @NonNull ItemEditCategoryMainStepBinding stepServiceDescription, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHintQuotePrice = btnHintQuotePrice;
    this.btnRemoveCategory = btnRemoveCategory;
    this.btnShowService = btnShowService;
    this.clContent = clContent;
    this.listAutoQuoteSteps = listAutoQuoteSteps;
    this.listSteps = listSteps;
    this.llAutoQuoteSteps = llAutoQuoteSteps;
    this.llCertBanner = llCertBanner;
    this.llSteps = llSteps;
    this.panelLoading = panelLoading;
    this.panelTotalCount = panelTotalCount;
    this.stepServiceDescription = stepServiceDescription;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from one and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while
    // passing parent still lets its layout parameters be applied. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_edit_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it below.
    int id;
    // Each lookup breaks out of this labeled block at the first missing view and skips the rest.
    // For example, if btn_back is present but btn_hint_quote_price is absent, id still holds
    // R.id.btn_hint_quote_price when control reaches the throw. Assigning a found view to a typed
    // local casts it, so a view of another class under that ID throws ClassCastException.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_hint_quote_price;
      LinearLayout btnHintQuotePrice = ViewBindings.findChildViewById(rootView, id);
      if (btnHintQuotePrice == null) {
        break missingId;
      }

      id = R.id.btn_remove_category;
      ImageView btnRemoveCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCategory == null) {
        break missingId;
      }

      id = R.id.btn_show_service;
      LinearLayout btnShowService = ViewBindings.findChildViewById(rootView, id);
      if (btnShowService == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.list_auto_quote_steps;
      LinearLayout listAutoQuoteSteps = ViewBindings.findChildViewById(rootView, id);
      if (listAutoQuoteSteps == null) {
        break missingId;
      }

      id = R.id.list_steps;
      LinearLayout listSteps = ViewBindings.findChildViewById(rootView, id);
      if (listSteps == null) {
        break missingId;
      }

      id = R.id.ll_auto_quote_steps;
      LinearLayout llAutoQuoteSteps = ViewBindings.findChildViewById(rootView, id);
      if (llAutoQuoteSteps == null) {
        break missingId;
      }

      id = R.id.ll_cert_banner;
      LinearLayout llCertBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCertBanner == null) {
        break missingId;
      }

      id = R.id.ll_steps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = R.id.panel_total_count;
      View panelTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (panelTotalCount == null) {
        break missingId;
      }
      // The included layout's own bind runs at this point, so any failure inside it surfaces
      // before the remaining IDs here are checked.
      ItemCategoryServiceHeaderBinding binding_panelTotalCount = ItemCategoryServiceHeaderBinding.bind(panelTotalCount);

      id = R.id.step_service_description;
      View stepServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepServiceDescription == null) {
        break missingId;
      }
      ItemEditCategoryMainStepBinding binding_stepServiceDescription = ItemEditCategoryMainStepBinding.bind(stepServiceDescription);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, so any other root throws
      // ClassCastException even when every child is found.
      return new ActivityEditCategoryMainBinding((ConstraintLayout) rootView, btnBack,
          btnHintQuotePrice, btnRemoveCategory, btnShowService, clContent, listAutoQuoteSteps,
          listSteps, llAutoQuoteSteps, llCertBanner, llSteps, panelLoading, binding_panelTotalCount,
          binding_stepServiceDescription, toolbar, toolbarTitle);
    }
    // Reached only through a break. Only the first missing view is reported, and getResourceName
    // gives it in package:type/entry form rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
