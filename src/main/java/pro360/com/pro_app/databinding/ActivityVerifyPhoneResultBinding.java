/*
 * Holds typed references to the views of the phone-verification result layout, so callers do not
 * have to look each one up again. A caller either inflates the layout with one of the inflate
 * methods or passes an existing view to bind; both paths end in bind. bind resolves every required
 * child by id and fails on the first one it cannot find. The instance keeps the root plus one
 * field per child, and the keyboard section is wrapped in its own nested binding rather than a raw
 * view.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import pro360.com.pro_app.R;

public final class ActivityVerifyPhoneResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Nested binding built from the cl_done view, so the keyboard section's contents are reached
   * through this object rather than through fields on this class.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final PinEntryEditText editPhoneOtp;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textOtpSmsResend;

  @NonNull
  public final TextView textOtpVoiceResend;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every argument has been found in the
   * layout.
   */
  private ActivityVerifyPhoneResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull PinEntryEditText editPhoneOtp, @NonNull TextView textDescription,
      @NonNull TextView textOtpSmsResend, @NonNull TextView textOtpVoiceResend,
      @NonNull TextView textTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editPhoneOtp = editPhoneOtp;
    this.textDescription = textDescription;
    this.textOtpSmsResend = textOtpSmsResend;
    this.textOtpVoiceResend = textOtpVoiceResend;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach true would
    // return the parent instead of the layout root; parent here only supplies layout params, and
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_verify_phone_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the view
    // that was missing, and the code after this block reports it.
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
      // Built only after clDone is known to be non-null, because the nested binding is constructed
      // from that view.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_phone_otp;
      PinEntryEditText editPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneOtp == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_otp_sms_resend;
      TextView textOtpSmsResend = ViewBindings.findChildViewById(rootView, id);
      if (textOtpSmsResend == null) {
        break missingId;
      }

      id = R.id.text_otp_voice_resend;
      TextView textOtpVoiceResend = ViewBindings.findChildViewById(rootView, id);
      if (textOtpVoiceResend == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityVerifyPhoneResultBinding((ConstraintLayout) rootView, btnNext,
          binding_clDone, editPhoneOtp, textDescription, textOtpSmsResend, textOtpVoiceResend,
          textTitle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if edit_phone_otp is absent, btn_next and cl_done pass, the break fires with id set
    // to R.id.edit_phone_otp, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
