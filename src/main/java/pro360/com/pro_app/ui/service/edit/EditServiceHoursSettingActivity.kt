/*
 * Screen for editing a service's booking rules: minimum and maximum advance booking time with a
 * day, week or month unit, a customer capacity, and hour ranges for each weekday. The view model's
 * mldServiceHours result fills the text views and rebuilds seven weekday rows, and each row is
 * backed by a WeekdayHoursSettingAdapter kept as a field so editSchedule can read the checked
 * state and hours back. Values live as display text: pickers write localized labels into
 * TextViews, and requestData turns those labels back into codes ("0" for the immediate or
 * unlimited entry, "d", "w" or "m" for units) before setScheduleMatch is called. initValue must
 * run before any picker opens or response arrives, because the pickers and the label conversion
 * both read its lists and maps. A save whose error is 0, seen through mldSave, sets RESULT_OK and
 * finishes.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.EditServiceHoursResponse
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_categories.ServiceHoursData
import com.shawnlin.numberpicker.NumberPicker
import java.text.DateFormatSymbols
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryServiceHoursSettingBinding
import pro360.com.pro_app.databinding.DialogGeneralWeekdaySettingBinding
import pro360.com.pro_app.databinding.ItemServiceHoursSettingBinding
import pro360.com.pro_app.databinding.ToolbarEditCategoryBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarActivity
import pro360.com.pro_app.utils.daysOfWeekSortOfArray

/**
 * Started through the companion start functions, which pass the service id and the toolbar title
 * as extras.
 */
class EditServiceHoursSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityEditCategoryServiceHoursSettingBinding
    private lateinit var toolbarBinding: ToolbarEditCategoryBinding
    lateinit var nextButton    :ProgressButton
    val viewModel: EditServiceHoursSettingViewModel by viewModel()
    var serviceId  = ""
    var serviceName  = ""
    /**
     * Last loaded response, null until mldServiceHours first emits; sendRequestData checks its
     * allow_week_time to decide whether to ask about applying the hours to all categories.
     */
    var serviceHoursData:EditServiceHoursResponse? = null
    /**
     * One adapter per weekday row, kept as fields so they outlive a reload; addServiceHoursSetting
     * binds them to positions 0 to 6, and editSchedule reads them back under keys "1" to "7" in
     * the same order.
     */
    private var monSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var tueSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var wedSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var thuSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var friSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var satSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    private var sunSettingAdapter:WeekdayHoursSettingAdapter = WeekdayHoursSettingAdapter()
    /**
     * Seed state for the seven rows, filled by setData; it must hold seven entries before
     * addServiceHoursSetting indexes positions 0 to 6.
     */
    private val hoursDataLists = mutableListOf<WeekdaysHours>()

    /**
     * Locale weekday names after daysOfWeekSortOfArray; setData skips the entry at index 0.
     */
    private val weekdays = mutableListOf<String>()
    lateinit var  monServiceHoursView:View
    lateinit var  tueServiceHoursView:View
    lateinit var  wedServiceHoursView:View
    lateinit var  thuServiceHoursView:View
    lateinit var  friServiceHoursView:View
    lateinit var  satServiceHoursView:View
    lateinit var  sunServiceHoursView:View
    /**
     * Picker items; after initValue each list holds 31 entries, with a localized label at position
     * 0 and "1" to "30" after it.
     */
    var allowMinLists = mutableListOf<String>()
    var allowMaxLists = mutableListOf<String>()
    var customerServiceLists = mutableListOf<String>()
    var unitLists = mutableListOf<String>()
    /**
     * unitMap turns a unit code from the response into a label for display; unitMapTrans turns the
     * shown label back into a code for the request.
     */
    var unitMap = mutableMapOf<String, String>()
    var unitMapTrans = mutableMapOf<String, String>()

    /**
     * Fills the picker lists and unit maps; for example allowMinLists becomes the "immediately"
     * label followed by "1" … "30".
     */
    private fun initValue(){
        for (index in 0 until 31){
            // Position 0 holds a label rather than a number; requestData maps these labels back to
            // "0", so the first picker position means zero.
            if (index == 0){
                allowMinLists.add(getString(R.string.service_time_immediately))
                allowMaxLists.add(getString(R.string.service_time_unlimited))
                customerServiceLists.add(getString(R.string.service_time_unlimited))
            }
            else{
                allowMaxLists.add(index.toString())
                allowMinLists.add(index.toString())
                customerServiceLists.add(index.toString())
            }
        }

        unitLists.add(getString(R.string.appoint_unit_day))
        unitLists.add(getString(R.string.appoint_unit_week))
        unitLists.add(getString(R.string.appoint_unit_month))

        unitMap["d"] = getString(R.string.appoint_unit_day)
        unitMap["w"] = getString(R.string.appoint_unit_week)
        unitMap["m"] = getString(R.string.appoint_unit_month)

        // Built from the same strings as unitMap, so a code shown through unitMap converts back to
        // the same code through this map.
        unitMapTrans[getString(R.string.appoint_unit_day)] = "d"
        unitMapTrans[getString(R.string.appoint_unit_week)] = "w"
        unitMapTrans[getString(R.string.appoint_unit_month)] = "m"
    }

    // override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so serviceId and serviceName are never null.
        serviceId = intent.getStringExtra(DATA_SERVICE_ID).orEmpty()
        serviceName = intent.getStringExtra(DATA_SERVICE_NAME).orEmpty()

        // Runs before any listener or observer is attached, because the pickers and the response
        // handling read the lists and maps it fills.
        initValue()
        binding = ActivityEditCategoryServiceHoursSettingBinding.inflate(layoutInflater)
        val rootView  = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(rootView)
        extSetupWindowAfterSetContentView(rootView)

        toolbarBinding  = binding.toolbarPanel
        toolbarBinding.txtToolbarTitle.text = serviceName
        toolbarBinding.btnClose.visibility = View.GONE
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        toolbarBinding.progressBar.visibility = View.GONE
        nextButton.button.text = getString(R.string.action_save)

        // Picking position 0 ("immediately") hides the unit row, since zero needs no unit; the old
        // unit label stays in the view, but requestData ignores it when the value is "0".
        binding.llMinAppoint.setOnClickListener {
            showPickerDialog(this, binding.tvMinAppointTime, allowMinLists, object : Listener {
                override fun onEnter(choose: Int) {
                    binding.tvMinAppointTime.text = allowMinLists[choose]
                    binding.llMinAppointUnit.visibility = if (choose > 0) View.VISIBLE else View.GONE
                }
            })
        }

        // The unit picker writes only the label; requestData converts it to "d", "w" or "m" when
        // saving.
        binding.llMinAppointUnit.setOnClickListener {
            showPickerDialog(this, binding.tvMinAppointTimeUnit, unitLists, object : Listener {
                override fun onEnter(choose: Int) {
                    binding.tvMinAppointTimeUnit.text = unitLists[choose]
                }
            })
        }

        binding.llMaxAppoint.setOnClickListener {
            showPickerDialog(this, binding.tvMaxAppointTime, allowMaxLists, object : Listener {
                override fun onEnter(choose: Int) {
                    binding.tvMaxAppointTime.text = allowMaxLists[choose]
                    binding.llMaxAppointUnit.visibility = if (choose > 0) View.VISIBLE else View.GONE
                }
            })
        }

        binding.llMaxAppointUnit.setOnClickListener {
            showPickerDialog(this, binding.tvMaxAppointTimeUnit, unitLists, object : Listener {
                override fun onEnter(choose: Int) {
                    binding.tvMaxAppointTimeUnit.text = unitLists[choose]
                }
            })
        }

        // Capacity takes no unit; position 0 shows the "unlimited" label, which requestData sends
        // as "0".
        binding.clCustomerServiceContext.setOnClickListener {
            showPickerDialog(this, binding.tvCustomerService, customerServiceLists, object : Listener {
                override fun onEnter(choose: Int) {
                    binding.tvCustomerService.text = customerServiceLists[choose]
                }
            })
        }

        // Opens the calendar setup for the same service id.
        binding.clSetCalendar.setOnClickListener {
            ServiceForCalendarActivity.start(this, serviceId)
        }

        // Takes one session emission and ignores it; the click does nothing else.
        binding.imgInfo.setOnClickListener {
            Application.getInstance().session().take(1).subscribe { }
        }

        binding.imgOtherInfo.setOnClickListener {
            Application.getInstance().session().take(1).subscribe { }
        }

        // Runs for each loaded response and rebuilds the whole form from it.
        viewModel.mldServiceHours.observe(this) {
            serviceHoursData = it
            // A null response field gives 0 and selects the zero branch; for example
            // allow_min_appoint "3" with unit "w" shows "3", the week label and a visible unit
            // row.
            val allowMinAppoint = it.data?.allow_min_appoint?.toInt() ?:0

            if(allowMinAppoint > 0){
                binding.tvMinAppointTime.text = it.data?.allow_min_appoint
                // A unit code missing from unitMap gives a null label, which leaves the unit text
                // empty.
                binding.tvMinAppointTimeUnit.text = unitMap[it.data?.allow_min_appoint_unit ?: ""]
                binding.llMinAppointUnit.visibility = View.VISIBLE
            }
            else{
                binding.tvMinAppointTime.text = getString(R.string.service_time_immediately)
                // Default unit for the hidden row, so if the user later picks a number the unit
                // row already shows day.
                binding.tvMinAppointTimeUnit.text = getString(R.string.appoint_unit_day)
                binding.llMinAppointUnit.visibility = View.GONE
            }

            val allowMaxAppoint = it.data?.allow_max_appoint?.toInt() ?:0

            if(allowMaxAppoint > 0){
                binding.tvMaxAppointTime.text = it.data?.allow_max_appoint
                binding.tvMaxAppointTimeUnit.text = unitMap[it.data?.allow_max_appoint_unit ?: ""]
                binding.llMaxAppointUnit.visibility = View.VISIBLE
            }
            else{
                binding.tvMaxAppointTime.text = getString(R.string.service_time_unlimited)
                // The maximum defaults to month when hidden, unlike the minimum, which defaults to
                // day.
                binding.tvMaxAppointTimeUnit.text = getString(R.string.appoint_unit_month)
                binding.llMaxAppointUnit.visibility = View.GONE
            }

            // "0" shows the "unlimited" label; any other value, null included, is shown as it is.
            binding.tvCustomerService.text = if(it.data?.allow_capacity == "0")
                getString(R.string.service_time_unlimited)
            else{
                it.data?.allow_capacity
            }

            val symbols = DateFormatSymbols.getInstance(Locale.getDefault())
            // Rebuilt on every emission (a reload after the calendar screen included).
            weekdays.clear()
            // Both lists are emptied first so a reload does not append a second set of days, which
            // would leave positions 0 to 6 pointing at stale entries.
            hoursDataLists.clear()
            weekdays.addAll(daysOfWeekSortOfArray(symbols.weekdays))

            // Fills hoursDataLists from the map keyed by weekday index; a null map checks every
            // day.
            setData(it.data?.allow_week_time)

            // Must follow setData, because building the rows indexes hoursDataLists.
            addServiceHoursSetting()
        }

        // Starts the load; the result arrives through the mldServiceHours observer above.
        viewModel.getScheduleMatch(serviceId)
    }

    override fun onStart() {
        super.onStart()
        viewModel.mldSave.observe(this) {
            // The button leaves its loading state before either branch, so after a failed save it
            // can be pressed again.
            nextButton.notLoading()
            // Error 0 means success; the RESULT_OK reaches callers that used the launcher version
            // of start.
            if (it.error == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else{
                DialogManager.commonConfirmDialog(this, null, it.message ?: "", getString(R.string.action_determine), false)
            }

        }

        // back button
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe { back() })
        // Save path: builds the request from the current views and adapters.
        subscriptions.add(nextButton.clickButton().subscribe { sendRequestData() })
    }

    /**
     * Clears the container and builds the seven rows in a fixed order; monSettingAdapter always
     * takes position 0 and sunSettingAdapter position 6.
     */
    fun addServiceHoursSetting(){
        binding.listWeekdays.removeAllViews()

        monServiceHoursView =  createServiceHoursView(monSettingAdapter, 0)
        binding.listWeekdays.addView(monServiceHoursView)

        tueServiceHoursView =  createServiceHoursView(tueSettingAdapter, 1)
        binding.listWeekdays.addView(tueServiceHoursView)

        wedServiceHoursView = createServiceHoursView(wedSettingAdapter, 2)
        binding.listWeekdays.addView(wedServiceHoursView)

        thuServiceHoursView = createServiceHoursView(thuSettingAdapter, 3)
        binding.listWeekdays.addView(thuServiceHoursView)

        friServiceHoursView = createServiceHoursView(friSettingAdapter, 4)
        binding.listWeekdays.addView(friServiceHoursView)

        satServiceHoursView = createServiceHoursView(satSettingAdapter, 5)
        binding.listWeekdays.addView(satServiceHoursView)

        sunServiceHoursView = createServiceHoursView(sunSettingAdapter, 6)
        binding.listWeekdays.addView(sunServiceHoursView)

    }

    /**
     * Builds one weekday row from hoursDataLists[index] and attaches the given adapter; later
     * edits go to the adapter and the model entry, not back to the view model.
     */
    private fun createServiceHoursView(serviceHoursAdapter:WeekdayHoursSettingAdapter, index: Int): View{
        val serviceHoursDataBinding  = ItemServiceHoursSettingBinding.inflate(LayoutInflater.from(this), binding.listWeekdays, false)
        serviceHoursDataBinding.cbWeekday.isChecked = hoursDataLists[index].isChecked
        serviceHoursDataBinding.tvWeekday.text = hoursDataLists[index].weekday

        serviceHoursDataBinding.rvHoursSetting.layoutManager = LinearLayoutManager(serviceHoursDataBinding.root.context, RecyclerView.VERTICAL, false)
        serviceHoursDataBinding.rvHoursSetting.adapter = serviceHoursAdapter
        // The adapter gets the day's hours and the same checked flag as the model, so editSchedule
        // sees the loaded state even if the user never touches the row.
        serviceHoursAdapter.setData(hoursDataLists[index].hours)
        serviceHoursAdapter.isChecked = hoursDataLists[index].isChecked
        // Tapping the row flips the model, the checkbox and the adapter together, then rebinds the
        // hour rows against the new isChecked.
        serviceHoursDataBinding.root.setOnClickListener {
            hoursDataLists[index].isChecked = !hoursDataLists[index].isChecked
            serviceHoursDataBinding.cbWeekday.isChecked = hoursDataLists[index].isChecked
            serviceHoursAdapter.isChecked = hoursDataLists[index].isChecked
            serviceHoursAdapter.notifyDataSetChanged()
        }
        // The checkbox has already flipped itself when this runs; performClick flips the model,
        // and the root handler then overwrites the checkbox with the model value. For example,
        // unchecked → tap → checkbox true, model false→true, checkbox set to true.
        serviceHoursDataBinding.cbWeekday.setOnClickListener {
            serviceHoursDataBinding.root.performClick()
        }

        return serviceHoursDataBinding.root
    }

    /**
     * Seed data for one weekday row: its checked state, display name and hour ranges.
     */
    data class WeekdaysHours(var isChecked:Boolean, var weekday:String, var hours:List<HoursDota>)

    /**
     * Turns the displayed labels back into request values; settingAllCategory is null for this
     * service only or "1" to apply to all categories.
     */
    fun requestData(settingAllCategory: String? = null): ServiceHoursData {
        /**
         * The "immediately" label becomes "0"; any other text is sent as shown, such as "5".
         */
        val allowMinDays = if(binding.tvMinAppointTime.text.toString() == getString(R.string.service_time_immediately))
            "0"
        else{
            binding.tvMinAppointTime.text.toString()
        }

        /**
         * Zero has no unit and sends an empty string; otherwise the label maps to its code, or to
         * null if the label is not in unitMapTrans.
         */
        val allowMinDaysUnit = if(allowMinDays == "0")
            "" else unitMapTrans[binding.tvMinAppointTimeUnit.text.toString()]

        val allowMaxDays = if(binding.tvMaxAppointTime.text.toString() == getString(R.string.service_time_unlimited))
            "0"
        else{
            binding.tvMaxAppointTime.text.toString()
        }

        val allowMaxDaysUnit = if(allowMaxDays == "0")
            "" else unitMapTrans[binding.tvMaxAppointTimeUnit.text.toString()]

        /**
         * The "unlimited" label becomes "0", the same value the observer turns back into that
         * label.
         */
        val allowCapacity = if(binding.tvCustomerService.text.toString() == getString(R.string.service_time_unlimited))
            "0"
        else{
            binding.tvCustomerService.text.toString()
        }

        /**
         * This local shadows the field of the same name; for example "3", "w", "0", "", schedule,
         * null, "0" describes at least 3 weeks ahead, no maximum and no capacity limit.
         */
        var serviceHoursData = ServiceHoursData(allowMinDays, allowMinDaysUnit,  allowMaxDays, allowMaxDaysUnit, editSchedule(), settingAllCategory, allowCapacity)
        Log.d("Save", Gson().toJson(serviceHoursData))

        return serviceHoursData
    }

    /**
     * Saves at once when the loaded data already had weekday hours; otherwise it asks first
     * whether to apply the hours to all categories.
     */
    fun sendRequestData(){
        // A null field, for instance before the load finishes, also leads to the prompt.
        if (serviceHoursData?.data?.allow_week_time != null){
            viewModel.setScheduleMatch(serviceId, requestData())
        }
        else{
            val customDialogBinding = DialogGeneralWeekdaySettingBinding.inflate(LayoutInflater.from(this))
            val dialog = MaterialDialog.Builder(this)
                    .canceledOnTouchOutside(false)
                    .customView(customDialogBinding.root, false)
                    .show()
            customDialogBinding.tvGeneralTitle.text = getString(R.string.service_time_all_categoryies_title)
            customDialogBinding.tvGeneralDescription.text = getString(R.string.service_time_all_categoryies_message)
            customDialogBinding.btnGeneralPositive.text = getString(R.string.text_yes)
            customDialogBinding.btnGeneralNegative.text = getString(R.string.text_no)

            // "No" saves for this service only, with settingAllCategory left null.
            customDialogBinding.btnGeneralNegative.clicks().subscribe {
                viewModel.setScheduleMatch(serviceId,requestData())
                dialog.dismiss()
            }

            // "Yes" sends settingAllCategory "1".
            customDialogBinding.btnGeneralPositive.clicks().subscribe {
                viewModel.setScheduleMatch(serviceId,requestData("1"))
                dialog.dismiss()
            }
        }
    }

    /**
     * Collects the hours of checked rows keyed "1" to "7" by row position; for example, with only
     * the first two rows checked the result is {"1": first row hours, "2": second row hours}.
     */
    fun editSchedule():HashMap<String, List<HoursDota>>? {
        var checkedDays = hashMapOf<String, List<HoursDota>>()

        if (monSettingAdapter.isChecked){
            checkedDays["1"] = monSettingAdapter.hourLists
        }

        if (tueSettingAdapter.isChecked){
            checkedDays["2"] = tueSettingAdapter.hourLists
        }

        if (wedSettingAdapter.isChecked){
            checkedDays["3"] = wedSettingAdapter.hourLists
        }

        if (thuSettingAdapter.isChecked){
            checkedDays["4"] = thuSettingAdapter.hourLists
        }

        if (friSettingAdapter.isChecked){
            checkedDays["5"] = friSettingAdapter.hourLists
        }

        if (satSettingAdapter.isChecked){
            checkedDays["6"] = satSettingAdapter.hourLists
        }

        if (sunSettingAdapter.isChecked){
            checkedDays["7"] = sunSettingAdapter.hourLists
        }
        Log.d("Save", Gson().toJson(checkedDays))
        // With no day checked the schedule is sent as null rather than as an empty map.
        return if(checkedDays.size > 0){
            checkedDays
        } else{
            null
        }
    }

     /**
      * Turns the response map into seven row seeds; key i is read for weekdays[i] and lands at
      * position i-1, the position editSchedule later writes back under the same key. For example,
      * {"1": [10:00–12:00]} checks the first row with that range and leaves the others unchecked
      * at 09:00–21:00.
      */
     fun setData(data:HashMap<String, List<HoursDota>>?){
        // No stored schedule: every day starts checked with 09:00–21:00.
        if(data == null){
            for((i, d) in weekdays.withIndex()){
                // Index 0 of weekdays is skipped, so keys start at "1".
                if(i > 0){
                    hoursDataLists.add(WeekdaysHours(true, d, mutableListOf(HoursDota("09:00","21:00"))))
                }
            }
        }
        else{
            for((i, d) in weekdays.withIndex()){
                if(i > 0){
                    if(data.containsKey(i.toString())){
                        data[i.toString()]?.let {
                            val hours = WeekdaysHours(true, d, it)
                            hoursDataLists.add(hours)
                        }
                    }
                    else{
                        // Days absent from the map start unchecked, but they keep a default range
                        // so checking them later has hours to send.
                        hoursDataLists.add(WeekdaysHours(false, d, mutableListOf(HoursDota("09:00","21:00"))))
                    }
                }
            }
        }

    }

    /**
     * Shows a wheel dialog over items; textView is read only to preselect the current entry, and
     * the chosen position goes back through listener.
     */
    fun showPickerDialog(context:Context, textView: TextView, items:List<String>, listener: Listener){
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_duedate, null)
        builder.setView(view)

        val enter = view.findViewById<TextView>(R.id.tv_enter)
        val numberPicker = view.findViewById<NumberPicker>(R.id.numberpicker)
        // Labels are cleared before the range changes, and the new labels are set only once the
        // range matches items.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(items.size-1);
        numberPicker.setDisplayedValues(items.toTypedArray());

        // Preselects the entry equal to the current text, or position 0 if none matches; for
        // example "5" in allowMaxLists selects position 5.
        var index = 0
        for ((i) in items.withIndex()){
            if (items[i] == textView.text.toString()){
                index = i
                break
            }
        }

        numberPicker.value = index
        val dailog =  builder.create()
        // Only the enter button reports a choice; closing the dialog any other way leaves the text
        // unchanged.
        enter.setOnClickListener {
            listener.onEnter(numberPicker.value)
            dailog.dismiss()
        }

        dailog.show()
    }

    /**
     * Receives the chosen position in the picker's items list.
     */
    interface Listener{
        fun onEnter(choose:Int)
    }

    companion object {
        const val DATA_SERVICE_ID  = "DATA_SERVICE_ID"
        const val DATA_SERVICE_NAME  = "DATA_SERVICE_NAME"

        /**
         * Plain launch; the caller gets no result.
         */
        fun start(context: Context, serviceId:String, serviceName:String) {
            context.startActivity(Intent(context, EditServiceHoursSettingActivity::class.java)
                    .putExtra(EditServiceHoursSettingActivity.DATA_SERVICE_ID, serviceId)
                    .putExtra(EditServiceHoursSettingActivity.DATA_SERVICE_NAME, serviceName))
        }

        // return result - function
        fun start(context: Context, settingResultLauncher: ActivityResultLauncher<Intent>, serviceId:String, serviceName:String) {
            // Launch through a result launcher; it receives RESULT_OK after a save with error 0.
            val intent = Intent(context, EditServiceHoursSettingActivity::class.java)
                    .putExtra(EditServiceHoursSettingActivity.DATA_SERVICE_ID, serviceId)
                    .putExtra(EditServiceHoursSettingActivity.DATA_SERVICE_NAME, serviceName)
            settingResultLauncher.launch(intent)
        }
    }

    /**
     * Used by the toolbar back button; it calls the superclass's onBackPressed directly.
     */
    fun back(){
        super.onBackPressed()
    }
}
