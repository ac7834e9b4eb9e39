/*
 * Gives typed access to the report-option layout. inflate builds R.layout.fragment_report_option
 * and passes its root to bind, which resolves one RecyclerView and two TextViews by id and stores
 * them, with the root, in final fields. bind throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentReportOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReportTypeOption;

  @NonNull
  public final TextView tvReportTypeDescription;

  @NonNull
  public final TextView tvReportTypeTitle;

  private FragmentReportOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReportTypeOption, @NonNull TextView tvReportTypeDescription,
      @NonNull TextView tvReportTypeTitle) {
    this.rootView = rootView;
    this.rvReportTypeOption = rvReportTypeOption;
    this.tvReportTypeDescription = tvReportTypeDescription;
    this.tvReportTypeTitle = tvReportTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only shapes the root's layout params.
    // Attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in "id".
    int id;
    // Checks run in the order rv_report_type_option, tv_report_type_description,
    // tv_report_type_title. If only the title is missing, id still equals
    // R.id.tv_report_type_title at the break, and that is the name reported.
    missingId: {
      id = R.id.rv_report_type_option;
      RecyclerView rvReportTypeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvReportTypeOption == null) {
        break missingId;
      }

      id = R.id.tv_report_type_description;
      TextView tvReportTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeDescription == null) {
        break missingId;
      }

      id = R.id.tv_report_type_title;
      TextView tvReportTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentReportOptionBinding((ConstraintLayout) rootView, rvReportTypeOption,
          tvReportTypeDescription, tvReportTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
