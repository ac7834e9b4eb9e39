/*
 * Holds typed references to every view of the requests screen layout: the toolbar, search
 * controls, filter chips, the request list, an empty-list panel, several notice views and three
 * included sub-layouts. The inflate overloads create the tree and pass it to bind, and bind is the
 * only way to build an instance because the constructor is private. bind looks up ids in a fixed
 * order and throws on the first one missing, so a returned binding always has every field
 * non-null. Included sub-layouts are stored as their own binding objects, so callers reach their
 * inner views through those nested bindings rather than through fields here.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import pro360.com.pro_app.R;

public final class FragmentMainRequestsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout, which is the object that bind receives and casts; getRoot returns
   * it for setContentView or for a fragment's onCreateView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, not a Button, so it only has TextView methods, despite its name.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnCloseFilter;

  /**
   * The filter controls are CheckedTextView, which carries a checked flag through setChecked and
   * isChecked, so each filter's on or off state lives on the view itself.
   */
  @NonNull
  public final CheckedTextView btnFilterArea;

  @NonNull
  public final CheckedTextView btnFilterCategory;

  @NonNull
  public final CheckedTextView btnFilterDiscount;

  @NonNull
  public final CheckedTextView btnFilterMark;

  @NonNull
  public final CheckedTextView btnFilterPhone;

  /**
   * An ImageView, not a button class, so clicks reach it only through a listener set on the view.
   */
  @NonNull
  public final ImageView btnFilterReset;

  @NonNull
  public final CheckedTextView btnFilterType;

  @NonNull
  public final CheckedTextView btnFilterUnread;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ConstraintLayout currentSearchView;

  @NonNull
  public final ImageView imageWarning;

  /**
   * A RecyclerView wrapper from the marshalchen UltimateRecyclerView library, not the androidx
   * RecyclerView. Its adapter and scrolling calls go through that library's API.
   */
  @NonNull
  public final UltimateRecyclerView listRequestData;

  @NonNull
  public final Button noListButton;

  @NonNull
  public final TextView noListContent;

  @NonNull
  public final ImageView noListImage;

  @NonNull
  public final ConstraintLayout noListPanel;

  @NonNull
  public final TextView noListTitle;

  @NonNull
  public final LinearLayout panelFilters;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ConstraintLayout searchPanel;

  /**
   * This is android.widget.SearchView from the platform, not the appcompat one, so the listener
   * and query types come from android.widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textFilterItems;

  @NonNull
  public final TextView textRestrictedQuote;

  /**
   * The appcompat Toolbar. A layout that uses the platform Toolbar under this id fails the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtCurrentSearchView;

  /**
   * A nested binding for an included layout, not a view; its root and inner views come from this
   * object.
   */
  @NonNull
  public final DialogCategoryLimitationBinding viewCategoryLimitation;

  @NonNull
  public final ViewCouponBinding viewCoupon;

  @NonNull
  public final ConstraintLayout viewFilterItems;

  @NonNull
  public final DialogIsProhibitionServiceBinding viewIsProhibition;

  @NonNull
  public final LinearLayout viewPinnedMessage;

  @NonNull
  public final ConstraintLayout viewRestrictedQuote;

  /**
   * Private, so bind is the single path that creates an instance. Every argument has already been
   * checked as non-null by then.
   */
  private FragmentMainRequestsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton btnCloseFilter, @NonNull CheckedTextView btnFilterArea,
      @NonNull CheckedTextView btnFilterCategory, @NonNull CheckedTextView btnFilterDiscount,
      @NonNull CheckedTextView btnFilterMark, @NonNull CheckedTextView btnFilterPhone,
      @NonNull ImageView btnFilterReset, @NonNull CheckedTextView btnFilterType,
      @NonNull CheckedTextView btnFilterUnread, @NonNull ImageButton btnSearch,
      @NonNull ConstraintLayout currentSearchView, @NonNull ImageView imageWarning,
      @NonNull UltimateRecyclerView listRequestData, @NonNull Button noListButton,
      @NonNull TextView noListContent, @NonNull ImageView noListImage,
      @NonNull ConstraintLayout noListPanel, @NonNull TextView noListTitle,
      @NonNull LinearLayout panelFilters, @NonNull HorizontalScrollView scrollView,
      @NonNull ConstraintLayout searchPanel, @NonNull SearchView searchView,
      @NonNull TextView textFilterItems, @NonNull TextView textRestrictedQuote,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView txtCurrentSearchView,
      @NonNull DialogCategoryLimitationBinding viewCategoryLimitation,
      @NonNull ViewCouponBinding viewCoupon, @NonNull ConstraintLayout viewFilterItems,
      @NonNull DialogIsProhibitionServiceBinding viewIsProhibition,
      @NonNull LinearLayout viewPinnedMessage, @NonNull ConstraintLayout viewRestrictedQuote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseFilter = btnCloseFilter;
    this.btnFilterArea = btnFilterArea;
    this.btnFilterCategory = btnFilterCategory;
    this.btnFilterDiscount = btnFilterDiscount;
    this.btnFilterMark = btnFilterMark;
    this.btnFilterPhone = btnFilterPhone;
    this.btnFilterReset = btnFilterReset;
    this.btnFilterType = btnFilterType;
    this.btnFilterUnread = btnFilterUnread;
    this.btnSearch = btnSearch;
    this.currentSearchView = currentSearchView;
    this.imageWarning = imageWarning;
    this.listRequestData = listRequestData;
    this.noListButton = noListButton;
    this.noListContent = noListContent;
    this.noListImage = noListImage;
    this.noListPanel = noListPanel;
    this.noListTitle = noListTitle;
    this.panelFilters = panelFilters;
    this.scrollView = scrollView;
    this.searchPanel = searchPanel;
    this.searchView = searchView;
    this.textFilterItems = textFilterItems;
    this.textRestrictedQuote = textRestrictedQuote;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtCurrentSearchView = txtCurrentSearchView;
    this.viewCategoryLimitation = viewCategoryLimitation;
    this.viewCoupon = viewCoupon;
    this.viewFilterItems = viewFilterItems;
    this.viewIsProhibition = viewIsProhibition;
    this.viewPinnedMessage = viewPinnedMessage;
    this.viewRestrictedQuote = viewRestrictedQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from XML are not applied until the view is
    // placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself. attachToParent
    // then adds it by hand, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRequestsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: any failed lookup breaks out to the throw
    // below, and id still holds the id that was not found. Lookups run in field order, so when
    // several views are missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.btn_cancel;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_filter;
      ImageButton btnCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilter == null) {
        break missingId;
      }

      id = R.id.btn_filter_area;
      CheckedTextView btnFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterArea == null) {
        break missingId;
      }

      id = R.id.btn_filter_category;
      CheckedTextView btnFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCategory == null) {
        break missingId;
      }

      id = R.id.btn_filter_discount;
      CheckedTextView btnFilterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterDiscount == null) {
        break missingId;
      }

      id = R.id.btn_filter_mark;
      CheckedTextView btnFilterMark = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterMark == null) {
        break missingId;
      }

      id = R.id.btn_filter_phone;
      CheckedTextView btnFilterPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterPhone == null) {
        break missingId;
      }

      id = R.id.btn_filter_reset;
      ImageView btnFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReset == null) {
        break missingId;
      }

      id = R.id.btn_filter_type;
      CheckedTextView btnFilterType = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterType == null) {
        break missingId;
      }

      id = R.id.btn_filter_unread;
      CheckedTextView btnFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterUnread == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.current_search_view;
      ConstraintLayout currentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (currentSearchView == null) {
        break missingId;
      }

      id = R.id.image_warning;
      ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageWarning == null) {
        break missingId;
      }

      id = R.id.list_request_data;
      UltimateRecyclerView listRequestData = ViewBindings.findChildViewById(rootView, id);
      if (listRequestData == null) {
        break missingId;
      }

      id = R.id.no_list_button;
      Button noListButton = ViewBindings.findChildViewById(rootView, id);
      if (noListButton == null) {
        break missingId;
      }

      id = R.id.no_list_content;
      TextView noListContent = ViewBindings.findChildViewById(rootView, id);
      if (noListContent == null) {
        break missingId;
      }

      id = R.id.no_list_image;
      ImageView noListImage = ViewBindings.findChildViewById(rootView, id);
      if (noListImage == null) {
        break missingId;
      }

      id = R.id.no_list_panel;
      ConstraintLayout noListPanel = ViewBindings.findChildViewById(rootView, id);
      if (noListPanel == null) {
        break missingId;
      }

      id = R.id.no_list_title;
      TextView noListTitle = ViewBindings.findChildViewById(rootView, id);
      if (noListTitle == null) {
        break missingId;
      }

      id = R.id.panel_filters;
      LinearLayout panelFilters = ViewBindings.findChildViewById(rootView, id);
      if (panelFilters == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_panel;
      ConstraintLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_filter_items;
      TextView textFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (textFilterItems == null) {
        break missingId;
      }

      id = R.id.text_restricted_quote;
      TextView textRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictedQuote == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txt_current_search_view;
      TextView txtCurrentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSearchView == null) {
        break missingId;
      }

      // Included layouts are looked up as a plain View first, because only their root is known
      // here.
      id = R.id.view_category_limitation;
      View viewCategoryLimitation = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryLimitation == null) {
        break missingId;
      }
      // The found root is passed to the included layout's own binding class. This runs before the
      // remaining lookups, so anything that call throws comes before later ids are checked.
      DialogCategoryLimitationBinding binding_viewCategoryLimitation = DialogCategoryLimitationBinding.bind(viewCategoryLimitation);

      id = R.id.view_coupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }
      ViewCouponBinding binding_viewCoupon = ViewCouponBinding.bind(viewCoupon);

      id = R.id.view_filter_items;
      ConstraintLayout viewFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterItems == null) {
        break missingId;
      }

      id = R.id.view_is_prohibition;
      View viewIsProhibition = ViewBindings.findChildViewById(rootView, id);
      if (viewIsProhibition == null) {
        break missingId;
      }
      // Same two-step pattern as the other includes: the view is found first, then wrapped, and
      // the field stores the wrapper.
      DialogIsProhibitionServiceBinding binding_viewIsProhibition = DialogIsProhibitionServiceBinding.bind(viewIsProhibition);

      id = R.id.view_pinned_message;
      LinearLayout viewPinnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPinnedMessage == null) {
        break missingId;
      }

      id = R.id.view_restricted_quote;
      ConstraintLayout viewRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewRestrictedQuote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The three include fields receive the
      // wrapped bindings, not the raw views.
      return new FragmentMainRequestsBinding((ConstraintLayout) rootView, btnCancel, btnCloseFilter,
          btnFilterArea, btnFilterCategory, btnFilterDiscount, btnFilterMark, btnFilterPhone,
          btnFilterReset, btnFilterType, btnFilterUnread, btnSearch, currentSearchView,
          imageWarning, listRequestData, noListButton, noListContent, noListImage, noListPanel,
          noListTitle, panelFilters, scrollView, searchPanel, searchView, textFilterItems,
          textRestrictedQuote, toolbar, toolbarTitle, txtCurrentSearchView,
          binding_viewCategoryLimitation, binding_viewCoupon, viewFilterItems,
          binding_viewIsProhibition, viewPinnedMessage, viewRestrictedQuote);
    }
    // For example, if view_coupon is absent, id was set to R.id.view_coupon just before the failed
    // lookup, and the message ends with its package:id/view_coupon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
