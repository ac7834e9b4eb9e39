/*
 * Binds the splash layout, whose only required child is the image under img_launch. inflate builds
 * the tree and passes its root to bind, which looks up that one view and wraps it with the root. A
 * missing id throws a NullPointerException naming it.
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

import pro360.com.pro_app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLaunch;

  /**
   * Both arguments are views already checked by bind, which is the only caller because the
   * constructor is private.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLaunch) {
    this.rootView = rootView;
    this.imgLaunch = imgLaunch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached, so the returned view is this layout's root. Attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    missingId: {
      id = R.id.img_launch;
      // If a view carries this id but is not an ImageView, the generic lookup fails here with
      // ClassCastException rather than reporting a missing id.
      ImageView imgLaunch = ViewBindings.findChildViewById(rootView, id);
      if (imgLaunch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imgLaunch);
    }
    // Reached only through the break, so id holds img_launch, the single id this layout requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
