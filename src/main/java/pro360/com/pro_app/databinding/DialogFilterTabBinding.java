/*
 * Gives typed access to the eight buttons of the dialog_filter_tab layout: seven filter buttons
 * and one with the id cancel, all under a LinearLayout root. Inflate builds the view tree and
 * hands it to bind. Bind finds every button before the private constructor runs, so a returned
 * instance never holds a null field. The first button whose id is absent stops binding with a
 * NullPointerException carrying that id's resource name.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogFilterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilterAll;

  @NonNull
  public final Button btnFilterArchived;

  @NonNull
  public final Button btnFilterHired;

  @NonNull
  public final Button btnFilterMarked;

  @NonNull
  public final Button btnFilterNegotiating;

  @NonNull
  public final Button btnFilterNewCustomer;

  @NonNull
  public final Button btnFilterUnread;

  /**
   * The field name matches the resource id cancel, which has no btn_ prefix, unlike the seven
   * filter buttons.
   */
  @NonNull
  public final Button cancel;

  /**
   * All eight arguments are Buttons, so a change in argument order in bind would still compile but
   * would assign views to the wrong fields. The order here and in bind's return must stay the
   * same.
   */
  private DialogFilterTabBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterAll,
      @NonNull Button btnFilterArchived, @NonNull Button btnFilterHired,
      @NonNull Button btnFilterMarked, @NonNull Button btnFilterNegotiating,
      @NonNull Button btnFilterNewCustomer, @NonNull Button btnFilterUnread, @NonNull Button cancel) {
    this.rootView = rootView;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterArchived = btnFilterArchived;
    this.btnFilterHired = btnFilterHired;
    this.btnFilterMarked = btnFilterMarked;
    this.btnFilterNegotiating = btnFilterNegotiating;
    this.btnFilterNewCustomer = btnFilterNewCustomer;
    this.btnFilterUnread = btnFilterUnread;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns an unattached root with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, so attachToParent true needs a
    // non-null parent. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order, and a break leaves id at the first missing one. If
    // btn_filter_hired and cancel are both absent, the exception names btn_filter_hired.
    missingId: {
      id = R.id.btn_filter_all;
      Button btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_archived;
      Button btnFilterArchived = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterArchived == null) {
        break missingId;
      }

      id = R.id.btn_filter_hired;
      Button btnFilterHired = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterHired == null) {
        break missingId;
      }

      id = R.id.btn_filter_marked;
      Button btnFilterMarked = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterMarked == null) {
        break missingId;
      }

      id = R.id.btn_filter_negotiating;
      Button btnFilterNegotiating = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterNegotiating == null) {
        break missingId;
      }

      id = R.id.btn_filter_new_customer;
      Button btnFilterNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterNewCustomer == null) {
        break missingId;
      }

      id = R.id.btn_filter_unread;
      Button btnFilterUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterUnread == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new DialogFilterTabBinding((LinearLayout) rootView, btnFilterAll, btnFilterArchived,
          btnFilterHired, btnFilterMarked, btnFilterNegotiating, btnFilterNewCustomer,
          btnFilterUnread, cancel);
    }
    // The failing id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
