/*
 * Binds the item_calendar_period layout, a ConstraintLayout root holding a RecyclerView and a
 * period-time text view, to typed fields. inflate creates the views and bind locates each child
 * below the root in a fixed order. A returned binding has both fields set; any missing child ends
 * in an exception naming it. bind does nothing beyond locating the RecyclerView.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCalendarPeriodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPeriods;

  @NonNull
  public final TextView tvPeriodTime;

  private ItemCalendarPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPeriods, @NonNull TextView tvPeriodTime) {
    this.rootView = rootView;
    this.rvPeriods = rvPeriods;
    this.tvPeriodTime = tvPeriodTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only contributes layout params. The
    // real attach happens in the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_periods is checked before tv_period_time. If both are absent, the error names
      // rv_periods because the second lookup never runs.
      id = R.id.rv_periods;
      // The search covers views below the root, not the root itself. A RecyclerView used as the
      // root would not be found.
      RecyclerView rvPeriods = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriods == null) {
        break missingId;
      }

      id = R.id.tv_period_time;
      TextView tvPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTime == null) {
        break missingId;
      }

      return new ItemCalendarPeriodBinding((ConstraintLayout) rootView, rvPeriods, tvPeriodTime);
    }
    // id keeps the value from the failed lookup, which turns into the resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
