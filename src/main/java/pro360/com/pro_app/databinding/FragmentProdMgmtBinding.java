/*
 * Keeps direct references to the views of the fragment_prod_mgmt layout, so callers skip repeated
 * id lookups. Callers get an instance from a static inflate method, which inflates the layout and
 * hands the root to bind. They can also call bind on a view tree that is already inflated. bind
 * looks up each of the twenty child ids in turn and builds the binding through the private
 * constructor only when every one is found. The first missing id stops the lookup with a
 * NullPointerException that names it. The fields are final and never reassigned, and getRoot
 * returns the outer LinearLayout.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.OnlyVerticalSwipeRefreshLayout;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks as long as the instance came from bind or inflate.
 */
public final class FragmentProdMgmtBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it under the ViewBinding contract; it is the same view that
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddItem;

  @NonNull
  public final LinearLayout btnAddItemNew;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clItemEmpty;

  @NonNull
  public final ConstraintLayout clSearchBar;

  @NonNull
  public final ConstraintLayout ctlServiceItemTitle;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgItemEmpty;

  @NonNull
  public final ImageView ivItemQuestion;

  @NonNull
  public final LinearLayout llBtnSearch;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvRecentItems;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAddTitle;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEnterKeyword;

  /**
   * Private, so the only way in is bind, which has already found every argument; the constructor
   * only stores references and does no lookup or check of its own.
   */
  private FragmentProdMgmtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddItem,
      @NonNull LinearLayout btnAddItemNew, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clItemEmpty, @NonNull ConstraintLayout clSearchBar,
      @NonNull ConstraintLayout ctlServiceItemTitle, @NonNull ImageView imgEmpty,
      @NonNull ImageView imgFilter, @NonNull ImageView imgItemEmpty,
      @NonNull ImageView ivItemQuestion, @NonNull LinearLayout llBtnSearch,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvRecentItems,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAddTitle,
      @NonNull TextView tvBuyDetail, @NonNull TextView tvCategoryTitle, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvEnterKeyword) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnAddItemNew = btnAddItemNew;
    this.clEmpty = clEmpty;
    this.clItemEmpty = clItemEmpty;
    this.clSearchBar = clSearchBar;
    this.ctlServiceItemTitle = ctlServiceItemTitle;
    this.imgEmpty = imgEmpty;
    this.imgFilter = imgFilter;
    this.imgItemEmpty = imgItemEmpty;
    this.ivItemQuestion = ivItemQuestion;
    this.llBtnSearch = llBtnSearch;
    this.rvCategories = rvCategories;
    this.rvRecentItems = rvRecentItems;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAddTitle = tvAddTitle;
    this.tvBuyDetail = tvBuyDetail;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEmpty = tvEmpty;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEnterKeyword = tvEnterKeyword;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, for callers that add the root to a container
   * themselves.
   */
  @NonNull
  public static FragmentProdMgmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build LayoutParams that
    // match the parent's type; attaching is decided on the next line.
    View root = inflater.inflate(R.layout.fragment_prod_mgmt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of fragment_prod_mgmt or a tree holding all the same
   * ids, because the final step casts it; each child is searched for by id beneath this root.
   */
  @NonNull
  public static FragmentProdMgmtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first missing id: if btn_add_item is
      // found but btn_add_item_new is not, id holds R.id.btn_add_item_new when the break happens.
      id = R.id.btn_add_item;
      LinearLayout btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_add_item_new;
      LinearLayout btnAddItemNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItemNew == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_item_empty;
      ConstraintLayout clItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clItemEmpty == null) {
        break missingId;
      }

      id = R.id.cl_search_bar;
      ConstraintLayout clSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBar == null) {
        break missingId;
      }

      id = R.id.ctl_service_item_title;
      ConstraintLayout ctlServiceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctlServiceItemTitle == null) {
        break missingId;
      }

      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_item_empty;
      ImageView imgItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgItemEmpty == null) {
        break missingId;
      }

      id = R.id.iv_item_question;
      ImageView ivItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivItemQuestion == null) {
        break missingId;
      }

      id = R.id.ll_btn_search;
      LinearLayout llBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (llBtnSearch == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_recent_items;
      RecyclerView rvRecentItems = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentItems == null) {
        break missingId;
      }

      // The generic return of findChildViewById is cast to the declared type on assignment, so a
      // view with this id but another class fails here with a ClassCastException rather than a
      // NullPointerException.
      id = R.id.swipe_refresh_layout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      TextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_keyword;
      TextView tvEnterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterKeyword == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentProdMgmtBinding((LinearLayout) rootView, btnAddItem, btnAddItemNew,
          clEmpty, clItemEmpty, clSearchBar, ctlServiceItemTitle, imgEmpty, imgFilter, imgItemEmpty,
          ivItemQuestion, llBtnSearch, rvCategories, rvRecentItems, swipeRefreshLayout, tvAddTitle,
          tvBuyDetail, tvCategoryTitle, tvEmpty, tvEmptyDesc, tvEnterKeyword);
    }
    // Turns the numeric id back into its full package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends here, so no partly bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
