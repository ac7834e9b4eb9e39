/*
 * Binds the dialog_ws_no_appointment_times layout: a positive button, a title, a message, a
 * LinearLayout and two description texts. bind resolves the six children in a fixed order and
 * throws a NullPointerException naming the first absent id. The inflate overloads create the tree
 * and call bind, and getRoot returns the ConstraintLayout root.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogWsNoAppointmentTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWsNoTimesPositive;

  /**
   * bind does not check whether the description texts sit inside this LinearLayout; it checks only
   * that each id exists under the root.
   */
  @NonNull
  public final LinearLayout llWsNoTimesDescription;

  @NonNull
  public final TextView tvWsNoTimesDescription1;

  @NonNull
  public final TextView tvWsNoTimesDescription2;

  @NonNull
  public final TextView tvWsNoTimesMessage;

  @NonNull
  public final TextView tvWsNoTimesTitle;

  private DialogWsNoAppointmentTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWsNoTimesPositive, @NonNull LinearLayout llWsNoTimesDescription,
      @NonNull TextView tvWsNoTimesDescription1, @NonNull TextView tvWsNoTimesDescription2,
      @NonNull TextView tvWsNoTimesMessage, @NonNull TextView tvWsNoTimesTitle) {
    this.rootView = rootView;
    this.btnWsNoTimesPositive = btnWsNoTimesPositive;
    this.llWsNoTimesDescription = llWsNoTimesDescription;
    this.tvWsNoTimesDescription1 = tvWsNoTimesDescription1;
    this.tvWsNoTimesDescription2 = tvWsNoTimesDescription2;
    this.tvWsNoTimesMessage = tvWsNoTimesMessage;
    this.tvWsNoTimesTitle = tvWsNoTimesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWsNoAppointmentTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWsNoAppointmentTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root; with true it would return parent,
    // and bind would then run on parent instead.
    View root = inflater.inflate(R.layout.dialog_ws_no_appointment_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWsNoAppointmentTimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries id to the throw below. If tv_ws_no_times_description2 is absent, the button,
    // LinearLayout and description1 lookups succeed and id becomes
    // R.id.tv_ws_no_times_description2; the message and title are never looked up.
    missingId: {
      id = R.id.btn_ws_no_times_positive;
      Button btnWsNoTimesPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnWsNoTimesPositive == null) {
        break missingId;
      }

      id = R.id.ll_ws_no_times_description;
      LinearLayout llWsNoTimesDescription = ViewBindings.findChildViewById(rootView, id);
      if (llWsNoTimesDescription == null) {
        break missingId;
      }

      id = R.id.tv_ws_no_times_description1;
      TextView tvWsNoTimesDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWsNoTimesDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_ws_no_times_description2;
      TextView tvWsNoTimesDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWsNoTimesDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_ws_no_times_message;
      TextView tvWsNoTimesMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWsNoTimesMessage == null) {
        break missingId;
      }

      id = R.id.tv_ws_no_times_title;
      TextView tvWsNoTimesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsNoTimesTitle == null) {
        break missingId;
      }

      // The four TextViews share a type, so swapping any of these arguments compiles but assigns
      // fields to the wrong views.
      return new DialogWsNoAppointmentTimesBinding((ConstraintLayout) rootView,
          btnWsNoTimesPositive, llWsNoTimesDescription, tvWsNoTimesDescription1,
          tvWsNoTimesDescription2, tvWsNoTimesMessage, tvWsNoTimesTitle);
    }
    // Only the first missing id is named even when later ones are absent too, so each further
    // missing view surfaces on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
