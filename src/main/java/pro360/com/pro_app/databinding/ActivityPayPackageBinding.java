/*
 * Binds the activity_pay_package layout to four typed views: btnNext, packageList, progressbar and
 * txtDesc. The inflate overloads create the tree and call bind. bind finds each id under the
 * ConstraintLayout root and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityPayPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtDesc;

  /**
   * Private, so only bind creates instances, after all four null checks.
   */
  private ActivityPayPackageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RecyclerView packageList, @NonNull ProgressBar progressbar,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.packageList = packageList;
    this.progressbar = progressbar;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate; attachToParent true adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static ActivityPayPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayPackageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Checked in the order btn_next, package_list, progressbar, txt_desc: with package_list and
    // txt_desc both absent, only package_list is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.package_list;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new ActivityPayPackageBinding((ConstraintLayout) rootView, btnNext, packageList,
          progressbar, txtDesc);
    }
    // Converts the numeric id to its resource name so the message reads as package:id/progressbar
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
