package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * A view binding class for the layout <code>fragment_main_profiles_panel_new_service</code>.
 */
public final class FragmentMainProfilesPanelNewServiceBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; panelNewService below is this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNewService;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout panelNewService;

  @NonNull
  public final LinearLayout panelNewServiceDetail;

  private FragmentMainProfilesPanelNewServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNewService, @NonNull ImageView imageArrow,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout panelNewService,
      @NonNull LinearLayout panelNewServiceDetail) {
    this.rootView = rootView;
    this.btnNewService = btnNewService;
    this.imageArrow = imageArrow;
    this.layoutMain = layoutMain;
    this.panelNewService = panelNewService;
    this.panelNewServiceDetail = panelNewServiceDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates FragmentMainProfilesPanelNewServiceBinding from in-flated XML file.
   *
   * @param inflater The layout inflater used to in-flated the XML file
   */
  @NonNull
  public static FragmentMainProfilesPanelNewServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates FragmentMainProfilesPanelNewServiceBinding from in-flated XML file.
   *
   * @param inflater The layout inflater used to in-flated the XML file
   * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is
   *     true), or else simply an object that provides a set of LayoutParams values for root of the
   *     returned hierarchy (if attachToParent is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   *     If false, root\'s hierarchy will not be attached to anything else in the current view
   *     hierarchy.
   */
  @NonNull
  public static FragmentMainProfilesPanelNewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only supplies layout params, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_new_service, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null even though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided View to a new instance of FragmentMainProfilesPanelNewServiceBinding.
   *
   * @param rootView The view hierarchy to bind to which must at least contain all views with ids
   *     make reference to in the layout.
   * @return A new instance of FragmentMainProfilesPanelNewServiceBinding with all the views bound
   *     to the specified rootView
   * @throws NullPointerException If rootView or any view with an id that is referenced by this
   *     binding class is null
   */
  @NonNull
  public static FragmentMainProfilesPanelNewServiceBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the failure path can name the id whose lookup returned null.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.btn_new_service;
      TextView btnNewService = ViewBindings.findChildViewById(rootView, id);
      if (btnNewService == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout instead of being searched for; a layout whose root has
      // another type fails with ClassCastException, not the missing-view error.
      LinearLayout panelNewService = (LinearLayout) rootView;

      id = R.id.panel_new_service_detail;
      LinearLayout panelNewServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelNewServiceDetail == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelNewServiceBinding((LinearLayout) rootView, btnNewService,
          imageArrow, layoutMain, panelNewService, panelNewServiceDetail);
    }
    // id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
