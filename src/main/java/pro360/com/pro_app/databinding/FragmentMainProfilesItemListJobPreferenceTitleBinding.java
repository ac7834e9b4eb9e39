/*
 * Holds typed references to the job preference title layout: a title text, a description text, and
 * the LinearLayout root, which is also exposed as llItemJobPreference. Inflation always goes
 * through bind. bind checks the two text views by id in a fixed order and throws on the first one
 * missing, so a returned binding always has every field set. The root does double duty, so the
 * layout's root view must be a LinearLayout.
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

public final class FragmentMainProfilesItemListJobPreferenceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTxtTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llItemJobPreference;

  @NonNull
  public final TextView txtJobDescription;

  /**
   * Private, so callers obtain instances only through bind or the inflate overloads.
   */
  private FragmentMainProfilesItemListJobPreferenceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTxtTitle, @NonNull LinearLayout llItemJobPreference,
      @NonNull TextView txtJobDescription) {
    this.rootView = rootView;
    this.itemTxtTitle = itemTxtTitle;
    this.llItemJobPreference = llItemJobPreference;
    this.txtJobDescription = txtJobDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; attaching happens through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_list_job_preference_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemListJobPreferenceTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If item_txt_title and txt_job_description are both absent, the message names
      // item_txt_title, because it is checked first.
      id = R.id.item_txt_title;
      TextView itemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTxtTitle == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root of another type fails here
      // with ClassCastException, after the title check has already passed.
      LinearLayout llItemJobPreference = (LinearLayout) rootView;

      id = R.id.txt_job_description;
      TextView txtJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtJobDescription == null) {
        break missingId;
      }

      return new FragmentMainProfilesItemListJobPreferenceTitleBinding((LinearLayout) rootView,
          itemTxtTitle, llItemJobPreference, txtJobDescription);
    }
    // The label block is left only by a break, so id always holds the first missing view's id
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
