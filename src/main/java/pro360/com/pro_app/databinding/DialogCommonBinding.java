/*
 * Gives typed access to the dialog_common layout: a ConstraintLayout root with two Buttons and a
 * FrameLayout, all required. inflate produces the view tree, optionally attaches it, and hands it
 * to bind. bind resolves btn_negative, btn_positive and container_custom_view in that order and
 * throws NullPointerException naming the first one it cannot find.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final FrameLayout containerCustomView;

  private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull FrameLayout containerCustomView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.containerCustomView = containerCustomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here so the single addView below is the only place the view joins
    // parent. Calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    // The order of the three lookups decides which id an error names. With both buttons missing,
    // the message names btn_negative only.
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.container_custom_view;
      FrameLayout containerCustomView = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass. The three children are passed
      // in the same order as the constructor's parameters.
      return new DialogCommonBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          containerCustomView);
    }
    // The resource name is resolved only on the failure path, so a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
