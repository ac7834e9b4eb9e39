/*
 * Binds the dialog_new_request_tip_1 layout, whose ConstraintLayout root doubles as the tips panel
 * and holds one required button. The inflate overloads create the tree and pass it to bind. bind
 * checks the button and then reuses the root as the panel, so only one ID can ever fail.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogNewRequestTip1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextTip;

  /**
   * Refers to the same object as rootView. Changing it through this field changes the view
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout tipsPanel;

  private DialogNewRequestTip1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextTip, @NonNull ConstraintLayout tipsPanel) {
    this.rootView = rootView;
    this.btnNextTip = btnNextTip;
    this.tipsPanel = tipsPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewRequestTip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewRequestTip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. This keeps the returned view the layout root, which
    // bind requires, and addView handles attaching when requested.
    View root = inflater.inflate(R.layout.dialog_new_request_tip_1, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewRequestTip1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_next_tip;
      Button btnNextTip = ViewBindings.findChildViewById(rootView, id);
      if (btnNextTip == null) {
        break missingId;
      }

      // No lookup is needed here. The panel is the root itself, cast to ConstraintLayout, and a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout tipsPanel = (ConstraintLayout) rootView;

      return new DialogNewRequestTip1Binding((ConstraintLayout) rootView, btnNextTip, tipsPanel);
    }
    // Only btn_next_tip can be named here, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
