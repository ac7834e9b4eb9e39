/*
 * Exposes the views of the activity_edit_category_area layout as final fields on a binding whose
 * root is a LinearLayout. The fields cover two lists, a header checkbox area, next-button
 * controls, several texts, and a nested ToolbarEditCategoryBinding. inflate builds the tree and
 * passes its root to bind. bind resolves every id in a fixed order and constructs the object only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first id that
 * was missing.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditCategoryAreaBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout root to that class; unlike the other
   * bindings here that look up child ids, the root is not a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkboxHeader;

  @NonNull
  public final RecyclerView listServiceArea;

  @NonNull
  public final RecyclerView listServiceCounty;

  @NonNull
  public final ConstraintLayout panelAreaHeader;

  @NonNull
  public final ProgressBar progressBarNext;

  /**
   * A nested binding whose root is the toolbar_panel view, not a plain view.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView txtHeaderCheckbox;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtSubtitle;

  /**
   * Only bind calls this, after every one of the ten child values has been found.
   */
  private ActivityEditCategoryAreaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull CheckBox checkboxHeader,
      @NonNull RecyclerView listServiceArea, @NonNull RecyclerView listServiceCounty,
      @NonNull ConstraintLayout panelAreaHeader, @NonNull ProgressBar progressBarNext,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView txtHeaderCheckbox,
      @NonNull TextView txtInfo, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkboxHeader = checkboxHeader;
    this.listServiceArea = listServiceArea;
    this.listServiceCounty = listServiceCounty;
    this.panelAreaHeader = panelAreaHeader;
    this.progressBarNext = progressBarNext;
    this.toolbarPanel = toolbarPanel;
    this.txtHeaderCheckbox = txtHeaderCheckbox;
    this.txtInfo = txtInfo;
    this.txtSubtitle = txtSubtitle;
  }

  /**
   * Returns LinearLayout rather than View, so callers can adjust orientation or other LinearLayout
   * settings without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root's layout params are not
    // derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so root is the layout's own top view. The parent
    // only influences which layout params the root receives.
    View root = inflater.inflate(R.layout.activity_edit_category_area, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from btn_next to txt_subtitle in order. If panel_area_header and txt_info are both
   * absent, the exception reports panel_area_header, the first failing check.
   */
  @NonNull
  public static ActivityEditCategoryAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox_header;
      CheckBox checkboxHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHeader == null) {
        break missingId;
      }

      id = R.id.list_service_area;
      RecyclerView listServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (listServiceArea == null) {
        break missingId;
      }

      id = R.id.list_service_county;
      RecyclerView listServiceCounty = ViewBindings.findChildViewById(rootView, id);
      if (listServiceCounty == null) {
        break missingId;
      }

      id = R.id.panel_area_header;
      ConstraintLayout panelAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (panelAreaHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Fetched as a plain View; the following line turns it into a ToolbarEditCategoryBinding
      // before txt_header_checkbox is checked.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.txt_header_checkbox;
      TextView txtHeaderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderCheckbox == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; passing a root of another type throws ClassCastException
      // even if all children were found.
      return new ActivityEditCategoryAreaBinding((LinearLayout) rootView, btnNext, checkboxHeader,
          listServiceArea, listServiceCounty, panelAreaHeader, progressBarNext, binding_toolbarPanel,
          txtHeaderCheckbox, txtInfo, txtSubtitle);
    }
    // Only a break reaches here. getResourceName expands the failing id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
