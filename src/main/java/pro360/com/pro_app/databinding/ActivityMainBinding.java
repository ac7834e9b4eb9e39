/*
 * Wraps the activity_main layout. A CustomXBottomNavigationView and a ViewPager2 are held
 * directly, while each of the two showcase profile views is wrapped in a binding built by its own
 * class's bind. inflate produces the tree and calls bind, which resolves the four ids in order.
 * bind then constructs the object, or throws naming the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomXBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomXBottomNavigationView bottomMenu;

  /**
   * A nested binding built from the view at showcase_profile_1; that layout's inner views are
   * reached through it, and the same holds for showcaseProfile2.
   */
  @NonNull
  public final ViewShowcaseProfile1Binding showcaseProfile1;

  @NonNull
  public final ViewShowcaseProfile2Binding showcaseProfile2;

  @NonNull
  public final ViewPager2 viewpagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomXBottomNavigationView bottomMenu,
      @NonNull ViewShowcaseProfile1Binding showcaseProfile1,
      @NonNull ViewShowcaseProfile2Binding showcaseProfile2, @NonNull ViewPager2 viewpagerMain) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.showcaseProfile1 = showcaseProfile1;
    this.showcaseProfile2 = showcaseProfile2;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added by hand with
   * parent.addView after inflating unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_menu;
      // The view at bottom_menu must be a CustomXBottomNavigationView; any other type fails with a
      // ClassCastException on this assignment.
      CustomXBottomNavigationView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.showcase_profile_1;
      View showcaseProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (showcaseProfile1 == null) {
        break missingId;
      }
      // Built before showcase_profile_2 is looked up, so an exception from
      // ViewShowcaseProfile1Binding.bind surfaces ahead of any missing later id.
      ViewShowcaseProfile1Binding binding_showcaseProfile1 = ViewShowcaseProfile1Binding.bind(showcaseProfile1);

      id = R.id.showcase_profile_2;
      View showcaseProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (showcaseProfile2 == null) {
        break missingId;
      }
      ViewShowcaseProfile2Binding binding_showcaseProfile2 = ViewShowcaseProfile2Binding.bind(showcaseProfile2);

      id = R.id.viewpager_main;
      ViewPager2 viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The root cast requires activity_main's top view to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomMenu,
          binding_showcaseProfile1, binding_showcaseProfile2, viewpagerMain);
    }
    // Only reached by a break; id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
