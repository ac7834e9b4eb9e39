/*
 * Binds the item_service_hours layout to its constraint-layout root, a guideline and two text
 * views for weekday and time. Inflation always routes through bind. bind fetches the guideline,
 * then the time, then the weekday, and throws with the first missing ID's name instead of
 * returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemServiceHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a required field, so the layout must still contain this guideline for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeekday;

  private ItemServiceHoursBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView tvTime, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvTime = tvTime;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_hours, parent, false);
    // Attaching happens only after inflation completes, and bind runs on the root whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHoursBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views; the cast assumes the layout's
      // root is a ConstraintLayout.
      return new ItemServiceHoursBinding((ConstraintLayout) rootView, guideline, tvTime, tvWeekday);
    }
    // Because id is reassigned before each lookup, a missing weekday view with the other two
    // present reports tv_weekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
