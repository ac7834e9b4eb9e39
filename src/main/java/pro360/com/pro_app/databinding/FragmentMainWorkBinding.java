/*
 * Binds fragment_main_work, a ConstraintLayout screen with a search panel (SearchView, search and
 * cancel controls, current-search label), a filter tab with dropdown icon and close button, an
 * UltimateRecyclerView list, an empty-list panel with image, title and content, and a
 * restricted-quote panel. cl_done, view_category_limitation and view_is_prohibition are included
 * layouts held as nested bindings; the other seventeen children are plain views. inflate always
 * leads to bind. bind resolves all twenty children in field order and throws on the first absent
 * one. The result is a fixed set of references to one inflated tree.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import pro360.com.pro_app.R;

public final class FragmentMainWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel is a TextView rather than a Button; only its type is fixed by the binding, and click
   * handling is set by callers.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnCloseFilter;

  @NonNull
  public final ImageButton btnSearch;

  /**
   * Nested binding built from the view found under id cl_done; the same included layout type also
   * appears in other screens' bindings.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout currentSearchView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final TextView filterTab;

  /**
   * UltimateRecyclerView is a third-party list view, so adapter and layout setup come from that
   * library's API, not from this binding.
   */
  @NonNull
  public final UltimateRecyclerView listWorkData;

  @NonNull
  public final TextView noListContent;

  @NonNull
  public final ImageView noListImage;

  /**
   * noListPanel is the container, and noListImage, noListTitle and noListContent are bound
   * separately, so callers can change the image and texts without searching inside the panel.
   */
  @NonNull
  public final ConstraintLayout noListPanel;

  @NonNull
  public final TextView noListTitle;

  @NonNull
  public final ConstraintLayout searchPanel;

  /**
   * This is android.widget.SearchView, the platform widget, not the androidx appcompat one, so its
   * listeners and styling follow the platform API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textRestrictedQuote;

  @NonNull
  public final TextView txtCurrentSearchView;

  /**
   * Together with viewIsProhibition, this is a binding for an included layout; viewRestrictedQuote
   * and textRestrictedQuote are plain views of this layout.
   */
  @NonNull
  public final DialogCategoryLimitationBinding viewCategoryLimitation;

  @NonNull
  public final DialogIsProhibitionServiceBinding viewIsProhibition;

  @NonNull
  public final ConstraintLayout viewRestrictedQuote;

  private FragmentMainWorkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageButton btnCloseFilter, @NonNull ImageButton btnSearch,
      @NonNull ComponentKeyboardBinding clDone, @NonNull ConstraintLayout currentSearchView,
      @NonNull ImageView dropdownIcon, @NonNull TextView filterTab,
      @NonNull UltimateRecyclerView listWorkData, @NonNull TextView noListContent,
      @NonNull ImageView noListImage, @NonNull ConstraintLayout noListPanel,
      @NonNull TextView noListTitle, @NonNull ConstraintLayout searchPanel,
      @NonNull SearchView searchView, @NonNull TextView textRestrictedQuote,
      @NonNull TextView txtCurrentSearchView,
      @NonNull DialogCategoryLimitationBinding viewCategoryLimitation,
      @NonNull DialogIsProhibitionServiceBinding viewIsProhibition,
      @NonNull ConstraintLayout viewRestrictedQuote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseFilter = btnCloseFilter;
    this.btnSearch = btnSearch;
    this.clDone = clDone;
    this.currentSearchView = currentSearchView;
    this.dropdownIcon = dropdownIcon;
    this.filterTab = filterTab;
    this.listWorkData = listWorkData;
    this.noListContent = noListContent;
    this.noListImage = noListImage;
    this.noListPanel = noListPanel;
    this.noListTitle = noListTitle;
    this.searchPanel = searchPanel;
    this.searchView = searchView;
    this.textRestrictedQuote = textRestrictedQuote;
    this.txtCurrentSearchView = txtCurrentSearchView;
    this.viewCategoryLimitation = viewCategoryLimitation;
    this.viewIsProhibition = viewIsProhibition;
    this.viewRestrictedQuote = viewRestrictedQuote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only reads layout params from parent;
    // the real attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainWorkBinding bind(@NonNull View rootView) {
    int id;
    // With twenty lookups, order decides the report: if both filter_tab and search_view were
    // missing, only filter_tab would be named, because it is checked first and its break ends the
    // block.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_filter;
      ImageButton btnCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View and bound on the next line, so a missing view inside the cl_done
      // include makes ComponentKeyboardBinding.bind throw before current_search_view is checked.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.current_search_view;
      ConstraintLayout currentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (currentSearchView == null) {
        break missingId;
      }

      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.filter_tab;
      TextView filterTab = ViewBindings.findChildViewById(rootView, id);
      if (filterTab == null) {
        break missingId;
      }

      id = R.id.list_work_data;
      // The generic lookup casts on assignment, so a view with this id that is not an
      // UltimateRecyclerView throws ClassCastException rather than the missing-view exception.
      UltimateRecyclerView listWorkData = ViewBindings.findChildViewById(rootView, id);
      if (listWorkData == null) {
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

      id = R.id.search_panel;
      ConstraintLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The same implicit cast applies; a view with this id that is an androidx SearchView instead
      // of android.widget.SearchView would throw ClassCastException here.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_restricted_quote;
      TextView textRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (textRestrictedQuote == null) {
        break missingId;
      }

      id = R.id.txt_current_search_view;
      TextView txtCurrentSearchView = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSearchView == null) {
        break missingId;
      }

      id = R.id.view_category_limitation;
      // The two remaining includes are bound in turn; any view missing inside them makes their own
      // bind throw before view_restricted_quote is checked.
      View viewCategoryLimitation = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryLimitation == null) {
        break missingId;
      }
      DialogCategoryLimitationBinding binding_viewCategoryLimitation = DialogCategoryLimitationBinding.bind(viewCategoryLimitation);

      id = R.id.view_is_prohibition;
      View viewIsProhibition = ViewBindings.findChildViewById(rootView, id);
      if (viewIsProhibition == null) {
        break missingId;
      }
      DialogIsProhibitionServiceBinding binding_viewIsProhibition = DialogIsProhibitionServiceBinding.bind(viewIsProhibition);

      id = R.id.view_restricted_quote;
      ConstraintLayout viewRestrictedQuote = ViewBindings.findChildViewById(rootView, id);
      if (viewRestrictedQuote == null) {
        break missingId;
      }

      // Every lookup succeeded if control gets here; the root must be a ConstraintLayout for this
      // cast, matching getRoot's declared type.
      return new FragmentMainWorkBinding((ConstraintLayout) rootView, btnCancel, btnCloseFilter,
          btnSearch, binding_clDone, currentSearchView, dropdownIcon, filterTab, listWorkData,
          noListContent, noListImage, noListPanel, noListTitle, searchPanel, searchView,
          textRestrictedQuote, txtCurrentSearchView, binding_viewCategoryLimitation,
          binding_viewIsProhibition, viewRestrictedQuote);
    }
    // Only reached through a break, so id holds the first failed lookup; getResourceName throws
    // Resources.NotFoundException instead if that id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
