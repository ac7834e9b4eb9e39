/*
 * Binds the activity_service_reserves_period layout. It inflates that layout or takes a root that
 * is already inflated, finds each required child view by id, and keeps each one in a final field,
 * so callers reach views without their own lookups. Both inflate overloads end in bind, the one
 * place where views are found and checked. bind either returns an instance with every field set or
 * throws on the first absent view, so no instance holds a null field. The week_layout child is
 * wrapped in its own CalendarWeekBinding rather than stored as a plain view.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import pro360.com.pro_app.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * never reassigned.
 */
public final class ActivityServiceReservesPeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so outside code reaches it only through the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing itself, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as TextView even though it is named as a button, like btnSave below, so only TextView
   * and View methods apply to it.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clSetTime;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView imgCalArrowLeft;

  @NonNull
  public final ImageView imgCalArrowRight;

  @NonNull
  public final LinearLayout llAllow;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Typed as ConstraintLayout despite its ll prefix, so LinearLayout-only calls do not apply to
   * it.
   */
  @NonNull
  public final ConstraintLayout llCalendarShort;

  @NonNull
  public final ImageView llDateArrowLeft;

  @NonNull
  public final ImageView llDateArrowRight;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llMonthArrowLeft;

  @NonNull
  public final LinearLayout llMonthArrowRight;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final RecyclerView rvAllow;

  @NonNull
  public final RecyclerView rvReserve;

  @NonNull
  public final TextView tvDateDisplay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNextDay;

  @NonNull
  public final TextView tvNoAllow;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView txtToolbarTitle;

  @NonNull
  public final CalendarView viewCalendar;

  /**
   * A nested binding for the week_layout view, built in bind from the view found under that id;
   * that view's own children are reached through this object.
   */
  @NonNull
  public final CalendarWeekBinding weekLayout;

  /**
   * Private, so every instance passes through bind, which has already checked that each argument
   * is non-null.
   */
  private ActivityServiceReservesPeriodBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAdd, @NonNull ImageButton btnClose,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull ConstraintLayout clAdd,
      @NonNull ConstraintLayout clSetTime, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clUpdate, @NonNull ImageView imgCalArrowLeft,
      @NonNull ImageView imgCalArrowRight, @NonNull LinearLayout llAllow,
      @NonNull LinearLayout llCalendar, @NonNull ConstraintLayout llCalendarShort,
      @NonNull ImageView llDateArrowLeft, @NonNull ImageView llDateArrowRight,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llMonthArrowLeft,
      @NonNull LinearLayout llMonthArrowRight, @NonNull LinearLayout llReserve,
      @NonNull LinearLayout llStartTime, @NonNull TextView monthTitle,
      @NonNull NestedScrollView nestedview, @NonNull RecyclerView rvAllow,
      @NonNull RecyclerView rvReserve, @NonNull TextView tvDateDisplay, @NonNull TextView tvEndTime,
      @NonNull TextView tvNextDay, @NonNull TextView tvNoAllow, @NonNull TextView tvSelectTime,
      @NonNull TextView tvStartTime, @NonNull TextView tvText, @NonNull TextView txtToolbarTitle,
      @NonNull CalendarView viewCalendar, @NonNull CalendarWeekBinding weekLayout) {
    // Plain field copies: no view is configured or changed here.
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.clAdd = clAdd;
    this.clSetTime = clSetTime;
    this.clToolbar = clToolbar;
    this.clUpdate = clUpdate;
    this.imgCalArrowLeft = imgCalArrowLeft;
    this.imgCalArrowRight = imgCalArrowRight;
    this.llAllow = llAllow;
    this.llCalendar = llCalendar;
    this.llCalendarShort = llCalendarShort;
    this.llDateArrowLeft = llDateArrowLeft;
    this.llDateArrowRight = llDateArrowRight;
    this.llEndTime = llEndTime;
    this.llMonthArrowLeft = llMonthArrowLeft;
    this.llMonthArrowRight = llMonthArrowRight;
    this.llReserve = llReserve;
    this.llStartTime = llStartTime;
    this.monthTitle = monthTitle;
    this.nestedview = nestedview;
    this.rvAllow = rvAllow;
    this.rvReserve = rvReserve;
    this.tvDateDisplay = tvDateDisplay;
    this.tvEndTime = tvEndTime;
    this.tvNextDay = tvNextDay;
    this.tvNoAllow = tvNoAllow;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvText = tvText;
    this.txtToolbarTitle = txtToolbarTitle;
    this.viewCalendar = viewCalendar;
    this.weekLayout = weekLayout;
  }

  /**
   * Meets the ViewBinding contract; this is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root are not applied until the
   * caller attaches the view somewhere.
   */
  @NonNull
  public static ActivityServiceReservesPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceReservesPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a non-null parent still supplies LayoutParams for
    // the root, and attaching is done by hand below, so the inflated root, not the parent, goes on
    // to bind.
    View root = inflater.inflate(R.layout.activity_service_reserves_period, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only once the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first absent one; ids after it are not
   * checked, so the exception names one missing view even when several are absent.
   */
  @NonNull
  public static ActivityServiceReservesPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView for the id; if a view of another
      // type sits under this id, the assignment raises ClassCastException instead of taking the
      // null path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Worked case: if btn_add is absent, barrier is found first, id becomes R.id.btn_add, the
      // lookup returns null, and control leaves the block carrying that id for the message.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_add;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_set_time;
      ConstraintLayout clSetTime = ViewBindings.findChildViewById(rootView, id);
      if (clSetTime == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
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

      id = R.id.ll_allow;
      LinearLayout llAllow = ViewBindings.findChildViewById(rootView, id);
      if (llAllow == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_calendar_short;
      ConstraintLayout llCalendarShort = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarShort == null) {
        break missingId;
      }

      id = R.id.ll_date_arrow_left;
      ImageView llDateArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (llDateArrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_date_arrow_right;
      ImageView llDateArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llDateArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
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

      id = R.id.ll_reserve;
      LinearLayout llReserve = ViewBindings.findChildViewById(rootView, id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = ViewBindings.findChildViewById(rootView, id);
      if (nestedview == null) {
        break missingId;
      }

      id = R.id.rv_allow;
      RecyclerView rvAllow = ViewBindings.findChildViewById(rootView, id);
      if (rvAllow == null) {
        break missingId;
      }

      id = R.id.rv_reserve;
      RecyclerView rvReserve = ViewBindings.findChildViewById(rootView, id);
      if (rvReserve == null) {
        break missingId;
      }

      id = R.id.tv_date_display;
      TextView tvDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDisplay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_next_day;
      TextView tvNextDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextDay == null) {
        break missingId;
      }

      id = R.id.tv_no_allow;
      TextView tvNoAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAllow == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // CalendarView comes from the kizitonwose calendar library and is found like any other view,
      // with the same null check.
      id = R.id.view_calendar;
      CalendarView viewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Fetched as a plain View rather than a concrete type, because only CalendarWeekBinding
      // below needs its contents.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Hands the week_layout view, not this activity root, to the nested binding; any exception
      // thrown there is not caught and leaves this method unchanged.
      CalendarWeekBinding binding_weekLayout = CalendarWeekBinding.bind(weekLayout);

      // rootView is cast to ConstraintLayout only here, after every lookup has passed; a root of
      // another type fails with ClassCastException instead of the missing-view message.
      return new ActivityServiceReservesPeriodBinding((ConstraintLayout) rootView, barrier, btnAdd,
          btnClose, btnDelete, btnSave, clAdd, clSetTime, clToolbar, clUpdate, imgCalArrowLeft,
          imgCalArrowRight, llAllow, llCalendar, llCalendarShort, llDateArrowLeft,
          llDateArrowRight, llEndTime, llMonthArrowLeft, llMonthArrowRight, llReserve,
          llStartTime, monthTitle, nestedview, rvAllow, rvReserve, tvDateDisplay, tvEndTime,
          tvNextDay, tvNoAllow, tvSelectTime, tvStartTime, tvText, txtToolbarTitle, viewCalendar,
          binding_weekLayout);
    }
    // Reached only through a break; turns the numeric id into its resource name in
    // package:type/entry form, so the message names the view, ending in id/btn_add in the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports the required view that was absent, and the caller never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
