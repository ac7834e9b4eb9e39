/*
 * Binds the service hours panel layout, giving typed access to an edit icon, a RecyclerView and
 * two text views alongside the root. Inflation from fragment_main_profiles_panel_service_hours
 * feeds bind. bind checks each child in turn and either constructs the holder or throws, naming
 * the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentMainProfilesPanelServiceHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditServiceHoursPen;

  /**
   * Same object as the root, because bind passes the cast root for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout panelServiceHours;

  @NonNull
  public final RecyclerView rvServiceHours;

  @NonNull
  public final TextView txtDescriptionServiceHours;

  @NonNull
  public final TextView txtTitleServiceHours;

  private FragmentMainProfilesPanelServiceHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditServiceHoursPen,
      @NonNull ConstraintLayout panelServiceHours, @NonNull RecyclerView rvServiceHours,
      @NonNull TextView txtDescriptionServiceHours, @NonNull TextView txtTitleServiceHours) {
    this.rootView = rootView;
    this.btnEditServiceHoursPen = btnEditServiceHoursPen;
    this.panelServiceHours = panelServiceHours;
    this.rvServiceHours = rvServiceHours;
    this.txtDescriptionServiceHours = txtDescriptionServiceHours;
    this.txtTitleServiceHours = txtTitleServiceHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceHoursBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceHoursBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attachment to the flag below while parent still supplies layout
    // params; a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_main_profiles_panel_service_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainProfilesPanelServiceHoursBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: each null lookup breaks out with id set, so
    // a layout lacking rv_service_hours leaves id as R.id.rv_service_hours and the two text views
    // are never searched.
    missingId: {
      id = R.id.btn_edit_service_hours_pen;
      ImageView btnEditServiceHoursPen = ViewBindings.findChildViewById(rootView, id);
      if (btnEditServiceHoursPen == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root of the wrong type that also lacks the
      // edit icon reports the missing ID rather than a ClassCastException.
      ConstraintLayout panelServiceHours = (ConstraintLayout) rootView;

      id = R.id.rv_service_hours;
      RecyclerView rvServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceHours == null) {
        break missingId;
      }

      id = R.id.txt_description_service_hours;
      TextView txtDescriptionServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionServiceHours == null) {
        break missingId;
      }

      id = R.id.txt_title_service_hours;
      TextView txtTitleServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleServiceHours == null) {
        break missingId;
      }

      return new FragmentMainProfilesPanelServiceHoursBinding((ConstraintLayout) rootView,
          btnEditServiceHoursPen, panelServiceHours, rvServiceHours, txtDescriptionServiceHours,
          txtTitleServiceHours);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
