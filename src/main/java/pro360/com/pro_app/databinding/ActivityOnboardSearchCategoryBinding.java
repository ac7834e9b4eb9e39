/*
 * Binds the activity_onboard_search_category layout to typed fields: eight plain views plus a
 * nested ComponentKeyboardBinding for the view with id cl_done. The inflate overloads create the
 * view tree and pass it to bind. bind finds each id under the root in a fixed order and builds the
 * binding only when all nine are present. The first id that cannot be found ends the search and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityOnboardSearchCategoryBinding implements ViewBinding {
  /**
   * ConstraintLayout root that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNoResult;

  /**
   * Binding built over the cl_done view rather than the view itself.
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

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView. The view declared
   * under search_view must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtNoResult;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityOnboardSearchCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityOnboardSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate with attach false gives the root layout params from it. The root is
   * then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityOnboardSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboard_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardSearchCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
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

      // cl_done is looked up as a plain View and wrapped only after its null check. A miss here
      // still reports cl_done, and the later lookups continue after the nested bind.
      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      // For example, if list_result is missing, id now holds R.id.list_result and the break skips
      // the remaining five lookups.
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

      return new ActivityOnboardSearchCategoryBinding((ConstraintLayout) rootView, btnCancel,
          btnNoResult, binding_clDone, listResult, panelNoResult, panelResult, progressBar,
          searchView, txtNoResult);
    }
    // getResourceName gives the id's full name, such as package:id/list_result, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
