/*
 * Wraps the dialog_service_dial layout: a LinearLayout root with thirteen required children,
 * including two buttons, an EditText for a phone number and several text views. inflate builds the
 * tree and delegates to bind. bind finds each child by id in the order of the fields and either
 * returns a fully populated instance or throws naming the first absent view. Fields are public and
 * final, so callers read or configure the views directly through the binding, and getRoot supplies
 * the view to show.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogServiceDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The only editable field in this binding. Any text it holds lives in the view, not in the
   * binding.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvQaAnswer1;

  @NonNull
  public final TextView tvQaAnswer2;

  @NonNull
  public final TextView tvQaDescription;

  @NonNull
  public final TextView tvQaQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private constructor; bind is the only path in, and it passes a non-null value for each
   * parameter.
   */
  private DialogServiceDialBinding(@NonNull LinearLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clContent, @NonNull EditText etPhone,
      @NonNull TextView tvChangePhone, @NonNull TextView tvDescription,
      @NonNull TextView tvQaAnswer1, @NonNull TextView tvQaAnswer2,
      @NonNull TextView tvQaDescription, @NonNull TextView tvQaQuestion,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clBtn = clBtn;
    this.clContent = clContent;
    this.etPhone = etPhone;
    this.tvChangePhone = tvChangePhone;
    this.tvDescription = tvDescription;
    this.tvQaAnswer1 = tvQaAnswer1;
    this.tvQaAnswer2 = tvQaAnswer2;
    this.tvQaDescription = tvQaDescription;
    this.tvQaQuestion = tvQaQuestion;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to create layout params; attachToRoot false defers
    // attaching to the step below.
    View root = inflater.inflate(R.layout.dialog_service_dial, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceDialBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Because id is reassigned before every lookup, a break leaves it on the first view not found.
    // If et_phone is missing, the message names et_phone and the later lookups never run.
    missingId: {
      id = R.id.btn_negative;
      // Searches below the root, not the root itself. The assignment casts the result, so a view
      // of the wrong class throws ClassCastException here.
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_qa_answer1;
      TextView tvQaAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_answer2;
      TextView tvQaAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_qa_description;
      TextView tvQaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQaDescription == null) {
        break missingId;
      }

      id = R.id.tv_qa_question;
      TextView tvQaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQaQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any View class is accepted for view_line because the field is typed as View.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new DialogServiceDialBinding((LinearLayout) rootView, btnNegative, btnPositive, clBtn,
          clContent, etPhone, tvChangePhone, tvDescription, tvQaAnswer1, tvQaAnswer2,
          tvQaDescription, tvQaQuestion, tvTitle, viewLine);
    }
    // Converts the int id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
