/*
 * Lets the user create a pause period for a service or edit an existing one. Two month calendars
 * pick the begin and end dates, two wheel-picker dialogs pick times unless the all-day switch is
 * on, and two text fields hold a title and a description. Every input goes into
 * ServiceSettingPauseViewModel, and the activity observes its LiveData to redraw dates, times, red
 * borders and the enabled state of the action buttons. Callers launch it through start(), choosing
 * add mode or update mode with an EventData. A response with error 0 returns RESULT_OK and closes
 * the screen, while WeekTimeData carries the allowed-weekday map through the Intent.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_services.EventData
import com.shawnlin.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Date
import java.util.HashMap
import java.util.Locale
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityServiceSettingPauseBinding
import pro360.com.pro_app.databinding.DialogGeneralWeekdaySettingBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.daysOfWeekFromLocale
import pro360.com.pro_app.utils.initHourMinute

/**
 * The day binders read selectedBeginDate and selectedEndDate on every bind, and the mldSelected
 * observers keep these fields equal to the view model's values, so the calendar cells and the view
 * model agree on the selected dates.
 */
class ServiceSettingPauseActivity : BaseActivity() {

    private lateinit var binding: ActivityServiceSettingPauseBinding
    private lateinit var toolbarBinding: ToolbarCloseBackBinding

    /**
     * Captured once when the activity is created; the day binders compare every cell against it to
     * decide between today, past and future styling.
     */
    val today: LocalDate = LocalDate.now()
    /**
     * Ordered from the locale's first weekday: its first entry starts each calendar row, and index
     * i labels the i-th header view, so each header layout must have no more TextView children
     * than this array has entries.
     */
    val daysOfWeek: Array<DayOfWeek> = daysOfWeekFromLocale()
    /**
     * Written only by the mldSelectedBeginDate observer; while it is null no cell of the begin
     * calendar is highlighted.
     */
    var selectedBeginDate: LocalDate? = null
    var selectedEndDate: LocalDate? = null

    var eventData: EventData? = null
    var serviceID: String = ""
    /**
     * Looked up by the binders with dayOfWeek.value.toString(), so keys are ISO weekday numbers as
     * text, "1" for Monday to "7" for Sunday; null or empty leaves every future day selectable.
     */
    var allowWeekTime: HashMap<String, List<HoursDota>>? = null
    /**
     * True shows the add layout with btnNext and starts with all-day on; false shows the update
     * layout with save and delete and turns validation on from the start, see onStart.
     */
    var isAddPauseEvent: Boolean = false

    val viewModel: ServiceSettingPauseViewModel by viewModels()

    /**
     * Parses the local date-time text produced by DateUtilsHelper.formatNotUTC during prefill;
     * LocalDate.parse keeps only the date part of the matched text.
     */
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val initTimeItems: List<String> = initHourMinute()
    val beginMonth: YearMonth = YearMonth.now()
    /**
     * Both calendars span from the current month to twelve months later, 13 months in all; the
     * month scroll listeners hide the left arrow on beginMonth and the right arrow on endMonth.
     */
    val endMonth: YearMonth = beginMonth.plusMonths(12)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Create the data binding.
        binding = ActivityServiceSettingPauseBinding.inflate(layoutInflater)
        // Extract the view from the data binding.
        val view = binding.root
        // Window setup is split around setContentView: this call runs before it and its partner
        // runs after it with the inflated root.
        extSetupWindowBeforeSetContentView()
        // Set the content view to that view.
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.apply {
            btnBack.visibility = View.GONE
            textToolbarTitle.text = getString(R.string.service_pause)
        }

        // A missing service ID becomes an empty string and is passed unchanged to addPauseEvents
        // and updatePauseEvents.
        serviceID = intent.getStringExtra(DATA_SERVICE_ID) ?: ""
        // From API 33 the typed getParcelableExtra is used; older versions read an untyped
        // Parcelable and cast with as?, so a value of another type yields null instead of
        // throwing.
        eventData = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_PAUSE, EventData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(DATA_PAUSE) as? EventData
        }

        // start() always puts a WeekTimeData, even around a null map, so null here means the extra
        // was absent or had another type; the binders treat that like an empty map.
        allowWeekTime = if (Build.VERSION.SDK_INT >= 33) {
            val data = intent.getParcelableExtra(DATA_ALLOW_WEEK_TIME, Companion.WeekTimeData::class.java)
            data?.allowWeekTime
        } else {
            val data = intent.getParcelableExtra<Parcelable>(DATA_ALLOW_WEEK_TIME) as? Companion.WeekTimeData
            data?.allowWeekTime
        }

        isAddPauseEvent = intent.getBooleanExtra(DATA_ADD_PAUSE_EVENT, false)

        // Labels the weekday headers; it reads only daysOfWeek and the language preference, so it
        // can run before the calendars are set up.
        setWeedaysShow()
        // if addPauseEvent is true, show adding pause event page; if addPauseEvent is false, show update pause event page
        if (isAddPauseEvent) {
            binding.btnNext.visibility = View.VISIBLE
            binding.clUpdate.visibility = View.GONE
            // Add mode starts with all-day on, so the time rows are locked and show the all-day
            // text until the switch is turned off.
            viewModel.setAllDay(true)
        }
        else {
            binding.btnNext.visibility = View.GONE
            binding.clUpdate.visibility = View.VISIBLE
            // Update mode starts with all-day off; the prefill block below may turn it on through
            // the switch listener.
            viewModel.setAllDay(false)
        }

        // init Begin-Calendar
        binding.beginCalendar.setup(beginMonth, endMonth, daysOfWeek.first())
        binding.beginCalendar.scrollToMonth(beginMonth)
        // With nested scrolling off, the calendar does not hand its scroll gestures on to a parent
        // view.
        binding.beginCalendar.isNestedScrollingEnabled = false
        // init End-Calendar
        binding.endCalendar.setup(beginMonth, endMonth, daysOfWeek.first())
        binding.endCalendar.scrollToMonth(beginMonth)
        binding.endCalendar.isNestedScrollingEnabled = false

        // Installs the day binders, month listeners and switch listener; it must run before the
        // prefill below, because setting switchButton.isChecked there reaches the view model only
        // through that listener.
        init()

        // Opening one date calendar always closes the other; closing it with a second tap re-runs
        // checkIsLegal, but only once validation is active.
        binding.tvBeginDate.setOnClickListener {
            binding.llEndCalendar.visibility = View.GONE
            binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)

            if (binding.llBeginCalendar.visibility == View.VISIBLE) {
                binding.llBeginCalendar.visibility = View.GONE
                binding.tvBeginDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)

                // In add mode onStart calls setExecuted(false), so these re-checks stay off unless
                // the view model switches validation on.
                if (viewModel.isExecuted()) {
                    viewModel.checkIsLegal()
                }
            }
            else {
                binding.llBeginCalendar.visibility = View.VISIBLE
                binding.tvBeginDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_green_no_fill)
            }
        }

        // Mirror of the begin-date toggle for the end calendar.
        binding.tvEndDate.setOnClickListener {
            binding.llBeginCalendar.visibility = View.GONE
            binding.tvBeginDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)

            if (binding.llEndCalendar.visibility == View.VISIBLE) {
                binding.llEndCalendar.visibility = View.GONE
                binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)

                if (viewModel.isExecuted()) {
                    viewModel.checkIsLegal()
                }
            }
            else {
                binding.llEndCalendar.visibility = View.VISIBLE
                binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_green_no_fill)
            }
        }

        // Disabled while all-day is on, see the mldAllDaySwitch observer; the picked text goes to
        // the view model, and the mldBeginTime observer writes it back into tvBeginTime.
        binding.llBeginTime.setOnClickListener {
            showPickerDialog(this, binding.tvBeginTime, initTimeItems, object : Listener {
                override fun onEnter(time: String) {
                    viewModel.setBeginTime(time)
                }
            })
        }

        binding.llEndTime.setOnClickListener {
            showPickerDialog(this, binding.tvEndTime, initTimeItems, object : Listener {
                override fun onEnter(time: String) {
                    viewModel.setEndTime(time)
                }
            })
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.setTitle(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // The hint appears once the title reaches 20 characters and hides below that; it only
            // warns and does not limit the length.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 20 ) {
                    binding.tvTitleCountHint.visibility = View.VISIBLE
                    binding.tvTitleCountHint.text = getString(R.string.max_words, 20)
                }
                else {
                    binding.tvTitleCountHint.visibility = View.GONE
                }
            }
        })

        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                viewModel.setDescription(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Same warning for the description, at 50 characters.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= 50 ) {
                    binding.tvContentCountHint.visibility = View.VISIBLE
                    binding.tvContentCountHint.text = getString(R.string.max_words, 50)
                }
                else {
                    binding.tvContentCountHint.visibility = View.GONE
                }
            }
        })

        // An empty title gets a red border only after validation is active; from then on each
        // title change re-runs checkAll, whose result arrives through mldCheckAllIsLegal.
        viewModel.mldTitle.observe(this) {
            if (it.isEmpty() && viewModel.isExecuted()) {
                binding.etTitle.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
            }
            else {
                binding.etTitle.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
            }

            if (viewModel.isExecuted()) {
                viewModel.checkAll()
            }
        }

        // Add mode sends the collected values for serviceID; the outcome arrives through
        // mldResponse.
        binding.btnNext.setOnClickListener {
            viewModel.addPauseEvents(serviceID)
        }

        binding.btnDelete.setOnClickListener {
            showDeleteDialog()
        }

        // Without an event ID, either no EventData or a null id, the tap does nothing.
        binding.btnSave.setOnClickListener {
            eventData?.id?.let { eventID ->
                viewModel.updatePauseEvents(eventID, serviceID)
            }
        }

        // Keeps selectedBeginDate in step for the day binder, shows the date as month, day and
        // weekday, and scrolls the calendar to that month, so a prefilled date is already visible
        // when the calendar opens.
        viewModel.mldSelectedBeginDate.observe(this) {
            selectedBeginDate = it
            binding.tvBeginDate.text = DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().convertDate(it.toString()), DateUtilsHelper.DateFormats.MONTH_DAY_WEEKDAY)
            binding.beginCalendar.scrollToMonth(it.yearMonth)
        }

        viewModel.mldSelectedEndDate.observe(this) {
            selectedEndDate = it
            binding.tvEndDate.text = DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().convertDate(it.toString()), DateUtilsHelper.DateFormats.MONTH_DAY_WEEKDAY)
            binding.endCalendar.scrollToMonth(it.yearMonth)
        }

        viewModel.mldBeginTime.observe(this) {
            binding.tvBeginTime.text = it
        }

        viewModel.mldEndTime.observe(this) {
            binding.tvEndTime.text = it
        }

        viewModel.mldAllDaySwitch.observe(this) {
            if (it) {
                binding.tvBeginTime.text = getString(R.string.all_day)
                binding.tvEndTime.text = getString(R.string.all_day)
                binding.llBeginTime.isEnabled = false
                binding.llEndTime.isEnabled = false
                binding.llBeginTime.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_f8f8f8)
                binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_f8f8f8)
            }
            else {
                // Turning all-day off restores whatever times the view model still holds; a null
                // value shows as empty text.
                binding.tvBeginTime.text = viewModel.mldBeginTime.value
                binding.tvEndTime.text = viewModel.mldEndTime.value
                binding.llBeginTime.isEnabled = true
                binding.llEndTime.isEnabled = true
                binding.llBeginTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
            }
        }

        // Error 0 means success: the caller receives RESULT_OK without data and the screen closes;
        // any other code shows the response's message in a non-cancelable dialog and keeps the
        // screen open.
        viewModel.mldResponse.observe(this) {
            if (it.error == 0) {
                setResult(Activity.RESULT_OK)
                this@ServiceSettingPauseActivity.finish()
            }
            else  {
                DialogManager.commonConfirmDialog(
                    context = this,
                    message = it.message ?: "",
                    positiveButtonText = getString(R.string.action_determine),
                    cancelable = false,
                )
            }
        }

        // Only the end-side views are marked. PASS clears the end-date border, Error1 marks just
        // the end date red, and Error2 marks both end date and end time red. In the first two
        // cases the end-time row gets the grey fill when all-day is on and the grey border
        // otherwise; any other state leaves the views as they are.
        viewModel.mldCheckCalendarIsLegal.observe(this) {
            when {
                it == ServiceSettingPauseViewModel.CheckState.PASS -> {
                    binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)

                    if (viewModel.mldAllDaySwitch.value == true) {
                        binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_f8f8f8)
                    }
                    else {
                        binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                    }
                }
                it == ServiceSettingPauseViewModel.CheckState.Error1 -> {
                    binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)

                    if (viewModel.mldAllDaySwitch.value == true) {
                        binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.bg_grey_f8f8f8)
                    }
                    else {
                        binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                    }
                }
                it == ServiceSettingPauseViewModel.CheckState.Error2 -> {
                    binding.tvEndDate.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                }
            }
        }

        // One flag drives both buttons; only the one visible in the current mode can be tapped.
        viewModel.mldCheckAllIsLegal.observe(this) {
            if (it) {
                binding.btnSave.isEnabled = true
                binding.btnNext.isEnabled = true
            }
            else {
                binding.btnSave.isEnabled = false
                binding.btnNext.isEnabled = false
            }
        }

        // Every observer is registered by now, so the values set here reach the views once the
        // activity starts.
        if (eventData != null) {
            // begin_time is converted from UTC to local time, formatted with formatNotUTC and
            // parsed back with dateFormat, so formatNotUTC must produce the yyyy-MM-dd HH:mm:ss
            // layout; only the local date remains, and a missing begin_time falls back to the
            // current date.
            val localDate1 = LocalDate.parse(
                DateUtilsHelper().formatNotUTC.format(eventData?.begin_time?.let {
                    DateUtilsHelper().convertUTCTime(it)
                } ?: Date()), dateFormat)

            viewModel.setSelectedBeginDate(localDate1)

            val localDate2 = LocalDate.parse(
                DateUtilsHelper().formatNotUTC.format(eventData?.end_time?.let {
                    DateUtilsHelper().convertUTCTime(it)
                } ?: Date()), dateFormat)

            viewModel.setSelectedEndDate(localDate2)

            // Both times are formatted as hour and minute; checkIsAllDay decides from this pair
            // whether the event is shown as all-day.
            val beginTime = DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().format.parse(eventData?.begin_time ?: ""), DateUtilsHelper.DateFormats.HOUR_MINUTES)
            val endTime = DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().format.parse(eventData?.end_time ?: ""), DateUtilsHelper.DateFormats.HOUR_MINUTES)

            if (viewModel.checkIsAllDay(beginTime, endTime)) {
                // Checking the switch fires the listener set in init(), which calls
                // setAllDay(true); setting a value the switch already has fires nothing.
                binding.switchButton.isChecked = true
            }
            else {
                viewModel.setBeginTime(DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().format.parse(eventData?.begin_time ?: ""), DateUtilsHelper.DateFormats.HOUR_MINUTES))
                viewModel.setEndTime(DateUtilsHelper().bestFormatForLocale(DateUtilsHelper().format.parse(eventData?.end_time ?: ""), DateUtilsHelper.DateFormats.HOUR_MINUTES))
                // In update mode this is false, matching setAllDay(false) above, so the restored
                // times stay editable.
                binding.switchButton.isChecked = isAddPauseEvent
            }

            // A null title falls back to the service_pause string; both setText calls pass through
            // the TextWatchers, so the view model also receives the title and the description.
            binding.etTitle.setText(eventData?.title ?: getString(R.string.service_pause) )
            binding.etContent.setText(eventData?.description ?: "")
        }

        setKeyboardListener(activity = this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start: update mode validates from the first frame and add mode does not.
        // Each call also adds another close-click subscription to the inherited subscriptions.
        viewModel.setExecuted(!isAddPauseEvent)
        subscriptions.add(toolbarBinding.btnClose.clicks().subscribe {
            finish()
        })
    }

    /**
     * Fills each header TextView of both calendars from daysOfWeek by position. With the app
     * language set to traditional Chinese, only the last character of the short weekday name is
     * kept, so a two-character name keeps its second character; any other language uses the narrow
     * name. Every header child must be a TextView, or the cast throws.
     */
    fun setWeedaysShow() {

        binding.beginCalendarWeek.children.forEachIndexed { index, view ->
            val textView = view as TextView

            if (PrefsManager.getValue(this, PrefsLangType.LANGUAGE) ==
            Locale.TRADITIONAL_CHINESE.language) {
                val weekday =
                    daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())

                textView.text = weekday.substring(
                    startIndex = daysOfWeek[index].getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ).length - 1
                )
            } else {
                textView.text =
                    daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
            }
        }

        // Same labelling for the end calendar's header row.
        binding.endCalendarWeek.children.forEachIndexed { index, view ->
            val textView = view as TextView

            if (PrefsManager.getValue(this, PrefsLangType.LANGUAGE) ==
            Locale.TRADITIONAL_CHINESE.language) {
                val weekday =
                    daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())

                textView.text = weekday.substring(
                    startIndex = daysOfWeek[index].getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ).length - 1
                )
            } else {
                textView.text =
                    daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
            }
        }
    }

    /**
     * Wires both calendars the same way; each scroll listener runs whenever the visible month
     * changes and updates the arrows and the month title.
     */
    fun init() {
        setDayBinderBegin()
        setDayBinderEnd()

        // The title is built by parsing the year and month number with the pattern yyyyMM and then
        // formatting that Date in the short year-month form.
        binding.beginCalendar.monthScrollListener = {
            if (beginMonth == it.yearMonth)
                binding.llBeginMonthArrowLeft.visibility = View.INVISIBLE
            else
                binding.llBeginMonthArrowLeft.visibility = View.VISIBLE

            if (endMonth == it.yearMonth)
                binding.llBeginMonthArrowRight.visibility = View.INVISIBLE
            else
                binding.llBeginMonthArrowRight.visibility = View.VISIBLE

            val date = SimpleDateFormat("yyyyMM", Locale.getDefault()).parse("${it.yearMonth.year}${it.yearMonth.monthValue}")
            binding.beginMonthTitle.text = DateUtilsHelper().bestFormatForLocale(date, DateUtilsHelper.DateFormats.YEAR_MONTH_SHORT)
        }

        // Each arrow steps one month from the first visible month; while no month is laid out, the
        // tap does nothing.
        binding.llBeginMonthArrowLeft.setOnClickListener {
            binding.beginCalendar.findFirstVisibleMonth()?.let {
                binding.beginCalendar.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }

        binding.llBeginMonthArrowRight.setOnClickListener {
            binding.beginCalendar.findFirstVisibleMonth()?.let {
                binding.beginCalendar.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }

        binding.endCalendar.monthScrollListener = {
            if (beginMonth == it.yearMonth)
                binding.llEndMonthArrowLeft.visibility = View.INVISIBLE
            else
                binding.llEndMonthArrowLeft.visibility = View.VISIBLE

            if (endMonth == it.yearMonth)
                binding.llEndMonthArrowRight.visibility = View.INVISIBLE
            else
                binding.llEndMonthArrowRight.visibility = View.VISIBLE

            val date1 = SimpleDateFormat("yyyyMM", Locale.getDefault()).parse("${it.yearMonth.year}${it.yearMonth.monthValue}")
            binding.endMonthTitle.text = DateUtilsHelper().bestFormatForLocale(date1, DateUtilsHelper.DateFormats.YEAR_MONTH_SHORT)
        }

        binding.llEndMonthArrowLeft.setOnClickListener {
            binding.endCalendar.findFirstVisibleMonth()?.let {
                binding.endCalendar.smoothScrollToMonth(it.yearMonth.previousMonth)
            }
        }

        binding.llEndMonthArrowRight.setOnClickListener {
            binding.endCalendar.findFirstVisibleMonth()?.let {
                binding.endCalendar.smoothScrollToMonth(it.yearMonth.nextMonth)
            }
        }

        // Every check change, including those made in code during prefill, goes to setAllDay.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setAllDay(isChecked)
        }
    }

    /**
     * Cell holder for the begin calendar; day is reassigned on every bind, so the click handler
     * always sees the date the cell currently shows.
     */
    inner class BeginDayViewContainer(view: View) : ViewContainer(view) {
        val tvDay: TextView = view.findViewById(R.id.tv_day)

        // Will be set when this container is bound. See the dayBinder.
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                // Only days of the shown month react; past days and disallowed weekdays are
                // disabled by the binder, and disabled views receive no clicks.
                if (day.position == DayPosition.MonthDate) {
                    // Check the day clicked on
                    if (selectedBeginDate != day.date) {
                        // If it's not selected then refresh the previously selected date on screen
                        val oldDate = selectedBeginDate
                        val binding = this@ServiceSettingPauseActivity.binding
                        // Re-binding the old cell lets it drop its highlight once
                        // selectedBeginDate has moved to the new date.
                        oldDate?.let { binding.beginCalendar.notifyDateChanged(it) }
                    }

                    binding.llBeginCalendar.visibility = View.GONE
                    binding.tvBeginDate.background = ContextCompat.getDrawable(view.context, R.drawable.round_corner_gray300_no_fill)
                    // The observer then updates selectedBeginDate, the label and the month;
                    // re-binding the new cell draws its highlight.
                    viewModel.setSelectedBeginDate(day.date)
                    binding.beginCalendar.notifyDateChanged(day.date)
                }
            }
        }
    }

    /**
     * Cell states are tried in order: the selected date is white on the primary colour, today uses
     * the primary text colour, past days are grey and disabled, and later days are black. A later
     * check can still grey out and disable a future day, even the selected one, when allowWeekTime
     * is non-empty and lacks that day's weekday key.
     */
    private fun setDayBinderBegin() {
        binding.beginCalendar.dayBinder = object : MonthDayBinder<BeginDayViewContainer> {
            override fun create(view: View) = BeginDayViewContainer(view)

            override fun bind(container: BeginDayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.tvDay
                textView.text = day.date.dayOfMonth.toString()

                if (day.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    container.view.isEnabled = true

                    when {
                        selectedBeginDate == day.date -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.white))
                            textView.setBackgroundColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.colorPrimary))
                        }
                        today == day.date -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.colorPrimary))
                            textView.background = null
                        }
                        today > day.date -> {
                            // Past dates are disabled and greyed out
                            container.view.isEnabled = false
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.grey_300))
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.black))
                            textView.background = null
                        }
                    }

                    // With keys "1" to "5", a future Saturday, whose dayOfWeek.value is 6, is
                    // disabled and greyed; today itself is never tested because the comparison is
                    // strict.
                    if (today < day.date) {
                        if (allowWeekTime != null && !allowWeekTime!!.isEmpty()) {
                            if (!allowWeekTime!!.containsKey(day.date.dayOfWeek.value.toString())) {
                                container.view.isEnabled = false
                                textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.grey_300))
                                textView.background = null
                            }
                        }
                    }
                } else {
                    // Days from neighbouring months keep their slot in the grid but are hidden,
                    // and the click handler ignores them.
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Same as BeginDayViewContainer, but it writes the end date and refreshes the end calendar.
     */
    inner class EndDayViewContainer(view: View) : ViewContainer(view) {
        val tvDay: TextView = view.findViewById(R.id.tv_day)

        // Will be set when this container is bound. See the dayBinder.
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                if (day.position == DayPosition.MonthDate) {
                    // Check the day clicked on
                    if (selectedEndDate != day.date) {
                        // If it's not selected then refresh the previously selected date on screen
                        val oldDate = selectedEndDate
                        val binding = this@ServiceSettingPauseActivity.binding
                        oldDate?.let { binding.endCalendar.notifyDateChanged(it) }
                    }

                    binding.llEndCalendar.visibility = View.GONE
                    binding.tvEndDate.background = ContextCompat.getDrawable(view.context, R.drawable.round_corner_gray300_no_fill)
                    viewModel.setSelectedEndDate(day.date)
                    binding.endCalendar.notifyDateChanged(day.date)
                }
            }
        }
    }

    /**
     * Applies the same cell rules as setDayBinderBegin to selectedEndDate; cells are not compared
     * with selectedBeginDate here.
     */
    private fun setDayBinderEnd() {
        binding.endCalendar.dayBinder = object : MonthDayBinder<EndDayViewContainer> {
            override fun create(view: View) = EndDayViewContainer(view)

            override fun bind(container: EndDayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.tvDay
                textView.text = day.date.dayOfMonth.toString()

                if (day.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE
                    container.view.isEnabled = true

                    when {
                        selectedEndDate == day.date -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.white))
                            textView.setBackgroundColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.colorPrimary))
                        }
                        today == day.date -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.colorPrimary))
                            textView.background = null
                        }
                        today > day.date -> {
                            // Past dates are disabled and greyed out
                            container.view.isEnabled = false
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.grey_300))
                            textView.background = null
                        }
                        else -> {
                            textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.black))
                            textView.background = null
                        }
                    }

                    if (today < day.date) {
                        if (allowWeekTime != null && !allowWeekTime!!.isEmpty()) {
                            if (!allowWeekTime!!.containsKey(day.date.dayOfWeek.value.toString())) {
                                container.view.isEnabled = false
                                textView.setTextColor(ContextCompat.getColor(this@ServiceSettingPauseActivity, R.color.grey_300))
                                textView.background = null
                            }
                        }
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Callback for showPickerDialog; it receives the chosen item's text.
     */
    interface Listener {
        fun onEnter(time: String)
    }
    /**
     * Shows a wheel over items, preselected at the entry equal to textView's current text: if the
     * text equals items[3], the wheel opens at index 3, and text matching no item, such as the
     * all-day label, gives -1 and falls back to 0. Only tapping tv_enter reports a value; closing
     * the dialog any other way reports nothing.
     */
    fun showPickerDialog(
        context: Context,
        textView: TextView,
        items: List<String>,
        listener: Listener
    ) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_duedate, null)
        builder.setView(dialogView)

        val tvEnter = dialogView.findViewById<TextView>(R.id.tv_enter)
        val pickerView = dialogView.findViewById<NumberPicker>(R.id.numberpicker)

        // Clearing the labels first means the new range is never checked against an older, shorter
        // label array while min and max change.
        pickerView.displayedValues = null

        pickerView.minValue = 0
        pickerView.maxValue = items.size - 1
        pickerView.displayedValues = items.toTypedArray()

        val value = items.indexOfFirst {
            it == textView.getText().toString()
        }.takeIf {
            it >= 0
        } ?: 0
        pickerView.value = value

        val alertDialog = builder.create()

        tvEnter.setOnClickListener {
            listener.onEnter(items[pickerView.value])
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * Confirmation dialog for deleting: Yes calls deletePauseEvents only when the event has an ID,
     * and both buttons close the dialog; tapping outside does not close it.
     */
    fun showDeleteDialog() {
        val binding = DialogGeneralWeekdaySettingBinding.inflate(
            LayoutInflater.from(this@ServiceSettingPauseActivity)
        )
        val dialog = MaterialDialog.Builder(this@ServiceSettingPauseActivity)
            .canceledOnTouchOutside(false)
            .customView(binding.root, false)
            .show()
        binding.let {
            it.tvGeneralTitle.text = getString(R.string.confirm_delete_event_title)
            it.tvGeneralDescription.text = getString(R.string.confirm_delete_event_message)
            it.btnGeneralPositive.text = getString(R.string.text_yes)
            it.btnGeneralNegative.text = getString(R.string.text_no)
            // 否按鈕
            it.btnGeneralNegative.clicks().subscribe {
                dialog.dismiss()
            }
            // 是按鈕
            it.btnGeneralPositive.clicks().subscribe {
                eventData?.id?.let { eventID ->
                    viewModel.deletePauseEvents(eventID)
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * While the soft keyboard is open, the done bar replaces the mode's action buttons; when it
     * closes, the buttons return according to isAddPauseEvent, matching the choice made in
     * onCreate. tvFinishInput closes the keyboard through closeKeyBoard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(activity) { isOpen: Boolean ->
            if (binding.clDone == null) {
                return@setEventListener
            }

            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
                binding.btnNext.visibility = View.GONE
                binding.clUpdate.visibility = View.GONE
            } else {
                binding.clDone.root.visibility = View.GONE

                if (isAddPauseEvent) {
                    binding.btnNext.visibility = View.VISIBLE
                    binding.clUpdate.visibility = View.GONE
                } else {
                    binding.btnNext.visibility = View.GONE
                    binding.clUpdate.visibility = View.VISIBLE

                }
            }
        }

        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener {
                closeKeyBoard(it)
            }
        }
    }

    /**
     * Extra keys shared by start() and onCreate; both sides must use the same names.
     */
    companion object {
        const val DATA_SERVICE_ID = "DATA_SERVICE_ID"
        const val DATA_PAUSE = "DATA_PAUSE"
        const val DATA_ALLOW_WEEK_TIME = "DATA_ALLOW_WEEK_TIME"
        const val DATA_ADD_PAUSE_EVENT = "DATA_ADD_PAUSE_EVENT"

        /**
         * The result arrives in the caller's resultLauncher callback, RESULT_OK when mldResponse
         * reports error 0.
         */
        fun start(context: Context, resultLauncher: ActivityResultLauncher<Intent>,
                  serviceID: String, isAddPauseEvent: Boolean,
                  allowWeekTime: HashMap<String, List<HoursDota>>? = null,
                  data: EventData? = null) {
            // WeekTimeData is put even when allowWeekTime is null, and a null data reads back as
            // null in onCreate, which skips the prefill.
            val intent = Intent(context, ServiceSettingPauseActivity::class.java)
                .putExtra(DATA_SERVICE_ID, serviceID)
                .putExtra(DATA_ADD_PAUSE_EVENT, isAddPauseEvent)
                .putExtra(DATA_ALLOW_WEEK_TIME, WeekTimeData(allowWeekTime))
                .putExtra(DATA_PAUSE, data)

            resultLauncher.launch(intent)
        }

        /**
         * Parcel layout, written and read in the same order: an int flag, 0 for a null map and 1
         * otherwise, then the entry count, then for each entry the key string, the list size and
         * each HoursDota as a Parcelable. For example, {"1": [a, b]} writes 1, 1, "1", 2, a, b.
         */
        class WeekTimeData(val allowWeekTime: HashMap<String, List<HoursDota>>? = null) : Parcelable {
            /**
             * Reads the layout back, loading HoursDota items with this class's class loader; a
             * null key or a null item throws.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        val subClassCount = parcel.readInt()

                        // Sized with the entry count; every list arrives as an ArrayList, whatever
                        // List type the sender used.
                        val classCounts = HashMap<String, List<HoursDota>>(subClassCount)
                        for (i in 0..<subClassCount) {
                            val key = parcel.readString()
                            val hoursDotaArratlistSize = parcel.readInt()
                            val hoursDotaArraylist = arrayListOf<HoursDota>()
                            for (i2 in 0..<hoursDotaArratlistSize) {
                                hoursDotaArraylist.add(parcel.readParcelable(WeekTimeData::class.java.classLoader)!!)
                            }

                            classCounts[key!!] = hoursDotaArraylist
                        }
                        classCounts
                    }
                }
            )
            /**
             * The flags are passed on to each HoursDota's writeParcelable.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (allowWeekTime != null) {
                    parcel.writeInt(1)

                    val subClassCount = allowWeekTime.size
                    parcel.writeInt(subClassCount)

                    for ((key, value) in allowWeekTime) {
                        parcel.writeString(key)

                        val hoursDotaArratlistSize = value.size
                        parcel.writeInt(hoursDotaArratlistSize)
                        value.forEach {
                            parcel.writeParcelable(it, flags)
                        }
                    }
                }
                else {
                    parcel.writeInt(0)
                }
            }
            /**
             * Returns 0, declaring no special contents.
             */
            override fun describeContents(): Int {
                return 0
            }
            /**
             * Android looks up a static field named CREATOR to rebuild the object from a Parcel,
             * so this companion must keep that name.
             */
            companion object CREATOR : Parcelable.Creator<WeekTimeData> {
                override fun createFromParcel(parcel: Parcel): WeekTimeData {
                    return WeekTimeData(parcel)
                }
                override fun newArray(size: Int): Array<WeekTimeData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
