/*
 * Binds the services panel layout and exposes its category controls, job preference list, new
 * service button and empty-state views as typed final fields. Inflation from
 * fragment_main_profiles_panel_service always ends in bind. bind looks up twelve children by ID
 * and uses the root itself as panelServices. The holder is built only when every lookup succeeds;
 * otherwise bind throws, naming the first missing ID.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnAddCategory;

  @NonNull
  public final ImageView btnEditPanelCategoryPen;

  @NonNull
  public final LinearLayout btnSelectCategory;

  @NonNull
  public final RecyclerView listCategoryJobPreference;

  @NonNull
  public final ConstraintLayout panelServices;

  @NonNull
  public final LinearLayout servicePanelBtnNewService;

  @NonNull
  public final Button servicePanelBtnNewServiceBtn;

  @NonNull
  public final FrameLayout servicePanelNoService;

  @NonNull
  public final LinearLayout servicePanelNoServiceHint;

  @NonNull
  public final TextView txtCategoryJobPreferenceJobMore;

  @NonNull
  public final TextView txtSelectedCategory;

  @NonNull
  public final TextView txtSubtitleCategory;

  /**
   * Receives the root twice, as rootView and as panelServices; the parameter order must match the
   * call at the end of bind, because several adjacent parameters share a type and a swap would
   * still compile.
   */
  private FragmentMainProfilesPanelServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView btnAddCategory,
      @NonNull ImageView btnEditPanelCategoryPen, @NonNull LinearLayout btnSelectCategory,
      @NonNull RecyclerView listCategoryJobPreference, @NonNull ConstraintLayout panelServices,
      @NonNull LinearLayout servicePanelBtnNewService,
      @NonNull Button servicePanelBtnNewServiceBtn, @NonNull FrameLayout servicePanelNoService,
      @NonNull LinearLayout servicePanelNoServiceHint,
      @NonNull TextView txtCategoryJobPreferenceJobMore, @NonNull TextView txtSelectedCategory,
      @NonNull TextView txtSubtitleCategory) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAddCategory = btnAddCategory;
    this.btnEditPanelCategoryPen = btnEditPanelCategoryPen;
    this.btnSelectCategory = btnSelectCategory;
    this.listCategoryJobPreference = listCategoryJobPreference;
    this.panelServices = panelServices;
    this.servicePanelBtnNewService = servicePanelBtnNewService;
    this.servicePanelBtnNewServiceBtn = servicePanelBtnNewServiceBtn;
    this.servicePanelNoService = servicePanelNoService;
    this.servicePanelNoServiceHint = servicePanelNoServiceHint;
    this.txtCategoryJobPreferenceJobMore = txtCategoryJobPreferenceJobMore;
    this.txtSelectedCategory = txtSelectedCategory;
    this.txtSubtitleCategory = txtSubtitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent supplies only layout params, and attachment is left
    // to the flag below; passing true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order below, and the first absent ID ends the block with that ID left in
    // id; for example, with barrier and txt_subtitle_category both missing, the exception names
    // barrier and nothing after it is checked.
    missingId: {
      id = R.id.barrier;
      // The Barrier is required like any other child, so a layout without this ID fails even
      // though a barrier is a layout helper rather than a visible widget.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add_category;
      ImageView btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btn_edit_panel_category_pen;
      ImageView btnEditPanelCategoryPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPanelCategoryPen == null) {
        break missingId;
      }

      id = R.id.btn_select_category;
      LinearLayout btnSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCategory == null) {
        break missingId;
      }

      id = R.id.list_category_job_preference;
      RecyclerView listCategoryJobPreference = ViewBindings.findChildViewById(rootView, id);
      if (listCategoryJobPreference == null) {
        break missingId;
      }

      // Here the root cast comes after five lookups, so for a root that is not a ConstraintLayout,
      // a missing barrier is reported as a NullPointerException before the cast can throw
      // ClassCastException.
      ConstraintLayout panelServices = (ConstraintLayout) rootView;

      id = R.id.service_panel_btn_new_service;
      LinearLayout servicePanelBtnNewService = ViewBindings.findChildViewById(rootView, id);
      if (servicePanelBtnNewService == null) {
        break missingId;
      }

      // service_panel_btn_new_service and service_panel_btn_new_service_btn are required as
      // separate views of different types, so renaming either ID in the layout makes bind throw.
      id = R.id.service_panel_btn_new_service_btn;
      Button servicePanelBtnNewServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (servicePanelBtnNewServiceBtn == null) {
        break missingId;
      }

      id = R.id.service_panel_no_service;
      FrameLayout servicePanelNoService = ViewBindings.findChildViewById(rootView, id);
      if (servicePanelNoService == null) {
        break missingId;
      }

      id = R.id.service_panel_no_service_hint;
      LinearLayout servicePanelNoServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (servicePanelNoServiceHint == null) {
        break missingId;
      }

      id = R.id.txt_category_job_preference_job_more;
      TextView txtCategoryJobPreferenceJobMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryJobPreferenceJobMore == null) {
        break missingId;
      }

      id = R.id.txt_selected_category;
      TextView txtSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCategory == null) {
        break missingId;
      }

      id = R.id.txt_subtitle_category;
      TextView txtSubtitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleCategory == null) {
        break missingId;
      }

      // The argument order mirrors the constructor, and the root appears twice: cast again here as
      // rootView, and already held as panelServices.
      return new FragmentMainProfilesPanelServiceBinding((ConstraintLayout) rootView, barrier,
          btnAddCategory, btnEditPanelCategoryPen, btnSelectCategory, listCategoryJobPreference,
          panelServices, servicePanelBtnNewService, servicePanelBtnNewServiceBtn,
          servicePanelNoService, servicePanelNoServiceHint, txtCategoryJobPreferenceJobMore,
          txtSelectedCategory, txtSubtitleCategory);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
