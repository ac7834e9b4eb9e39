/*
 * Wraps a label cell whose root view is itself the label. inflate builds the layout and passes the
 * root to bind. bind does no child lookup: it checks the root for null, casts it to
 * AppCompatTextView and stores it as both rootView and label.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import pro360.com.pro_app.R;

public final class CellRequestLabelBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, so text set here is the whole cell's content.
   */
  @NonNull
  public final AppCompatTextView label;

  private CellRequestLabelBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRequestLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRequestLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_request_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRequestLabelBinding bind(@NonNull View rootView) {
    // The only failure besides a wrong root type: a null root throws NullPointerException with the
    // message rootView, since there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView label = (AppCompatTextView) rootView;
    return new CellRequestLabelBinding((AppCompatTextView) rootView, label);
  }
}
