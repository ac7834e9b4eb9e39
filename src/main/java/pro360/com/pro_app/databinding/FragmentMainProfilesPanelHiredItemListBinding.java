/*
 * Binds the smaller hired list item layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_hired_item_list and calls bind. bind takes a LinearLayout
 * root and finds two TextViews below it. Compared with the larger item binding, it has no icon and
 * no date view. The root doubles as panelHired.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelHiredItemListBinding implements ViewBinding {
  /**
   * Identical to panelHired.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelHired;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtLocation;

  private FragmentMainProfilesPanelHiredItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelHired, @NonNull TextView txtCategory,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.panelHired = panelHired;
    this.txtCategory = txtCategory;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView, which fails on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_hired_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // before either id is checked. Because id is not assigned yet at this point, no break can
      // occur here.
      LinearLayout panelHired = (LinearLayout) rootView;

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelHiredItemListBinding((LinearLayout) rootView, panelHired,
          txtCategory, txtLocation);
    }
    // Exactly two ids can reach this line. A missing txt_category stops the search there, and a
    // missing txt_location is reported only if txt_category was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
