/*
 * Holds typed references to the five required views of the fragment_request_pager layout: a
 * business selector with its arrow and thumbnail images, a ViewPager2 and a TabLayout. inflate
 * builds the tree and passes its root to bind. bind looks up each id in a fixed order and throws
 * naming the first absent one, so a returned binding has every field set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pro360.com.pro_app.R;

public final class FragmentRequestPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnSelectedBusiness;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageBusinessThumbnail;

  /**
   * Only the pager reference is held. Giving it an adapter and linking it to tabLayout are left to
   * the code using this binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentRequestPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnSelectedBusiness, @NonNull ImageView imageArrow,
      @NonNull ImageView imageBusinessThumbnail, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnSelectedBusiness = btnSelectedBusiness;
    this.imageArrow = imageArrow;
    this.imageBusinessThumbnail = imageBusinessThumbnail;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added to parent only when attachToParent is true. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_request_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_selected_business;
      ConstraintLayout btnSelectedBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedBusiness == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_business_thumbnail;
      ImageView imageBusinessThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageBusinessThumbnail == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another class throws ClassCastException here.
      return new FragmentRequestPagerBinding((ConstraintLayout) rootView, btnSelectedBusiness,
          imageArrow, imageBusinessThumbnail, pager, tabLayout);
    }
    // id still holds the value of the failed lookup, so the message names that view, for example
    // one ending in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
