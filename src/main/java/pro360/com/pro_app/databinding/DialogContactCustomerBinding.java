/*
 * Gives typed access to the dialog_contact_customer layout: a ConstraintLayout root and three
 * required TextViews for available time, description and phone number. The inflate overloads
 * inflate the layout detached, attach it only when asked, and pass it to bind. bind resolves the
 * three ids in order and builds the holder, or throws NullPointerException naming the first id it
 * could not find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogContactCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAvailableTime;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPhoneNo;

  private DialogContactCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAvailableTime, @NonNull TextView textDesc,
      @NonNull TextView textPhoneNo) {
    this.rootView = rootView;
    this.textAvailableTime = textAvailableTime;
    this.textDesc = textDesc;
    this.textPhoneNo = textPhoneNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately below, so the inflater always gets false. parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_contact_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCustomerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // Each step overwrites "id" before its lookup. If text_available_time is found but text_desc
    // is not, the reported id is text_desc and text_phone_no is never searched.
    missingId: {
      id = R.id.text_available_time;
      TextView textAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableTime == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_phone_no;
      TextView textPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNo == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. A different root type fails here after all three
      // children were found.
      return new DialogContactCustomerBinding((ConstraintLayout) rootView, textAvailableTime,
          textDesc, textPhoneNo);
    }
    // The resource name is resolved only after a lookup has failed, so the error message names the
    // view instead of printing its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
