/*
 * Binds the dialog_new_request_tip_2 layout: a ConstraintLayout root that also serves as the
 * panel, a finish button and an ImageView. inflate creates the tree and delegates to bind. bind
 * checks the two children in order and then reuses the root as tipsPanel2.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogNewRequestTip2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishTip;

  @NonNull
  public final ImageView tipsNumber;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout tipsPanel2;

  private DialogNewRequestTip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinishTip, @NonNull ImageView tipsNumber,
      @NonNull ConstraintLayout tipsPanel2) {
    this.rootView = rootView;
    this.btnFinishTip = btnFinishTip;
    this.tipsNumber = tipsNumber;
    this.tipsPanel2 = tipsPanel2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRequestTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRequestTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always returns the layout root. Attaching, when asked, is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_request_tip_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRequestTip2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_finish_tip;
      Button btnFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishTip == null) {
        break missingId;
      }

      // Checked after btn_finish_tip. If both are missing, the message names btn_finish_tip.
      id = R.id.tips_number;
      ImageView tipsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tipsNumber == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it can never be the reported missing ID. A
      // non-ConstraintLayout root fails this cast with ClassCastException.
      ConstraintLayout tipsPanel2 = (ConstraintLayout) rootView;

      return new DialogNewRequestTip2Binding((ConstraintLayout) rootView, btnFinishTip, tipsNumber,
          tipsPanel2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
