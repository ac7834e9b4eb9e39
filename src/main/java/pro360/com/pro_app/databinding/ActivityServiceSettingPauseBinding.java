/*
 * Holds typed references to the views of the activity_service_setting_pause layout, so callers can
 * reach them without their own findViewById calls. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id in turn, then either builds the binding
 * from all of them or throws an exception naming the first id it could not find. The two included
 * layouts, cl_done and toolbar_panel, are bound by their own binding classes and kept as nested
 * bindings. All fields are final and set once by the private constructor, so a binding is only
 * obtained through inflate or bind.
 */
package pro360.com.pro_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.CalendarView;

import pro360.com.pro_app.R;

public final class ActivityServiceSettingPauseBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. getRoot returns it, and every
   * other field is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null because bind calls the constructor only after every
   * lookup has returned a view; a missing view throws instead of leaving a null field.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CalendarView beginCalendar;

  @NonNull
  public final LinearLayout beginCalendarWeek;

  @NonNull
  public final TextView beginMonthTitle;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContext;

  /**
   * Holds the nested binding built from the cl_done include, not the view itself, so the views
   * inside the include are reached through this object.
   */
  @NonNull
  public final ComponentKeyboardBinding clDone;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final CalendarView endCalendar;

  @NonNull
  public final LinearLayout endCalendarWeek;

  @NonNull
  public final TextView endMonthTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgBeginArrow;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final ImageView imgEndArrow;

  /**
   * legendText1 to legendText7 are seven separate fields, each looked up under its own id rather
   * than kept in a list. Adding another one needs a field, a constructor parameter, an assignment,
   * a lookup in bind and a constructor argument.
   */
  @NonNull
  public final TextView legendText1;

  @NonNull
  public final TextView legendText2;

  @NonNull
  public final TextView legendText3;

  @NonNull
  public final TextView legendText4;

  @NonNull
  public final TextView legendText5;

  @NonNull
  public final TextView legendText6;

  @NonNull
  public final TextView legendText7;

  @NonNull
  public final LinearLayout llBeginCalendar;

  @NonNull
  public final LinearLayout llBeginMonthArrowLeft;

  @NonNull
  public final LinearLayout llBeginMonthArrowRight;

  @NonNull
  public final ConstraintLayout llBeginTime;

  @NonNull
  public final LinearLayout llEndCalendar;

  @NonNull
  public final LinearLayout llEndMonthArrowLeft;

  @NonNull
  public final LinearLayout llEndMonthArrowRight;

  @NonNull
  public final ConstraintLayout llEndTime;

  /**
   * Declared as SwitchCompat, so the view with id switch_button must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchButton;

  /**
   * Holds the nested binding of the toolbar_panel include, so its inner views are reached through
   * this object rather than through the included view.
   */
  @NonNull
  public final ToolbarCloseBackBinding toolbarPanel;

  @NonNull
  public final TextView tvAllday;

  @NonNull
  public final TextView tvBeginDate;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCountHint;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHeadlineTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCountHint;

  /**
   * Private, so instances come only from bind, which has already checked every argument; it just
   * stores them and does no lookup of its own.
   */
  private ActivityServiceSettingPauseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CalendarView beginCalendar,
      @NonNull LinearLayout beginCalendarWeek, @NonNull TextView beginMonthTitle,
      @NonNull Button btnDelete, @NonNull Button btnNext, @NonNull Button btnSave,
      @NonNull ConstraintLayout clContext, @NonNull ComponentKeyboardBinding clDone,
      @NonNull ConstraintLayout clUpdate, @NonNull CalendarView endCalendar,
      @NonNull LinearLayout endCalendarWeek, @NonNull TextView endMonthTitle,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull ImageView imgBeginArrow,
      @NonNull ImageView imgDownArrow, @NonNull ImageView imgEndArrow,
      @NonNull TextView legendText1, @NonNull TextView legendText2, @NonNull TextView legendText3,
      @NonNull TextView legendText4, @NonNull TextView legendText5, @NonNull TextView legendText6,
      @NonNull TextView legendText7, @NonNull LinearLayout llBeginCalendar,
      @NonNull LinearLayout llBeginMonthArrowLeft, @NonNull LinearLayout llBeginMonthArrowRight,
      @NonNull ConstraintLayout llBeginTime, @NonNull LinearLayout llEndCalendar,
      @NonNull LinearLayout llEndMonthArrowLeft, @NonNull LinearLayout llEndMonthArrowRight,
      @NonNull ConstraintLayout llEndTime, @NonNull SwitchCompat switchButton,
      @NonNull ToolbarCloseBackBinding toolbarPanel, @NonNull TextView tvAllday,
      @NonNull TextView tvBeginDate, @NonNull TextView tvBeginTime, @NonNull TextView tvContent,
      @NonNull TextView tvContentCountHint, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvHeadlineTitle, @NonNull TextView tvHint,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCountHint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.beginCalendar = beginCalendar;
    this.beginCalendarWeek = beginCalendarWeek;
    this.beginMonthTitle = beginMonthTitle;
    this.btnDelete = btnDelete;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.clContext = clContext;
    this.clDone = clDone;
    this.clUpdate = clUpdate;
    this.endCalendar = endCalendar;
    this.endCalendarWeek = endCalendarWeek;
    this.endMonthTitle = endMonthTitle;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.imgBeginArrow = imgBeginArrow;
    this.imgDownArrow = imgDownArrow;
    this.imgEndArrow = imgEndArrow;
    this.legendText1 = legendText1;
    this.legendText2 = legendText2;
    this.legendText3 = legendText3;
    this.legendText4 = legendText4;
    this.legendText5 = legendText5;
    this.legendText6 = legendText6;
    this.legendText7 = legendText7;
    this.llBeginCalendar = llBeginCalendar;
    this.llBeginMonthArrowLeft = llBeginMonthArrowLeft;
    this.llBeginMonthArrowRight = llBeginMonthArrowRight;
    this.llBeginTime = llBeginTime;
    this.llEndCalendar = llEndCalendar;
    this.llEndMonthArrowLeft = llEndMonthArrowLeft;
    this.llEndMonthArrowRight = llEndMonthArrowRight;
    this.llEndTime = llEndTime;
    this.switchButton = switchButton;
    this.toolbarPanel = toolbarPanel;
    this.tvAllday = tvAllday;
    this.tvBeginDate = tvBeginDate;
    this.tvBeginTime = tvBeginTime;
    this.tvContent = tvContent;
    this.tvContentCountHint = tvContentCountHint;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvHeadlineTitle = tvHeadlineTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvTitleCountHint = tvTitleCountHint;
  }

  /**
   * Returns the same root on every call; it is the view bind was given, not a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and without attaching. The layout is
   * inflated without parent layout params, and the caller has to add the root to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityServiceSettingPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceSettingPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. parent still supplies
    // layout params for the root, and root stays the layout's own top view rather than the parent;
    // bind and getRoot rely on that.
    View root = inflater.inflate(R.layout.activity_service_setting_pause, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root has been added to parent, so a missing id throws even though
    // the view is already in that hierarchy.
    return bind(root);
  }

  /**
   * Checks the ids one at a time in the fixed order below and stops at the first one it cannot
   * find, so when several views are missing only the earliest in this order is named. For example,
   * if barrier and begin_calendar are present but begin_calendar_week is absent, id holds
   * R.id.begin_calendar_week when the block is left, and the exception names it.
   */
  @NonNull
  public static ActivityServiceSettingPauseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. Setting id before each call is what lets the code
      // after the block report the right name.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.begin_calendar;
      CalendarView beginCalendar = ViewBindings.findChildViewById(rootView, id);
      if (beginCalendar == null) {
        break missingId;
      }

      id = R.id.begin_calendar_week;
      LinearLayout beginCalendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (beginCalendarWeek == null) {
        break missingId;
      }

      id = R.id.begin_monthTitle;
      TextView beginMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (beginMonthTitle == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_context;
      ConstraintLayout clContext = ViewBindings.findChildViewById(rootView, id);
      if (clContext == null) {
        break missingId;
      }

      id = R.id.cl_done;
      // Looked up as a plain View because it is the root of an included layout; here only its
      // presence is checked.
      View clDone = ViewBindings.findChildViewById(rootView, id);
      if (clDone == null) {
        break missingId;
      }
      // Any required view missing inside this include is checked by ComponentKeyboardBinding.bind
      // at this point, before the remaining outer lookups run.
      ComponentKeyboardBinding binding_clDone = ComponentKeyboardBinding.bind(clDone);

      id = R.id.cl_update;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = R.id.end_calendar;
      CalendarView endCalendar = ViewBindings.findChildViewById(rootView, id);
      if (endCalendar == null) {
        break missingId;
      }

      id = R.id.end_calendar_week;
      LinearLayout endCalendarWeek = ViewBindings.findChildViewById(rootView, id);
      if (endCalendarWeek == null) {
        break missingId;
      }

      id = R.id.end_monthTitle;
      TextView endMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (endMonthTitle == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_begin_arrow;
      ImageView imgBeginArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBeginArrow == null) {
        break missingId;
      }

      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.img_end_arrow;
      ImageView imgEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgEndArrow == null) {
        break missingId;
      }

      id = R.id.legendText1;
      TextView legendText1 = ViewBindings.findChildViewById(rootView, id);
      if (legendText1 == null) {
        break missingId;
      }

      id = R.id.legendText2;
      TextView legendText2 = ViewBindings.findChildViewById(rootView, id);
      if (legendText2 == null) {
        break missingId;
      }

      id = R.id.legendText3;
      TextView legendText3 = ViewBindings.findChildViewById(rootView, id);
      if (legendText3 == null) {
        break missingId;
      }

      id = R.id.legendText4;
      TextView legendText4 = ViewBindings.findChildViewById(rootView, id);
      if (legendText4 == null) {
        break missingId;
      }

      id = R.id.legendText5;
      TextView legendText5 = ViewBindings.findChildViewById(rootView, id);
      if (legendText5 == null) {
        break missingId;
      }

      id = R.id.legendText6;
      TextView legendText6 = ViewBindings.findChildViewById(rootView, id);
      if (legendText6 == null) {
        break missingId;
      }

      id = R.id.legendText7;
      TextView legendText7 = ViewBindings.findChildViewById(rootView, id);
      if (legendText7 == null) {
        break missingId;
      }

      id = R.id.ll_begin_calendar;
      LinearLayout llBeginCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llBeginCalendar == null) {
        break missingId;
      }

      id = R.id.ll_begin_month_arrow_left;
      LinearLayout llBeginMonthArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBeginMonthArrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_begin_month_arrow_right;
      LinearLayout llBeginMonthArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llBeginMonthArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_begin_time;
      ConstraintLayout llBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (llBeginTime == null) {
        break missingId;
      }

      id = R.id.ll_end_calendar;
      LinearLayout llEndCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llEndCalendar == null) {
        break missingId;
      }

      id = R.id.ll_end_month_arrow_left;
      LinearLayout llEndMonthArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (llEndMonthArrowLeft == null) {
        break missingId;
      }

      id = R.id.ll_end_month_arrow_right;
      LinearLayout llEndMonthArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (llEndMonthArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      ConstraintLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar_panel;
      // Also the root of an include, so it is fetched as a plain View and checked only for
      // presence.
      View toolbarPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPanel == null) {
        break missingId;
      }
      // Binding the toolbar include here means a failure inside it happens before the tv_ lookups
      // that follow.
      ToolbarCloseBackBinding binding_toolbarPanel = ToolbarCloseBackBinding.bind(toolbarPanel);

      id = R.id.tv_allday;
      TextView tvAllday = ViewBindings.findChildViewById(rootView, id);
      if (tvAllday == null) {
        break missingId;
      }

      id = R.id.tv_begin_date;
      TextView tvBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginDate == null) {
        break missingId;
      }

      id = R.id.tv_begin_time;
      TextView tvBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_count_hint;
      TextView tvContentCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCountHint == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_headline_title;
      TextView tvHeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_count_hint;
      TextView tvTitleCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top view to be a
      // ConstraintLayout; any other view type fails here with a ClassCastException instead of the
      // missing-id message.
      return new ActivityServiceSettingPauseBinding((ConstraintLayout) rootView, barrier,
          beginCalendar, beginCalendarWeek, beginMonthTitle, btnDelete, btnNext, btnSave, clContext,
          binding_clDone, clUpdate, endCalendar, endCalendarWeek, endMonthTitle, etContent, etTitle,
          imgBeginArrow, imgDownArrow, imgEndArrow, legendText1, legendText2, legendText3,
          legendText4, legendText5, legendText6, legendText7, llBeginCalendar,
          llBeginMonthArrowLeft, llBeginMonthArrowRight, llBeginTime, llEndCalendar,
          llEndMonthArrowLeft, llEndMonthArrowRight, llEndTime, switchButton, binding_toolbarPanel,
          tvAllday, tvBeginDate, tvBeginTime, tvContent, tvContentCountHint, tvEndDate, tvEndTime,
          tvHeadlineTitle, tvHint, tvTitle, tvTitleCountHint);
    }
    // Reached only through a break, so id is the first missing view. getResourceName turns that
    // number into a readable package:type/entry name, for instance one ending in id/btn_save when
    // the save button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees the missing view as a NullPointerException carrying that name; a partly
    // filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
