/*
 * Binds the license item layout: two image views and a title text inside a LinearLayout root. bind
 * resolves the three children by id one after another and builds the binding only if all are
 * found. Otherwise it throws a NullPointerException naming the first absent id. The inflate
 * overloads just create the view and delegate to bind, so both entry points share the same checks.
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

public final class FragmentMainProfilesItemListLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLicenseImage;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTxtTitle;

  /**
   * Only reachable from bind, which guarantees all three views are non-null before calling it.
   */
  private FragmentMainProfilesItemListLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLicenseImage, @NonNull ImageView itemIcon,
      @NonNull TextView itemTxtTitle) {
    this.rootView = rootView;
    this.btnLicenseImage = btnLicenseImage;
    this.itemIcon = itemIcon;
    this.itemTxtTitle = itemTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemListLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine while attachToParent is false; with true, addView is called on the
   * parent and needs it non-null.
   */
  @NonNull
  public static FragmentMainProfilesItemListLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemListLicenseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks sets the reported id. For example, if btn_license_image and item_icon
      // exist but item_txt_title does not, the first two lookups pass and id is
      // R.id.item_txt_title at the break.
      id = R.id.btn_license_image;
      ImageView btnLicenseImage = ViewBindings.findChildViewById(rootView, id);
      if (btnLicenseImage == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_txt_title;
      TextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root view is not a
      // LinearLayout.
      return new FragmentMainProfilesItemListLicenseBinding((LinearLayout) rootView, btnLicenseImage,
          itemIcon, itemTxtTitle);
    }
    // Only the id of the first missing view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
