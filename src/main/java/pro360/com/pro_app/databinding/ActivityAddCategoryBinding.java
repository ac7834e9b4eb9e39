/*
 * Typed references to the views of the activity_add_category layout, built by inflate or bind.
 * bind looks up each required child by id, turns the included layouts into their own binding
 * objects, and throws with the first id it cannot find. inflate creates the layout and then
 * delegates to bind. Once an object is built, every field is non-null and fixed.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityAddCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  /**
   * A binding for an included layout rather than a plain view.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listGenre;

  @NonNull
  public final RecyclerView listSubGenre;

  @NonNull
  public final SearchView searchView;

  /**
   * A plain View, so any view type may sit under this id.
   */
  @NonNull
  public final View searchViewMask;

  /**
   * Also an included layout, bound through ToolbarCloseBackBinding.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  private ActivityAddCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout clFinish,
      @NonNull RecyclerView listCategory, @NonNull RecyclerView listGenre,
      @NonNull RecyclerView listSubGenre, @NonNull SearchView searchView,
      @NonNull View searchViewMask, @NonNull ToolbarCloseBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.clDone = clDone;
    this.clFinish = clFinish;
    this.listCategory = listCategory;
    this.listGenre = listGenre;
    this.listSubGenre = listSubGenre;
    this.searchView = searchView;
    this.searchViewMask = searchViewMask;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root view. Inflating with attach
    // set to true would return the parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and falls through to the throw. The return inside is reached
    // only when every view was found.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the lookups continue.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.cl_finish;
      ConstraintLayout clFinish = ViewBindings.findChildViewById(rootView, id);
      if (clFinish == null) {
        break missingId;
      }

      id = R.id.list_category;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.list_genre;
      RecyclerView listGenre = ViewBindings.findChildViewById(rootView, id);
      if (listGenre == null) {
        break missingId;
      }

      id = R.id.list_sub_genre;
      RecyclerView listSubGenre = ViewBindings.findChildViewById(rootView, id);
      if (listSubGenre == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_mask;
      View searchViewMask = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMask == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      // rootView is cast to ConstraintLayout, so the layout's root must be one.
      return new ActivityAddCategoryBinding((ConstraintLayout) rootView, btnFinish, binding_clDone,
          clFinish, listCategory, listGenre, listSubGenre, searchView, searchViewMask,
          binding_toolbarPanel);
    }
    // getResourceName gives the full name in package:type/entry form, such as a name ending in
    // id/btn_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
