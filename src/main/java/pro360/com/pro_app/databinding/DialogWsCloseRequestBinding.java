/*
 * Binds the dialog_ws_close_request layout's positive button and its title, message and
 * description texts. bind checks the four ids in order and either returns a binding whose fields
 * all reference found views or throws naming the first missing id. Both inflate overloads route
 * through it.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogWsCloseRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button; if the view under btn_ws_close_request_positive is not a Button, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnWsCloseRequestPositive;

  @NonNull
  public final TextView tvWsCloseRequestDescription;

  @NonNull
  public final TextView tvWsCloseRequestMessage;

  @NonNull
  public final TextView tvWsCloseRequestTitle;

  private DialogWsCloseRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWsCloseRequestPositive,
      @NonNull TextView tvWsCloseRequestDescription, @NonNull TextView tvWsCloseRequestMessage,
      @NonNull TextView tvWsCloseRequestTitle) {
    this.rootView = rootView;
    this.btnWsCloseRequestPositive = btnWsCloseRequestPositive;
    this.tvWsCloseRequestDescription = tvWsCloseRequestDescription;
    this.tvWsCloseRequestMessage = tvWsCloseRequestMessage;
    this.tvWsCloseRequestTitle = tvWsCloseRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWsCloseRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root that will be handed elsewhere rather than added to a ViewGroup here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWsCloseRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; bind requires the inflated root, not parent,
    // which is what false returns.
    View root = inflater.inflate(R.layout.dialog_ws_close_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWsCloseRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is button, description, message, title. With both the message and title ids
    // absent, id is R.id.tv_ws_close_request_message at the break, and the title is never checked.
    missingId: {
      id = R.id.btn_ws_close_request_positive;
      Button btnWsCloseRequestPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnWsCloseRequestPositive == null) {
        break missingId;
      }

      id = R.id.tv_ws_close_request_description;
      TextView tvWsCloseRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCloseRequestDescription == null) {
        break missingId;
      }

      id = R.id.tv_ws_close_request_message;
      TextView tvWsCloseRequestMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCloseRequestMessage == null) {
        break missingId;
      }

      id = R.id.tv_ws_close_request_title;
      TextView tvWsCloseRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWsCloseRequestTitle == null) {
        break missingId;
      }

      // The three TextViews share a type, so reordering these arguments would still compile yet
      // bind the wrong fields.
      return new DialogWsCloseRequestBinding((ConstraintLayout) rootView,
          btnWsCloseRequestPositive, tvWsCloseRequestDescription, tvWsCloseRequestMessage,
          tvWsCloseRequestTitle);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
