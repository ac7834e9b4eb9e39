/*
 * Turns the activity_login layout into one object holding typed references to its views. inflate
 * builds the view tree and passes its root to bind, which looks up 14 child views by id in a fixed
 * order. The private constructor runs only after every lookup has succeeded, and the first absent
 * view ends the method with an exception that names its id.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Every view field is final and public and is set once by the private constructor. Callers can
 * read them directly for the lifetime of the view tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignInEmail;

  @NonNull
  public final Button btnSignInFb;

  @NonNull
  public final Button btnSignInGoogle;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final ImageView ivEmailLogo;

  @NonNull
  public final ImageView ivFbLogo;

  @NonNull
  public final ImageView ivGoogleLogo;

  @NonNull
  public final LinearLayout llAgreeTerms;

  @NonNull
  public final LinearLayout signUp;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTerms;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignInEmail, @NonNull Button btnSignInFb, @NonNull Button btnSignInGoogle,
      @NonNull CheckBox cbTerms, @NonNull ImageView imageLogo, @NonNull ImageButton imbClose,
      @NonNull ImageView ivEmailLogo, @NonNull ImageView ivFbLogo, @NonNull ImageView ivGoogleLogo,
      @NonNull LinearLayout llAgreeTerms, @NonNull LinearLayout signUp,
      @NonNull TextView textDescription, @NonNull TextView textTitle, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnSignInEmail = btnSignInEmail;
    this.btnSignInFb = btnSignInFb;
    this.btnSignInGoogle = btnSignInGoogle;
    this.cbTerms = cbTerms;
    this.imageLogo = imageLogo;
    this.imbClose = imbClose;
    this.ivEmailLogo = ivEmailLogo;
    this.ivFbLogo = ivFbLogo;
    this.ivGoogleLogo = ivGoogleLogo;
    this.llAgreeTerms = llAgreeTerms;
    this.signUp = signUp;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.tvTerms = tvTerms;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. The parent, if any,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include all 14 ids with the declared
   * view types. Otherwise, a cast fails or the missing-view exception is thrown.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    // A break from any lookup skips the constructor call and lands on the error code, with id
    // naming the failed view.
    missingId: {
      id = R.id.btn_sign_in_email;
      Button btnSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInEmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_fb;
      Button btnSignInFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInFb == null) {
        break missingId;
      }

      id = R.id.btn_sign_in_google;
      Button btnSignInGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      // Assigned as a CheckBox, so a view with this id but of another class throws
      // ClassCastException rather than the missing-view message.
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.iv_email_logo;
      ImageView ivEmailLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogo == null) {
        break missingId;
      }

      id = R.id.iv_fb_logo;
      ImageView ivFbLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFbLogo == null) {
        break missingId;
      }

      id = R.id.iv_google_logo;
      ImageView ivGoogleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogo == null) {
        break missingId;
      }

      id = R.id.ll_agree_terms;
      LinearLayout llAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeTerms == null) {
        break missingId;
      }

      id = R.id.sign_up;
      LinearLayout signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Built only when all 14 lookups have returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnSignInEmail, btnSignInFb,
          btnSignInGoogle, cbTerms, imageLogo, imbClose, ivEmailLogo, ivFbLogo, ivGoogleLogo,
          llAgreeTerms, signUp, textDescription, textTitle, tvTerms);
    }
    // If, say, ll_agree_terms is absent, id is R.id.ll_agree_terms, and the message ends with its
    // resource name, of the form package:id/ll_agree_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
