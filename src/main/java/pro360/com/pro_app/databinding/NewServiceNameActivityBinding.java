/*
 * Binds the new_service_name_activity layout, whose root is a ConstraintLayout, to typed fields
 * for a name entry screen. The fields are an EditText, a progress bar, title and name texts, a
 * panel, a next button and two included layouts wrapped in their own bindings. Callers go through
 * inflate or hand an inflated root to bind. bind looks up nine ids in order and throws a
 * NullPointerException naming the first missing one, so a returned instance has all fields set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class NewServiceNameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Wrapper binding for the include under cl_done; its views are reached through this object.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ConstraintLayout panelName;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wrapper binding for the include under toolbar_panel, built the same way as clDone.
   */
  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private NewServiceNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull EditText editName, @NonNull ConstraintLayout panelName,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBackBinding toolbarPanel,
      @NonNull TextView txtName, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editName = editName;
    this.panelName = panelName;
    this.progressBar = progressBar;
    this.toolbarPanel = toolbarPanel;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewServiceNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewServiceNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's root, not parent; bind needs that root.
    View root = inflater.inflate(R.layout.new_service_name_activity, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewServiceNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the constructor. id then holds the id
    // just tried, which the code below reports.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Fetched as plain View and wrapped by ComponentKeyboardBinding.bind only after the null
      // check, so a missing include is reported under cl_done.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.panel_name;
      ConstraintLayout panelName = ViewBindings.findChildViewById(rootView, id);
      if (panelName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Same pattern as cl_done: check for null first, then wrap with ToolbarBackBinding.bind.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewServiceNameActivityBinding((ConstraintLayout) rootView, btnNext,
          binding_clDone, editName, panelName, progressBar, binding_toolbarPanel, txtName,
          txtSubtitle, txtTitle);
    }
    // Converts the failing numeric id to its resource name, e.g. a missing edit_name is reported
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
