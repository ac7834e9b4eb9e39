/*
 * Binds the item_calendar_time layout, a ConstraintLayout root with a calendar icon and a time
 * text view, to typed fields. inflate builds the views and passes the root to bind. bind resolves
 * img_calendar and then tv_time and stops at the first one missing. It then throws with that ID's
 * resource name instead of returning a partly filled binding.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCalendarTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final TextView tvTime;

  private ItemCalendarTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCalendar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCalendar = imgCalendar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is unattached so the parent can set layout params. Attaching is a separate addView
    // step controlled by attachToParent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is resolved first. If the icon and the time text are both absent, the message
      // names img_calendar only.
      id = R.id.img_calendar;
      ImageView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both children were found at this point. The only remaining failure is the cast if the root
      // is not a ConstraintLayout.
      return new ItemCalendarTimeBinding((ConstraintLayout) rootView, imgCalendar, tvTime);
    }
    // id was last set before the failed lookup, so getResourceName reports that specific child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
