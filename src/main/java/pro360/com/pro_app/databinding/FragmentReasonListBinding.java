/*
 * Binds the RecyclerView of the fragment_reason_list layout, whose root must be a FrameLayout.
 * Callers get the binding from inflate, which inflates and then calls bind, or by calling bind on
 * an existing tree. bind throws a NullPointerException naming list_reason if that view is absent.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentReasonListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listReason;

  private FragmentReasonListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listReason) {
    this.rootView = rootView;
    this.listReason = listReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static FragmentReasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reason_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReasonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_reason;
      // No adapter or layout manager is set here; listReason is stored exactly as inflated.
      RecyclerView listReason = ViewBindings.findChildViewById(rootView, id);
      if (listReason == null) {
        break missingId;
      }

      return new FragmentReasonListBinding((FrameLayout) rootView, listReason);
    }
    // The id's resource name replaces the bare number in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
