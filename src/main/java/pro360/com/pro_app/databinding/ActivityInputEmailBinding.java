/*
 * Maps the views of the activity_input_email layout onto typed fields for a screen with an email
 * field, an error icon and text, a back button and a next button. The inflate overloads create the
 * layout and delegate to bind. bind looks up eleven children in a fixed order, turns the cl_done
 * child into a ComponentKeyboardBinding, and builds the instance through the private constructor.
 * Lookup stops at the first missing ID, which is named in the exception, so an instance exists
 * only when the whole layout matches.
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

import pro360.com.pro_app.R;

public final class ActivityInputEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A nested binding over the cl_done view, not the view itself, so its inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final AppCompatEditText editEmail;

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
  public final TextView textEmailError;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after each view has been found, which keeps every field non-null.
   */
  private ActivityInputEmailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ComponentKeyboardBinding clDone, @NonNull AppCompatEditText editEmail,
      @NonNull ConstraintLayout emailContainer, @NonNull ConstraintLayout headerPanel,
      @NonNull ImageView imageEmailError, @NonNull ImageButton imbBack,
      @NonNull LinearLayout layoutEmailContainer, @NonNull TextView textEmailError,
      @NonNull TextView textLabel, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clDone = clDone;
    this.editEmail = editEmail;
    this.emailContainer = emailContainer;
    this.headerPanel = headerPanel;
    this.imageEmailError = imageEmailError;
    this.imbBack = imbBack;
    this.layoutEmailContainer = layoutEmailContainer;
    this.textEmailError = textEmailError;
    this.textLabel = textLabel;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below only when asked, so the inflater's
    // return value is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_input_email, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here, since parent is used without a
      // check.
      parent.addView(root);
    }
    // The children are looked up only after any attach, so a layout mismatch can leave root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInputEmailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps past the return to the exception below, naming whichever ID was
    // being tried.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View because ComponentKeyboardBinding.bind does the typing of its
      // contents.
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout, even when
      // all children were found.
      return new ActivityInputEmailBinding((LinearLayout) rootView, btnNext, binding_clDone,
          editEmail, emailContainer, headerPanel, imageEmailError, imbBack, layoutEmailContainer,
          textEmailError, textLabel, textTitle);
    }
    // Because id is reassigned before each lookup, a missing edit_email is reported as edit_email,
    // not as an earlier ID that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
