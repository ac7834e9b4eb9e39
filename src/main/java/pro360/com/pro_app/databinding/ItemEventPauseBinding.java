/*
 * Binds the item_event_pause layout: one Guideline, a RecyclerView and three TextViews under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind finds the five
 * children by id and returns a full instance, or throws naming the first missing id.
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

public final class ItemEventPauseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  /**
   * Only the reference is bound here; no adapter or layout manager is set in this class, so the
   * caller must provide them before the list can show items.
   */
  @NonNull
  public final RecyclerView rvPauseEvents;

  @NonNull
  public final TextView tvAddPauseEvent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeekday;

  /**
   * Stores references that bind has already checked for null; nothing here inflates or looks up
   * views.
   */
  private ItemEventPauseBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull RecyclerView rvPauseEvents, @NonNull TextView tvAddPauseEvent,
      @NonNull TextView tvDay, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.rvPauseEvents = rvPauseEvents;
    this.tvAddPauseEvent = tvAddPauseEvent;
    this.tvDay = tvDay;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_event_pause, parent, false);
    if (attachToParent) {
      // Done by hand when requested; this step requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventPauseBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step skips the constructor and reaches the error path with id set to the
    // failed lookup.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.rv_pause_events;
      RecyclerView rvPauseEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvPauseEvents == null) {
        break missingId;
      }

      id = R.id.tv_add_pause_event;
      TextView tvAddPauseEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPauseEvent == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEventPauseBinding((ConstraintLayout) rootView, guideline1, rvPauseEvents,
          tvAddPauseEvent, tvDay, tvWeekday);
    }
    // getResourceName yields the package:type/entry name; a missing rv_pause_events gives a
    // message ending in id/rv_pause_events.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
