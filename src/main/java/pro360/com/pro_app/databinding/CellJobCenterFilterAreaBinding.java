/*
 * Wraps one area-filter cell and exposes each of its views as a final field: a LinearLayout root
 * holding a county row (checkbox, name, area count), a GridLayout of areas and two dividers.
 * inflate builds the view tree from the layout and passes its root to bind. Callers holding an
 * already inflated view can call bind directly. bind resolves all seven children once, so the
 * fields never need null checks later; a layout missing any of these ids fails inside bind rather
 * than at first use.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * The constructor is private, so instances come only from bind, and every field points into the
 * tree that getRoot returns.
 */
public final class CellJobCenterFilterAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout areaContainer;

  @NonNull
  public final CheckBox checkboxCounty;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView textAreaCount;

  @NonNull
  public final TextView textCountyName;

  @NonNull
  public final ConstraintLayout viewCounty;

  private CellJobCenterFilterAreaBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout areaContainer, @NonNull CheckBox checkboxCounty,
      @NonNull View divider, @NonNull View dividerBottom, @NonNull TextView textAreaCount,
      @NonNull TextView textCountyName, @NonNull ConstraintLayout viewCounty) {
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.checkboxCounty = checkboxCounty;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.textAreaCount = textAreaCount;
    this.textCountyName = textCountyName;
    this.viewCounty = viewCounty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellJobCenterFilterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellJobCenterFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is always false at this
    // call and is done afterwards with addView, so bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.cell_job_center_filter_area, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellJobCenterFilterAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. If several are missing, the first in this order is reported; for example, with
      // both area_container and divider absent, the message names area_container.
      id = R.id.area_container;
      GridLayout areaContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_county;
      CheckBox checkboxCounty = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCounty == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.text_area_count;
      TextView textAreaCount = ViewBindings.findChildViewById(rootView, id);
      if (textAreaCount == null) {
        break missingId;
      }

      id = R.id.text_county_name;
      TextView textCountyName = ViewBindings.findChildViewById(rootView, id);
      if (textCountyName == null) {
        break missingId;
      }

      id = R.id.view_county;
      ConstraintLayout viewCounty = ViewBindings.findChildViewById(rootView, id);
      if (viewCounty == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // even when all seven children were found.
      return new CellJobCenterFilterAreaBinding((LinearLayout) rootView, areaContainer,
          checkboxCounty, divider, dividerBottom, textAreaCount, textCountyName, viewCounty);
    }
    // getResourceName turns the int id into its full resource name, so a missing checkbox_county
    // gives a message ending in id/checkbox_county rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
