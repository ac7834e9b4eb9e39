/*
 * Binds the views of the fragment_onboard_category_others layout: an app bar, a collapsing
 * toolbar, a coordinator content area, a description panel, a category list, a title and a next
 * button. Either inflate overload creates the tree and hands its root to bind. bind resolves the
 * seven children by ID in a fixed order and builds the binding only after all of them are found,
 * so a caller never gets a binding with a null field. The first absent view stops binding with a
 * NullPointerException that carries that view's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pro360.com.pro_app.R;

/**
 * A view binding for the further category fragment in the Onboard flow.
 */
public final class FragmentOnboardCategoryOthersBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the given view to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** The app bar layout. */
  @NonNull
  public final AppBarLayout appbar;

  /** A button to use in order to proceed with the Onboard flow. */
  @NonNull
  public final Button btnNext;

  /** The coordinator layout of the content. */
  @NonNull
  public final CoordinatorLayout clContent;

  /** The collapsing toolbar layout. */
  @NonNull
  public final CollapsingToolbarLayout ctAppbar;

  /** The description panel of the screen. */
  @NonNull
  public final LinearLayout descriptionPanel;

  /** A recycler view to use in order to display the list of categories to select. */
  @NonNull
  public final RecyclerView listCategoryOthers;

  /** A text view showing the title of the screen. */
  @NonNull
  public final TextView textTitle;

  private FragmentOnboardCategoryOthersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnNext,
      @NonNull CoordinatorLayout clContent, @NonNull CollapsingToolbarLayout ctAppbar,
      @NonNull LinearLayout descriptionPanel, @NonNull RecyclerView listCategoryOthers,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnNext = btnNext;
    this.clContent = clContent;
    this.ctAppbar = ctAppbar;
    this.descriptionPanel = descriptionPanel;
    this.listCategoryOthers = listCategoryOthers;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardCategoryOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardCategoryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root even when a parent is given; the parent
    // only supplies layout parameters, and the view is attached separately below when requested.
    View root = inflater.inflate(R.layout.fragment_onboard_category_others, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardCategoryOthersBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID to report it.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path with id
    // still holding the last ID tried.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_content;
      CoordinatorLayout clContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ct_appbar;
      CollapsingToolbarLayout ctAppbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView,
          id);
      if (ctAppbar == null) {
        break missingId;
      }

      id = R.id.description_panel;
      LinearLayout descriptionPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.list_category_others;
      RecyclerView listCategoryOthers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCategoryOthers == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only once all seven lookups have succeeded.
      return new FragmentOnboardCategoryOthersBinding((ConstraintLayout) rootView, appbar, btnNext,
          clContent, ctAppbar, descriptionPanel, listCategoryOthers, textTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; for
    // example, if appbar is found but btn_next is not, the message ends in the name of btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
