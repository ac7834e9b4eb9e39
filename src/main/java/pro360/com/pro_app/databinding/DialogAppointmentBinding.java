/*
 * Maps the appointment dialog layout, rooted at a LinearLayout, to typed fields. It covers twenty
 * children: two buttons, three ConstraintLayout groups, two guidelines, two LinearLayouts, a
 * ScrollView and ten text views. inflate creates the tree and hands it to bind, which resolves
 * every child in a fixed order and builds the holder only when each one is found. A missing child
 * stops the lookups and raises an exception naming that id. getRoot returns the LinearLayout type
 * itself, so callers need no cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * The root type is LinearLayout, and the field, getRoot and the cast in bind must all agree on it;
 * changing the layout's root element means changing all three.
 */
public final class DialogAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAppointmentChoseNegative;

  @NonNull
  public final Button btnAppointmentChosePositive;

  /**
   * Both appointment groups are bound without condition, and bind has no optional lookups, so the
   * layout must always contain both.
   */
  @NonNull
  public final ConstraintLayout clAppointmentNoTime;

  @NonNull
  public final ConstraintLayout clAppointmentTime;

  @NonNull
  public final ConstraintLayout clBtn;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers, yet they carry ids and are
   * required here exactly like visible views.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final LinearLayout llAppointmentTime;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAppointmentNoTimeNote;

  @NonNull
  public final TextView tvAppointmentNoTimeTitle;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvAppointmentTimeDescription;

  @NonNull
  public final TextView tvAppointmentTimeNote;

  @NonNull
  public final TextView tvAppointmentTimeTitle;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are stored in the same order bind passes them; many share a type, so swapping two
   * TextView arguments would still compile but would bind the wrong views.
   */
  private DialogAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAppointmentChoseNegative, @NonNull Button btnAppointmentChosePositive,
      @NonNull ConstraintLayout clAppointmentNoTime, @NonNull ConstraintLayout clAppointmentTime,
      @NonNull ConstraintLayout clBtn, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull LinearLayout llAppointmentTime, @NonNull LinearLayout llDescription,
      @NonNull ScrollView svContent, @NonNull TextView tvAppointmentNoTimeNote,
      @NonNull TextView tvAppointmentNoTimeTitle, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvAppointmentTimeDescription, @NonNull TextView tvAppointmentTimeNote,
      @NonNull TextView tvAppointmentTimeTitle, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAppointmentChoseNegative = btnAppointmentChoseNegative;
    this.btnAppointmentChosePositive = btnAppointmentChosePositive;
    this.clAppointmentNoTime = clAppointmentNoTime;
    this.clAppointmentTime = clAppointmentTime;
    this.clBtn = clBtn;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.llAppointmentTime = llAppointmentTime;
    this.llDescription = llDescription;
    this.svContent = svContent;
    this.tvAppointmentNoTimeNote = tvAppointmentNoTimeNote;
    this.tvAppointmentNoTimeTitle = tvAppointmentNoTimeTitle;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvAppointmentTimeDescription = tvAppointmentTimeDescription;
    this.tvAppointmentTimeNote = tvAppointmentTimeNote;
    this.tvAppointmentTimeTitle = tvAppointmentTimeTitle;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params declared on the root in the XML are not applied, since the
    // inflater has no container to create them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView below does it,
    // and parent must be non-null there.
    View root = inflater.inflate(R.layout.dialog_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Example: with only guideline6 absent, the six lookups before it succeed, id becomes
    // guideline6, the break skips the remaining thirteen lookups, and the message names
    // guideline6.
    missingId: {
      id = R.id.btn_appointment_chose_negative;
      Button btnAppointmentChoseNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentChoseNegative == null) {
        break missingId;
      }

      id = R.id.btn_appointment_chose_positive;
      Button btnAppointmentChosePositive = ViewBindings.findChildViewById(rootView, id);
      if (btnAppointmentChosePositive == null) {
        break missingId;
      }

      id = R.id.cl_appointment_no_time;
      ConstraintLayout clAppointmentNoTime = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentNoTime == null) {
        break missingId;
      }

      id = R.id.cl_appointment_time;
      ConstraintLayout clAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (clAppointmentTime == null) {
        break missingId;
      }

      id = R.id.cl_btn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ll_appointment_time;
      LinearLayout llAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTime == null) {
        break missingId;
      }

      id = R.id.ll_description;
      LinearLayout llDescription = ViewBindings.findChildViewById(rootView, id);
      if (llDescription == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under the root, so the ScrollView may sit at any
      // depth, not only as a direct child.
      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_appointment_no_time_note;
      TextView tvAppointmentNoTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNoTimeNote == null) {
        break missingId;
      }

      id = R.id.tv_appointment_no_time_title;
      TextView tvAppointmentNoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentNoTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time_description;
      TextView tvAppointmentTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTimeDescription == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time_note;
      TextView tvAppointmentTimeNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTimeNote == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time_title;
      TextView tvAppointmentTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_description1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // every child was found.
      return new DialogAppointmentBinding((LinearLayout) rootView, btnAppointmentChoseNegative,
          btnAppointmentChosePositive, clAppointmentNoTime, clAppointmentTime, clBtn, guideline5,
          guideline6, llAppointmentTime, llDescription, svContent, tvAppointmentNoTimeNote,
          tvAppointmentNoTimeTitle, tvAppointmentTime, tvAppointmentTimeDescription,
          tvAppointmentTimeNote, tvAppointmentTimeTitle, tvDescription1, tvDescription2, tvInfo,
          tvTitle);
    }
    // Reached only through a break, so id is the first unresolved view; getResourceName turns that
    // integer into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
