package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/** A view binding for the first category fragment in the Onboard flow. */
public final class FragmentOnboardCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** A login button. */
  @NonNull
  public final Button btnLogin;

  /** A divider view. */
  @NonNull
  public final View diver;

  /** The header panel of the screen. */
  @NonNull
  public final ConstraintLayout headerPanel;

  /** A recycler view to use in order to display a list of categories to select. */
  @NonNull
  public final RecyclerView listCategory;

  /** A recycler view to use in order to display a list of genres to select. */
  @NonNull
  public final RecyclerView listGenre;

  /** A recycler view to use in order to display a list of sub genres to select. */
  @NonNull
  public final RecyclerView listSubGenre;

  /** A search view to use in order to search the categories. */
  @NonNull
  public final SearchView searchView;

  /** A mask view for the search view. */
  @NonNull
  public final View searchViewMask;

  /** A text view showing a description. */
  @NonNull
  public final TextView textDesc;

  /** A text view showing the title of the screen. */
  @NonNull
  public final TextView textTitle;

  private FragmentOnboardCategoryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull View diver, @NonNull ConstraintLayout headerPanel,
      @NonNull RecyclerView listCategory, @NonNull RecyclerView listGenre,
      @NonNull RecyclerView listSubGenre, @NonNull SearchView searchView,
      @NonNull View searchViewMask, @NonNull TextView textDesc, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.diver = diver;
    this.headerPanel = headerPanel;
    this.listCategory = listCategory;
    this.listGenre = listGenre;
    this.listSubGenre = listSubGenre;
    this.searchView = searchView;
    this.searchViewMask = searchViewMask;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root, not the parent, reaches bind().
    View root = inflater.inflate(R.layout.fragment_onboard_category_first, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardCategoryFirstBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.diver;
      // Bound as a plain View with no cast, so any view type with this ID satisfies the lookup.
      View diver = ViewBindings.findChildViewById(rootView, id);
      if (diver == null) {
        break missingId;
      }

      id = R.id.header_panel;
      ConstraintLayout headerPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.list_category;
      RecyclerView listCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.list_genre;
      RecyclerView listGenre = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listGenre == null) {
        break missingId;
      }

      id = R.id.list_sub_genre;
      RecyclerView listSubGenre = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listSubGenre == null) {
        break missingId;
      }

      id = R.id.search_view;
      // This is the AppCompat SearchView. A framework SearchView with this ID would fail this cast
      // with ClassCastException.
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_mask;
      // Also bound as a plain View, so only its presence is checked, not its type.
      View searchViewMask = ViewBindings.findChildViewById(rootView, id);
      if (searchViewMask == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentOnboardCategoryFirstBinding((ConstraintLayout) rootView, btnLogin, diver,
          headerPanel, listCategory, listGenre, listSubGenre, searchView, searchViewMask, textDesc,
          textTitle);
    }
    // id still holds the ID of the failed lookup, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
