/*
 * Binds the category search screen: a ConstraintLayout root holding a search field, a result list,
 * result and no-result panels, a progress bar, two TextView buttons and an included keyboard
 * component. inflate creates the tree and hands it to bind, which checks nine children in
 * declaration order and stops at the first one missing. The cl_done child is wrapped in its own
 * ComponentKeyboardBinding before the outer binding is built, so the outer object carries a nested
 * binding rather than a bare view. Any missing view surfaces as a NullPointerException naming its
 * resource.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityAddCategorySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNoResult;

  /**
   * Nested binding for the included keyboard layout, built from the cl_done child during bind
   * rather than stored as a raw View.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final RecyclerView listResult;

  @NonNull
  public final LinearLayout panelNoResult;

  @NonNull
  public final LinearLayout panelResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNoResult;

  private ActivityAddCategorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnNoResult,
      @NonNull ComponentKeyboardBinding clDone, @NonNull RecyclerView listResult,
      @NonNull LinearLayout panelNoResult, @NonNull LinearLayout panelResult,
      @NonNull ProgressBar progressBar, @NonNull SearchView searchView,
      @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNoResult = btnNoResult;
    this.clDone = clDone;
    this.listResult = listResult;
    this.panelNoResult = panelNoResult;
    this.panelResult = panelResult;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below; passing attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_add_category_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategorySearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_no_result;
      TextView btnNoResult = ViewBindings.findChildViewById(rootView, id);
      if (btnNoResult == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Fetched as a plain View because only its presence is checked at this step; typing it is
      // left to ComponentKeyboardBinding.bind.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Reached only after cl_done was found, so a missing include is reported with the cl_done
      // id; any further checks belong to ComponentKeyboardBinding.bind.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.list_result;
      RecyclerView listResult = ViewBindings.findChildViewById(rootView, id);
      if (listResult == null) {
        break missingId;
      }

      id = R.id.panel_no_result;
      LinearLayout panelNoResult = ViewBindings.findChildViewById(rootView, id);
      if (panelNoResult == null) {
        break missingId;
      }

      id = R.id.panel_result;
      LinearLayout panelResult = ViewBindings.findChildViewById(rootView, id);
      if (panelResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityAddCategorySearchBinding((ConstraintLayout) rootView, btnCancel,
          btnNoResult, binding_clDone, listResult, panelNoResult, panelResult, progressBar,
          searchView, txtNoResult);
    }
    // The resource name of the id left in id identifies the absent view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
