/*
 * Binds one info page item: action text, next and previous image buttons, an info panel and its
 * content text under a ConstraintLayout root. The root is also published as item. bind resolves
 * the five children in a fixed order and builds the binding only if all are found. It throws
 * NullPointerException naming the first one absent. Both inflate overloads route through bind, so
 * every binding they return has all seven references non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesItemPagerIdInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInfoAction;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPrevious;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout panelInfo;

  @NonNull
  public final TextView txtInfoContent;

  /**
   * Private, so instances only come from bind once every lookup has succeeded.
   */
  private FragmentMainProfilesItemPagerIdInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInfoAction, @NonNull ImageView btnNext, @NonNull ImageView btnPrevious,
      @NonNull ConstraintLayout item, @NonNull LinearLayout panelInfo,
      @NonNull TextView txtInfoContent) {
    this.rootView = rootView;
    this.btnInfoAction = btnInfoAction;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.item = item;
    this.panelInfo = panelInfo;
    this.txtInfoContent = txtInfoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesItemPagerIdInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false; when attachToParent is true, attaching is done by addView on
   * a parent that must be non-null.
   */
  @NonNull
  public static FragmentMainProfilesItemPagerIdInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profiles_item_pager_id_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesItemPagerIdInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order is btn_info_action, btn_next, btn_previous, panel_info, txt_info_content. If
      // only btn_previous is missing, the first two lookups pass and the message names
      // btn_previous.
      id = R.id.btn_info_action;
      TextView btnInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoAction == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      ImageView btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      // The cast sits between the lookups but is unchecked. A non-ConstraintLayout root throws
      // ClassCastException here only after the first three views were found.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.panel_info;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException on assignment rather than returning null.
      LinearLayout panelInfo = ViewBindings.findChildViewById(rootView, id);
      if (panelInfo == null) {
        break missingId;
      }

      id = R.id.txt_info_content;
      TextView txtInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoContent == null) {
        break missingId;
      }

      return new FragmentMainProfilesItemPagerIdInfoBinding((ConstraintLayout) rootView, btnInfoAction,
          btnNext, btnPrevious, item, panelInfo, txtInfoContent);
    }
    // Entered only via a break; later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
