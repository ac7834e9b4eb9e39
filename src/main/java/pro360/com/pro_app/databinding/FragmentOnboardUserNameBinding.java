/*
 * Gives typed access to the fragment_onboard_user_name layout: a Button, an AppCompatEditText, a
 * TextView and a nested ConstraintLayout, plus the ConstraintLayout root. Both inflate overloads
 * delegate to bind, which resolves the four children in alphabetical id order and throws naming
 * the first missing one. Every returned instance has all fields set.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentOnboardUserNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText editUserName;

  @NonNull
  public final TextView textTitle;

  /**
   * Shares the user_id_container id with the register-email binding. Because bind searches only
   * beneath the given root, the two layouts do not clash.
   */
  @NonNull
  public final ConstraintLayout userIdContainer;

  private FragmentOnboardUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatEditText editUserName,
      @NonNull TextView textTitle, @NonNull ConstraintLayout userIdContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editUserName = editUserName;
    this.textTitle = textTitle;
    this.userIdContainer = userIdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that attaching is a separate, explicit addView. Calling with
   * attachToParent true and a null parent fails there with a NullPointerException.
   */
  @NonNull
  public static FragmentOnboardUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout lacking edit_user_name stops after btn_next. id is left at
    // R.id.edit_user_name, and the text_title and user_id_container lookups are skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      AppCompatEditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_id_container;
      ConstraintLayout userIdContainer = ViewBindings.findChildViewById(rootView, id);
      if (userIdContainer == null) {
        break missingId;
      }

      // Casting the root happens last, so a non-ConstraintLayout root fails with
      // ClassCastException only after all four children were found.
      return new FragmentOnboardUserNameBinding((ConstraintLayout) rootView, btnNext, editUserName,
          textTitle, userIdContainer);
    }
    // Resolves the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
