/*
 * Gives typed access to the views of the activity_reset_password layout, including one nested
 * binding. inflate builds the tree and passes its root to bind, which finds each required view
 * under that root in a fixed order and throws on the first one absent. The cl_done view is not
 * kept as a plain view; it is wrapped by ComponentKeyboardBinding.bind, so its own children are
 * reached through clDone. All fields are final and set once by the private constructor.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro360.com.pro_app.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnNext;

  /**
   * A nested binding rather than a view, built from the view found under R.id.cl_done.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final TextInputEditText editFirstPwd;

  @NonNull
  public final TextInputEditText editSecondPwd;

  @NonNull
  public final TextInputLayout firstPwdContainer;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final TextInputLayout secondPwdContainer;

  @NonNull
  public final TextView textFirstPwdError;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSecondPwdError;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field of a returned
   * instance is null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull Button btnNext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull TextInputEditText editFirstPwd, @NonNull TextInputEditText editSecondPwd,
      @NonNull TextInputLayout firstPwdContainer, @NonNull LinearLayout headerPanel,
      @NonNull TextInputLayout secondPwdContainer, @NonNull TextView textFirstPwdError,
      @NonNull TextView textLabel, @NonNull TextView textSecondPwdError,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editFirstPwd = editFirstPwd;
    this.editSecondPwd = editSecondPwd;
    this.firstPwdContainer = firstPwdContainer;
    this.headerPanel = headerPanel;
    this.secondPwdContainer = secondPwdContainer;
    this.textFirstPwdError = textFirstPwdError;
    this.textLabel = textLabel;
    this.textSecondPwdError = textSecondPwdError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns this layout's own
    // LinearLayout root rather than parent. parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View because it is only handed on to the nested binding, not stored
      // itself.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Runs before the remaining lookups. So when cl_done is present but edit_first_pwd is
      // missing, this nested bind has already run by the time the missing-view error is thrown for
      // edit_first_pwd.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_first_pwd;
      TextInputEditText editFirstPwd = ViewBindings.findChildViewById(rootView, id);
      if (editFirstPwd == null) {
        break missingId;
      }

      id = R.id.edit_second_pwd;
      TextInputEditText editSecondPwd = ViewBindings.findChildViewById(rootView, id);
      if (editSecondPwd == null) {
        break missingId;
      }

      id = R.id.first_pwd_container;
      TextInputLayout firstPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstPwdContainer == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.second_pwd_container;
      TextInputLayout secondPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPwdContainer == null) {
        break missingId;
      }

      id = R.id.text_first_pwd_error;
      TextView textFirstPwdError = ViewBindings.findChildViewById(rootView, id);
      if (textFirstPwdError == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_second_pwd_error;
      TextView textSecondPwdError = ViewBindings.findChildViewById(rootView, id);
      if (textSecondPwdError == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnBack, btnNext,
          binding_clDone, editFirstPwd, editSecondPwd, firstPwdContainer, headerPanel,
          secondPwdContainer, textFirstPwdError, textLabel, textSecondPwdError, textTitle);
    }
    // Turns the id left by the failed lookup into its resource name and throws with it. For
    // example, the name ends in id/text_title when only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
