/*
 * Binds the social network item layout: an icon inside a LinearLayout root. The root is also
 * published as llItemSocial. bind needs only one lookup, for the icon, and throws
 * NullPointerException naming it if absent. Both inflate overloads create the layout and delegate
 * to bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesItemListSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSocialIcon;

  /**
   * Same object as rootView; filled by casting the root, so it never needs an id lookup.
   */
  @NonNull
  public final LinearLayout llItemSocial;

  private FragmentMainProfilesItemListSocialNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSocialIcon, @NonNull LinearLayout llItemSocial) {
    this.rootView = rootView;
    this.itemSocialIcon = itemSocialIcon;
    this.llItemSocial = llItemSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemListSocialNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since attaching is done by calling
   * addView on it.
   */
  @NonNull
  public static FragmentMainProfilesItemListSocialNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemListSocialNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The icon is the only looked-up view, so item_social_icon is the only id the error can
      // name.
      id = R.id.item_social_icon;
      ImageView itemSocialIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSocialIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      LinearLayout llItemSocial = (LinearLayout) rootView;

      return new FragmentMainProfilesItemListSocialNetworkBinding((LinearLayout) rootView,
          itemSocialIcon, llItemSocial);
    }
    // Reached only when the icon lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
