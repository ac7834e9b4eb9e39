/*
 * Holds typed references to the children of the fragment_onboard_password layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind, and
 * bind can also wrap a root inflated elsewhere. bind resolves all eight children by id in
 * alphabetical order. It either returns a binding with every field set or throws for the first
 * absent one. Every field is final and assigned once in the private constructor, which only bind
 * calls.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro360.com.pro_app.R;

public final class FragmentOnboardPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editFirstPwd;

  @NonNull
  public final TextInputEditText editSecondPwd;

  @NonNull
  public final TextInputLayout firstPwdContainer;

  @NonNull
  public final TextInputLayout secondPwdContainer;

  @NonNull
  public final TextView textFirstPwdError;

  @NonNull
  public final TextView textSecondPwdError;

  @NonNull
  public final TextView textTitle;

  /**
   * Does no checking of its own, because bind has already proven each argument non-null before
   * calling it.
   */
  private FragmentOnboardPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull TextInputEditText editFirstPwd,
      @NonNull TextInputEditText editSecondPwd, @NonNull TextInputLayout firstPwdContainer,
      @NonNull TextInputLayout secondPwdContainer, @NonNull TextView textFirstPwdError,
      @NonNull TextView textSecondPwdError, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editFirstPwd = editFirstPwd;
    this.editSecondPwd = editSecondPwd;
    this.firstPwdContainer = firstPwdContainer;
    this.secondPwdContainer = secondPwdContainer;
    this.textFirstPwdError = textFirstPwdError;
    this.textSecondPwdError = textSecondPwdError;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater builds no layout params for the root
   * and the caller must place the view itself.
   */
  @NonNull
  public static FragmentOnboardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches afterwards with addView, while a non-null
   * parent still lets the inflater build the root's layout params. With attachToParent true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentOnboardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view and none of the later lookups run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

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

      // The cast runs only after all eight lookups succeed. A missing child is therefore reported
      // before a root that is not a ConstraintLayout, which fails here with a ClassCastException.
      return new FragmentOnboardPasswordBinding((ConstraintLayout) rootView, btnNext, editFirstPwd,
          editSecondPwd, firstPwdContainer, secondPwdContainer, textFirstPwdError,
          textSecondPwdError, textTitle);
    }
    // Example: with text_first_pwd_error absent, the first five lookups pass and id still holds
    // R.id.text_first_pwd_error. The message then ends with its resource name in package:id/entry
    // form. The local String and the block label may share a name because Java keeps labels in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
