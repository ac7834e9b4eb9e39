/*
 * Gives typed access to the views of the dialog_unblock_confirm layout. Both inflate overloads end
 * in bind. bind looks up each required child by id, then either passes all four to the private
 * constructor or throws a NullPointerException naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogUnblockConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnblockConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDescription;

  private DialogUnblockConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnblockConfirm, @NonNull ImageView ivClose, @NonNull TextView textTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnUnblockConfirm = btnUnblockConfirm;
    this.ivClose = ivClose;
    this.textTitle = textTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnblockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnblockConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater build layout params suited to parent,
    // yet it returns the inflated root rather than parent. Attachment then happens by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unblock_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnblockConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block with id still holding the failed lookup, which skips the return. If
    // the button is found but iv_close is not, the exception names iv_close and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_unblock_confirm;
      Button btnUnblockConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblockConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new DialogUnblockConfirmBinding((ConstraintLayout) rootView, btnUnblockConfirm,
          ivClose, textTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
