/*
 * Holds typed references to the job preference item layout: an icon and a text view under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each child by id, stops at
 * the first missing one, and passes the found views to the private constructor. Callers then read
 * the public fields instead of searching the view tree themselves.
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

public final class FragmentMainProfilesItemListJobPreferenceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView txtJobCheck;

  /**
   * Private, so bind is the only path to an instance and every field comes from a completed
   * lookup.
   */
  private FragmentMainProfilesItemListJobPreferenceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull TextView txtJobCheck) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.txtJobCheck = txtJobCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root gets matching layout params; attaching is done
   * here by addView, so passing true needs a non-null parent.
   */
  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_job_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order. If both views are absent, the error names item_icon. If only
      // txt_job_check is absent, id holds R.id.txt_job_check when the break fires.
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.txt_job_check;
      TextView txtJobCheck = ViewBindings.findChildViewById(rootView, id);
      if (txtJobCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout.
      return new FragmentMainProfilesItemListJobPreferenceItemBinding((LinearLayout) rootView,
          itemIcon, txtJobCheck);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
