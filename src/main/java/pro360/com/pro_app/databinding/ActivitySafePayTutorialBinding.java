/*
 * Gives typed access to the three views of the activity_safe_pay_tutorial layout. inflate builds
 * the tree and passes its root to bind, which finds btn_next, cb_never_show_tutorial and
 * toolbar_panel under it, wraps the last in a nested ToolbarCloseBinding, and throws naming the
 * first id that is absent.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import pro360.com.pro_app.R;

public final class ActivitySafePayTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialCheckBox cbNeverShowTutorial;

  /**
   * A nested binding built from the view with id toolbar_panel; that view is reached through it
   * rather than stored directly.
   */
  @NonNull
  public final ToolbarCloseBinding toolbarPanel;

  private ActivitySafePayTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull MaterialCheckBox cbNeverShowTutorial, @NonNull ToolbarCloseBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbNeverShowTutorial = cbNeverShowTutorial;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafePayTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafePayTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's LinearLayout root, not
    // parent.
    View root = inflater.inflate(R.layout.activity_safe_pay_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafePayTutorialBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_never_show_tutorial;
      MaterialCheckBox cbNeverShowTutorial = ViewBindings.findChildViewById(rootView, id);
      if (cbNeverShowTutorial == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Built only after toolbar_panel is confirmed present, and before the instance is created.
      ToolbarCloseBinding binding_toolbarPanel = ToolbarCloseBinding.bind(toolbarPanel);

      // Assumes the layout root is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new ActivitySafePayTutorialBinding((LinearLayout) rootView, btnNext, cbNeverShowTutorial,
          binding_toolbarPanel);
    }
    // With btn_next present but cb_never_show_tutorial missing, id still holds
    // R.id.cb_never_show_tutorial here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
