/*
 * Binds the activity_verify_phone layout into references to its root ConstraintLayout, a Button,
 * an AppCompatEditText, an error ImageView, a title TextView, a Toolbar, a ConstraintLayout
 * container and a nested ComponentKeyboardBinding for the included cl_done view. Callers get the
 * object from inflate or bind. bind resolves the seven ids in order and either returns the
 * complete object or throws with the resource name of the first missing one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final AppCompatEditText editUserPhone;

  @NonNull
  public final ImageView imagePhoneError;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout userPhoneContainer;

  private ActivityVerifyPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ComponentKeyboardBinding clDone, @NonNull AppCompatEditText editUserPhone,
      @NonNull ImageView imagePhoneError, @NonNull TextView textTitle, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout userPhoneContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editUserPhone = editUserPhone;
    this.imagePhoneError = imagePhoneError;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.userPhoneContainer = userPhoneContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false. Attaching,
    // when asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labeled block. The code after it runs only on
    // failure, since success returns from inside.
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
      // The cl_done view is turned into its own binding right away, before the remaining five
      // lookups run.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_user_phone;
      // Assigning the lookup result to an AppCompatEditText casts it. A view with this id but of
      // another class therefore throws ClassCastException instead of being reported as missing.
      AppCompatEditText editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.image_phone_error;
      ImageView imagePhoneError = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoneError == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_phone_container;
      ConstraintLayout userPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneContainer == null) {
        break missingId;
      }

      // The root cast comes only after every lookup, so a missing child is reported before a wrong
      // root class would be.
      return new ActivityVerifyPhoneBinding((ConstraintLayout) rootView, btnNext, binding_clDone,
          editUserPhone, imagePhoneError, textTitle, toolbar, userPhoneContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with a name such as one ending in id/toolbar when the
    // Toolbar lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
