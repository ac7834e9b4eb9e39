/*
 * Binds the item_event_normal layout, which has the same guidelines, day and weekday TextViews as
 * the no-service item, plus an ImageView and a tv_normal TextView. inflate creates the view tree
 * and passes its root to bind. bind resolves all six children by id and builds an instance only
 * when none is missing; otherwise it throws an exception that names the id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemEventNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required even though they only position other views; removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgSettingEventPause;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvWeekday;

  private ItemEventNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView imgSettingEventPause, @NonNull TextView tvDay,
      @NonNull TextView tvNormal, @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgSettingEventPause = imgSettingEventPause;
    this.tvDay = tvDay;
    this.tvNormal = tvNormal;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent, while still returning the root itself.
    View root = inflater.inflate(R.layout.item_event_normal, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the first
    // absent view in this order: guideline1, guideline2, img_setting_event_pause, tv_day,
    // tv_normal, tv_weekday.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_setting_event_pause;
      ImageView imgSettingEventPause = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingEventPause == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemEventNormalBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imgSettingEventPause, tvDay, tvNormal, tvWeekday);
    }
    // Converts the recorded int id to its resource name for the message, for example a name ending
    // in id/img_setting_event_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
