/*
 * Lets the user choose whether a service category's schedule match type is "0" (not specified) or
 * "1" (follow the business's service hours), and saves that choice. onCreate wires the click
 * handlers and LiveData observers, then asks the view model to load the request and the service's
 * schedule. The observers keep the radio buttons, the hours list and the panel visibility in step
 * with mldCurrentType and mldServiceHours. When no weekly hours exist, picking service hours opens
 * a dialog that leads to EditServiceHoursSettingActivity, and an OK result from that screen
 * reloads the schedule through settingResultLauncher.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryServiceHoursBinding
import pro360.com.pro_app.databinding.DialogGeneralWeekdaySettingBinding
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.setting.calendar.ServiceForCalendarActivity

class EditServiceHoursActivity: BaseEditCategoryActivity() {

    val viewModel: EditServiceHoursViewModel by viewModel()
    /**
     * Created with the activity but filled only when the loaded schedule has a non-empty
     * allow_week_time list.
     */
    val serviceHoursAdapter = ServiceHoursAdapter()
    private lateinit var binding: ActivityEditCategoryServiceHoursBinding

    companion object {
        /**
         * Fire-and-forget start, so the caller gets no result. Both overloads put the same
         * setting-flow flag and request extras.
         */
        fun start(context: Context, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean) {
            context.startActivity(
                Intent(context, EditServiceHoursActivity::class.java)
                    .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                    .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", request)
            )
        }

        /**
         * Launching through the caller's launcher lets the caller receive RESULT_OK after a
         * successful save.
         */
        fun start(context: Context, resultLauncher: ActivityResultLauncher<Intent>, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean) {
            val intent = Intent(context, EditServiceHoursActivity::class.java)
                .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow)
                .putExtra("DATA_EDIT_QUOTE_SERVICE_VIEW_DATA", request)
            resultLauncher.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated first, because its root is passed to setContentView and to
        // the after-content window helper that brackets it.
        binding = ActivityEditCategoryServiceHoursBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // toolbarBinding and nextButton are assigned here because onStart subscribes to
        // nextButton, and onStart runs after onCreate.
        toolbarBinding = binding.toolbarPanel
        binding.toolbarPanel.txtToolbarTitle.text = getString(R.string.service_time)
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        toolbarBinding.progressBar.progress = 15
        binding.rvHours.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvHours.adapter = serviceHoursAdapter

        // The row and its radio button only post the type. The checked state is applied later by
        // the mldCurrentType observer through currentType.
        binding.clNotSpecify.setOnClickListener {
            viewModel.mldCurrentType.postValue("0")
        }

        binding.rbNotSpecify.setOnClickListener {
            viewModel.mldCurrentType.postValue("0")
        }

        binding.clServiceHours.setOnClickListener {
            viewModel.mldCurrentType.postValue("1")
            // If the schedule is not loaded or allow_week_time is null, showDialog prompts the
            // user to set hours. The type stays "1" unless the dialog's cancel button posts "0".
            viewModel.mldServiceHours.value?.data?.allow_week_time ?: run { showDialog() }
        }

        binding.rbServiceHours.setOnClickListener {
            viewModel.mldCurrentType.postValue("1")
            viewModel.mldServiceHours.value?.data?.allow_week_time ?: run { showDialog() }
        }

        binding.tvSetServiceHoursArrow.setOnClickListener {
            // The outcome of the settings screen returns to settingResultLauncher.
            EditServiceHoursSettingActivity.start(this, settingResultLauncher, request.service.id, request.service.business_name)
        }

        binding.llEditServiceHours.setOnClickListener {
            EditServiceHoursSettingActivity.start(this, settingResultLauncher, request.service.id, request.service.business_name)
        }

        binding.imgInfo.setOnClickListener {
            // take(1) uses only the first session emission, so each click opens at most one
            // dialog. The emitted value itself is ignored.
            Application.instance.session().take(1).subscribe { _ ->
                DialogManager.commonConfirmDialog(
                    context = this,
                    title = getString(R.string.service_time),
                    content = getString(R.string.service_time_of_company, request.service.business_name),
                    positiveButtonText = getString(R.string.action_determine)
                )
            }
        }

        binding.tvSetCalendarDescription.setOnClickListener {
            // Without weekly hours, the prompt dialog is shown instead of the calendar.
            // return@setOnClickListener leaves only this lambda.
            viewModel.mldServiceHours.value?.data?.allow_week_time ?: let {
                showSetServiceTimeDialog()
                return@setOnClickListener
            }
            ServiceForCalendarActivity.start(this, request.service.id)
        }

        // The lambda's request parameter shadows the activity's request, so these titles come from
        // the view model's copy. A missing display name yields an empty string.
        viewModel.mldEditServiceCategoryViewRequest.observe(this, Observer { request ->
            binding.txtTitle.text = getString(R.string.service_time_of, request.jobPreference.quote_form_fields?.quoteCategory?.display_name ?: "")
            binding.tvServiceHoursExtendTitle.text =  getString(R.string.service_time_of_company, request.service.business_name)
        })

        viewModel.mldCurrentType.observe(this) { type ->
            currentType(type)
        }

        viewModel.mldServiceHours.observe(this) { response ->
            when {
                // Null data, a null list and an empty list all show the set-hours prompt and hide
                // the extended panel. For example, an empty list leaves the description and arrow
                // visible.
                response.data?.allow_week_time.isNullOrEmpty() -> {
                    binding.tvServiceHoursDescription.visibility = View.VISIBLE
                    binding.tvSetServiceHoursArrow.visibility = View.VISIBLE
                    binding.clServiceHoursExtend.visibility = View.GONE
                }

                else -> {
                    response.data?.let { data ->
                        serviceHoursAdapter.setData(this, data)
                    }
                    binding.tvServiceHoursDescription.visibility = View.GONE
                    binding.tvSetServiceHoursArrow.visibility = View.GONE
                    binding.clServiceHoursExtend.visibility = View.VISIBLE
                }
            }
        }

        // notLoading runs before either branch, so the button leaves its loading state on both
        // success and failure. An error value of 0 means success.
        viewModel.mldSave.observe(this) { response ->
            nextButton.notLoading()
            when (response.error) {
                0 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                else -> DialogManager.commonConfirmDialog(
                    context = this,
                    content = response.status ?: "",
                    positiveButtonText = getString(R.string.action_determine),
                    cancelable = false
                )
            }
        }

        // The observers are registered above before these loads start, so their first emissions
        // are rendered.
        viewModel.create(request)
        viewModel.getScheduleMatch(request.service.id)
    }

    override fun onStart() {
        super.onStart()
        // Each click of the next button triggers saveAndFinish, which starts the save.
        subscriptions.add(nextButton.clickButton().subscribe { saveAndFinish() })
    }

    /**
     * Any value other than "0", including "1", checks service hours. Setting both radios
     * explicitly keeps them mutually exclusive.
     */
    fun currentType(type: String) {
        when (type) {
            "0" -> {
                binding.rbNotSpecify.isChecked = true
                binding.rbServiceHours.isChecked = false
            }
            else -> {
                binding.rbNotSpecify.isChecked = false
                binding.rbServiceHours.isChecked = true
            }
        }
    }

    fun showDialog() {
        val inflate = DialogGeneralWeekdaySettingBinding.inflate(LayoutInflater.from(this))
        val customView = inflate.root
        val dialog = MaterialDialog.Builder(this)
            .canceledOnTouchOutside(false)
            .customView(customView, false)
            .show()

        inflate.tvGeneralTitle.text = getString(R.string.service_time_not_set_title)
        inflate.tvGeneralDescription.text = getString(R.string.service_time_not_set_message, request.service.business_name)
        inflate.btnGeneralPositive.text = getString(R.string.action_setting)
        inflate.btnGeneralNegative.text = getString(R.string.action_cancel)

        subscriptions.add(
            inflate.btnGeneralNegative.clicks().subscribe {
                // Cancelling reverts to "0", because service hours cannot stay selected without
                // weekly hours.
                viewModel.mldCurrentType.postValue("0")
                dialog.dismiss()
            }
        )

        subscriptions.add(
            inflate.btnGeneralPositive.clicks().subscribe {
                // Going through settingResultLauncher lets an OK result reload the schedule.
                EditServiceHoursSettingActivity.start(this, settingResultLauncher, request.service.id, request.service.business_name)
                dialog.dismiss()
            }
        )
    }

    /**
     * Shown from the calendar description when the service has no weekly hours yet.
     */
    fun showSetServiceTimeDialog() {
        val inflate = DialogGeneralWeekdaySettingBinding.inflate(LayoutInflater.from(this))
        val customView = inflate.root
        val dialog = MaterialDialog.Builder(this)
            .canceledOnTouchOutside(false)
            .customView(customView, false)
            .show()

        inflate.tvGeneralTitle.text = getString(R.string.set_service_time_before_calendar_title)
        inflate.tvGeneralDescription.text = getString(R.string.set_service_time_before_calendar_message)
        inflate.btnGeneralPositive.text = getString(R.string.action_setting_now)
        inflate.btnGeneralNegative.text = getString(R.string.do_later)

        subscriptions.add(
            inflate.btnGeneralPositive.clicks().subscribe {
                // This start overload takes no launcher, so finishing the settings screen from
                // here does not run the reload in settingResultLauncher.
                EditServiceHoursSettingActivity.start(this, request.service.id, request.service.business_name)
                dialog.dismiss()
            }
        )

        subscriptions.add(
            inflate.btnGeneralNegative.clicks().subscribe {
                // Choosing "do later" still opens the calendar screen for the service.
                ServiceForCalendarActivity.start(this, request.service.id)
                dialog.dismiss()
            }
        )
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity reaches STARTED as the Activity Result API requires. An OK result reloads the
     * schedule, and the mldServiceHours observer then refreshes the panel.
     */
    var settingResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.getScheduleMatch(request.service.id)
        } else {
            // On any other result, the type is reset to "0" only when allow_week_time is null. An
            // empty list leaves the current type unchanged.
            when (viewModel.mldServiceHours.value?.data?.allow_week_time) {
                null -> viewModel.mldCurrentType.postValue("0")
            }
        }
    }

    override fun saveAndFinish() {
        // The save result arrives through the mldSave observer, which finishes or shows an error.
        viewModel.saveType(request.quoteServiceCategory.id)
    }

    override fun isUserEdited(): Boolean {
        // Compares the stored schedule_match_type with the current selection. For example, stored
        // "0" and current "1" gives true. If mldCurrentType has no value yet, any non-null stored
        // type counts as edited.
        return request.quoteServiceCategory.schedule_match_type != viewModel.mldCurrentType.value
    }
}
