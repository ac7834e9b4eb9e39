/*
 * Gives typed access to every child view of the layout inflated from
 * R.layout.activity_edit_category_service_hours, so callers skip repeated id lookups. Either
 * inflate overload inflates that layout, attaches it to a parent only when asked, and hands the
 * root to bind. bind finds each required child by id and wraps the two included sub-layouts in
 * their own binding classes. It then builds the instance through the private constructor. After
 * that the object only holds final references into that one view tree and has no other state.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Instances come only from bind, directly or through inflate, so a caller either gets a binding
 * whose fields are all set or gets an exception.
 */
public final class ActivityEditCategoryServiceHoursBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView btnUpAction;

  /**
   * Holds a nested binding, not a view: the child found under cl_done is passed to
   * ComponentKeyboardBinding.bind, and that layout's own views are reached through this object.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout clNotSpecify;

  @NonNull
  public final ConstraintLayout clNotSpecifyContent;

  @NonNull
  public final ConstraintLayout clServiceHours;

  @NonNull
  public final ConstraintLayout clServiceHoursContent;

  @NonNull
  public final ConstraintLayout clServiceHoursExtend;

  @NonNull
  public final ConstraintLayout clSetCalendar;

  @NonNull
  public final ImageButton imgInfo;

  @NonNull
  public final ImageView imgSetCalendar;

  @NonNull
  public final LinearLayout llEditServiceHours;

  @NonNull
  public final LinearLayout llSetService;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final RadioButton rbNotSpecify;

  @NonNull
  public final RadioButton rbServiceHours;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView textDescription;

  /**
   * Like clDone, this holds the binding made by ToolbarEditCategoryBinding.bind from the child
   * with id toolbar_panel, not the view itself.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView tvNotSpecifyDescription;

  @NonNull
  public final TextView tvNotSpecifyTitle;

  @NonNull
  public final TextView tvServiceHoursDescription;

  @NonNull
  public final TextView tvServiceHoursExtendTitle;

  @NonNull
  public final TextView tvServiceHoursTitle;

  @NonNull
  public final TextView tvSetCalendarDescription;

  @NonNull
  public final TextView tvSetCalendarTitle;

  @NonNull
  public final TextView tvSetServiceHoursArrow;

  @NonNull
  public final TextView txtTitle;

  private ActivityEditCategoryServiceHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView btnUpAction, @NonNull ComponentKeyboardBinding clDone,
      @NonNull ConstraintLayout clNotSpecify, @NonNull ConstraintLayout clNotSpecifyContent,
      @NonNull ConstraintLayout clServiceHours, @NonNull ConstraintLayout clServiceHoursContent,
      @NonNull ConstraintLayout clServiceHoursExtend, @NonNull ConstraintLayout clSetCalendar,
      @NonNull ImageButton imgInfo, @NonNull ImageView imgSetCalendar,
      @NonNull LinearLayout llEditServiceHours, @NonNull LinearLayout llSetService,
      @NonNull NestedScrollView nestedview, @NonNull ProgressBar progressBarNext,
      @NonNull RadioButton rbNotSpecify, @NonNull RadioButton rbServiceHours,
      @NonNull RecyclerView rvHours, @NonNull TextView textDescription,
      @NonNull ToolbarEditCategoryBinding toolbarPanel, @NonNull TextView tvNotSpecifyDescription,
      @NonNull TextView tvNotSpecifyTitle, @NonNull TextView tvServiceHoursDescription,
      @NonNull TextView tvServiceHoursExtendTitle, @NonNull TextView tvServiceHoursTitle,
      @NonNull TextView tvSetCalendarDescription, @NonNull TextView tvSetCalendarTitle,
      @NonNull TextView tvSetServiceHoursArrow, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnUpAction = btnUpAction;
    this.clDone = clDone;
    this.clNotSpecify = clNotSpecify;
    this.clNotSpecifyContent = clNotSpecifyContent;
    this.clServiceHours = clServiceHours;
    this.clServiceHoursContent = clServiceHoursContent;
    this.clServiceHoursExtend = clServiceHoursExtend;
    this.clSetCalendar = clSetCalendar;
    this.imgInfo = imgInfo;
    this.imgSetCalendar = imgSetCalendar;
    this.llEditServiceHours = llEditServiceHours;
    this.llSetService = llSetService;
    this.nestedview = nestedview;
    this.progressBarNext = progressBarNext;
    this.rbNotSpecify = rbNotSpecify;
    this.rbServiceHours = rbServiceHours;
    this.rvHours = rvHours;
    this.textDescription = textDescription;
    this.toolbarPanel = toolbarPanel;
    this.tvNotSpecifyDescription = tvNotSpecifyDescription;
    this.tvNotSpecifyTitle = tvNotSpecifyTitle;
    this.tvServiceHoursDescription = tvServiceHoursDescription;
    this.tvServiceHoursExtendTitle = tvServiceHoursExtendTitle;
    this.tvServiceHoursTitle = tvServiceHoursTitle;
    this.tvSetCalendarDescription = tvSetCalendarDescription;
    this.tvSetCalendarTitle = tvSetCalendarTitle;
    this.tvSetServiceHoursArrow = tvSetServiceHoursArrow;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the top view of the inflated tree, the one an activity passes to setContentView or a
   * caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
   * not resolved against any parent; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityEditCategoryServiceHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly by
   * addView.
   */
  @NonNull
  public static ActivityEditCategoryServiceHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching is wanted: with true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for the root from the parent type.
    View root = inflater.inflate(R.layout.activity_edit_category_service_hours, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view turns out to be missing, the root has
      // already been added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCategoryServiceHoursBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for failures: each failed lookup breaks out of it,
    // and only the path where every view is found returns from inside. id is assigned before each
    // lookup so that after a break it still holds the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported;
      // if both btn_next and txt_title were absent, btn_next would be named.
      id = R.id.btn_next;
      // The lookup searches the views below rootView for the id, and the result is assigned
      // straight to the declared widget type, so a view of another class under this id fails with
      // ClassCastException here rather than a null.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_up_action;
      ImageView btnUpAction = ViewBindings.findChildViewById(rootView, id);
      if (btnUpAction == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Taken as a plain View because this id marks an included layout whose root type is decided
      // by that layout, not by this binding.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later id is checked, so its own lookups
      // run even if a view further down this list turns out to be missing.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.cl_not_specify;
      ConstraintLayout clNotSpecify = ViewBindings.findChildViewById(rootView, id);
      if (clNotSpecify == null) {
        break missingId;
      }

      id = R.id.cl_not_specify_content;
      ConstraintLayout clNotSpecifyContent = ViewBindings.findChildViewById(rootView, id);
      if (clNotSpecifyContent == null) {
        break missingId;
      }

      id = R.id.cl_service_hours;
      ConstraintLayout clServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (clServiceHours == null) {
        break missingId;
      }

      id = R.id.cl_service_hours_content;
      ConstraintLayout clServiceHoursContent = ViewBindings.findChildViewById(rootView, id);
      if (clServiceHoursContent == null) {
        break missingId;
      }

      id = R.id.cl_service_hours_extend;
      ConstraintLayout clServiceHoursExtend = ViewBindings.findChildViewById(rootView, id);
      if (clServiceHoursExtend == null) {
        break missingId;
      }

      id = R.id.cl_set_calendar;
      ConstraintLayout clSetCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clSetCalendar == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageButton imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_set_calendar;
      ImageView imgSetCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgSetCalendar == null) {
        break missingId;
      }

      id = R.id.ll_edit_service_hours;
      LinearLayout llEditServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (llEditServiceHours == null) {
        break missingId;
      }

      id = R.id.ll_set_service;
      LinearLayout llSetService = ViewBindings.findChildViewById(rootView, id);
      if (llSetService == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.progress_bar_next;
      ProgressBar progressBarNext = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNext == null) {
        break missingId;
      }

      id = R.id.rb_not_specify;
      RadioButton rbNotSpecify = ViewBindings.findChildViewById(rootView, id);
      if (rbNotSpecify == null) {
        break missingId;
      }

      id = R.id.rb_service_hours;
      RadioButton rbServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceHours == null) {
        break missingId;
      }

      id = R.id.rv_hours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // As with cl_done, the include under toolbar_panel is looked up as a plain View and then
      // wrapped in its own binding below.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.tv_not_specify_description;
      TextView tvNotSpecifyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSpecifyDescription == null) {
        break missingId;
      }

      id = R.id.tv_not_specify_title;
      TextView tvNotSpecifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSpecifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_hours_description;
      TextView tvServiceHoursDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHoursDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_hours_extend_title;
      TextView tvServiceHoursExtendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHoursExtendTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_hours_title;
      TextView tvServiceHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_calendar_description;
      TextView tvSetCalendarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCalendarDescription == null) {
        break missingId;
      }

      id = R.id.tv_set_calendar_title;
      TextView tvSetCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCalendarTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_service_hours_arrow;
      TextView tvSetServiceHoursArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvSetServiceHoursArrow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local is non-null here because every earlier miss would have broken out of the
      // block; the cast of rootView is the only remaining way this line can fail.
      return new ActivityEditCategoryServiceHoursBinding((ConstraintLayout) rootView, btnNext,
          btnUpAction, binding_clDone, clNotSpecify, clNotSpecifyContent, clServiceHours,
          clServiceHoursContent, clServiceHoursExtend, clSetCalendar, imgInfo, imgSetCalendar,
          llEditServiceHours, llSetService, nestedview, progressBarNext, rbNotSpecify,
          rbServiceHours, rvHours, textDescription, binding_toolbarPanel, tvNotSpecifyDescription,
          tvNotSpecifyTitle, tvServiceHoursDescription, tvServiceHoursExtendTitle,
          tvServiceHoursTitle, tvSetCalendarDescription, tvSetCalendarTitle, tvSetServiceHoursArrow,
          txtTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable
    // package:type/entry form, so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never need
    // to null-check the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
