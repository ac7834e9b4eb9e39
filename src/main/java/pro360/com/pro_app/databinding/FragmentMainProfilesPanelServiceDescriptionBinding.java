/*
 * Wraps the service description layout, which exposes no child views, so the binding holds only
 * its ConstraintLayout root.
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

public final class FragmentMainProfilesPanelServiceDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMainProfilesPanelServiceDescriptionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the other inflate paths: passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_service_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceDescriptionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is the only guard; a null root becomes a
    // NullPointerException with the message rootView instead of a binding built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentMainProfilesPanelServiceDescriptionBinding((ConstraintLayout) rootView);
  }
}
