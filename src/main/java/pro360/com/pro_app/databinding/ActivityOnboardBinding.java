/*
 * Binds the activity_onboard layout, whose ConstraintLayout root holds one required view with id
 * cl_done. bind finds that view and hands it to ComponentKeyboardBinding.bind, storing the
 * resulting nested binding as clDone. Both inflate overloads finish in bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the cl_done view, not the view itself.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComponentKeyboardBinding clDone) {
    this.rootView = rootView;
    this.clDone = clDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for layout params; attachToParent true needs a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Runs only after the null check, so ComponentKeyboardBinding.bind never receives null.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      return new ActivityOnboardBinding((ConstraintLayout) rootView, binding_clDone);
    }
    // Reached only when cl_done is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
