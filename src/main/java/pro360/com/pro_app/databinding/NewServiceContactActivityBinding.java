/*
 * Binds the new_service_contact_activity layout, whose root is a ConstraintLayout, to a next
 * button and three included layouts. Each include is found as a plain View and then wrapped by its
 * own binding class, so callers reach its views through that binding's fields. inflate leads into
 * bind, and bind throws a NullPointerException naming the first missing id.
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

public final class NewServiceContactActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a ComponentKeyboardBinding for the include found under cl_done, not the raw view.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ProfileLayoutContactBinding nestedContact;

  @NonNull
  public final ToolbarBackBinding toolbarPanel;

  /**
   * Private, so instances come only from bind with every include already wrapped.
   */
  private NewServiceContactActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull ProfileLayoutContactBinding nestedContact,
      @NonNull ToolbarBackBinding toolbarPanel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.nestedContact = nestedContact;
    this.toolbarPanel = toolbarPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewServiceContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewServiceContactActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root itself; attaching is done below.
    View root = inflater.inflate(R.layout.new_service_contact_activity, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewServiceContactActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Typed as plain View because it is only passed on to ComponentKeyboardBinding.bind. The
      // null check runs first, so a missing include is reported under cl_done.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.nested_contact;
      View nestedContact = ViewBindings.findChildViewById(rootView, id);
      if (nestedContact == null) {
        break missingId;
      }
      ProfileLayoutContactBinding binding_nestedContact = ProfileLayoutContactBinding.bind(nestedContact);

      id = R.id.toolbar_panel;
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarBackBinding binding_toolbarPanel = ToolbarBackBinding.bind(toolbarPanel);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new NewServiceContactActivityBinding((ConstraintLayout) rootView, btnNext,
          binding_clDone, binding_nestedContact, binding_toolbarPanel);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
