/*
 * Wraps the fragment_onboard_register_page layout, exposing its twelve child views as public final
 * fields and the ConstraintLayout root through getRoot. Construction runs only through bind: the
 * inflate overloads inflate the layout and pass the root on, and bind can also wrap a root
 * inflated elsewhere. bind resolves the children one after another in alphabetical id order. It
 * either returns a complete binding or throws naming the first missing id, so no partly filled
 * binding escapes.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class FragmentOnboardRegisterPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUpEmail;

  @NonNull
  public final Button btnSignUpFb;

  @NonNull
  public final Button btnSignUpGoogle;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ImageView ivEmailLogo;

  @NonNull
  public final ImageView ivFbLogo;

  @NonNull
  public final ImageView ivGoogleLogo;

  /**
   * The field type matters. findChildViewById is generic, so if the layout declared another view
   * class under layout_social_split, the assignment in bind would throw a ClassCastException
   * rather than return null.
   */
  @NonNull
  public final LinearLayout layoutSocialSplit;

  @NonNull
  public final LinearLayout llAgreeTerms;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvTerms;

  /**
   * Looked up last in bind, so its absence is reported only after the other eleven children were
   * found.
   */
  @NonNull
  public final LinearLayout viewSignIn;

  /**
   * Private constructor that stores the thirteen references. It trusts bind to supply only
   * non-null views.
   */
  private FragmentOnboardRegisterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUpEmail, @NonNull Button btnSignUpFb, @NonNull Button btnSignUpGoogle,
      @NonNull CheckBox cbTerms, @NonNull ImageView ivEmailLogo, @NonNull ImageView ivFbLogo,
      @NonNull ImageView ivGoogleLogo, @NonNull LinearLayout layoutSocialSplit,
      @NonNull LinearLayout llAgreeTerms, @NonNull TextView textTitle, @NonNull TextView tvTerms,
      @NonNull LinearLayout viewSignIn) {
    this.rootView = rootView;
    this.btnSignUpEmail = btnSignUpEmail;
    this.btnSignUpFb = btnSignUpFb;
    this.btnSignUpGoogle = btnSignUpGoogle;
    this.cbTerms = cbTerms;
    this.ivEmailLogo = ivEmailLogo;
    this.ivFbLogo = ivFbLogo;
    this.ivGoogleLogo = ivGoogleLogo;
    this.layoutSocialSplit = layoutSocialSplit;
    this.llAgreeTerms = llAgreeTerms;
    this.textTitle = textTitle;
    this.tvTerms = tvTerms;
    this.viewSignIn = viewSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The returned root has not been added anywhere, so the caller must
   * attach it and it has no layout params yet.
   */
  @NonNull
  public static FragmentOnboardRegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then calls addView itself when attachToParent is set. A non-null
   * parent still shapes the root's layout params. Passing true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static FragmentOnboardRegisterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_register_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardRegisterPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For instance, if cb_terms is missing, the three button lookups succeed and the thrown
    // message names cb_terms. The eight lookups after it never run.
    missingId: {
      id = R.id.btn_sign_up_email;
      Button btnSignUpEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpEmail == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_fb;
      Button btnSignUpFb = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpFb == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_google;
      Button btnSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpGoogle == null) {
        break missingId;
      }

      id = R.id.cb_terms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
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

      id = R.id.layout_social_split;
      LinearLayout layoutSocialSplit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialSplit == null) {
        break missingId;
      }

      id = R.id.ll_agree_terms;
      LinearLayout llAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeTerms == null) {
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

      id = R.id.view_sign_in;
      LinearLayout viewSignIn = ViewBindings.findChildViewById(rootView, id);
      if (viewSignIn == null) {
        break missingId;
      }

      // All twelve lookups have succeeded at this point. Casting rootView here rather than earlier
      // means a missing child is reported before a root of the wrong class.
      return new FragmentOnboardRegisterPageBinding((ConstraintLayout) rootView, btnSignUpEmail,
          btnSignUpFb, btnSignUpGoogle, cbTerms, ivEmailLogo, ivFbLogo, ivGoogleLogo,
          layoutSocialSplit, llAgreeTerms, textTitle, tvTerms, viewSignIn);
    }
    // Converts the failing numeric id to its resource name for the message. The
    // NullPointerException stands for the null lookup result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
