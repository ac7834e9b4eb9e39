/*
 * Binds the switch-user alert layout, which has an accept button, a logo image and a hint text.
 * inflate builds the tree and hands its root to bind. bind finds the three views in the order
 * btn_accept, logo, txt_hint, then wraps them with the root. The first id that cannot be found is
 * named in a NullPointerException, and no binding is returned in that case.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivitySwitchUserAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView txtHint;

  /**
   * Receives only views that bind has already checked for null. The private constructor keeps bind
   * as the single way to create an instance.
   */
  private ActivitySwitchUserAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull ImageView logo, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.logo = logo;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchUserAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchUserAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of parent. attachToParent set to
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_switch_user_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchUserAlertBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id that is reported as missing.
    int id;
    // The order of checks decides which id is reported. With logo and txt_hint both absent, the
    // message names logo.
    missingId: {
      id = R.id.btn_accept;
      // btn_accept must be a Button or a subclass, or the typed assignment throws
      // ClassCastException.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      // The cast throws unless the layout root is a ConstraintLayout.
      return new ActivitySwitchUserAlertBinding((ConstraintLayout) rootView, btnAccept, logo,
          txtHint);
    }
    // getResourceName turns the numeric id into its resource name for the message, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
