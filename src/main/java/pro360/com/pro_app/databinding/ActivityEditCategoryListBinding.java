/*
 * Gives an activity typed references to the five views in the activity_edit_category_list layout:
 * a save button, a plain view named gray, a RecyclerView, a progress bar and the app's
 * CustomSearchView. Both inflate overloads lead to bind, which resolves each id in alphabetical
 * order and throws on the first one it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomSearchView;

public final class ActivityEditCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as plain View, so no cast to a narrower widget type is applied when it is found, and
   * any view class with this id is accepted.
   */
  @NonNull
  public final View gray;

  @NonNull
  public final RecyclerView listServiceCategory;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An app-defined view type; the lookup casts to it, so a view with id search_bar of another
   * class throws ClassCastException.
   */
  @NonNull
  public final CustomSearchView searchBar;

  private ActivityEditCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull View gray, @NonNull RecyclerView listServiceCategory,
      @NonNull ProgressBar progressBar, @NonNull CustomSearchView searchBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gray = gray;
    this.listServiceCategory = listServiceCategory;
    this.progressBar = progressBar;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns the layout root, then adds that root to the
   * parent only when attachToParent is true. Passing true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityEditCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported below.
    int id;
    // Every failed lookup breaks out to the error path below this block; the return inside the
    // block is reached only when all five views are found.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gray;
      View gray = ViewBindings.findChildViewById(rootView, id);
      if (gray == null) {
        break missingId;
      }

      id = R.id.list_service_category;
      RecyclerView listServiceCategory = ViewBindings.findChildViewById(rootView, id);
      if (listServiceCategory == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CustomSearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityEditCategoryListBinding((ConstraintLayout) rootView, btnSave, gray,
          listServiceCategory, progressBar, searchBar);
    }
    // id holds the failed lookup's id, so the message names only the first missing view in
    // alphabetical order; a missing gray appears as pro360.com.pro_app:id/gray.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
