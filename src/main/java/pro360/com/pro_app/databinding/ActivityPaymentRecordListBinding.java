/*
 * Binds the activity_payment_record_list layout: inflate creates the view tree and passes it to
 * bind, which finds the five required child views by id and returns them as final fields on a
 * ConstraintLayout root. The toolbar_panel subtree is wrapped in its own ToolbarBackBinding. The
 * first id not found makes bind throw with that id's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityPaymentRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSafePay;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView listPaymentRecord;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  private ActivityPaymentRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSafePay, @NonNull FrameLayout emptyView,
      @NonNull RecyclerView listPaymentRecord, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnSafePay = btnSafePay;
    this.emptyView = emptyView;
    this.listPaymentRecord = listPaymentRecord;
    this.progressBar = progressBar;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, is what bind receives; parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_payment_record_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordListBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the throw below with id still set to that view's id. For
    // example, a layout lacking progressBar passes the first three lookups and then reports
    // progressBar.
    missingId: {
      id = R.id.btn_safe_pay;
      Button btnSafePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSafePay == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_payment_record;
      RecyclerView listPaymentRecord = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentRecord == null) {
        break missingId;
      }

      // This resource id is the camel-case progressBar, unlike the snake_case ids around it, so
      // the layout must use exactly that name.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // The toolbar view is replaced by its own binding before construction; exceptions from that
      // nested bind leave this method as they are.
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      // Root is cast to ConstraintLayout only after all lookups pass; any other root type throws
      // ClassCastException here.
      return new ActivityPaymentRecordListBinding((ConstraintLayout) rootView, btnSafePay,
          emptyView, listPaymentRecord, progressBar, binding_toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
