/*
 * Binds the views of the shop category selection layout. inflate turns the layout resource into a
 * view tree, and bind looks up five required children by id under that tree and stores them with
 * the root in one holder whose fields are all final. Callers use getRoot as the content view and
 * reach the three RecyclerView lists, the SearchView and the view beside it through the public
 * fields. bind throws as soon as a required id is absent, so a layout edit that drops or renames
 * one of these ids fails when binding, not at first use.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityShopSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listGenre;

  @NonNull
  public final RecyclerView listSubGenre;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View searchViewMask;

  private ActivityShopSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listCategory, @NonNull RecyclerView listGenre,
      @NonNull RecyclerView listSubGenre, @NonNull SearchView searchView,
      @NonNull View searchViewMask) {
    this.rootView = rootView;
    this.listCategory = listCategory;
    this.listGenre = listGenre;
    this.listSubGenre = listSubGenre;
    this.searchView = searchView;
    this.searchViewMask = searchViewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, so bind receives that root
    // rather than parent, while parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_shop_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopSelectCategoryBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // Ids are checked in the order written, so if list_genre and search_view are both missing,
    // only list_genre is reported.
    missingId: {
      id = R.id.list_category;
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException at this assignment.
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

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ActivityShopSelectCategoryBinding((ConstraintLayout) rootView, listCategory,
          listGenre, listSubGenre, searchView, searchViewMask);
    }
    // getResourceName yields the full package:type/entry form, so the message names the id as it
    // appears in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
