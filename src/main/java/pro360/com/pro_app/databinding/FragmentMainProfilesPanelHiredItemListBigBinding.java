/*
 * Binds the larger hired list item layout to typed view references. inflate builds the tree from
 * R.layout.fragment_main_profiles_panel_hired_item_list_big and calls bind. bind expects a
 * LinearLayout root and finds an ImageView and three TextViews below it. The root is kept both as
 * getRoot and as panelHired. The ids txt_category and txt_location also appear in
 * FragmentMainProfilesPanelHiredItemListBinding; each binding searches only the tree it is given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelHiredItemListBigBinding implements ViewBinding {
  /**
   * The same object as panelHired.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final LinearLayout panelHired;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtHiredDate;

  @NonNull
  public final TextView txtLocation;

  private FragmentMainProfilesPanelHiredItemListBigBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull LinearLayout panelHired,
      @NonNull TextView txtCategory, @NonNull TextView txtHiredDate,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.panelHired = panelHired;
    this.txtCategory = txtCategory;
    this.txtHiredDate = txtHiredDate;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the item root has no container layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets inflate build layout params; the addView call below means parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_hired_item_list_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelHiredItemListBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Cast after the icon lookup; a root of another type fails here before the text views are
      // searched.
      LinearLayout panelHired = (LinearLayout) rootView;

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_hired_date;
      TextView txtHiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtHiredDate == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelHiredItemListBigBinding((LinearLayout) rootView, itemIcon,
          panelHired, txtCategory, txtHiredDate, txtLocation);
    }
    // id holds the failed lookup; if txt_hired_date is absent, the message ends in
    // id/txt_hired_date and txt_location is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
