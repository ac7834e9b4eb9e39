/*
 * Binds the keyboard component layout to a typed holder whose only required child is the
 * finish-input text view. inflate creates the tree and passes it to bind. bind looks up that one
 * child, throws if it is absent, and otherwise wraps it together with the root.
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

public final class ComponentKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFinishInput;

  private ComponentKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFinishInput) {
    this.rootView = rootView;
    this.tvFinishInput = tvFinishInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attaching is requested, it is done by a separate
    // addView call, and parent must then be non-null.
    View root = inflater.inflate(R.layout.component_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentKeyboardBinding bind(@NonNull View rootView) {
    // With a single lookup, no labelled block is needed: the failure path builds its message
    // directly from this id.
    int id = R.id.tv_finish_input;
    TextView tvFinishInput = ViewBindings.findChildViewById(rootView, id);
    if (tvFinishInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ComponentKeyboardBinding((ConstraintLayout) rootView, tvFinishInput);
  }
}
