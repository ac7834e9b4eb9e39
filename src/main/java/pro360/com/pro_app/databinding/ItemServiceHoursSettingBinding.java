/*
 * Binds the item_service_hours_setting layout to a weekday checkbox, a weekday label, a nested
 * RecyclerView and the constraint-layout root. bind resolves the three children in order and
 * either returns the complete binding or throws, naming the first absent ID. Nothing here gives
 * the RecyclerView an adapter or layout manager, so callers must supply both before it shows any
 * rows.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ItemServiceHoursSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWeekday;

  /**
   * A list nested inside this item; it is found like any other child and gets no configuration
   * from bind.
   */
  @NonNull
  public final RecyclerView rvHoursSetting;

  @NonNull
  public final TextView tvWeekday;

  private ItemServiceHoursSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbWeekday, @NonNull RecyclerView rvHoursSetting,
      @NonNull TextView tvWeekday) {
    this.rootView = rootView;
    this.cbWeekday = cbWeekday;
    this.rvHoursSetting = rvHoursSetting;
    this.tvWeekday = tvWeekday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHoursSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceHoursSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take the parent's layout params, while attach false defers
    // adding it to the explicit step below.
    View root = inflater.inflate(R.layout.item_service_hours_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHoursSettingBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_weekday;
      CheckBox cbWeekday = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekday == null) {
        break missingId;
      }

      id = R.id.rv_hours_setting;
      // The lookup searches only below the root, so a RecyclerView used as the layout's root would
      // not be found and would trigger the missing-ID error.
      RecyclerView rvHoursSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvHoursSetting == null) {
        break missingId;
      }

      id = R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      return new ItemServiceHoursSettingBinding((ConstraintLayout) rootView, cbWeekday,
          rvHoursSetting, tvWeekday);
    }
    // Reports the ID left in id by the failing step, for example the cb_weekday ID when the
    // checkbox is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
