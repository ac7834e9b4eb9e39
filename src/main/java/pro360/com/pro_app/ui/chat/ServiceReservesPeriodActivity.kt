/*
 * Lets the user pick a day on a thirteen-month calendar and a start and end time, then add, update
 * or delete a reserve period through ServiceReservesPeriodViewModel. start packs the ids, an
 * optional existing ReserveItem and a ReserveType into the Intent, and onCreate hands them to
 * viewModel.create before init runs. init wires the listeners and LiveData observers. Scrolling to
 * a month or stepping across a month edge calls getServiceReservesPeriod, which loads that month's
 * map keyed by ISO date string. That map's observer redraws the calendar and may re-emit
 * mldSelectedDate, whose observer rebuilds the allowed and reserved lists and the default times.
 * The selectedDate and yearMonth fields mirror that state for the day binder and the arrow
 * buttons.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.quote_service_reserves.ServiceReservesPeriod
import com.shawnlin.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityServiceReservesPeriodBinding
import pro360.com.pro_app.databinding.CalendarWeekBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.shop.model.ReserveData
import pro360.com.pro_app.utils.daysOfWeekFromLocale
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.initEndHourMinute
import pro360.com.pro_app.utils.initHourMinute

class ServiceReservesPeriodActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_SERVICE_ID = "BUNDLE_SERVICE_ID"
        private const val BUNDLE_QUOTE_BID_ID = "BUNDLE_QUOTE_BID_ID"
        private const val BUNDLE_RESERVE_ITEM = "BUNDLE_RESERVE_ITEM"
        private const val BUNDLE_PERIOD = "BUNDLE_PERIOD"
        private const val BUNDLE_SERVICE_HOURS = "BUNDLE_SERVICE_HOURS"
        private const val BUNDLE_RESERVE_TYPE = "BUNDLE_RESERVE_TYPE"

        /**
         * The reserve is cast to Parcelable? so the nullable Parcelable overload of putExtra is
         * chosen. The type is stored by its enum name and later compared as a plain string against
         * ReserveType names.
         */
        fun start(
            context: Context,
            quoteServiceId: String,
            quoteBidId: String? = null,
            reserve: ReserveItem? = null,
            type: ReserveType = ReserveType.NORMAL
        ) {

            val intent = Intent(context, ServiceReservesPeriodActivity::class.java)
                .putExtra(BUNDLE_SERVICE_ID, quoteServiceId)
                .putExtra(BUNDLE_QUOTE_BID_ID, quoteBidId)
                .putExtra(BUNDLE_RESERVE_ITEM, reserve as Parcelable?)
                .putExtra(BUNDLE_RESERVE_TYPE, type.name)
            context.startActivity(intent)
        }
    }

    /**
     * Marks whether a ResTimeLong opens or closes a range. The sort at the next-day merge uses it
     * as a secondary key, and enum order makes START sort before END when two times are equal.
     */
    enum class TimeType {
        START, END, NULL
    }

    enum class ReserveType {
        NORMAL, SHOP
    }

    data class ReservesTime(
        var time: String,
        var isReserves: Boolean
    )

    /**
     * One boundary of an allowed range, as produced by viewModel.convertTimeToLong, paired with
     * whether it starts or ends the range.
     */
    data class ResTimeLong(
        var timeLong: Long,
        var type: TimeType
    )

    data class RangeTimeLong(
        var startTimeLong: Long,
        var endTimeLong: Long
    )

    private lateinit var binding: ActivityServiceReservesPeriodBinding
    private lateinit var weekBinding: CalendarWeekBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance holds the loaded months and
     * the selection across configuration changes.
     */
    val viewModel: ServiceReservesPeriodViewModel by viewModels()

    // ===========Calendar==================
    var yearMonth: YearMonth = YearMonth.now()
    /**
     * The calendar spans beginMonth through endMonth inclusive. If beginMonth is month M, endMonth
     * is M+12, which gives thirteen scrollable months.
     */
    val beginMonth: YearMonth = YearMonth.now()
    val endMonth: YearMonth = beginMonth.plusMonths(12)
    val today: LocalDate = LocalDate.now()
    /**
     * Mirrors mldSelectedDate and is assigned only in that LiveData's observer. The day binder
     * compares each cell against it to draw the highlight.
     */
    var selectedDate: LocalDate? = null

    private var period: ServiceReservesPeriod? = null

    /**
     * Asks the platform for the locale's best pattern for the MONTH_DAY_WEEKDAY_WHOLE skeleton, so
     * field order and separators follow the device locale.
     */
    val dateDisplayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(Locale.getDefault(), DateUtilsHelper.DateFormats.MONTH_DAY_WEEKDAY_WHOLE.value),
        Locale.getDefault()
    )

    // ========Time Picker==================
    val initStartTimeItems = initHourMinute()
    val initEndTimeItems = initEndHourMinute()

    // ========Allow Reserve View===========
    var allowAdapter: AllowAdapter = AllowAdapter()
    /**
     * A single adapter instance is reused. Each time a date with reserves is selected, it is
     * attached to rvReserve and given fresh data.
     */
    var reserveAdapter: ReserveAdapter = ReserveAdapter()
    /**
     * Holds the ReserveType name from the Intent, or "" when absent. With "", neither branch of
     * the save button matches and pressing it does nothing.
     */
    var reserveType: String = ""
    /**
     * A shared buffer that is cleared and refilled on each date selection before being handed to
     * reserveAdapter.
     */
    var reserveData: MutableList<ReserveData> = mutableListOf()

    //=============Method===================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServiceReservesPeriodBinding.inflate(layoutInflater)
        // The window helpers bracket setContentView, one running before and one after, with the
        // inflated root passed to the second.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        weekBinding = binding.weekLayout

        binding.txtToolbarTitle.text = getString(R.string.service_time)
        binding.btnClose.setOnClickListener {
            finish()
        }

        val quoteServiceId = intent.getStringExtra(BUNDLE_SERVICE_ID) ?: ""
        val quoteBidId = intent.getStringExtra(BUNDLE_QUOTE_BID_ID) ?: ""
        // On API 33 and up the typed getParcelableExtra is used. Older versions read an untyped
        // Parcelable and use a safe cast, so an extra of another type becomes null instead of
        // throwing.
        val reserveItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_RESERVE_ITEM, ReserveItem::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(BUNDLE_RESERVE_ITEM) as? ReserveItem
        }

        // Must run before init, because init reads mldCurrentReserveItem to choose between add
        // mode and edit mode.
        viewModel.create(quoteServiceId, quoteBidId, reserveItem)

        reserveType = intent.getStringExtra(BUNDLE_RESERVE_TYPE) ?: ""


        // The weekday header cell at index i is labelled with daysOfWeek[i]. That array starts on
        // the locale's first day of week, the same day later given to the calendar setup, so the
        // columns line up.
        val daysOfWeek: Array<DayOfWeek> = daysOfWeekFromLocale()
        weekBinding.weekLayout.children.forEachIndexed { index, view ->
            (view as TextView).run {
                // When the saved app language equals Traditional Chinese, only the last character
                // of the SHORT weekday name is kept. Otherwise the NARROW form is used.
                text = if (PrefsManager.getValue(
                        this@ServiceReservesPeriodActivity,
                        PrefsLangType.LANGUAGE
                    ) == Locale.TRADITIONAL_CHINESE.language
                ) {
                    daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        .substring(
                            daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault()).length - 1
                        )
                } else {
                    daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
                }
            }
        }
        // The calendar is limited to beginMonth..endMonth and starts on the locale's first
        // weekday. Nested scrolling is disabled.
        binding.viewCalendar.apply {
            setup(beginMonth, endMonth, daysOfWeek.first())
            scrollToMonth(beginMonth)
            isNestedScrollingEnabled = false
        }

        init()

        binding.rvAllow.adapter = allowAdapter
    }

    /**
     * Installs the day binder. Text colour follows a precedence: selected day (white on primary),
     * then today (primary), then past days (grey), then future days (black). After that, an
     * override greys any day whose loaded entry has a null or empty allow list, and it also clears
     * the background, including on the selected day.
     */
    private fun setDayBinderType() {
        binding.viewCalendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {

                container.day = day
                val textView = container.tvDay
                container.viewEvent

                textView.text = day.date.dayOfMonth.toString()

                // Only dates of the month itself are shown. In-dates and out-dates from
                // neighbouring months stay INVISIBLE, so they keep their grid cell without text.
                if (day.position == DayPosition.MonthDate) {
                    textView.visibility = View.VISIBLE

                    if (selectedDate == day.date) {
                        textView.setTextColor(ContextCompat.getColor(this@ServiceReservesPeriodActivity, R.color.white))
                        textView.setBackgroundColor(ContextCompat.getColor(this@ServiceReservesPeriodActivity, R.color.colorPrimary))
                    } else if (today == day.date) {
                        textView.setTextColor(ContextCompat.getColor(this@ServiceReservesPeriodActivity, R.color.colorPrimary))
                        textView.background = null
                    } else if (today > day.date) {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@ServiceReservesPeriodActivity,
                                R.color.grey_300
                            )
                        )
                        textView.background = null
                    } else {
                        textView.setTextColor(
                            ContextCompat.getColor(
                                this@ServiceReservesPeriodActivity,
                                R.color.black
                            )
                        )
                        textView.background = null
                    }

                    // Days without any allowed time are greyed out
                    if (viewModel.mldServiceReservesPeriod.value != null &&
                        viewModel.mldServiceReservesPeriod.value!!.containsKey(day.date.toString())
                    ) {

                        if (viewModel.mldServiceReservesPeriod.value?.get(day.date.toString())?.allow.isNullOrEmpty()) {
                            textView.setTextColor(
                                ContextCompat.getColor(
                                    this@ServiceReservesPeriodActivity,
                                    R.color.grey_300
                                )
                            )
                            textView.background = null
                        }
                    }

                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * day is lateinit and assigned in bind. The click listener reads it, which is only possible
     * after the container has been bound.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound.
        val tvDay = view.findViewById<TextView>(R.id.tv_day)
        val viewEvent = view.findViewById<View>(R.id.view_event)

        init {
            view.setOnClickListener {
                // Past days ignore clicks. Today and later days pass this check.
                if (today <= day.date) {

                    // Same rule as the binder's grey-out: a loaded day with no allowed times
                    // cannot be selected.
                    if (viewModel.mldServiceReservesPeriod.value != null &&
                        viewModel.mldServiceReservesPeriod.value!!.containsKey(day.date.toString())
                    ) {
                        if (viewModel.mldServiceReservesPeriod.value?.get(day.date.toString())?.allow.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                    }

                    if (day.position == DayPosition.MonthDate) {

                        // The old selection is redrawn without its highlight. The new date is
                        // redrawn by the mldSelectedDate observer, which calls notifyDateChanged
                        // on it.
                        if (selectedDate != day.date) {
                            selectedDate?.let {
                                binding.viewCalendar.notifyDateChanged(it)
                            }
                        }
                        // Selecting a day collapses the full calendar into the short date bar.
                        binding.llCalendar.visibility = View.GONE
                        binding.llCalendarShort.visibility = View.VISIBLE
                        viewModel.mldSelectedDate.value = day.date
                    }
                }
            }
        }
    }

    /**
     * Registers the click listeners, then the LiveData observers, then sets the initial add/edit
     * visibility. In edit mode it also requests the existing reserve's month.
     */
    fun init() {
        setDayBinderType()

        // ==========Listener==================
        binding.viewCalendar.monthScrollListener = { calendarMonth: CalendarMonth ->

            binding.imgCalArrowLeft.setColorFilter(
                ContextCompat.getColor(
                    this,
                    if (beginMonth == calendarMonth.yearMonth) R.color.grey_300 else R.color.color_3F444D
                )
            )
            binding.imgCalArrowRight.setColorFilter(
                ContextCompat.getColor(
                    this,
                    if (endMonth == calendarMonth.yearMonth) R.color.grey_300 else R.color.color_3F444D
                )
            )
            binding.llMonthArrowLeft.isEnabled = beginMonth != calendarMonth.yearMonth
            binding.llMonthArrowRight.isEnabled = endMonth != calendarMonth.yearMonth

            getServiceReservesPeriod(calendarMonth.yearMonth)
        }
        // Both month arrows step relative to the first visible month. At the range bounds they are
        // disabled by the scroll listener above.
        binding.llMonthArrowLeft.setOnClickListener {
            val firstVisibleDay = binding.viewCalendar.findFirstVisibleMonth()
            if (firstVisibleDay != null) {
                binding.viewCalendar.smoothScrollToMonth(firstVisibleDay.yearMonth.previousMonth)
            }
        }
        binding.llMonthArrowRight.setOnClickListener {
            val firstVisibleDay = binding.viewCalendar.findFirstVisibleMonth()
            if (firstVisibleDay != null) {
                binding.viewCalendar.smoothScrollToMonth(firstVisibleDay.yearMonth.nextMonth)
            }
        }
        // Expands the full calendar again and jumps to yearMonth, the month last loaded, rather
        // than the selected date's month.
        binding.llCalendarShort.setOnClickListener {
            binding.llCalendarShort.visibility = View.GONE
            binding.llCalendar.visibility = View.VISIBLE

            binding.viewCalendar.scrollToMonth(yearMonth)
        }
        // Steps the selection back one day, but only while it is after today, so the selection
        // never moves before today. Stepping back from the 1st of a month fetches the previous
        // month first.
        binding.llDateArrowLeft.setOnClickListener {
            selectedDate?.let {
                if (it > today) {

                    if (it.monthValue != it.minusDays(1).monthValue) {
                        getServiceReservesPeriod(yearMonth.previousMonth)
                    }
                    // Both the old and the new cell are redrawn. Setting the LiveData then
                    // rebuilds the lists and may run before the fetched month arrives.
                    binding.viewCalendar.notifyDateChanged(it)
                    binding.viewCalendar.notifyDateChanged(it.minusDays(1))
                    viewModel.mldSelectedDate.value = it.minusDays(1)
                }
            }
        }
        // Steps the selection forward one day. If the next day lies in a month after endMonth,
        // nothing happens. For example, from the last day of endMonth the click returns early.
        // Crossing into the next allowed month fetches it first.
        binding.llDateArrowRight.setOnClickListener {
            selectedDate?.let {
                if (it.monthValue != it.plusDays(1).monthValue) {

                    if (endMonth < it.plusDays(1).yearMonth) return@setOnClickListener

                    getServiceReservesPeriod(yearMonth.nextMonth)
                }
                binding.viewCalendar.notifyDateChanged(it)
                binding.viewCalendar.notifyDateChanged(it.plusDays(1))
                viewModel.mldSelectedDate.value = it.plusDays(1)
            }
        }
        // The picker only reports the chosen string to the view model. tvStartTime is updated by
        // the mldStartTime observer, not by the dialog.
        binding.llStartTime.setOnClickListener {
            showPickerDialog(this, binding.tvStartTime, initStartTimeItems, object : Listener {
                override fun onEnter(time: String) {
                    viewModel.setBeginTime(time)
                }
            })
        }

        binding.llEndTime.setOnClickListener {
            showPickerDialog(this, binding.tvEndTime, initEndTimeItems, object : Listener {
                override fun onEnter(time: String) {
                    viewModel.setEndTime(time)
                }
            })
        }

        binding.btnAdd.setOnClickListener {
            viewModel.addServiceReserves()
        }
        // Saving dispatches on the string reserveType: NORMAL updates a service reserve, SHOP a
        // shop reserve.
        binding.btnSave.setOnClickListener {
            if (reserveType == ReserveType.NORMAL.name) {
                viewModel.updateServiceReserves()
            } else if (reserveType == ReserveType.SHOP.name) {
                viewModel.updateShopReserves()
            }
        }
        binding.btnDelete.setOnClickListener {
            showDeleteReservesDialog()
        }

        // Shop reserves cannot be deleted from this screen, so the delete button is hidden for
        // SHOP.
        if (reserveType == ReserveType.SHOP.name) binding.btnDelete.visibility = View.GONE

        // ===========Observe====================
        viewModel.mldServiceReservesPeriod.observe(this) {
            binding.viewCalendar.notifyMonthChanged(yearMonth)

            // On the first load in edit mode, nothing is selected yet, so the date part of the
            // item's begin_time ("yyyy-MM-dd HH:mm:ss") becomes the selection.
            if (viewModel.mldSelectedDate.value == null && viewModel.mldCurrentReserveItem != null) {
                viewModel.mldSelectedDate.value = LocalDate.parse(
                    viewModel.mldCurrentReserveItem?.begin_time,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                )
            } else if (it[selectedDate.toString()] != null) {
                viewModel.mldSelectedDate.value = selectedDate
            }
        }
        viewModel.mldSelectedDate.observe(this) {

            // The field is assigned before anything else so the day binder and the arrow listeners
            // see the new date.
            this@ServiceReservesPeriodActivity.selectedDate = it
            if (it != null) {

                binding.llAllow.visibility = View.VISIBLE

                binding.clSetTime.visibility = View.VISIBLE

                binding.tvDateDisplay.text = dateDisplayFormatter.format(it)

                // The day's allowed ranges, sorted by begin, are converted into START/END boundary
                // values. A missing day yields an empty list.
                val returnAllowList = viewModel.mldServiceReservesPeriod.value?.get(it.toString())?.allow
                    ?.sortedBy { allow -> allow.begin }?.toMutableList() ?: mutableListOf()


                var filterList = viewModel.convertTimeToLong(it, returnAllowList)
                // Join with the next day's allowed times when they continue past midnight
                if (filterList.isNotEmpty() && viewModel.mldServiceReservesPeriod.value?.get(
                        it.plusDays(1).toString()
                    )?.allow?.isNotEmpty() == true
                ) {
                    val returnAllowList = viewModel.mldServiceReservesPeriod.value?.get(it.plusDays(1).toString())?.allow
                        ?.sortedBy { allow -> allow.begin }?.toMutableList() ?: mutableListOf()

                    var tomorrowList = viewModel.convertTimeToLong(it.plusDays(1), returnAllowList)
                    if (tomorrowList[0].timeLong == filterList[filterList.size - 1].timeLong) {
                        filterList.add(tomorrowList[0])
                        filterList.add(tomorrowList[1])
                    }

                    filterList.sortWith(compareBy<ResTimeLong>({ time -> time.timeLong }, { time -> time.type }))

                    filterList = viewModel.filerPeriodTime(filterList)
                }
                // Merge with the reserved times
                val allowTimeList = viewModel.addReserveTime(it, filterList)

                // When nothing is allowed, the view model's filter array is reset to empty and "no
                // allow" text replaces the list.
                if (allowTimeList.isEmpty()) {
                    viewModel.setFilterArray(
                       mutableListOf()
                    )

                    binding.tvNoAllow.visibility = View.VISIBLE
                    binding.rvAllow.visibility = View.GONE
                } else {
                    binding.tvNoAllow.visibility = View.GONE
                    binding.rvAllow.visibility = View.VISIBLE

                    val allowList = viewModel.convertAllowList(this, it, allowTimeList)

                    allowAdapter.setData(allowList)
                }

                // Service reserves and shop reserves are both flattened into ReserveData, service
                // entries first. The section is hidden only when both lists are null or empty.
                val reserveList = viewModel.mldServiceReservesPeriod.value?.get(it.toString())?.reserve
                val shopReserveList = viewModel.mldServiceReservesPeriod.value?.get(it.toString())?.shop_reserve
                if (reserveList.isNullOrEmpty() && shopReserveList.isNullOrEmpty()) {
                    // has no reserve
                    binding.llReserve.visibility = View.GONE
                } else {
                    // has reserve
                    binding.llReserve.visibility = View.VISIBLE
                    binding.rvReserve.adapter = reserveAdapter

                    val serviceReserve = reserveList?.map {
                        ReserveData(
                            name = it.consumer_name,
                            begin = it.begin,
                            end = it.end
                        )
                    }
                    val shopReserve = shopReserveList?.map {
                        ReserveData(
                            name = it.consumer_name,
                            begin = it.begin,
                            end = it.end
                        )
                    }
                    reserveData.clear()
                    serviceReserve?.let {
                        reserveData.addAll(it)
                    }
                    shopReserve?.let {
                        reserveData.addAll(it)
                    }
                    reserveAdapter.setData(reserveData)
                }

                // When editing, if the selected date has the same dayOfYear as the item's begin
                // date, the pickers are prefilled from the item's own times.
                if (viewModel.mldCurrentReserveItem != null &&
                    LocalDate.parse(
                        viewModel.mldCurrentReserveItem?.begin_time,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    ).dayOfYear == it.dayOfYear
                ) {

                    // Falls back to "08:00" or "18:00" when the item's time is null. Each value is
                    // converted with convertNoUTCTime and formatted to HH:mm before being stored.
                    viewModel.setBeginTime(
                        DateUtilsHelper().formatHHmm(
                            DateUtilsHelper().convertNoUTCTime(
                                viewModel.mldCurrentReserveItem?.begin_time ?: "08:00"
                            )
                        )
                    )

                    viewModel.setEndTime(
                        DateUtilsHelper().formatHHmm(
                            DateUtilsHelper().convertNoUTCTime(
                                viewModel.mldCurrentReserveItem?.end_time ?: "18:00"
                            )
                        )
                    )


                } else {
                    // Init AllowTime
                    if (!viewModel.mldServiceReservesPeriod.value?.get(it.toString())?.allow.isNullOrEmpty()) {
                        val beginTime = viewModel.mldServiceReservesPeriod.value?.get(it.toString())?.allow?.get(0)?.begin

                        // Without an item, the first allowed begin string is looked up in the
                        // start labels, falling back to index 0. The end is the next label. For
                        // example, index 5 gives start items[5] and end endItems[6], and the last
                        // index wraps the end to index 0.
                        val startHour = initStartTimeItems.indexOf(beginTime).takeIf { it != -1 } ?: 0
                        viewModel.setBeginTime(initStartTimeItems[startHour % initStartTimeItems.size])
                        viewModel.setEndTime(initEndTimeItems[(startHour + 1) % initStartTimeItems.size])
                    } else {
                        // A day with no allowed times defaults to a fixed 08:00 to 18:00 window.
                        viewModel.setBeginTime("08:00")
                        viewModel.setEndTime("18:00")
                    }
                }

                // Redraws the newly selected cell so it shows the highlight.
                binding.viewCalendar.notifyDateChanged(it)
            }
        }

        viewModel.mldStartTime.observe(this) {
            binding.tvStartTime.text = it
        }
        viewModel.mldEndTime.observe(this) {
            binding.tvEndTime.text = it
        }
        // Shows the next-day label when the view model reports that the chosen end time falls on
        // the following day.
        viewModel.mldDisplayNextDayText.observe(this) {
            if (it) {
                binding.tvNextDay.visibility = View.VISIBLE
            } else {
                binding.tvNextDay.visibility = View.GONE
            }
        }

        // Add results: error 0 closes the screen. 626 shows a dialog whose confirm reloads
        // yearMonth. 628 shows a dialog whose confirm closes the screen. Any other code shows its
        // message in a non-cancelable dialog.
        viewModel.mldAddReserves.observe(this) {
            when (it.error) {
                0 -> {
                    finish()
                }
                626 -> {
                    showUpdateReservesDialog()
                }
                628 -> {
                    showReservesFullDialog()
                }
                else -> {
                    DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(
                        R.string.action_determine
                    ), cancelable = false)
                }
            }
        }

        // Update results mirror the add handling, except 628 has no branch of its own and falls to
        // the generic message dialog.
        viewModel.mldUpdateReserves.observe(this) {
            when (it.error) {
                0 -> {
                    finish()
                }
                626 -> {
                    showUpdateReservesDialog()
                }
                else -> {
                    DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(
                        R.string.action_determine
                    ), cancelable = false)
                }
            }
        }

        // Delete results: 0 closes the screen, and any other code shows the server message.
        viewModel.mldRemoveReserves.observe(this) {
            if (it.error == 0) {
                finish()
            } else {
                DialogManager.commonConfirmDialog(this, message = it.message ?: "", confirmText = getString(
                    R.string.action_determine
                ), cancelable = false)
            }
        }

        // No item means add mode: the add buttons show and the full calendar is open. With an
        // item, the update buttons show, the calendar is collapsed and the item's month is loaded,
        // so the data observer can select the item's date.
        if (viewModel.mldCurrentReserveItem == null) {
            binding.clAdd.visibility = View.VISIBLE
            binding.clUpdate.visibility = View.GONE

            binding.llCalendar.visibility = View.VISIBLE
            binding.llCalendarShort.visibility = View.GONE
        } else {
            binding.clAdd.visibility = View.GONE
            binding.clUpdate.visibility = View.VISIBLE

            binding.llCalendar.visibility = View.GONE
            binding.llCalendarShort.visibility = View.VISIBLE

            val currentDate = LocalDate.parse(
                viewModel.mldCurrentReserveItem?.begin_time,
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            )
            val currentYearMonth = YearMonth.of(currentDate.year, currentDate.monthValue)

            getServiceReservesPeriod(currentYearMonth)
        }

        // Drives the blocking progress dialog. true shows it with the reloading text, and false
        // dismisses it.
        viewModel.mldContactCustomerEvent.observe(this) {
            if (it) {
                showDialogForCalendar(getString(R.string.data_reloading))
            } else {
                hideDialogForCalendar()
            }
        }

        // Only PASS enables the buttons. Each ERROR state turns the offending picker border or
        // borders red. NONE disables the buttons with neutral borders. The else branch leaves the
        // UI unchanged for null or any other state.
        viewModel.mldCheckTime.observe(this) {
            when (it) {
                ServiceReservesPeriodViewModel.CheckState.PASS -> {
                    viewModel.mldButtonEnable.value = true

                    binding.llStartTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                }
                ServiceReservesPeriodViewModel.CheckState.ERROR_LEFT -> {
                    viewModel.mldButtonEnable.value = false

                    binding.llStartTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                }
                ServiceReservesPeriodViewModel.CheckState.ERROR_RIGHT -> {
                    viewModel.mldButtonEnable.value = false

                    binding.llStartTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                }
                ServiceReservesPeriodViewModel.CheckState.ERROR_ALL -> {
                    viewModel.mldButtonEnable.value = false

                    binding.llStartTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_red_no_fill)
                }
                ServiceReservesPeriodViewModel.CheckState.NONE -> {
                    viewModel.mldButtonEnable.value = false

                    binding.llStartTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                    binding.llEndTime.background = ContextCompat.getDrawable(this, R.drawable.round_corner_gray300_no_fill)
                }
                else -> {}
            }
        }

        // Add and save share one enable flag, although only one of their containers is visible at
        // a time.
        viewModel.mldButtonEnable.observe(this) {
            binding.btnSave.isEnabled = it
            binding.btnAdd.isEnabled = it
        }

    }

    /**
     * Updates the month title, records yearMonth and the view model's year and month strings, then
     * requests that month. The month string is not zero-padded, so March is "3". The title comes
     * from parsing year plus month into a Date and formatting it with the YEAR_MONTH_SHORT
     * skeleton.
     */
    fun getServiceReservesPeriod(yearMonth: YearMonth) {

        val formatter = SimpleDateFormat("yyyyMM", Locale.getDefault())
        val date = formatter.parse("${yearMonth.year}${yearMonth.monthValue}")
        val bestFormat =
            DateUtilsHelper().bestFormatForLocale(date, DateUtilsHelper.DateFormats.YEAR_MONTH_SHORT)
        binding.monthTitle.text = bestFormat

        this.yearMonth = yearMonth

        viewModel.currentYear = yearMonth.year.toString()
        viewModel.currentMonth = yearMonth.monthValue.toString()

        viewModel.getServiceReservesPeriod(yearMonth)
    }

    /**
     * Callback for showPickerDialog. It receives the label chosen when the user confirms.
     */
    interface Listener {
        fun onEnter(time: String)
    }

    /**
     * Builds a one-column picker over items. displayedValues is cleared before min and max change,
     * so old labels never pair with the new range. The picker starts on the entry equal to the
     * text view's current text, or on index 0 when no entry matches.
     */
    fun showPickerDialog(context: Context, textView: TextView, items: List<String>, listener: Listener) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_duedate, null)
        builder.setView(view)
        val tvEnter = view.findViewById<TextView>(R.id.tv_enter)
        val numberPicker = view.findViewById<NumberPicker>(R.id.numberpicker)
        numberPicker.displayedValues = null
        numberPicker.minValue = 0
        numberPicker.maxValue = items.size - 1
        numberPicker.displayedValues = items.toTypedArray()
        var default = items.indexOf(textView.text.toString())
        if (default == -1) {
            default = 0
        }
        numberPicker.value = default

        val dialog = builder.create()
        // Only the confirm text reports a value. Dismissing the dialog any other way leaves the
        // time unchanged.
        tvEnter.setOnClickListener {
            listener.onEnter(items[numberPicker.value])
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Asks for confirmation before removeServiceReserves. The outcome arrives through
     * mldRemoveReserves, which closes the screen on success.
     */
    fun showDeleteReservesDialog() {
        val mDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.confirm_delete_reserve_title))
            .content(getString(R.string.confirm_delete_reserve_message))
            .positiveText(getString(R.string.action_determine))
            .negativeText(getString(R.string.action_cancel))
            .titleGravity(GravityEnum.CENTER)
            .contentGravity(GravityEnum.CENTER)
            .onPositive { dialog, _ ->
                viewModel.removeServiceReserves()
                dialog.dismiss()
            }
            .onNegative { dialog, _ ->
                dialog.dismiss()
            }
            .build()

        mDialog.show()
    }

    /**
     * Shown when an add or update returns 626. Confirming refetches yearMonth so the calendar and
     * lists reflect current availability.
     */
    fun showUpdateReservesDialog() {
        val mDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.selected_time_reach_max_reserve_alert_title))
            .content(getString(R.string.selected_time_reach_max_reserve_alert_message))
            .positiveText(getString(R.string.action_determine))
            .titleGravity(GravityEnum.CENTER)
            .contentGravity(GravityEnum.CENTER)
            .onPositive { dialog, _ ->
                getServiceReservesPeriod(yearMonth)
                dialog.dismiss()
            }
            .build()

        mDialog.show()
    }

    /**
     * Shown when an add returns 628. Confirming dismisses the dialog and closes the screen.
     */
    fun showReservesFullDialog() {
        val mDialog = MaterialDialog.Builder(this)
            .title(getString(R.string.max_reserve_alert_title))
            .content(getString(R.string.max_reserve_alert_message))
            .positiveText(getString(R.string.action_determine))
            .titleGravity(GravityEnum.CENTER)
            .contentGravity(GravityEnum.CENTER)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .build()

        mDialog.show()
    }

    /**
     * Reuses one waitingDialog: it is created once, indeterminate and not cancelable, and later
     * calls only reshow it if hidden. The text argument therefore only affects the first creation.
     */
    fun showDialogForCalendar(text: String = getString(R.string.data_reloading)) {
        if (waitingDialog == null) {
            waitingDialog = MaterialDialog.Builder(this)
                .title(text)
                .progress(true, 100)
                .cancelable(false)
                .show()
        } else {
            if (waitingDialog?.isShowing == false) {
                waitingDialog?.show()
            }
        }
    }

    /**
     * Dismisses without clearing the reference, so the next showDialogForCalendar call shows the
     * same instance again.
     */
    fun hideDialogForCalendar() {
        waitingDialog?.dismiss()
    }
}
