/*
 * Shows a month calendar for one of the user's services, running from the current month to twelve
 * months later, with a list below it of pause events and reservations for each remaining day. The
 * companion start method fetches the services once and passes them, with the target service ID, as
 * extras; onCreate reads them back and hands them to the view model. When the calendar scrolls to
 * a new month, the year and month are stored in the view model and it is asked for combined pause
 * and reserve events. The mldAllPauseEvents observer then rebuilds the day list and redraws that
 * month through the day binder, and both screens opened for a result trigger a reload when they
 * return RESULT_OK.
 */
package pro360.com.pro_app.ui.setting.calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.EventData
import kotlinx.parcelize.Parcelize
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityServiceCalendarBinding
import pro360.com.pro_app.databinding.CalendarWeekBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.BottomSheetListDialog
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.SimpleListAdapter
import pro360.com.pro_app.ui.service.edit.EditServiceHoursSettingActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.daysOfWeekFromLocale
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale


class ServiceForCalendarActivity : BaseActivity() {

    val viewModel: ServiceForCalendarViewModel by viewModels()
    private lateinit var binding: ActivityServiceCalendarBinding
    private lateinit var weekBinding: CalendarWeekBinding
    /**
     * Must be assigned before the mldAllPauseEvents observer reads it; the month scroll listener
     * sets it, and so does that observer when a month is visible.
     */
    lateinit var currentMonth: CalendarMonth
    var serviceList = listOf<MyServicesResponseQuoteService>()
    /**
     * beginMonth and today are captured once when the activity is constructed, so they stay fixed
     * for its lifetime even if the day changes while it is open.
     */
    val beginMonth: YearMonth = YearMonth.now()
    /**
     * Twelve months after the start month, so a screen opened in March ends at March of the next
     * year, which makes thirteen months in all.
     */
    val endMonth: YearMonth = beginMonth.plusMonths(12)
    val today: LocalDate = LocalDate.now()

    lateinit var serviceDailyEventsAdapter: ServiceDailyEventsAdapter
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches the started state; on RESULT_OK it reloads the pause and reserve events,
     * and any other result code is ignored.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                //新增服務排休假或保留時返回
                viewModel.getCombinePauseReserveEvents()
            }
        }

    /**
     * Used for the service-hours editor; on RESULT_OK it reloads the current service's data rather
     * than only the events.
     */
    var settingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getCurrentServiceData()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityServiceCalendarBinding.inflate(layoutInflater)
        val view: View = binding.root
        // The window helpers run in a fixed order, one just before setContentView and one just
        // after it with the inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        weekBinding = binding.weekLayout
        val daysOfWeek: Array<DayOfWeek> = daysOfWeekFromLocale()
        // Labels the header cells from the locale's week order, indexing daysOfWeek by child
        // position, so the header layout must not have more children than the array has days.
        for ((index, tv) in weekBinding.weekLayout.children.withIndex()) {
            (tv as TextView).text =
                if (PrefsManager.getValue(
                        this,
                        PrefsLangType.LANGUAGE
                    ) == Locale.TRADITIONAL_CHINESE.language
                ) {
                    // When the saved language preference is Traditional Chinese, only the last
                    // character of the short name is kept, so a short name such as 週一 becomes 一.
                    daysOfWeek[index].getDisplayName(TextStyle.SHORT, Locale.getDefault())
                        .substring(
                            daysOfWeek[index].getDisplayName(
                                TextStyle.SHORT,
                                Locale.getDefault()
                            ).length - 1
                        )
                } else {
                    daysOfWeek[index].getDisplayName(TextStyle.NARROW, Locale.getDefault())
                }
        }
        // On API 33 and above the typed getParcelableExtra is used; older versions use the untyped
        // call and a safe cast, which gives null if the extra is absent or is another type.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                DATA_SERVICE,
                ServiceListData::class.java
            )
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(
                DATA_SERVICE
            ) as? ServiceListData
        }

        // The DATA_SERVICE extra is required here, and the companion start method always supplies
        // it.
        serviceList = data!!.list
//      去指定的service
        viewModel.create(serviceList, intent.getStringExtra(DATA_SERVICE_ID) ?: "")

        with(binding.viewCalendar) {
            // The calendar starts each week on the same first day that the header labels use,
            // because both come from daysOfWeek.
            setup(beginMonth, endMonth, daysOfWeek.first())
        }
        binding.viewCalendar.scrollToMonth(beginMonth)
        binding.viewCalendar.isNestedScrollingEnabled = false
        init()
        // The adapter is assigned after init registers its observers. This is safe because
        // LiveData only delivers values once the activity is started, which happens after onCreate
        // returns.
        serviceDailyEventsAdapter = ServiceDailyEventsAdapter(viewModel)
        binding.rvDayEvent.adapter = serviceDailyEventsAdapter
        binding.rvDayEvent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


    }

    override fun onStart() {
        super.onStart()
        subscriptions.also {
            it.add(binding.btnBack.clicks().subscribe {
                finish()
            })
            // Opens the pause editor with a default event for today from 08:00 to 18:00 with a
            // null id. Its result comes back through resultLauncher, which refreshes the events.
            it.add(binding.btnAddPauseEvent.clicks().subscribe {
                ServiceSettingPauseActivity.start(
                    this,
                    resultLauncher,
                    viewModel.mldCurrentCompanyId.value ?: "",
                    true,
                    viewModel.allowWeekTime,
                    EventData(
                        null,
                        DateUtilsHelper().format.format(
                            DateUtilsHelper().convertNoUTCTime(
                                today.toString() + " " + "08:00:00"
                            )
                        ),
                        DateUtilsHelper().format.format(
                            DateUtilsHelper().convertNoUTCTime(
                                today.toString() + " " + "18:00:00"
                            )
                        ),
                        getString(R.string.service_pause),
                        ""
                    )
                )
            })
            // Lets the user switch to another company or service through a bottom sheet.
            it.add(binding.btnBusinessExpand.clicks().subscribe {
                showChoseCompany()
            })
            it.add(binding.tvUpNested.clicks().subscribe {
                //nest view回到頂部
                binding.nestedview.smoothScrollTo(0, 0)
            })
            // The back-to-top label appears only after scrolling past half the content's height.
            // For example, with content 2000 px tall it shows once scrollY exceeds 1000 and hides
            // again at or below that.
            binding.nestedview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestScrollView, _, scrollY, _, _ ->
                if (scrollY > binding.nestedview.getChildAt(0).height / 2) {
                    binding.tvUpNested.visibility = View.VISIBLE
                } else {
                    binding.tvUpNested.visibility = View.INVISIBLE
                }
            })
        }
    }

    fun init() {
        setDayBinderType()

        // Uses YearMonth.now() at the moment of the click rather than beginMonth, so it tracks the
        // real current month.
        binding.monthToday.setOnClickListener {
            val currentMonth = YearMonth.now()
            binding.viewCalendar.scrollToMonth(currentMonth)
        }
        // Greys out and disables the arrow for whichever end of the fixed month window is showing,
        // so paging cannot move beyond beginMonth or endMonth.
        binding.viewCalendar.monthScrollListener = { calendarMonth ->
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

            val date =
                SimpleDateFormat(
                    "yyyyMM", Locale.getDefault()
                ).parse("" + calendarMonth.yearMonth.year + calendarMonth.yearMonth.monthValue)
            val monthText =
                DateUtilsHelper().bestFormatForLocale(
                    date,
                    DateUtilsHelper.DateFormats.YEAR_MONTH_SHORT
                )
            binding.monthTitle.text = monthText
            binding.tvUpNested.text = monthText
            if (!(viewModel.currentYear == calendarMonth.yearMonth.year.toString()
                        && viewModel.currentMonth == calendarMonth.yearMonth.monthValue.toString())
            ) {
                // The reload runs only when the year or month differs from what the view model
                // holds, compared as strings, so repeated callbacks for the same month do not
                // fetch again.
                currentMonth = calendarMonth
                viewModel.currentYear = calendarMonth.yearMonth.year.toString()
                viewModel.currentMonth = calendarMonth.yearMonth.monthValue.toString()
                viewModel.getCombinePauseReserveEvents()
            }
        }
        binding.llMonthArrowLeft.setOnClickListener {
            // Both arrows step one month from the first visible month; nothing happens if no month
            // is visible.
            val month = binding.viewCalendar.findFirstVisibleMonth()
            if (null != month)
                binding.viewCalendar.smoothScrollToMonth(month.yearMonth.previousMonth)
        }
        binding.llMonthArrowRight.setOnClickListener {
            val month = binding.viewCalendar.findFirstVisibleMonth()
            if (null != month)
                binding.viewCalendar.smoothScrollToMonth(month.yearMonth.nextMonth)
        }
        // Opens the hours editor for the company whose id matches the current company id; if none
        // matches, the click does nothing.
        binding.clGoToServiceTime.setOnClickListener {
            viewModel.mldCompanys.value?.forEach {
                if (it.id == viewModel.mldCurrentCompanyId.value) {
                    EditServiceHoursSettingActivity.start(
                        this,
                        settingResultLauncher,
                        it.id,
                        it.business_name
                    )
                }
            }
        }
        binding.clReserves.setOnClickListener {
            MyReserveActivity.start(this, viewModel.mldCurrentCompanyId.value ?: "")
        }

        // Every company change updates the toolbar title from the company list and then reloads
        // that service's data.
        viewModel.mldCurrentCompanyId.observe(this) { companyId ->
            viewModel.mldCompanys.value?.forEach {
                if (it.id == companyId) {
                    binding.textToolbarTitle.text = it.business_name
                }
            }
            viewModel.getCurrentServiceData()
        }
        viewModel.mldAllPauseEvents.observe(this) {
            // Prefers the month currently on screen and falls back to the last stored currentMonth
            // when none is visible.
            binding.viewCalendar.findFirstVisibleMonth()?.let { month ->
                currentMonth = month
            }
            val arr = arrayListOf<ItemLocalDate>()
            // Only days that belong to the month itself (not leading or trailing days from
            // neighbouring months) and that are today or later are listed. Opened on the 20th, the
            // current month yields the 20th through the month's last day.
            currentMonth.weekDays.forEach { weekDays ->
                weekDays.forEach { day ->
                    if (day.position == DayPosition.MonthDate && today.compareTo(day.date) <= 0) {
                        Log.d("Calendar", "$day")
                        val itNew = mutableListOf<Any>()
                        // Pause events are keyed by the ISO date string. Each event id is matched
                        // against the full event data for its title and description, and empty
                        // strings are used when no match is found.
                        if (it.list?.containsKey(day.date.toString()) == true) {
                            it.list?.get(day.date.toString())?.forEach { event ->
                                val itData =
                                    it.data?.find { event.id == it.id }
                                itNew.add(
                                    ItemDayEvent(
                                        event.id,
                                        event.begin,
                                        event.end,
                                        itData?.title ?: "",
                                        itData?.description ?: "",
                                        itData
                                    )
                                )
                            }
                        }

                        //data 預約
                        if (viewModel.serviceReservesPeriod?.contains(day.date.toString()) == true) {
                            viewModel.serviceReservesPeriod?.get(day.date.toString())?.reserve?.let {
                                itNew.addAll(
                                    it
                                )
                            }
                        }
                        if (viewModel.serviceReservesPeriod?.contains(day.date.toString()) == true) {
                            viewModel.serviceReservesPeriod?.get(day.date.toString())?.shop_reserve?.let {
                                itNew.addAll(
                                    it
                                )
                            }
                        }
                        if (viewModel.serviceReservesPeriod?.contains(day.date.toString()) == true) {
                            viewModel.serviceReservesPeriod?.get(day.date.toString())?.google_reserve?.let {
                                itNew.addAll(
                                    it
                                )
                            }
                        }
                        // A day counts as available when no weekly hours are set or when
                        // allowWeekTime has a key for its ISO day number, where Monday is 1 and
                        // Sunday is 7. The day binder uses the same test to grey out cells.
                        val available: Boolean =
                            viewModel.allowWeekTime.values.isEmpty() || viewModel.allowWeekTime.containsKey(
                                day.date.dayOfWeek.value.toString()
                            )
                        arr.add(ItemLocalDate(day.date, itNew, available))

                    }
                }
            }
            Log.d("Calendar lists", "$arr")
            // The list is updated first, and then the visible month is redrawn so that its dots
            // and strikethroughs read the new event data.
            serviceDailyEventsAdapter.setData(arr)
            binding.viewCalendar.notifyMonthChanged(currentMonth.yearMonth)

        }
        viewModel.mldToChatRoom.observe(this) {
            // An error code of 0 opens the chat for the returned quote_bid. Any other code shows a
            // confirmation dialog with the server message, or a generic failure text when there is
            // none.
            if (it.error == 0) {
                ChatActivity.start(
                    this,
                    it.quote_bid,
                    isWatermark = true
                )
            } else {
                DialogManager.commonConfirmDialog(
                    this,
                    null,
                    it.message ?: getString(R.string.dialog_appointment_failure),
                    getString(R.string.action_determine),
                    false,
                    null
                )
            }
        }
        // Shows the blocking loading dialog while the flag is true and dismisses it when the flag
        // is false.
        viewModel.mldContactCustomerEvent.observe(this) {
            if (it) {
                showDialogForCalendar(getString(R.string.data_reloading))
            } else {
                hideDialogForCalendar()
            }
        }


    }

    /**
     * The dialog is created once and then reused, so the text only takes effect on first creation;
     * later calls just re-show the existing dialog. It shows indeterminate progress and cannot be
     * cancelled by the user.
     */
    fun showDialogForCalendar(text: String = getString(R.string.data_reloading)) {
        if (waitingDialog == null) {
            waitingDialog =
                MaterialDialog.Builder(this)
                    .title(text)
                    .progress(true, 100)
                    .cancelable(false).show()
        } else {
            if (waitingDialog?.isShowing == false) {
                waitingDialog?.show()
            }
        }
    }

    fun hideDialogForCalendar() {
        waitingDialog?.dismiss()
    }

    private fun setDayBinderType() {

        binding.viewCalendar.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer {
                return DayViewContainer(view)
            }

            // Day cells are recycled, so every branch resets the colour, background and paint
            // flags it uses instead of relying on earlier state.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.tvDay.text = day.date.dayOfMonth.toString()
                val mtvDay = container.tvDay
                val viewId = container.viewEvent
                if (day.position == DayPosition.MonthDate) {
                    mtvDay.visibility = View.VISIBLE
                    // Clearing all paint flags removes any strikethrough left over from a previous
                    // bind of this recycled cell.
                    mtvDay.paintFlags = 0
                    // Base colour: primary for today, grey for past days, black for future days.
                    when {
                        today == day.date -> {
                            mtvDay.setTextColor(
                                ContextCompat.getColor(
                                    this@ServiceForCalendarActivity, R.color.colorPrimary
                                )
                            )
                            mtvDay.background = null
                        }
                        today.compareTo(day.date) > 0 -> {
                            mtvDay.setTextColor(
                                ContextCompat.getColor(this@ServiceForCalendarActivity, R.color.grey_300)
                            )
                            mtvDay.background = null
                        }
                        else -> {
                            mtvDay.setTextColor(
                                ContextCompat.getColor(this@ServiceForCalendarActivity, R.color.black)
                            )
                            mtvDay.background = null
                        }
                    }
                    // future days outside the service's weekly hours are greyed out
                    if (today.compareTo(day.date) < 0
                        && !(viewModel.allowWeekTime.values.isEmpty() || viewModel.allowWeekTime.containsKey(
                            day.date.dayOfWeek.value.toString()
                        ))
                    ) {
                        mtvDay.setTextColor(
                            ContextCompat.getColor(this@ServiceForCalendarActivity, R.color.grey_300)
                        )
                        mtvDay.background = null
                    }

                    // For today and later, the strikethrough is cleared and the dot starts hidden
                    // with a grey background, and then event data decides what to show.
                    if (today.compareTo(day.date) <= 0) {
                        mtvDay.paintFlags = mtvDay.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        viewId.visibility = View.INVISIBLE
                        viewId.background =
                            ContextCompat.getDrawable(
                                this@ServiceForCalendarActivity, R.drawable.circle_grey
                            )
                        // True when at least one pause event on this date spans the whole day
                        // according to checkIsAllDay.
                        var isAllDay = false

                        if (viewModel.mldAllPauseEvents.value?.list?.contains(day.date.toString()) == true) {
                            isAllDay = viewModel.mldAllPauseEvents.value?.list?.get(day.date.toString())?.any {
                                viewModel.checkIsAllDay(it.begin, it.end)
                            } ?: false
                        }

                        // Reservations take precedence and show a blue dot. An all-day pause on
                        // the same date also strikes the day number through.
                        if (true == viewModel.serviceReservesPeriod?.contains(day.date.toString()) &&
                            true == viewModel.serviceReservesPeriod?.get(day.date.toString())?.hasReserve()
                        ) {
                            viewId.visibility = View.VISIBLE
                            viewId.background =
                                ContextCompat.getDrawable(
                                    this@ServiceForCalendarActivity, R.drawable.circle_blue_a700
                                )
                            if (isAllDay) {
                                mtvDay.paintFlags = mtvDay.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            }
                        } else if (true == viewModel.mldAllPauseEvents.value?.list?.contains(
                                day.date.toString()
                            )
                        ) {
                            if (isAllDay) {
                                viewId.visibility = View.INVISIBLE
                                mtvDay.paintFlags = mtvDay.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            } else {
                                viewId.visibility = View.VISIBLE
                                viewId.background =
                                    ContextCompat.getDrawable(
                                        this@ServiceForCalendarActivity, R.drawable.circle_grey
                                    )
                            }
                        }


                    } else {
                        // Past days never show an event dot.
                        viewId.visibility = View.INVISIBLE
                    }
                } else
                    mtvDay.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Looks up the day text and event dot once per cell, so binding does not repeat findViewById.
     */
    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val tvDay = view.findViewById<TextView>(R.id.tv_day)
        val viewEvent = view.findViewById<View>(R.id.view_event)
    }

    /**
     * Lists the companies from mldCompanys in a bottom sheet and passes the tapped item to
     * selectService. The list is copied with toList before it is handed to the adapter.
     */
    fun showChoseCompany() {
        val adapter = object : SimpleListAdapter<ItemCompany>() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder as SimpleListAdapter.ViewHolder
                val companyData: ItemCompany = list[position]
                holder.text.text = companyData.business_name
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun layoutRes(): Int {
                return R.layout.item_simple_text_center
            }
        }
        val dialog =
            BottomSheetListDialog(
                this,
                R.layout.dialog_simple_list,
                adapter
            )
        viewModel.mldCompanys.value?.toList()?.let {
            adapter.setData(it)
        }
        dialog.setOnDismissListener {

        }
        adapter.onItemClick().subscribe {
            viewModel.selectService(it)
        }
        dialog.show()
    }

    data class ItemCompany(
        val id: String,
        val business_name: String,
    )

    /**
     * Holds one pause event for the day list; data keeps the full matched event and is null when
     * no event with that id was found.
     */
    data class ItemDayEvent(
        val id: String,
        val begin: String,
        val end: String,
        val title: String,
        val description: String,
        var data: EventData?,
    )

    /**
     * Holds one day row: its date, the mixed pause and reservation items, and whether the
     * service's weekly hours include that weekday.
     */
    data class ItemLocalDate(
        var localDate: LocalDate,
        var itemEvent: MutableList<Any>?,
        //是否service可以提供該time
        var isService: Boolean,
    )

    companion object {

        const val DATA_SERVICE = "DATA_SERVICE"
        const val DATA_SERVICE_ID = "DATA_SERVICE_ID"

        /**
         * Waits for the first emission of the user's services, then launches this screen with them
         * and the target service ID. Because of take(1), later emissions never launch it a second
         * time.
         */
        fun start(
            context: Context,
            serviceID: String
        ) {
            Application.instance.authManager.services().take(1).subscribe {
                context.startActivity(
                    Intent(
                        context,
                        ServiceForCalendarActivity::class.java
                    ).putExtra(
                        DATA_SERVICE,
                        ServiceListData(it.quote_services)
                    ).putExtra(DATA_SERVICE_ID, serviceID)
                )
            }

        }

        /**
         * Wraps the service list in a Parcelize class so it can travel as a single Parcelable
         * intent extra.
         */
        @Parcelize
        class ServiceListData(val list: List<MyServicesResponseQuoteService>) : Parcelable
    }

}
