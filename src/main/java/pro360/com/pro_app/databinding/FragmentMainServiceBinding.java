/*
 * Binds fragment_main_service, a ConstraintLayout screen with a toolbar service name, setting and
 * expand images, an add-category button, a show-service row, a category RecyclerView, a loading
 * FrameLayout and a restricted-quote panel. Three included layouts, view_category_limitation,
 * view_charge_failed and view_is_prohibition, are held as nested bindings. inflate always leads to
 * bind. bind resolves thirteen children in field order, binds each include as soon as it is found,
 * and throws on the first absent id. The resulting object only holds references; showing, hiding
 * or filling any part is left to callers.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCategory;

  @NonNull
  public final ImageView btnSetting;

  /**
   * btnShowService is a LinearLayout used as this binding's only row-style control; its children
   * are not bound separately.
   */
  @NonNull
  public final LinearLayout btnShowService;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final RecyclerView listCategories;

  /**
   * A FrameLayout whose own children are not exposed here; callers work with it as a whole through
   * this field.
   */
  @NonNull
  public final FrameLayout panelLoading;

  @NonNull
  public final TextView textRestrictedQuote;

  @NonNull
  public final TextView txtToolbarServiceName;

  /**
   * This field, viewChargeFailed and viewIsProhibition are bindings for included layouts, so their
   * inner views are reached through those classes' fields and not as Views of this layout.
   */
  @NonNull
  public final DialogCategoryLimitationBinding viewCategoryLimitation;

  @NonNull
  public final ViewTopChargeFailedBinding viewChargeFailed;

  @NonNull
  public final DialogIsProhibitionServiceBinding viewIsProhibition;

  @NonNull
  public final ConstraintLayout viewRestrictedQuote;

  private FragmentMainServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCategory, @NonNull ImageView btnSetting,
      @NonNull LinearLayout btnShowService, @NonNull ImageView imgExpand,
      @NonNull RecyclerView listCategories, @NonNull FrameLayout panelLoading,
      @NonNull TextView textRestrictedQuote, @NonNull TextView txtToolbarServiceName,
      @NonNull DialogCategoryLimitationBinding viewCategoryLimitation,
      @NonNull ViewTopChargeFailedBinding viewChargeFailed,
      @NonNull DialogIsProhibitionServiceBinding viewIsProhibition,
      @NonNull ConstraintLayout viewRestrictedQuote) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.btnSetting = btnSetting;
    this.btnShowService = btnShowService;
    this.imgExpand = imgExpand;
    this.listCategories = listCategories;
    this.panelLoading = panelLoading;
    this.textRestrictedQuote = textRestrictedQuote;
    this.txtToolbarServiceName = txtToolbarServiceName;
    this.viewCategoryLimitation = viewCategoryLimitation;
    this.viewChargeFailed = viewChargeFailed;
    this.viewIsProhibition = viewIsProhibition;
    this.viewRestrictedQuote = viewRestrictedQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation, and the actual attach is the
    // explicit addView, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_main_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServiceBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves as the single failure exit: each failed lookup breaks out with id
    // already set to that view's id, so the thrown message always names the first failure in this
    // order.
    missingId: {
      id = R.id.btn_add_category;
      // The generic lookup casts on assignment, so a view with this id that is not a Button throws
      // ClassCastException rather than the missing-view exception.
      Button btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_show_service;
      LinearLayout btnShowService = ViewBindings.findChildViewById(rootView, id);
      if (btnShowService == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.list_categories;
      RecyclerView listCategories = ViewBindings.findChildViewById(rootView, id);
      if (listCategories == null) {
        break missingId;
      }

      id = R.id.panel_loading;
      FrameLayout panelLoading = ViewBindings.findChildViewById(rootView, id);
      if (panelLoading == null) {
        break missingId;
      }

      id = R.id.text_restricted_quote;
      TextView textRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictedQuote == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_service_name;
      TextView txtToolbarServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarServiceName == null) {
        break missingId;
      }

      id = R.id.view_category_limitation;
      // Looked up as a plain View because its concrete type belongs to the included layout; the
      // next line's bind performs that layout's own checks and can throw before later ids are
      // examined.
      View viewCategoryLimitation = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryLimitation == null) {
        break missingId;
      }
      DialogCategoryLimitationBinding binding_viewCategoryLimitation = DialogCategoryLimitationBinding.bind(viewCategoryLimitation);

      id = R.id.view_charge_failed;
      // view_charge_failed is bound only after the category-limitation include binds successfully;
      // a fault inside either include stops bind at that point.
      View viewChargeFailed = ViewBindings.findChildViewById(rootView, id);
      if (viewChargeFailed == null) {
        break missingId;
      }
      ViewTopChargeFailedBinding binding_viewChargeFailed = ViewTopChargeFailedBinding.bind(viewChargeFailed);

      id = R.id.view_is_prohibition;
      // The third include; its binding is built before view_restricted_quote is looked up, so a
      // missing restricted-quote panel is reported only if all three includes bound.
      View viewIsProhibition = ViewBindings.findChildViewById(rootView, id);
      if (viewIsProhibition == null) {
        break missingId;
      }
      DialogIsProhibitionServiceBinding binding_viewIsProhibition = DialogIsProhibitionServiceBinding.bind(viewIsProhibition);

      id = R.id.view_restricted_quote;
      ConstraintLayout viewRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewRestrictedQuote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; all thirteen parts are in hand by now,
      // three of them as nested bindings.
      return new FragmentMainServiceBinding((ConstraintLayout) rootView, btnAddCategory, btnSetting,
          btnShowService, imgExpand, listCategories, panelLoading, textRestrictedQuote,
          txtToolbarServiceName, binding_viewCategoryLimitation, binding_viewChargeFailed,
          binding_viewIsProhibition, viewRestrictedQuote);
    }
    // The resource name makes the failure readable, for example naming R.id.panel_loading if that
    // FrameLayout is absent while all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
