/*
 * Binds the views of the activity_edit_category_service_hours_setting layout to typed final
 * fields, so callers can reach them without looking each one up. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves all 35 ids and calls the private constructor
 * only once every view is found; otherwise it throws a NullPointerException naming the first
 * missing id. The toolbar_panel view is not stored as a view: it is wrapped in a
 * ToolbarEditCategoryBinding created by that class's own bind. An instance shares no state and
 * cannot be changed after construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro360.com.pro_app.R;

/**
 * Implementing ViewBinding lets code that knows only the interface call getRoot; every other
 * member is specific to this layout.
 */
public final class ActivityEditCategoryServiceHoursSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it receives
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, this is final and set once by the constructor to the view
   * found under the matching id, so it never changes or becomes null after bind returns.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clCustomerService;

  @NonNull
  public final ConstraintLayout clCustomerServiceContext;

  @NonNull
  public final ConstraintLayout clMaxAppoint;

  @NonNull
  public final ConstraintLayout clMinAppoint;

  @NonNull
  public final ConstraintLayout clSetCalendar;

  @NonNull
  public final ImageButton imgInfo;

  @NonNull
  public final ImageView imgMaxArrow;

  @NonNull
  public final ImageView imgMaxArrowUnit;

  @NonNull
  public final ImageView imgMinArrow;

  @NonNull
  public final ImageView imgMinArrowUnit;

  @NonNull
  public final ImageButton imgOtherInfo;

  @NonNull
  public final ImageView imgServiceArrow;

  @NonNull
  public final ImageView imgSetCalendar;

  @NonNull
  public final LinearLayout listWeekdays;

  @NonNull
  public final ConstraintLayout llMaxAppoint;

  @NonNull
  public final ConstraintLayout llMaxAppointUnit;

  @NonNull
  public final ConstraintLayout llMinAppoint;

  @NonNull
  public final ConstraintLayout llMinAppointUnit;

  @NonNull
  public final LinearLayout llSettingHours;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final ProgressBar progressBarNext;

  @NonNull
  public final TextView textDescription;

  /**
   * Holds the nested binding that bind builds from the toolbar_panel view, not that view itself.
   */
  @NonNull
  public final ToolbarEditCategoryBinding toolbarPanel;

  @NonNull
  public final TextView tvAppointTitle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvCustomerServiceTitle;

  @NonNull
  public final TextView tvMaxAppointTime;

  @NonNull
  public final TextView tvMaxAppointTimeUnit;

  @NonNull
  public final TextView tvMaxAppointTitle;

  @NonNull
  public final TextView tvMinAppointTime;

  @NonNull
  public final TextView tvMinAppointTimeUnit;

  @NonNull
  public final TextView tvMinAppointTitle;

  @NonNull
  public final TextView tvSetCalendarDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which passes a view only after confirming it was
   * found. Parameters are positional and many share a type, so reordering them here without also
   * reordering the call in bind still compiles but swaps views between fields.
   */
  private ActivityEditCategoryServiceHoursSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clCustomerService,
      @NonNull ConstraintLayout clCustomerServiceContext, @NonNull ConstraintLayout clMaxAppoint,
      @NonNull ConstraintLayout clMinAppoint, @NonNull ConstraintLayout clSetCalendar,
      @NonNull ImageButton imgInfo, @NonNull ImageView imgMaxArrow,
      @NonNull ImageView imgMaxArrowUnit, @NonNull ImageView imgMinArrow,
      @NonNull ImageView imgMinArrowUnit, @NonNull ImageButton imgOtherInfo,
      @NonNull ImageView imgServiceArrow, @NonNull ImageView imgSetCalendar,
      @NonNull LinearLayout listWeekdays, @NonNull ConstraintLayout llMaxAppoint,
      @NonNull ConstraintLayout llMaxAppointUnit, @NonNull ConstraintLayout llMinAppoint,
      @NonNull ConstraintLayout llMinAppointUnit, @NonNull LinearLayout llSettingHours,
      @NonNull NestedScrollView nestedview, @NonNull ProgressBar progressBarNext,
      @NonNull TextView textDescription, @NonNull ToolbarEditCategoryBinding toolbarPanel,
      @NonNull TextView tvAppointTitle, @NonNull TextView tvCustomerService,
      @NonNull TextView tvCustomerServiceTitle, @NonNull TextView tvMaxAppointTime,
      @NonNull TextView tvMaxAppointTimeUnit, @NonNull TextView tvMaxAppointTitle,
      @NonNull TextView tvMinAppointTime, @NonNull TextView tvMinAppointTimeUnit,
      @NonNull TextView tvMinAppointTitle, @NonNull TextView tvSetCalendarDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clCustomerService = clCustomerService;
    this.clCustomerServiceContext = clCustomerServiceContext;
    this.clMaxAppoint = clMaxAppoint;
    this.clMinAppoint = clMinAppoint;
    this.clSetCalendar = clSetCalendar;
    this.imgInfo = imgInfo;
    this.imgMaxArrow = imgMaxArrow;
    this.imgMaxArrowUnit = imgMaxArrowUnit;
    this.imgMinArrow = imgMinArrow;
    this.imgMinArrowUnit = imgMinArrowUnit;
    this.imgOtherInfo = imgOtherInfo;
    this.imgServiceArrow = imgServiceArrow;
    this.imgSetCalendar = imgSetCalendar;
    this.listWeekdays = listWeekdays;
    this.llMaxAppoint = llMaxAppoint;
    this.llMaxAppointUnit = llMaxAppointUnit;
    this.llMinAppoint = llMinAppoint;
    this.llMinAppointUnit = llMinAppointUnit;
    this.llSettingHours = llSettingHours;
    this.nestedview = nestedview;
    this.progressBarNext = progressBarNext;
    this.textDescription = textDescription;
    this.toolbarPanel = toolbarPanel;
    this.tvAppointTitle = tvAppointTitle;
    this.tvCustomerService = tvCustomerService;
    this.tvCustomerServiceTitle = tvCustomerServiceTitle;
    this.tvMaxAppointTime = tvMaxAppointTime;
    this.tvMaxAppointTimeUnit = tvMaxAppointTimeUnit;
    this.tvMaxAppointTitle = tvMaxAppointTitle;
    this.tvMinAppointTime = tvMinAppointTime;
    this.tvMinAppointTimeUnit = tvMinAppointTimeUnit;
    this.tvMinAppointTitle = tvMinAppointTitle;
    this.tvSetCalendarDescription = tvSetCalendarDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call: the view produced by inflate, or the one given to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityEditCategoryServiceHoursSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it;
   * when it is false, parent may be null.
   */
  @NonNull
  public static ActivityEditCategoryServiceHoursSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the layout's own root
    // instead of parent, while a non-null parent still supplies layout params for that root;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_category_service_hours_setting, parent, false);
    if (attachToParent) {
      // Added after inflation so the returned binding still wraps the layout root; addView places
      // it after parent's existing children.
      parent.addView(root);
    }
    // All lookups happen in bind, so a view built through either inflate overload gets the same
    // checks as an existing view bound directly.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere from the same layout. It must be a ConstraintLayout, or the
   * cast in the return throws ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityEditCategoryServiceHoursSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // break missingId leaves the labelled block with id still holding the lookup that failed. Only
    // a fully successful run reaches the return inside the block; every other path ends in the
    // throw below it.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the first
      // in that order is reported. For example, if img_info and txt_title are both missing, the
      // message names img_info.
      id = R.id.btn_next;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // declared variable type, so a view with this id but a different class fails with
      // ClassCastException instead of the missing-view message.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_customer_service;
      ConstraintLayout clCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerService == null) {
        break missingId;
      }

      id = R.id.cl_customer_service_context;
      ConstraintLayout clCustomerServiceContext = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerServiceContext == null) {
        break missingId;
      }

      id = R.id.cl_max_appoint;
      ConstraintLayout clMaxAppoint = ViewBindings.findChildViewById(rootView, id);
      if (clMaxAppoint == null) {
        break missingId;
      }

      id = R.id.cl_min_appoint;
      ConstraintLayout clMinAppoint = ViewBindings.findChildViewById(rootView, id);
      if (clMinAppoint == null) {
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

      id = R.id.img_max_arrow;
      ImageView imgMaxArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxArrow == null) {
        break missingId;
      }

      id = R.id.img_max_arrow_unit;
      ImageView imgMaxArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgMaxArrowUnit == null) {
        break missingId;
      }

      id = R.id.img_min_arrow;
      ImageView imgMinArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMinArrow == null) {
        break missingId;
      }

      id = R.id.img_min_arrow_unit;
      ImageView imgMinArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgMinArrowUnit == null) {
        break missingId;
      }

      id = R.id.img_other_info;
      ImageButton imgOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherInfo == null) {
        break missingId;
      }

      id = R.id.img_service_arrow;
      ImageView imgServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceArrow == null) {
        break missingId;
      }

      id = R.id.img_set_calendar;
      ImageView imgSetCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgSetCalendar == null) {
        break missingId;
      }

      id = R.id.list_weekdays;
      LinearLayout listWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (listWeekdays == null) {
        break missingId;
      }

      id = R.id.ll_max_appoint;
      ConstraintLayout llMaxAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llMaxAppoint == null) {
        break missingId;
      }

      id = R.id.ll_max_appoint_unit;
      ConstraintLayout llMaxAppointUnit = ViewBindings.findChildViewById(rootView, id);
      if (llMaxAppointUnit == null) {
        break missingId;
      }

      id = R.id.ll_min_appoint;
      ConstraintLayout llMinAppoint = ViewBindings.findChildViewById(rootView, id);
      if (llMinAppoint == null) {
        break missingId;
      }

      id = R.id.ll_min_appoint_unit;
      ConstraintLayout llMinAppointUnit = ViewBindings.findChildViewById(rootView, id);
      if (llMinAppointUnit == null) {
        break missingId;
      }

      id = R.id.ll_setting_hours;
      LinearLayout llSettingHours = ViewBindings.findChildViewById(rootView, id);
      if (llSettingHours == null) {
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

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Fetched as a plain View because only the nested binding built from it is stored; a null
      // here is reported like any other missing id.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own views. Any exception it throws leaves this method
      // directly, without the missing-id message built below.
      ToolbarEditCategoryBinding binding_toolbarPanel = ToolbarEditCategoryBinding.bind(toolbarPanel);

      id = R.id.tv_appoint_title;
      TextView tvAppointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_customer_service_title;
      TextView tvCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_max_appoint_time;
      TextView tvMaxAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_max_appoint_time_unit;
      TextView tvMaxAppointTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAppointTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_max_appoint_title;
      TextView tvMaxAppointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAppointTitle == null) {
        break missingId;
      }

      id = R.id.tv_min_appoint_time;
      TextView tvMinAppointTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAppointTime == null) {
        break missingId;
      }

      id = R.id.tv_min_appoint_time_unit;
      TextView tvMinAppointTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAppointTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_appoint_title;
      TextView tvMinAppointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAppointTitle == null) {
        break missingId;
      }

      id = R.id.tv_set_calendar_description;
      TextView tvSetCalendarDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSetCalendarDescription == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 35 views were found.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments map to constructor parameters by position, and binding_toolbarPanel fills the
      // toolbarPanel field.
      return new ActivityEditCategoryServiceHoursSettingBinding((ConstraintLayout) rootView,
          btnNext, clCustomerService, clCustomerServiceContext, clMaxAppoint, clMinAppoint,
          clSetCalendar, imgInfo, imgMaxArrow, imgMaxArrowUnit, imgMinArrow, imgMinArrowUnit,
          imgOtherInfo, imgServiceArrow, imgSetCalendar, listWeekdays, llMaxAppoint,
          llMaxAppointUnit, llMinAppoint, llMinAppointUnit, llSettingHours, nestedview,
          progressBarNext, textDescription, binding_toolbarPanel, tvAppointTitle, tvCustomerService,
          tvCustomerServiceTitle, tvMaxAppointTime, tvMaxAppointTimeUnit, tvMaxAppointTitle,
          tvMinAppointTime, tvMinAppointTimeUnit, tvMinAppointTitle, tvSetCalendarDescription,
          txtTitle);
    }
    // id still holds the value assigned just before the failed lookup, so getResourceName returns
    // that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix; for example, a missing btn_next gives a
    // message that ends in id/btn_next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
