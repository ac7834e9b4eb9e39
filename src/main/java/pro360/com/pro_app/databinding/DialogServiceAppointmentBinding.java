/*
 * Holds typed references to the twelve named children of the dialog_service_appointment layout,
 * plus its LinearLayout root. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves every child by id in a fixed order and builds the instance only if all of
 * them are present. Callers then read the public fields, such as the two buttons and the time,
 * note and question text views, and use getRoot to place the whole dialog. Every field is final
 * and set once, so a binding never changes which views it points to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

public final class DialogServiceAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppointmentNegative;

  @NonNull
  public final Button btnAppointmentPositive;

  @NonNull
  public final ConstraintLayout clAppointmentBtn;

  @NonNull
  public final ConstraintLayout clAppointmentContent;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final TextView tvAppointmentDescription;

  @NonNull
  public final TextView tvAppointmentNote;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentTitle;

  @NonNull
  public final TextView tvQaAnswer1;

  @NonNull
  public final TextView tvQaQuestion;

  /**
   * Typed as plain View, so a view of any class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so callers must go through bind, which guarantees every argument is non-null.
   */
  private DialogServiceAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAppointmentNegative, @NonNull Button btnAppointmentPositive,
      @NonNull ConstraintLayout clAppointmentBtn,
      @NonNull ConstraintLayout clAppointmentContent, @NonNull LinearLayout llAppointmentTime,
      @NonNull TextView tvAppointmentDescription, @NonNull TextView tvAppointmentNote,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvAppointmentTitle,
      @NonNull TextView tvQaAnswer1, @NonNull TextView tvQaQuestion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAppointmentNegative = btnAppointmentNegative;
    this.btnAppointmentPositive = btnAppointmentPositive;
    this.clAppointmentBtn = clAppointmentBtn;
    this.clAppointmentContent = clAppointmentContent;
    this.llAppointmentTime = llAppointmentTime;
    this.tvAppointmentDescription = tvAppointmentDescription;
    this.tvAppointmentNote = tvAppointmentNote;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentTitle = tvAppointmentTitle;
    this.tvQaAnswer1 = tvQaAnswer1;
    this.tvQaQuestion = tvQaQuestion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. Attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_service_appointment, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. A null parent here throws, so that combination
      // needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAppointmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id before searching, so when the block is left early, id names the
    // first view not found. For example, if both buttons exist but cl_appointment_btn does not,
    // the message names cl_appointment_btn.
    missingId: {
      id = R.id.btn_appointment_negative;
      Button btnAppointmentNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentNegative == null) {
        break missingId;
      }

      id = R.id.btn_appointment_positive;
      Button btnAppointmentPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentPositive == null) {
        break missingId;
      }

      id = R.id.cl_appointment_btn;
      ConstraintLayout clAppointmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentBtn == null) {
        break missingId;
      }

      id = R.id.cl_appointment_content;
      ConstraintLayout clAppointmentContent = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentContent == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      // findChildViewById is generic, so the assignment casts the result. A view with this id but
      // of another class throws ClassCastException instead of breaking out.
      LinearLayout llAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_description;
      TextView tvAppointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDescription == null) {
        break missingId;
      }

      id = R.id.tv_appointment_note;
      TextView tvAppointmentNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNote == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_title;
      TextView tvAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_qa_answer1;
      TextView tvQaAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQaAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_qa_question;
      TextView tvQaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQaQuestion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws.
      return new DialogServiceAppointmentBinding((LinearLayout) rootView, btnAppointmentNegative,
          btnAppointmentPositive, clAppointmentBtn, clAppointmentContent, llAppointmentTime,
          tvAppointmentDescription, tvAppointmentNote, tvAppointmentTime, tvAppointmentTitle,
          tvQaAnswer1, tvQaQuestion, viewLine);
    }
    // Turns the numeric id into a resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
