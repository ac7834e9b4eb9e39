/*
 * Binds the views of the main_request_item_system layout, whose root is a CardView, to typed
 * public fields, so callers reach its buttons, icons and texts without their own lookups. Callers
 * either inflate the layout with one of the two inflate methods or pass an inflated root to bind.
 * Both paths end in bind, which looks up nine child views in a fixed order and builds the instance
 * through the private constructor. If any view is absent, bind throws a NullPointerException
 * naming the first missing id, so a returned instance holds every field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class MainRequestItemSystemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnNotInterested;

  @NonNull
  public final ConstraintLayout cellRequest;

  @NonNull
  public final ImageView iconMarked;

  @NonNull
  public final ImageView iconSysTime;

  @NonNull
  public final TextView reqSysName;

  @NonNull
  public final AppCompatTextView sysCreated;

  @NonNull
  public final AppCompatTextView sysName;

  @NonNull
  public final TextView txtSysSummary;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private MainRequestItemSystemBinding(@NonNull CardView rootView, @NonNull Button btnDetail,
      @NonNull Button btnNotInterested, @NonNull ConstraintLayout cellRequest,
      @NonNull ImageView iconMarked, @NonNull ImageView iconSysTime, @NonNull TextView reqSysName,
      @NonNull AppCompatTextView sysCreated, @NonNull AppCompatTextView sysName,
      @NonNull TextView txtSysSummary) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnNotInterested = btnNotInterested;
    this.cellRequest = cellRequest;
    this.iconMarked = iconMarked;
    this.iconSysTime = iconSysTime;
    this.reqSysName = reqSysName;
    this.sysCreated = sysCreated;
    this.sysName = sysName;
    this.txtSysSummary = txtSysSummary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRequestItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRequestItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and inflate returns the
    // layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.main_request_item_system, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRequestItemSystemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // id just tried, so the exception below names it. Lookups run in this order, so if both
    // btn_detail and sys_name are missing, only btn_detail is reported.
    missingId: {
      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_not_interested;
      Button btnNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (btnNotInterested == null) {
        break missingId;
      }

      id = R.id.cell_request;
      ConstraintLayout cellRequest = ViewBindings.findChildViewById(rootView, id);
      if (cellRequest == null) {
        break missingId;
      }

      id = R.id.icon_marked;
      ImageView iconMarked = ViewBindings.findChildViewById(rootView, id);
      if (iconMarked == null) {
        break missingId;
      }

      id = R.id.icon_sys_time;
      ImageView iconSysTime = ViewBindings.findChildViewById(rootView, id);
      if (iconSysTime == null) {
        break missingId;
      }

      id = R.id.req_sys_name;
      TextView reqSysName = ViewBindings.findChildViewById(rootView, id);
      if (reqSysName == null) {
        break missingId;
      }

      id = R.id.sys_created;
      AppCompatTextView sysCreated = ViewBindings.findChildViewById(rootView, id);
      if (sysCreated == null) {
        break missingId;
      }

      id = R.id.sys_name;
      AppCompatTextView sysName = ViewBindings.findChildViewById(rootView, id);
      if (sysName == null) {
        break missingId;
      }

      id = R.id.txt_sys_summary;
      TextView txtSysSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSysSummary == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new MainRequestItemSystemBinding((CardView) rootView, btnDetail, btnNotInterested,
          cellRequest, iconMarked, iconSysTime, reqSysName, sysCreated, sysName, txtSysSummary);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a name
    // such as txt_sys_summary rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
