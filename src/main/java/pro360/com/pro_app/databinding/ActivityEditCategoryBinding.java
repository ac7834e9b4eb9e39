/*
 * Wraps the root of the activity_edit_category layout in a binding that holds only that
 * LinearLayout, with no child fields. inflate builds the tree and hands the root to bind, which
 * checks it for null and casts it.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class ActivityEditCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else in bind touches rootView, and casting null would not
    // throw. This check makes a null root fail here instead of producing a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityEditCategoryBinding((LinearLayout) rootView);
  }
}
