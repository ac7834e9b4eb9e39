/*
 * Wraps the inflated onboarding_edit_travelpref_fragment layout and exposes only its
 * ConstraintLayout root, since no child views are bound. Both inflate overloads end in bind, which
 * null-checks the root and casts it.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class OnboardingEditTravelprefFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingEditTravelprefFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingEditTravelprefFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingEditTravelprefFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from it without
    // attaching the view; attaching follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_edit_travelpref_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingEditTravelprefFragmentBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is caught here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnboardingEditTravelprefFragmentBinding((ConstraintLayout) rootView);
  }
}
