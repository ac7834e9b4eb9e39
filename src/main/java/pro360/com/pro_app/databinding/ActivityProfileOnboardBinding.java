/*
 * Binds the activity_profile_onboard layout, whose only required child is the included cl_done
 * view. inflate builds the tree and passes the root to bind. bind looks up cl_done, wraps it in a
 * ComponentKeyboardBinding and constructs the binding; if cl_done is absent, it throws a
 * NullPointerException naming that id instead.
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

public final class ActivityProfileOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  private ActivityProfileOnboardBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProfileOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent only provides layout parameters here; attaching happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileOnboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      // The cast requires the layout root to be a ConstraintLayout; clDone receives the nested
      // binding, not the raw view found above.
      return new ActivityProfileOnboardBinding((ConstraintLayout) rootView, binding_clDone);
    }
    // Only reached through the break, so id still holds cl_done's id when it is turned into a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
