/*
 * Wraps the inflated service calendar screen in an object whose fields give typed, direct access
 * to each of its identified views. The static inflate methods build the view tree and hand its
 * root to bind. bind looks up every required child by id, binds the embedded week header through
 * that header's own binding class, and then calls the private constructor. Any missing view stops
 * the lookups and raises an exception naming that id, so callers receive either a fully populated
 * binding or none at all.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import pro360.com.pro_app.R;

public final class ActivityServiceCalendarBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot as the ViewBinding
   * contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddPauseEvent;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View btnBusinessExpand;

  @NonNull
  public final ConstraintLayout clGoToServiceTime;

  @NonNull
  public final ConstraintLayout clReserves;

  @NonNull
  public final ImageView iconBusinessExpand;

  @NonNull
  public final ImageView imgCalArrowLeft;

  @NonNull
  public final ImageView imgCalArrowRight;

  @NonNull
  public final ImageView imgGoToServiceTime;

  @NonNull
  public final ImageView imgReserves;

  @NonNull
  public final LinearLayout layoutBusinessName;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llMonthArrowLeft;

  @NonNull
  public final LinearLayout llMonthArrowRight;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView monthToday;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final RecyclerView rvDayEvent;

  @NonNull
  public final AppCompatTextView textToolbarTitle;

  @NonNull
  public final LinearLayout toolbarPanel;

  @NonNull
  public final TextView tvGoToServiceTime;

  @NonNull
  public final TextView tvReserves;

  @NonNull
  public final TextView tvUpNested;

  @NonNull
  public final CalendarView viewCalendar;

  /**
   * Holds a child binding for the included week layout rather than a raw view, so the week's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final CalendarWeekBinding weekLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityServiceCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddPauseEvent, @NonNull ImageButton btnBack,
      @NonNull View btnBusinessExpand, @NonNull ConstraintLayout clGoToServiceTime,
      @NonNull ConstraintLayout clReserves, @NonNull ImageView iconBusinessExpand,
      @NonNull ImageView imgCalArrowLeft, @NonNull ImageView imgCalArrowRight,
      @NonNull ImageView imgGoToServiceTime, @NonNull ImageView imgReserves,
      @NonNull LinearLayout layoutBusinessName, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llMonthArrowLeft, @NonNull LinearLayout llMonthArrowRight,
      @NonNull TextView monthTitle, @NonNull TextView monthToday, @NonNull NestedScrollView nestedview,
      @NonNull RecyclerView rvDayEvent, @NonNull AppCompatTextView textToolbarTitle,
      @NonNull LinearLayout toolbarPanel, @NonNull TextView tvGoToServiceTime,
      @NonNull TextView tvReserves, @NonNull TextView tvUpNested, @NonNull CalendarView viewCalendar,
      @NonNull CalendarWeekBinding weekLayout) {
    // Each field is final and assigned once here, so the references stay fixed for the binding's
    // lifetime and do not follow later changes to the view tree.
    this.rootView = rootView;
    this.btnAddPauseEvent = btnAddPauseEvent;
    this.btnBack = btnBack;
    this.btnBusinessExpand = btnBusinessExpand;
    this.clGoToServiceTime = clGoToServiceTime;
    this.clReserves = clReserves;
    this.iconBusinessExpand = iconBusinessExpand;
    this.imgCalArrowLeft = imgCalArrowLeft;
    this.imgCalArrowRight = imgCalArrowRight;
    this.imgGoToServiceTime = imgGoToServiceTime;
    this.imgReserves = imgReserves;
    this.layoutBusinessName = layoutBusinessName;
    this.llCalendar = llCalendar;
    this.llMonthArrowLeft = llMonthArrowLeft;
    this.llMonthArrowRight = llMonthArrowRight;
    this.monthTitle = monthTitle;
    this.monthToday = monthToday;
    this.nestedview = nestedview;
    this.rvDayEvent = rvDayEvent;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbarPanel = toolbarPanel;
    this.tvGoToServiceTime = tvGoToServiceTime;
    this.tvReserves = tvReserves;
    this.tvUpNested = tvUpNested;
    this.viewCalendar = viewCalendar;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityServiceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must place it in a container, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's type
    // without attaching. Attachment is done separately below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_calendar, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so freshly inflated views and views supplied by a caller go through the
    // same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Labeled block used as a forward jump: reaching its end means some lookup failed, while a
    // fully successful pass returns from inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so the exception names only the
      // earliest missing view. For example, with btn_back and tv_reserves both absent, only
      // btn_back is reported.
      id = R.id.btn_add_pause_event;
      ImageButton btnAddPauseEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPauseEvent == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_business_expand;
      View btnBusinessExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnBusinessExpand == null) {
        break missingId;
      }

      id = R.id.cl_go_to_service_time;
      ConstraintLayout clGoToServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (clGoToServiceTime == null) {
        break missingId;
      }

      id = R.id.cl_reserves;
      ConstraintLayout clReserves = ViewBindings.findChildViewById(rootView, id);
      if (clReserves == null) {
        break missingId;
      }

      id = R.id.icon_business_expand;
      ImageView iconBusinessExpand = ViewBindings.findChildViewById(rootView, id);
      if (iconBusinessExpand == null) {
        break missingId;
      }

      id = R.id.img_cal_arrow_left;
      ImageView imgCalArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgCalArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_cal_arrow_right;
      ImageView imgCalArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgCalArrowRight == null) {
        break missingId;
      }

      id = R.id.img_go_to_service_time;
      ImageView imgGoToServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (imgGoToServiceTime == null) {
        break missingId;
      }

      id = R.id.img_reserves;
      ImageView imgReserves = ViewBindings.findChildViewById(rootView, id);
      if (imgReserves == null) {
        break missingId;
      }

      id = R.id.layout_business_name;
      LinearLayout layoutBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBusinessName == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_month_arrow_left;
      LinearLayout llMonthArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (llMonthArrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_month_arrow_right;
      LinearLayout llMonthArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llMonthArrowRight == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.monthToday;
      TextView monthToday = ViewBindings.findChildViewById(rootView, id);
      if (monthToday == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.rv_day_event;
      RecyclerView rvDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvDayEvent == null) {
        break missingId;
      }

      id = R.id.text_toolbar_title;
      AppCompatTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      LinearLayout toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }

      id = R.id.tv_go_to_service_time;
      TextView tvGoToServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_reserves;
      TextView tvReserves = ViewBindings.findChildViewById(rootView, id);
      if (tvReserves == null) {
        break missingId;
      }

      id = R.id.tv_up_nested;
      TextView tvUpNested = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNested == null) {
        break missingId;
      }

      id = R.id.view_calendar;
      CalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Fetched as a plain View because the included layout is wrapped by its own binding class
      // just below.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Delegates to the week layout's own bind, which runs its own required-view checks and can
      // throw for a view inside the include before this binding is built.
      CalendarWeekBinding binding_weekLayout = CalendarWeekBinding.bind(weekLayout);

      // rootView is cast to ConstraintLayout, so a root of any other type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityServiceCalendarBinding((ConstraintLayout) rootView, btnAddPauseEvent,
          btnBack, btnBusinessExpand, clGoToServiceTime, clReserves, iconBusinessExpand,
          imgCalArrowLeft, imgCalArrowRight, imgGoToServiceTime, imgReserves, layoutBusinessName,
          llCalendar, llMonthArrowLeft, llMonthArrowRight, monthTitle, monthToday, nestedview,
          rvDayEvent, textToolbarTitle, toolbarPanel, tvGoToServiceTime, tvReserves, tvUpNested,
          viewCalendar, binding_weekLayout);
    }
    // Reached only after a break, with id still holding the failed lookup. getResourceName turns
    // it into the package:type/entry form, for example pro360.com.pro_app:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a partially bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
