/*
 * Binds view_ring_progressbar, whose whole layout is one ProgressBar, so the root and its only
 * field are the same view and no ID lookups are needed.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

/** Generated ViewBinding for {@link R.layout#view_ring_progressbar}. */
public final class ViewRingProgressbarBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same object as rootView, so this field and getRoot return the one ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBarBill;

  private ViewRingProgressbarBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar progressBarBill) {
    this.rootView = rootView;
    this.progressBarBill = progressBarBill;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRingProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRingProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ring_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRingProgressbarBinding bind(@NonNull View rootView) {
    // An explicit null check, because no child lookup runs that would fail first; a null root
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's top element is a ProgressBar; any other view throws
    // ClassCastException.
    ProgressBar progressBarBill = (ProgressBar) rootView;

    return new ViewRingProgressbarBinding((ProgressBar) rootView, progressBarBill);
  }
}
