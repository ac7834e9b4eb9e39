/*
 * Turns the activity_login_email layout into one object whose public final fields hold that
 * layout's named views, so each view is looked up only once. Control runs from either inflate
 * overload into bind. bind finds each required view below the root and passes them all to the
 * private constructor, which is the only way to get an instance. The view at cl_done is wrapped in
 * its own ComponentKeyboardBinding, so its inner views are reached through clDone rather than as a
 * plain view. A layout missing a required id fails inside bind, with an exception naming that id,
 * instead of leaving a null field.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro360.com.pro_app.R;

public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there; getRoot hands it back as the view to
   * attach or set as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnRegister;

  /**
   * A nested binding, not a view: bind builds it from the view found at cl_done, and the included
   * layout's fields are reached through it.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final ConstraintLayout emailContainer;

  @NonNull
  public final ConstraintLayout headerPanel;

  @NonNull
  public final ImageView imageEmailError;

  @NonNull
  public final ImageButton imbBack;

  @NonNull
  public final LinearLayout layoutEmailContainer;

  @NonNull
  public final LinearLayout layoutPasswordContainer;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final TextView textEmailError;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textPasswordError;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the object; the constructor stores the references it is given.
   */
  private ActivityLoginEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull Button btnNext, @NonNull TextView btnRegister,
      @NonNull ComponentKeyboardBinding clDone, @NonNull AppCompatEditText editEmail,
      @NonNull TextInputEditText editPassword, @NonNull ConstraintLayout emailContainer,
      @NonNull ConstraintLayout headerPanel, @NonNull ImageView imageEmailError,
      @NonNull ImageButton imbBack, @NonNull LinearLayout layoutEmailContainer,
      @NonNull LinearLayout layoutPasswordContainer, @NonNull TextInputLayout passwordContainer,
      @NonNull TextView textEmailError, @NonNull TextView textLabel,
      @NonNull TextView textPasswordError, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.clDone = clDone;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.emailContainer = emailContainer;
    this.headerPanel = headerPanel;
    this.imageEmailError = imageEmailError;
    this.imbBack = imbBack;
    this.layoutEmailContainer = layoutEmailContainer;
    this.layoutPasswordContainer = layoutPasswordContainer;
    this.passwordContainer = passwordContainer;
    this.textEmailError = textEmailError;
    this.textLabel = textLabel;
    this.textPasswordError = textPasswordError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so parent only supplies layout params for the root,
   * then adds the root by hand when attachToParent is true; attachToParent true with a null parent
   * throws a NullPointerException at addView before bind runs.
   */
  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids in a fixed order; the first one not found breaks out of the labeled block
   * with id still set to it. Example: btn_forgot_password is found, id becomes btn_next, that
   * lookup returns null, and the exception names btn_next even if later ids are missing too. A
   * view found with the wrong type fails on the assignment with a ClassCastException instead.
   */
  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // Looked up as a plain View because only its binding is kept; any exception from
      // ComponentKeyboardBinding.bind propagates as is rather than through the missing-id throw
      // below.
      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_email;
      AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.email_container;
      ConstraintLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.header_panel;
      ConstraintLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.image_email_error;
      ImageView imageEmailError = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailError == null) {
        break missingId;
      }

      id = R.id.imb_back;
      ImageButton imbBack = ViewBindings.findChildViewById(rootView, id);
      if (imbBack == null) {
        break missingId;
      }

      id = R.id.layout_email_container;
      LinearLayout layoutEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailContainer == null) {
        break missingId;
      }

      id = R.id.layout_password_container;
      LinearLayout layoutPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordContainer == null) {
        break missingId;
      }

      id = R.id.password_container;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.text_email_error;
      TextView textEmailError = ViewBindings.findChildViewById(rootView, id);
      if (textEmailError == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_password_error;
      TextView textPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (textPasswordError == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // ConstraintLayout, or it throws ClassCastException even though all children were found.
      return new ActivityLoginEmailBinding((ConstraintLayout) rootView, btnForgotPassword, btnNext,
          btnRegister, binding_clDone, editEmail, editPassword, emailContainer, headerPanel,
          imageEmailError, imbBack, layoutEmailContainer, layoutPasswordContainer,
          passwordContainer, textEmailError, textLabel, textPasswordError, textTitle);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
