/*
 * Binds the fragment_onboard_verify_email layout, exposing nine child views as final public fields
 * and the ConstraintLayout root through getRoot. Either inflate overload inflates the layout and
 * passes the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves the children in alphabetical id order. It either builds the binding from all of them or
 * throws for the first absent id, so no field is null in a returned instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentOnboardVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText editEmailOtp;

  /**
   * A ConstraintLayout found by id beneath the root, separate from the root itself. bind looks it
   * up third, after btn_next and edit_email_otp.
   */
  @NonNull
  public final ConstraintLayout emailOtpContainer;

  @NonNull
  public final ImageView imageEmailOtpError;

  @NonNull
  public final TextView textChangeEmail;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textEmailOtpError;

  @NonNull
  public final TextView textEmailOtpResend;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after checking every argument, so the constructor just stores the ten
   * references.
   */
  private FragmentOnboardVerifyEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatEditText editEmailOtp,
      @NonNull ConstraintLayout emailOtpContainer, @NonNull ImageView imageEmailOtpError,
      @NonNull TextView textChangeEmail, @NonNull TextView textDescription,
      @NonNull TextView textEmailOtpError, @NonNull TextView textEmailOtpResend,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editEmailOtp = editEmailOtp;
    this.emailOtpContainer = emailOtpContainer;
    this.imageEmailOtpError = imageEmailOtpError;
    this.textChangeEmail = textChangeEmail;
    this.textDescription = textDescription;
    this.textEmailOtpError = textEmailOtpError;
    this.textEmailOtpResend = textEmailOtpResend;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no layout params are generated for the root and nothing is attached.
   */
  @NonNull
  public static FragmentOnboardVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root manually when asked. parent
   * must be non-null if attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentOnboardVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if text_email_otp_resend is missing, the first seven lookups succeed and id holds
    // R.id.text_email_otp_resend. text_title is then never queried.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_email_otp;
      AppCompatEditText editEmailOtp = ViewBindings.findChildViewById(rootView, id);
      if (editEmailOtp == null) {
        break missingId;
      }

      id = R.id.email_otp_container;
      ConstraintLayout emailOtpContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailOtpContainer == null) {
        break missingId;
      }

      id = R.id.image_email_otp_error;
      ImageView imageEmailOtpError = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailOtpError == null) {
        break missingId;
      }

      id = R.id.text_change_email;
      TextView textChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (textChangeEmail == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_email_otp_error;
      TextView textEmailOtpError = ViewBindings.findChildViewById(rootView, id);
      if (textEmailOtpError == null) {
        break missingId;
      }

      id = R.id.text_email_otp_resend;
      TextView textEmailOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (textEmailOtpResend == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentOnboardVerifyEmailBinding((ConstraintLayout) rootView, btnNext,
          editEmailOtp, emailOtpContainer, imageEmailOtpError, textChangeEmail, textDescription,
          textEmailOtpError, textEmailOtpResend, textTitle);
    }
    // Looks up the name of the id left by the break so the exception names the absent view. The
    // local String may reuse the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
