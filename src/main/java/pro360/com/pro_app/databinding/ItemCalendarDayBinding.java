/*
 * Binds the item_calendar_day layout, a LinearLayout root with a day text view and an event view,
 * to typed fields. inflate creates the views and bind locates both children below the root. The
 * first missing child causes an exception naming its ID, so a returned binding always has both
 * fields set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  /**
   * viewEvent is typed as a plain View, so the layout may use any widget type for it.
   */
  @NonNull
  public final View viewEvent;

  private ItemCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull View viewEvent) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.viewEvent = viewEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching preserves the parent's layout params. attachToParent decides
    // only whether the addView below runs.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_day is checked first. With both children absent, the exception names tv_day, and
      // view_event is never searched for.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.view_event;
      View viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((LinearLayout) rootView, tvDay, viewEvent);
    }
    // The name comes from id as last assigned, which is the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
