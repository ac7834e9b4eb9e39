/*
 * Wraps a layout that exposes no child views, so the holder carries only its LinearLayout root.
 * inflate creates the tree, and bind checks the root for null and casts it.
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

public final class DialogAutoQuoteOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAutoQuoteOkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoQuoteOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoQuoteOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auto_quote_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoQuoteOkBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root fails here with
    // the message "rootView" rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new DialogAutoQuoteOkBinding((LinearLayout) rootView);
  }
}
