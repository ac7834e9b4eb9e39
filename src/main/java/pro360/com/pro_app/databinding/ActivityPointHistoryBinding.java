/*
 * Binds the activity_point_history layout, whose one required child is a CustomXRecyclerView with
 * id list_history under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming list_history if that view is absent.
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

import pro360.com.pro_app.R;
import pro360.com.pro_app.ui.common.CustomXRecyclerView;

public final class ActivityPointHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomXRecyclerView listHistory;

  private ActivityPointHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomXRecyclerView listHistory) {
    this.rootView = rootView;
    this.listHistory = listHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_history;
      // The result is cast to CustomXRecyclerView, so a view with this id of any other class
      // throws ClassCastException rather than returning null.
      CustomXRecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      return new ActivityPointHistoryBinding((ConstraintLayout) rootView, listHistory);
    }
    // Runs only after the single lookup failed, converting the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
