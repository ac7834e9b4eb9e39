/*
 * Binds the toast_check_information layout: a ConstraintLayout root with an ImageView under
 * iv_check and a TextView under tv_message. bind looks them up in that order, throwing with the
 * first missing id's resource name, and otherwise returns a binding with both fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ToastCheckInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvMessage;

  private ToastCheckInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCheckInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCheckInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view parent-based layout params without
    // attaching it; with the one-argument overload there is no parent at all.
    View root = inflater.inflate(R.layout.toast_check_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCheckInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      // A view of another class under iv_check would throw ClassCastException on this assignment,
      // not the missing-id error.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ToastCheckInformationBinding((ConstraintLayout) rootView, ivCheck, tvMessage);
    }
    // Resource name of whichever id broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
