/*
 * Binds item_my_reserve_events: a ConstraintLayout root containing a Guideline, a RecyclerView,
 * and TextViews with ids tv_day and tv_weekday. bind looks these four up under the root in that
 * order. The first id that finds nothing ends the chain with a NullPointerException carrying its
 * resource name. The fields are final, so a binding keeps pointing at the views found when it was
 * built.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemMyReserveEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private ItemMyReserveEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull RecyclerView rvEvents, @NonNull TextView tvDay,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.rvEvents = rvEvents;
    this.tvDay = tvDay;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReserveEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReserveEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only. addView below attaches the root when asked
    // and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_my_reserve_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReserveEventsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If rv_events and tv_day were both absent,
    // the message names rv_events, because it is checked first and ends the block.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rv_events;
      RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvEvents == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as a ClassCastException here.
      return new ItemMyReserveEventsBinding((ConstraintLayout) rootView, guideline1, rvEvents,
          tvDay, tvWeekday);
    }
    // Reached only through a break, so id holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
