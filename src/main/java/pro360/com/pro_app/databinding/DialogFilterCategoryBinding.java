/*
 * Gives typed access to the fourteen views of the dialog_filter_category layout under a
 * LinearLayout root. They include three RecyclerViews, a search panel with an appcompat SearchView
 * and a clear icon, a selection panel with its divider, a no-result panel, and the apply, cancel,
 * clear and select controls. Inflate builds the tree and passes it to bind. Bind finds every view
 * before the private constructor runs, so all public fields are set and fixed for the life of the
 * instance. The first view that cannot be found stops binding with a NullPointerException naming
 * its resource id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Typed as a plain View, so any view type carrying the divider_selection id satisfies the
   * lookup, and only View methods are available on it.
   */
  @NonNull
  public final View dividerSelection;

  /**
   * The three RecyclerViews share a type, so their constructor arguments can only be told apart by
   * position.
   */
  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listSearchCategory;

  @NonNull
  public final RecyclerView listSelectedCategory;

  @NonNull
  public final LinearLayout panelNoResult;

  @NonNull
  public final ConstraintLayout panelSearch;

  @NonNull
  public final ConstraintLayout panelSelection;

  @NonNull
  public final ImageView searchClear;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the layout must
   * declare the appcompat class under search_view or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView txtNoResult;

  /**
   * The parameter order must match the argument order in bind's return statement. Several
   * arguments share a type (three RecyclerViews, two ConstraintLayouts, four TextViews), so a
   * reordering there would still compile but would bind views to the wrong fields.
   */
  private DialogFilterCategoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull View dividerSelection, @NonNull RecyclerView listCategory,
      @NonNull RecyclerView listSearchCategory, @NonNull RecyclerView listSelectedCategory,
      @NonNull LinearLayout panelNoResult, @NonNull ConstraintLayout panelSearch,
      @NonNull ConstraintLayout panelSelection, @NonNull ImageView searchClear,
      @NonNull SearchView searchView, @NonNull TextView textCancel, @NonNull TextView textClear,
      @NonNull TextView textSelect, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.dividerSelection = dividerSelection;
    this.listCategory = listCategory;
    this.listSearchCategory = listSearchCategory;
    this.listSelectedCategory = listSelectedCategory;
    this.panelNoResult = panelNoResult;
    this.panelSearch = panelSearch;
    this.panelSelection = panelSelection;
    this.searchClear = searchClear;
    this.searchView = searchView;
    this.textCancel = textCancel;
    this.textClear = textClear;
    this.textSelect = textSelect;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by the addView below rather than by the inflater, so attachToParent
    // true needs a non-null parent. A non-null parent still supplies layout params even when it is
    // not attached.
    View root = inflater.inflate(R.layout.dialog_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are fourteen lookups in field order, and the first one that returns null ends the
    // block with id still holding that view's id. For example, if panel_search and search_view are
    // both absent, the exception names panel_search, because it is looked up first.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.divider_selection;
      // Any View subclass matches here, so this lookup fails only when no view with
      // divider_selection exists under the root.
      View dividerSelection = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelection == null) {
        break missingId;
      }

      id = R.id.list_category;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.list_search_category;
      RecyclerView listSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (listSearchCategory == null) {
        break missingId;
      }

      id = R.id.list_selected_category;
      RecyclerView listSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (listSelectedCategory == null) {
        break missingId;
      }

      id = R.id.panel_no_result;
      LinearLayout panelNoResult = ViewBindings.findChildViewById(rootView, id);
      if (panelNoResult == null) {
        break missingId;
      }

      id = R.id.panel_search;
      ConstraintLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panel_selection;
      ConstraintLayout panelSelection = ViewBindings.findChildViewById(rootView, id);
      if (panelSelection == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_clear;
      TextView textClear = ViewBindings.findChildViewById(rootView, id);
      if (textClear == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = ViewBindings.findChildViewById(rootView, id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.txt_no_result;
      TextView txtNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txtNoResult == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new DialogFilterCategoryBinding((LinearLayout) rootView, btnApply, dividerSelection,
          listCategory, listSearchCategory, listSelectedCategory, panelNoResult, panelSearch,
          panelSelection, searchClear, searchView, textCancel, textClear, textSelect, txtNoResult);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
