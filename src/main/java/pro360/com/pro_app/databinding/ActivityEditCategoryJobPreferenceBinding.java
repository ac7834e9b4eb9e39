/*
 * Gives an activity typed references to the views in the activity_edit_category_job_preference
 * layout. Two included layouts, the keyboard component and the toolbar, are wrapped in their own
 * bindings. Both inflate overloads lead to bind, which resolves each id in alphabetical order and
 * throws on the first one it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityEditCategoryJobPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout btnPriceInfo;

  @NonNull
  public final ImageView btnUpAction;

  /**
   * A nested binding built from the included keyboard component's root at cl_done, not a plain
   * view; the component's own views are reached through it.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final RecyclerView listCheck;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final ProgressBar progressBarNext;

  /**
   * A nested binding for the included toolbar, built the same way as clDone.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every
   * required view has been found.
   */
  private ActivityEditCategoryJobPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout btnPriceInfo, @NonNull ImageView btnUpAction,
      @NonNull ComponentKeyboardBinding clDone, @NonNull RecyclerView listCheck,
      @NonNull NestedScrollView nestedview, @NonNull ProgressBar progressBarNext,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPriceInfo = btnPriceInfo;
    this.btnUpAction = btnUpAction;
    this.clDone = clDone;
    this.listCheck = listCheck;
    this.nestedview = nestedview;
    this.progressBarNext = progressBarNext;
    this.toolbarPanel = toolbarPanel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryJobPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns the layout root rather than the parent, then
   * adds the root to the parent manually when asked. A true attachToParent with a null parent
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityEditCategoryJobPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_category_job_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryJobPreferenceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported below.
    int id;
    // A failed lookup breaks out to the error path after this block; success returns from inside
    // it.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_price_info;
      LinearLayout btnPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceInfo == null) {
        break missingId;
      }

      id = R.id.btn_up_action;
      ImageView btnUpAction = ViewBindings.findChildViewById(rootView, id);
      if (btnUpAction == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // The included keyboard component is fetched as a plain View, because only its root is
      // needed to build the nested binding on the next step.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Wraps the component root in ComponentKeyboardBinding, so clDone stores that binding rather
      // than the view found above.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.list_check;
      RecyclerView listCheck = ViewBindings.findChildViewById(rootView, id);
      if (listCheck == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEditCategoryJobPreferenceBinding((ConstraintLayout) rootView, btnNext,
          btnPriceInfo, btnUpAction, binding_clDone, listCheck, nestedview, progressBarNext,
          binding_toolbarPanel, txtTitle);
    }
    // id holds the id whose lookup failed; for example, a missing list_check is reported as
    // pro360.com.pro_app:id/list_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
