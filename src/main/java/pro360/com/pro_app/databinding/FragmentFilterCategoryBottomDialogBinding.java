/*
 * Wraps the inflated category-filter bottom dialog layout: a search panel with a SearchView, clear
 * icon and query hint, three RecyclerViews, a no-result panel, a selection panel with divider, and
 * apply, cancel, clear and select controls. Both inflate overloads lead into bind, which runs
 * sixteen lookups in field order and returns only when each one finds its view. The first missing
 * view ends the block, and bind throws with that id's resource name. Every public field therefore
 * refers to a view inside the same LinearLayout root.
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

public final class FragmentFilterCategoryBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Typed as plain View, so the divider's class is never checked; any view with this id will bind.
   */
  @NonNull
  public final View dividerSelection;

  @NonNull
  public final ImageView imageQueryHint;

  @NonNull
  public final RecyclerView listCategory;

  /**
   * listCategory, listSearchCategory and listSelectedCategory are separate RecyclerView instances,
   * each with its own id, and nothing in this binding links their contents.
   */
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
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView. If the layout uses
   * the platform widget under search_view, the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textClear;

  @NonNull
  public final TextView textQueryHint;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView txtNoResult;

  private FragmentFilterCategoryBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull View dividerSelection, @NonNull ImageView imageQueryHint,
      @NonNull RecyclerView listCategory, @NonNull RecyclerView listSearchCategory,
      @NonNull RecyclerView listSelectedCategory, @NonNull LinearLayout panelNoResult,
      @NonNull ConstraintLayout panelSearch, @NonNull ConstraintLayout panelSelection,
      @NonNull ImageView searchClear, @NonNull SearchView searchView,
      @NonNull TextView textCancel, @NonNull TextView textClear, @NonNull TextView textQueryHint,
      @NonNull TextView textSelect, @NonNull TextView txtNoResult) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.dividerSelection = dividerSelection;
    this.imageQueryHint = imageQueryHint;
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
    this.textQueryHint = textQueryHint;
    this.textSelect = textSelect;
    this.txtNoResult = txtNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterCategoryBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterCategoryBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root rather than the parent. The manual
    // addView means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter_category_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterCategoryBottomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All sixteen checks share one labelled block, so each failure leaves with a single break. For
    // example, if only panel_search is missing, btn_apply through panel_no_result pass, the eight
    // later lookups are skipped, and id is left on R.id.panel_search.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.divider_selection;
      View dividerSelection = ViewBindings.findChildViewById(rootView, id);
      if (dividerSelection == null) {
        break missingId;
      }

      id = R.id.image_query_hint;
      ImageView imageQueryHint = ViewBindings.findChildViewById(rootView, id);
      if (imageQueryHint == null) {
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

      id = R.id.text_query_hint;
      TextView textQueryHint = ViewBindings.findChildViewById(rootView, id);
      if (textQueryHint == null) {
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

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two of the same type, such as textCancel and textClear, would compile but bind
      // the wrong views.
      return new FragmentFilterCategoryBottomDialogBinding((LinearLayout) rootView, btnApply,
          dividerSelection, imageQueryHint, listCategory, listSearchCategory, listSelectedCategory,
          panelNoResult, panelSearch, panelSelection, searchClear, searchView, textCancel,
          textClear, textQueryHint, textSelect, txtNoResult);
    }
    // With the panel_search case above, the thrown message ends in id/panel_search, the full
    // resource name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
