/*
 * Binds the activity_reject_request layout, whose root is a LinearLayout. bind finds a Button and
 * a FragmentContainerView directly. It also finds two included layouts, cl_done and toolbar_panel,
 * and wraps them in ComponentKeyboardBinding and ToolbarCloseBackBinding before building the
 * instance. Both inflate overloads end in bind, and any missing child aborts with a
 * NullPointerException naming its id, so a returned binding has all four public members set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityRejectRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding built from the included toolbar_panel view; the raw view itself is not kept.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  private ActivityRejectRequestBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ComponentKeyboardBinding clDone,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ToolbarCloseBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while a supplied parent still sets layout
    // parameters; attaching, which needs a non-null parent, follows.
    View root = inflater.inflate(R.layout.activity_reject_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    // Checks run in the order btn_next, cl_done, fragment_container_view, toolbar_panel; the first
    // absent one ends the block with id still pointing at it.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws propagates before
      // fragment_container_view or toolbar_panel are checked.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      // This cast requires a LinearLayout root, matching getRoot's return type.
      return new ActivityRejectRequestBinding((LinearLayout) rootView, btnNext, binding_clDone,
          fragmentContainerView, binding_toolbarPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
