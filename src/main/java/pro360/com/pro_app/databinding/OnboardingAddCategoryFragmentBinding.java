/*
 * Wraps the onboarding_add_category_fragment layout and exposes only its ConstraintLayout root.
 * bind looks up no child views, so it never fails for a missing id.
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

public final class OnboardingAddCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingAddCategoryFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingAddCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAddCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_add_category_fragment, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAddCategoryFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check a null root would pass the cast
    // below and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new OnboardingAddCategoryFragmentBinding((ConstraintLayout) rootView);
  }
}
