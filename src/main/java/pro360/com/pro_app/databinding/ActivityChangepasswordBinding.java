/*
 * Gives callers typed access to the views of the activity_changepassword layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind finds each of 15 required children
 * by ID, wraps the cl_done child in a ComponentKeyboardBinding, and hands everything to the
 * private constructor. The only state is the set of final references fixed at construction, so the
 * object reflects the view tree as it was when bind ran.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro360.com.pro_app.R;

public final class ActivityChangepasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose ConstraintLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * Holds a nested binding built from the cl_done view rather than the view itself, so that
   * subtree is reached through ComponentKeyboardBinding.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final TextInputEditText editFirstPwd;

  @NonNull
  public final TextInputEditText editOldPwd;

  @NonNull
  public final TextInputEditText editSecondPwd;

  @NonNull
  public final TextInputLayout firstPwdContainer;

  @NonNull
  public final LinearLayout llContext;

  @NonNull
  public final TextInputLayout oldPwdContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout secondPwdContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNewPwdError;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvOldPwdError;

  @NonNull
  public final TextView tvOldTitle;

  /**
   * Private so every instance comes from bind, which passes a reference here only after checking
   * that it is non-null.
   */
  private ActivityChangepasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ComponentKeyboardBinding clDone, @NonNull TextInputEditText editFirstPwd,
      @NonNull TextInputEditText editOldPwd, @NonNull TextInputEditText editSecondPwd,
      @NonNull TextInputLayout firstPwdContainer, @NonNull LinearLayout llContext,
      @NonNull TextInputLayout oldPwdContainer, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout secondPwdContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvNewPwdError, @NonNull TextView tvNewTitle, @NonNull TextView tvOldPwdError,
      @NonNull TextView tvOldTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editFirstPwd = editFirstPwd;
    this.editOldPwd = editOldPwd;
    this.editSecondPwd = editSecondPwd;
    this.firstPwdContainer = firstPwdContainer;
    this.llContext = llContext;
    this.oldPwdContainer = oldPwdContainer;
    this.scrollView = scrollView;
    this.secondPwdContainer = secondPwdContainer;
    this.toolbar = toolbar;
    this.tvNewPwdError = tvNewPwdError;
    this.tvNewTitle = tvNewTitle;
    this.tvOldPwdError = tvOldPwdError;
    this.tvOldTitle = tvOldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's layout_* attributes get no parent to resolve
   * against, and nothing is attached.
   */
  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever the flag says, so the result is always the inflated
    // root and never the parent. The parent still lets the root's layout params be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a caller
    // that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, which is declared outside this labeled block so it is
    // still visible after a break. The first null result jumps past the return with id holding
    // that ID, so only the first missing view in this order is reported and later IDs are never
    // searched.
    missingId: {
      id = R.id.btn_next;
      // The result is cast to the declared type, so a view with this ID but of another class
      // throws ClassCastException instead of being reported as missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // The nested layout is bound as soon as its view is found, before the remaining lookups run.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.edit_first_pwd;
      TextInputEditText editFirstPwd = ViewBindings.findChildViewById(rootView, id);
      if (editFirstPwd == null) {
        break missingId;
      }

      id = R.id.edit_old_pwd;
      TextInputEditText editOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (editOldPwd == null) {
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

      id = R.id.ll_context;
      LinearLayout llContext = ViewBindings.findChildViewById(rootView, id);
      if (llContext == null) {
        break missingId;
      }

      id = R.id.old_pwd_container;
      TextInputLayout oldPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPwdContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_pwd_container;
      TextInputLayout secondPwdContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondPwdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd_error;
      TextView tvNewPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPwdError == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_old_pwd_error;
      TextView tvOldPwdError = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPwdError == null) {
        break missingId;
      }

      id = R.id.tv_old_title;
      TextView tvOldTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeed. The cast requires the root given to bind to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityChangepasswordBinding((ConstraintLayout) rootView, btnNext,
          binding_clDone, editFirstPwd, editOldPwd, editSecondPwd, firstPwdContainer, llContext,
          oldPwdContainer, scrollView, secondPwdContainer, toolbar, tvNewPwdError, tvNewTitle,
          tvOldPwdError, tvOldTitle);
    }
    // Example: if edit_old_pwd is absent but every earlier view exists, id holds R.id.edit_old_pwd
    // here. getResourceName turns it into "pro360.com.pro_app:id/edit_old_pwd", which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
