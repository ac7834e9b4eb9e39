/*
 * Binds the fragment_onboard_register_email layout to seven typed child fields plus its
 * ConstraintLayout root. Both inflate overloads funnel into bind, which checks the children in
 * alphabetical id order and throws on the first absent one. Because the constructor is private and
 * only bind calls it, a returned binding always has every field non-null. Instances are immutable
 * once built.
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

public final class FragmentOnboardRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText editUserId;

  @NonNull
  public final ImageView imageEmailError;

  @NonNull
  public final TextView textEmailError;

  @NonNull
  public final TextView textEmailHint;

  @NonNull
  public final TextView textTitle;

  /**
   * A ConstraintLayout found by id beneath the root, not the root itself. The same
   * user_id_container id is also looked up by the user-name binding, and each lookup is scoped to
   * its own root view, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout userIdContainer;

  private FragmentOnboardRegisterEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatEditText editUserId,
      @NonNull ImageView imageEmailError, @NonNull TextView textEmailError,
      @NonNull TextView textEmailHint, @NonNull TextView textTitle,
      @NonNull ConstraintLayout userIdContainer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editUserId = editUserId;
    this.imageEmailError = imageEmailError;
    this.textEmailError = textEmailError;
    this.textEmailHint = textEmailHint;
    this.textTitle = textTitle;
    this.userIdContainer = userIdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no layout params until the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentOnboardRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params even though it never
   * attaches. Attaching is done afterwards with addView, which needs parent non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentOnboardRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboard_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardRegisterEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each find, so a break leaves it holding the failing id. For example,
    // if image_email_error is absent, btn_next and edit_user_id pass and the exception names
    // image_email_error.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_user_id;
      AppCompatEditText editUserId = ViewBindings.findChildViewById(rootView, id);
      if (editUserId == null) {
        break missingId;
      }

      id = R.id.image_email_error;
      ImageView imageEmailError = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailError == null) {
        break missingId;
      }

      id = R.id.text_email_error;
      TextView textEmailError = ViewBindings.findChildViewById(rootView, id);
      if (textEmailError == null) {
        break missingId;
      }

      id = R.id.text_email_hint;
      TextView textEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (textEmailHint == null) {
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

      // Reached only when all seven lookups returned non-null. The root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new FragmentOnboardRegisterEmailBinding((ConstraintLayout) rootView, btnNext,
          editUserId, imageEmailError, textEmailError, textEmailHint, textTitle, userIdContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
