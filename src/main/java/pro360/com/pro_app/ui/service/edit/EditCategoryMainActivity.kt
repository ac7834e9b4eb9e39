/*
 * Shows the settings screen for one category of one quote service. The screen has a list of
 * setting rows, optional auto-quote and direct-reserve switches, a header with weekly counts and a
 * qualification banner, and each of these opens its own edit activity. onCreate reads the
 * EditQuoteServiceData extra and hands it to EditCategoryMainViewModel. It then rebuilds the rows
 * whenever the combined job preference, display model and certificate status streams emit, and
 * onStart wires clicks, loading, banners and errors to the view model's streams. decideStepView
 * keeps the built rows in line with later data: it sets buttons, switch positions (guarded by the
 * two NeedLoading flags) and where the service-area row sits, while two activity result launchers
 * call back into the view model when the travel preference or service hours screens return OK.
 */
package pro360.com.pro_app.ui.service.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.cert.CategoryCertStatusResp
import com.sydetec.pro_app.lib.model.quote_categories.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteRequest
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import com.sydetec.pro_app.lib.model.quote_services.ServiceCategoryDisplayModel
import io.reactivex.rxkotlin.Observables
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryMainBinding
import pro360.com.pro_app.databinding.DialogServiceMainPricingInfoBinding
import pro360.com.pro_app.databinding.ItemCategoryServiceHeaderBinding
import pro360.com.pro_app.databinding.ItemEditCategoryMainAutoQuoteBinding
import pro360.com.pro_app.databinding.ItemEditCategoryMainStepBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.main.MainActivity
import pro360.com.pro_app.ui.profile.ProfileActivity
import pro360.com.pro_app.ui.service.edit.auto_message.EditAutoMessageActivity
import pro360.com.pro_app.viewmodel.AlertSimpleModel
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Edits one category of one quote service. It needs the DATA_EDIT_QUOTE_CATEGORY extra, and on
 * back it goes to the profile or main screen rather than simply finishing.
 */
class EditCategoryMainActivity : BaseActivity() {
    companion object {


        /**
         * Intent extra key for the EditQuoteServiceData parcel. onCreate casts the extra to that
         * type, so starting the activity without it ends in an exception.
         */
        const val DATA_EDIT_QUOTE_CATEGORY = "DATA_EDIT_QUOTE_CATEGORY"

        /**
         * Boolean extra key. When it is true, the screen forwards straight to
         * EditTravelPrefActivity in auto-quote setting mode on the first request the view model
         * emits.
         */
        const val DATA_IS_AUTO_QUOTE_SETTING_FLOW = "DATA_IS_AUTO_QUOTE_SETTING_FLOW"


        /**
         * Launches a new instance with both extras. isAutoQuoteSettingFlow defaults to false,
         * which keeps the normal step list on screen without the forward jump.
         */
        fun start(
            context: Context,
            data: EditQuoteServiceData,
            isAutoQuoteSettingFlow: Boolean = false
        ) {
            context.startActivity(
                Intent(context, EditCategoryMainActivity::class.java)
                    .putExtra(DATA_EDIT_QUOTE_CATEGORY, data)
                    .putExtra(DATA_IS_AUTO_QUOTE_SETTING_FLOW, isAutoQuoteSettingFlow)
            )
        }

        /**
         * Returns to this screen with only the data extra, so the auto-quote setting forward is
         * never triggered on this path.
         */
        fun backToEditActivity(context: Context, data: EditQuoteServiceData) {
            val intent = Intent(context, EditCategoryMainActivity::class.java).apply {
                // CLEAR_TOP finishes any activities above an existing instance in the task.
                // Without FLAG_ACTIVITY_SINGLE_TOP, a standard-launch-mode instance is itself
                // recreated with the new extra, so onCreate runs again. NEW_TASK lets callers pass
                // a context that is not an activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(DATA_EDIT_QUOTE_CATEGORY, data)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Koin-provided view model. It is also returned by getBaseViewModel for the base activity.
     */
    private val viewModel by viewModel<EditCategoryMainViewModel>()

    private lateinit var binding: ActivityEditCategoryMainBinding

    /**
     * Bindings for the rows built in code. Each stays null until showSteps or showAutoQuoteSteps
     * builds that row, which is why every use goes through a safe call. They are not cleared on
     * rebuild, so a row skipped by a later rebuild keeps its earlier, detached binding here.
     */
    private var stepReserveBinding: ItemEditCategoryMainAutoQuoteBinding? = null
    private var stepAutoQuoteBinding: ItemEditCategoryMainAutoQuoteBinding? = null
    private var stepTravelPreferenceBinding: ItemEditCategoryMainStepBinding? = null
    private var stepBudgetBinding: ItemEditCategoryMainStepBinding? = null
    private var stepJobPreferenceBinding: ItemEditCategoryMainStepBinding? = null
    private var stepPriceBinding: ItemEditCategoryMainStepBinding? = null
    /**
     * The service description row comes from the activity layout rather than being built in code,
     * so it is bound once in onCreate and is always present.
     */
    private lateinit var stepBinding: ItemEditCategoryMainStepBinding
    private var stepAutoMessageBinding: ItemEditCategoryMainStepBinding? = null
    private var stepServiceAreaBinding: ItemEditCategoryMainStepBinding? = null
    private var stepServiceHoursBinding: ItemEditCategoryMainStepBinding? = null
    private var stepCertificateBinding: ItemEditCategoryMainStepBinding? = null
    /**
     * Header panel from the activity layout that shows the combined quote and contact counts
     * filled in by decideStepView.
     */
    private lateinit var headerBinding: ItemCategoryServiceHeaderBinding
    /**
     * Waiting dialog driven by the view model's loading state. It is assigned in onCreate, and
     * showAutoQuoteSteps checks isInitialized before touching it.
     */
    lateinit var dialog: MaterialDialog

    /**
     * Read from the intent once, on first access; later intents do not change it.
     */
    private val isAutoQuoteSettingFlow: Boolean by lazy {
        intent.getBooleanExtra(DATA_IS_AUTO_QUOTE_SETTING_FLOW, false)
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryMainBinding.inflate(layoutInflater)
        // The two window setup helpers are called on either side of setContentView, and that order
        // must be kept.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        headerBinding = binding.panelTotalCount
        stepBinding = binding.stepServiceDescription
        dialog = DialogManager.waitingDialog(this)
        // The typed getter is only available from API 33 on
        val data = (if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_EDIT_QUOTE_CATEGORY, EditQuoteServiceData::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(DATA_EDIT_QUOTE_CATEGORY) as? EditQuoteServiceData
        }) as EditQuoteServiceData
        // The view model must receive the data before editQuoteServiceData or any of its streams
        // are used below.
        viewModel.create(data)
        val viewData = viewModel.editQuoteServiceData
        // Hides the remove button when this category is the only one on the service. Example: IDs
        // [5] with category id 5 hide it, while IDs [5, 7] leave it visible because the size
        // exceeds one. With an empty list, getOrNull gives null, which is then compared with the
        // category id.
        if (
            viewData.service.quoteCategoryIDs().size <= 1
            && viewData.service.quoteCategoryIDs().getOrNull(0) == viewData.category.id
        ) {
            binding.btnRemoveCategory.visibility = View.INVISIBLE
        }
        // The fixed description row gets its texts and icon here, once, because showSteps only
        // rebuilds the rows inside listSteps.
        stepBinding.txtTitle.text = getString(R.string.step_service_description_title)
        stepBinding.txtSubtitle.text = getString(R.string.step_service_description_sub_title)
        stepBinding.icon.setImageResource(R.drawable.ic_auto_note)
        // Any value other than "1" for auto-quote support, null included, hides the count header
        // and the auto-quote switch area.
        if (viewModel.editQuoteServiceData.category.is_support_auto_quote != "1") {
            headerBinding.root.visibility = View.GONE
            binding.llAutoQuoteSteps.visibility = View.GONE
        }
        headerBinding.txtTitle.text = getString(R.string.weekly_count)
        // The header is adjusted for this screen: its title gets a top margin of dp_18 and the
        // service name line is hidden.
        val layoutParams =
            headerBinding.txtTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_18)
        headerBinding.txtTitle.layoutParams = layoutParams
        headerBinding.llServiceName.visibility = View.GONE
        binding.toolbarTitle.text = viewModel.editQuoteServiceData.category.display_name

        // combineLatest waits until each of the three streams has emitted once, then emits again
        // whenever any of them does. Every emission rebuilds all step rows.
        val stepData =
            Observables.combineLatest(
                viewModel.jobPreference(),
                viewModel.displayModel(),
                viewModel.certStatus
            )
        createSubscriptions.add(
            stepData.subscribe {
                showSteps(it)
                // Only auto-quote capable categories get the switch rows, matching the header
                // hiding above.
                if (it.second.category.is_support_auto_quote == "1") {
                    showAutoQuoteSteps(it)
                }
                // decideStepView runs after the rebuild, so it updates the freshly created
                // bindings.
                decideStepView(it.second, it.third)
            }
        )
        // take(1) limits the auto-quote setting jump to the first request, so later request
        // emissions do not reopen the travel preference screen.
        createSubscriptions.add(
            viewModel.request.take(1)
                .subscribe {
                    if (isAutoQuoteSettingFlow) {
                        EditTravelPrefActivity.start(this, it, isInSettingFlow = false, isInAutoQuoteSettingFlow = true)
                    }
                }
        )
        // Observed with the activity as lifecycle owner, so the dialog only appears while the
        // screen is at least started.
        viewModel.mldCertFailed.observe(this) {
            showCertFailedDialog(it)
        }
    }

    /**
     * Guards for the two switch listeners. decideStepView clears them while it sets switch
     * positions from the model, so those programmatic changes are not treated as user taps.
     */
    private var autoQuoteNeedLoading = true
    private var reserveNeedLoading = true

    /**
     * Rebuilds the auto-quote and direct-reserve switch rows inside listAutoQuoteSteps, auto quote
     * first. The new bindings replace the fields that the switch listeners in onStart read.
     */
    private fun showAutoQuoteSteps(
        stepData: Triple<Pair<JobPreferenceResponse, MyCategoriesResponseQuoteRequest>, ServiceCategoryDisplayModel, CategoryCertStatusResp>
    ) {
        if (this::dialog.isInitialized) {
            dialog.show()
        }
        val jobPreferenceResponse = stepData.first.first
        val displayModel = stepData.second
        // Clearing first keeps repeated emissions from stacking duplicate rows.
        binding.listAutoQuoteSteps.removeAllViews()
        // Inflating with the parent but with attachToRoot false gives the row the container's
        // layout params without adding it; addView below attaches it.
        val autoQuote = ItemEditCategoryMainAutoQuoteBinding.inflate(
            LayoutInflater.from(this),
            binding.listAutoQuoteSteps,
            false
        )
        // Both rows share one layout and differ only by their fixed ID, icon and texts.
        autoQuote.root.id = R.id.panel_auto_quote_setting
        autoQuote.autoIcon.setImageResource(R.drawable.ic_auto_thunder)
        autoQuote.txtTitleAutoQuote?.text = getString(R.string.auto_quote_contact)
        autoQuote.textView4.text = getString(R.string.auto_quote_switch_description)
        autoQuote.imgArticle.visibility = View.GONE
        stepAutoQuoteBinding = autoQuote
        binding.listAutoQuoteSteps.addView(stepAutoQuoteBinding?.root)

        val bindingReserve = ItemEditCategoryMainAutoQuoteBinding.inflate(
            LayoutInflater.from(this),
            binding.listAutoQuoteSteps,
            false
        )
        bindingReserve.root.id = R.id.panel_reserve_setting
        bindingReserve.autoIcon.setImageResource(R.drawable.ic_direct_reserve)
        bindingReserve.txtTitleAutoQuote.text = getString(R.string.direct_reserve)
        bindingReserve.textView4.text = getString(R.string.direct_reserve_switch_description)
        // Only the reserve row shows the article icon.
        bindingReserve.imgArticle.visibility = View.VISIBLE
        bindingReserve.imgArticle.setOnClickListener {
            Application.instance.session().take(1).subscribe { _ ->
            }
        }
        stepReserveBinding = bindingReserve
        binding.listAutoQuoteSteps.addView(stepReserveBinding?.root)
        // Inflation is synchronous, so the waiting dialog is shown and dismissed within this one
        // call.
        if (this::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    /**
     * Rebuilds the optional setting rows in listSteps in a fixed order: travel preference, service
     * area, job preference, service hours, price and budget, certificate, and finally the auto
     * message row, which is always present. Each condition reads one of the three combined
     * responses.
     */
    private fun showSteps(
        stepData: Triple<Pair<JobPreferenceResponse, MyCategoriesResponseQuoteRequest>, ServiceCategoryDisplayModel, CategoryCertStatusResp>
    ) {
        val jobPreferenceResponse = stepData.first.first
        val displayModel = stepData.second
        val certStatus = stepData.third
        // Rows from a previous emission are dropped before the new set is added.
        binding.listSteps.removeAllViews()
        if (jobPreferenceResponse.hasChosenTravel()) {
            val serviceTravelPreference = ItemEditCategoryMainStepBinding.inflate(
                LayoutInflater.from(this),
                binding.listSteps,
                false
            )
            serviceTravelPreference.root.id = R.id.step_travel_pref
            serviceTravelPreference.txtTitle.text = getString(R.string.step_travel_pref_title)
            serviceTravelPreference.txtSubtitle.text = getString(R.string.travel_pref_subtitle)
            serviceTravelPreference.icon.setImageResource(R.drawable.ic_auto_map_pin)
            stepTravelPreferenceBinding = serviceTravelPreference
            binding.listSteps.addView(stepTravelPreferenceBinding?.root)
        }
        // The service area row needs both a displayable travel mode and at least one saved travel
        // preference. decideStepView may still insert it later without the second check.
        if (isDisplayArea(displayModel.serviceCategory)) {
            if (!jobPreferenceResponse.travel_preferences.isNullOrEmpty()) {
                val serviceArea = ItemEditCategoryMainStepBinding.inflate(
                    LayoutInflater.from(this),
                    binding.listSteps,
                    false
                )
                serviceArea.root.id = R.id.step_service_area
                serviceArea.txtTitle.text = getString(R.string.step_service_area_title)
                serviceArea.txtSubtitle.text = getString(R.string.step_service_area_sub_title)
                serviceArea.icon.setImageResource(R.drawable.ic_auto_map_pin)
                stepServiceAreaBinding = serviceArea
                binding.listSteps.addView(stepServiceAreaBinding?.root)
            }
        }
        if (jobPreferenceResponse.hasJobPreference()) {
            val serviceJobPreference = ItemEditCategoryMainStepBinding.inflate(
                LayoutInflater.from(this),
                binding.listSteps,
                false
            )
            serviceJobPreference.root.id = R.id.step_job_form
            serviceJobPreference.txtTitle.text =
                getString(R.string.step_job_preference_title)
            serviceJobPreference.txtSubtitle.text =
                getString(R.string.step_job_preference_sub_title)
            serviceJobPreference.icon.setImageResource(R.drawable.ic_auto_setting)
            stepJobPreferenceBinding = serviceJobPreference
            binding.listSteps.addView(stepJobPreferenceBinding?.root)
        }
        // Only categories flagged "1" for calendar setting get the service hours row, which also
        // shows the new label.
        if (displayModel.serviceCategory?.is_able_to_set_calendar == "1") {
            val serviceHour =
                ItemEditCategoryMainStepBinding.inflate(
                    LayoutInflater.from(this),
                    binding.listSteps,
                    false
                )
            serviceHour.root.id = R.id.step_service_hours
            serviceHour.txtTitle.text = getString(R.string.service_time)
            serviceHour.txtSubtitle.text = getString(R.string.set_service_time)
            serviceHour.txtNewLabel.visibility = View.VISIBLE
            serviceHour.icon.setImageResource(R.drawable.ic_service_date)
            stepServiceHoursBinding = serviceHour
            binding.listSteps.addView(stepServiceHoursBinding?.root)
        }
        // The price and budget rows are added together, and only when the job preference response
        // supports auto quote.
        if (jobPreferenceResponse.isSupportAutoQuote) {
            val bindingPrice = ItemEditCategoryMainStepBinding.inflate(
                LayoutInflater.from(this),
                binding.listSteps,
                false
            )
            bindingPrice.root.id = R.id.step_price
            bindingPrice.txtTitle.text = getString(R.string.step_price_list_title)
            bindingPrice.txtSubtitle.text = getString(R.string.step_price_sub_title)
            bindingPrice.icon.setImageResource(R.drawable.ic_auto_label)
            stepPriceBinding = bindingPrice
            binding.listSteps.addView(stepPriceBinding?.root)
            val bindingBudget = ItemEditCategoryMainStepBinding.inflate(
                LayoutInflater.from(this),
                binding.listSteps,
                false
            )
            bindingBudget.root.id = R.id.step_budget
            bindingBudget.txtTitle.text = getString(R.string.step_budget_title)
            bindingBudget.txtSubtitle.text = getString(R.string.step_budget_editor_title)
            bindingBudget.icon.setImageResource(R.drawable.ic_auto_dollar_sign)
            stepBudgetBinding = bindingBudget
            binding.listSteps.addView(stepBudgetBinding?.root)
        }
        // The certificate row appears when qualification is required. Its failed marker shows for
        // status "0", its reviewing label for "1", and neither for any other status.
        if (certStatus.data?.need_qualification == "1") {
            val serviceCert =
                ItemEditCategoryMainStepBinding.inflate(
                    LayoutInflater.from(this),
                    binding.listSteps,
                    false
                )
            // Both markers start hidden so that only the one matching the status is turned on
            // below.
            serviceCert.imgReviewFailed.visibility = View.GONE
            serviceCert.tvReviewing.visibility = View.GONE
            serviceCert.root.id = R.id.step_certification
            serviceCert.txtTitle.text = getString(R.string.step_certificate_title)
            serviceCert.txtSubtitle.text = getString(R.string.step_certificate_sub_title)
            serviceCert.icon.setImageResource(R.drawable.ic_certificate)
            if (certStatus.data?.status == "0") {
                serviceCert.imgReviewFailed.visibility = View.VISIBLE
            } else if (certStatus.data?.status == "1") {
                serviceCert.tvReviewing.visibility = View.VISIBLE
            }
            stepCertificateBinding = serviceCert
            binding.listSteps.addView(stepCertificateBinding?.root)
        }
        // The auto message row is built unconditionally and gets no fixed ID.
        val serviceMessage = ItemEditCategoryMainStepBinding.inflate(
            LayoutInflater.from(this),
            binding.listSteps,
            false
        )
        serviceMessage.txtTitle.text = getString(R.string.auto_message_title)
        serviceMessage.txtSubtitle.text = getString(R.string.step_auto_message_sub_title)
        serviceMessage.icon.setImageResource(R.drawable.ic_auto_message)
        // The cast relies on the inflate call above having given the row margin-capable layout
        // params from listSteps. The dp_10 top margin separates this row from the rows above it.
        val lp = serviceMessage.root.layoutParams as ViewGroup.MarginLayoutParams
        lp.setMargins(0, resources.getDimension(R.dimen.dp_10).toInt(), 0, 0)
        stepAutoMessageBinding = serviceMessage
        binding.listSteps.addView(stepAutoMessageBinding?.root)
    }

    /**
     * Returns false only when the three flags are exactly "0", "0" and "1". Example: "0","0","1"
     * gives false, and "1","0","1" gives true. A null category or any null flag makes its
     * comparison true, so the area counts as displayable.
     */
    fun isDisplayArea(category: QuoteServiceCategory?): Boolean {
        return category?.is_service_professional_travels_to_me != "0"
                || category?.is_customer_travel_to_me != "0"
                || category?.is_over_phone_or_internet != "1"
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so returning to this screen calls it again.
        viewModel.start()
        binding.btnRemoveCategory.clicks().subscribe {
            showConfirmDeleteDialog()
        }.also {
            subscriptions.add(it)
        }

        subscriptions.add(
            binding.btnBack.clicks().subscribe {
                onBackPressed()
            }
        )
        // The loading state drives the shared waiting dialog.
        subscriptions.add(
            viewModel.isLoading().subscribe { isLoading ->
                if (isLoading) {
                    dialog.show()
                } else {
                    dialog.dismiss()
                }
            }
        )
        // map is used only for its side effect: each request emission gives every existing step
        // row a click listener that captures that request. Rows that do not exist yet are skipped
        // by the safe calls. Rows built by a later showSteps call get listeners only when request
        // emits again.
        subscriptions.add(viewModel.request.map { viewRequest ->
            stepBinding.root.setOnClickListener {
                EditServiceDescriptionActivity.start(this, viewRequest, false)
            }
            stepTravelPreferenceBinding?.root?.setOnClickListener {
                // Only the travel preference screen is started for a result, so
                // travelResultLauncher can call viewModel.start() again when it returns OK.
                EditTravelPrefActivity.startForResult(
                    this,
                    travelResultLauncher,
                    viewRequest,
                    isInSettingFlow = false
                )
            }
            stepServiceAreaBinding?.root?.setOnClickListener {
                EditServiceAreaActivity.start(
                    this,
                    viewRequest, false
                )
            }
            stepJobPreferenceBinding?.root?.setOnClickListener {
                EditJobPreferenceActivity.start(this, viewRequest, false)
            }
            stepServiceHoursBinding?.root?.setOnClickListener {
                EditServiceHoursActivity.start(this, viewRequest, false)
            }
            stepPriceBinding?.root?.setOnClickListener {
                EditPricingActivity.start(this, viewRequest, "", false)
            }
            stepBudgetBinding?.root?.setOnClickListener {
                EditBudgetActivity.start(this, viewRequest, false)
            }
            stepCertificateBinding?.root?.setOnClickListener {
                EditCertificateActivity.start(this, viewRequest, false)
            }
            stepAutoMessageBinding?.root?.setOnClickListener {
                EditAutoMessageActivity.start(this, viewRequest, false)
            }
            // A user toggle is undone right away: the switch snaps back, and decideStepView sets
            // its real position from the next display model. Turning it on for a category that was
            // never switched on goes through the travel preference setup flow instead of calling
            // the view model.
            stepAutoQuoteBinding?.switchButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (autoQuoteNeedLoading) {
                    buttonView.isChecked = !isChecked
                    if (isChecked) {
                        val displayModel = viewModel.mldDisplay.value
                        if (displayModel?.autoQuoteStatus() == ServiceCategoryDisplayModel.AutoQuoteStatus.NeverSwitchedOn) {
                            EditTravelPrefActivity.start(
                                this,
                                viewRequest,
                                isInSettingFlow = false,
                                isInAutoQuoteSettingFlow = true
                            )
                        } else {
                            viewModel.autoQuoteON(true)
                        }
                    } else {
                        viewModel.autoQuoteON(false)
                    }
                }
            }
            // Direct reserve uses the same revert pattern, with one more precondition. Example: if
            // serviceHours is null or empty and the user taps on, the switch stays off and only
            // the service time dialog appears.
            stepReserveBinding?.switchButton?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (reserveNeedLoading) {
                    buttonView.isChecked = !isChecked
                    if (isChecked) {
                        val serviceHours = viewModel.serviceHours
                        if (serviceHours.isNullOrEmpty()) {
                            showServiceTimeNotSetDialog()
                        } else {
                            val displayModel = viewModel.mldDisplay.value
                            // A first-time enable starts the same travel preference flow as auto
                            // quote, with isReserveEvent set to true in addition.
                            if (displayModel?.directReserveStatus() == ServiceCategoryDisplayModel.DirectReserveStatus.NeverSwitchedOn) {
                                EditTravelPrefActivity.start(
                                    this,
                                    viewRequest,
                                    isInSettingFlow = false,
                                    isInAutoQuoteSettingFlow = true,
                                    isReserveEvent = true
                                )
                            } else {
                                viewModel.directReserveOn(true)
                            }
                        }
                    } else {
                        viewModel.directReserveOn(false)
                    }
                }
            }
            // The mapped value is unused; subscribe() with no consumer just keeps the chain
            // running.
            true
        }.subscribe()
        )
        // The banner is reset on every cert status emission and then rebuilt. Status "0" inflates
        // the failed layout and makes the banner open the certificate screen. Status "1" inflates
        // the reviewing layout with no click action. Any other status, with qualification
        // required, leaves the banner visible but empty.
        subscriptions.add(viewModel.certStatus.subscribe {
            binding.llCertBanner.visibility = View.GONE
            binding.llCertBanner.removeAllViews()
            if (it.data?.need_qualification == "1") {
                binding.llCertBanner.visibility = View.VISIBLE
                val layoutIdRes = when {
                    it.data?.status == "0" -> R.layout.banner_failed
                    it.data?.status == "1" -> R.layout.banner_reviewing
                    else -> null
                }
                layoutIdRes?.let { layoutId ->
                    val view = LayoutInflater.from(this)
                        .inflate(layoutId, binding.llCertBanner, false)
                    // Both banner layouts must contain tv_limitation; otherwise findViewById
                    // returns null and setting its text throws.
                    view.findViewById<TextView>(R.id.tv_limitation)
                        .text = if (it.data?.status == "0")
                        getString(R.string.qualification_banner_not_yet)
                    else
                        getString(R.string.category_cert_reviewing)
                    binding.llCertBanner.addView(view)
                    if (it.data?.status == "0") {
                        binding.llCertBanner.setOnClickListener {
                            subscriptions.add(
                                viewModel.request.subscribe { request ->
                                    EditCertificateActivity.start(this, request, false)
                                }
                            )
                        }
                    } else {
                        binding.llCertBanner.setOnClickListener(null)
                    }
                }
            }
        })
        // Blocked-user events go to the application-wide request quote handler, with this activity
        // as context.
        subscriptions.add(
            viewModel.blockedUserEvent().subscribe {
                Application.instance.requestQuoteHandler.blockingUser(this, it)
            }
        )
        // This stream does not wait for job preference, so counts and switches also refresh here.
        // A display model or cert status change therefore calls decideStepView from both this
        // stream and the one in onCreate.
        subscriptions.add(
            Observables.combineLatest(
                viewModel.displayModel(),
                viewModel.certStatus
            ).subscribe {
                decideStepView(it.first, it.second)
            }
        )
        // Each tap on the pricing hint switches to the job preference stream and opens a new
        // dialog built around the pricing info layout.
        subscriptions.add(
            binding.btnHintQuotePrice.clicks().flatMap {
                viewModel.jobPreference()
            }.subscribe { data ->
                val binding = DialogServiceMainPricingInfoBinding.inflate(
                    LayoutInflater.from(this)
                )
                val (response, categoriesResponse) = data
                val dialog = MaterialDialog.Builder(this)
                    .customView(binding.root, false)
                    .build()
                // Assigning paintFlags replaces any other paint flags the view had with underline
                // alone.
                binding.btnCheckAuto.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                // The job preference link takes only the first request, opens the editor and then
                // closes this dialog.
                binding.btnCheckAuto.setOnClickListener {
                    subscriptions.add(
                        viewModel.request.take(1).subscribe { request ->
                            EditJobPreferenceActivity.start(this, request, false)
                            dialog.dismiss()
                        }
                    )
                }
                // The adapter also needs the auto-quote status, so it is set when the display
                // model's first value arrives. Until then, the list has no adapter.
                subscriptions.add(
                    viewModel.displayModel().take(1).subscribe { displayModel ->
                        binding.listPricing.adapter = PricingInfoAdapter(this, response, categoriesResponse, displayModel.autoQuoteStatus())
                    }
                )
                // The subtitle changes only when a variable fee form exists. Its label prefers
                // label_for_pro and falls back to display_text when that is null or empty.
                response.variableFeeForm()?.let {
                    binding.txtPriceSubtitle.text =
                        getString(R.string.contact_fee_depend_on_job_preference) +
                                getString(
                                    R.string.adjust,
                                    if (it.label_for_pro.isNullOrEmpty()) it.display_text else it.label_for_pro
                                )
                }
                dialog.show()
            }
        )
    }

    /**
     * Brings the existing rows in line with the latest display model and cert status without
     * rebuilding them. It updates the header counts, the start or setting button per row, the
     * certificate markers, the switch positions and whether the service area row is in the list.
     * It runs before or after any row exists, so every row access goes through a safe call.
     */
    private fun decideStepView(
        displayModel: ServiceCategoryDisplayModel,
        certStatus: CategoryCertStatusResp
    ) {
        // The sent count adds the parsed auto_quote_sent_count string to
        // direct_reserve_contact_count, each defaulting to 0. Example: "3" with 2 shows 5, and
        // "abc" or null with 2 shows 2. The contact count below follows the same rule with
        // auto_contact_count.
        headerBinding.txtQuoteSendCount.text =
            (
                    (displayModel.serviceCategory?.auto_quote_sent_count?.toIntOrNull() ?: 0) +
                            (displayModel.serviceCategory?.direct_reserve_contact_count ?: 0)
                    ).toString()
        headerBinding.txtAutoContactCount.text =
            ((displayModel.serviceCategory?.auto_contact_count?.toIntOrNull() ?: 0) +
                    (displayModel.serviceCategory?.direct_reserve_contact_count ?: 0)).toString()
        // INVISIBLE keeps the hidden button's space, so swapping between the two buttons does not
        // shift the row layout.
        if (displayModel.isPricingReady()) {
            stepPriceBinding?.btnStartAdd?.visibility = View.INVISIBLE
            stepPriceBinding?.btnAutoQuoteSetting?.visibility = View.VISIBLE
        } else {
            stepPriceBinding?.btnStartAdd?.visibility = View.VISIBLE
            stepPriceBinding?.btnAutoQuoteSetting?.visibility = View.INVISIBLE
        }
        if (displayModel.isBudgetCreated()) {
            stepBudgetBinding?.btnStartAdd?.visibility = View.INVISIBLE
            stepBudgetBinding?.btnAutoQuoteSetting?.visibility = View.VISIBLE
        } else {
            stepBudgetBinding?.btnStartAdd?.visibility = View.VISIBLE
            stepBudgetBinding?.btnAutoQuoteSetting?.visibility = View.INVISIBLE
        }
        // Status "0" gets the start button and any other status gets the setting button. The
        // markers are set again here because this method runs on refreshed status without
        // rebuilding the row.
        if (certStatus.data?.need_qualification == "1") {
            if (certStatus.data?.status == "0") {
                stepCertificateBinding?.btnStartAdd?.text =
                    getString(R.string.start)
                stepCertificateBinding?.btnStartAdd?.visibility = View.VISIBLE
                stepCertificateBinding?.btnAutoQuoteSetting?.visibility =
                    View.INVISIBLE
            } else {
                stepCertificateBinding?.btnStartAdd?.visibility =
                    View.INVISIBLE
                stepCertificateBinding?.btnAutoQuoteSetting?.visibility =
                    View.VISIBLE
            }
            if (certStatus.data?.status == "0") {
                stepCertificateBinding?.imgReviewFailed?.visibility = View.VISIBLE
            } else if (certStatus.data?.status == "1") {
                stepCertificateBinding?.tvReviewing?.visibility = View.VISIBLE
            } else {
                stepCertificateBinding?.imgReviewFailed?.visibility = View.GONE
                stepCertificateBinding?.tvReviewing?.visibility = View.GONE
            }
        }
        // The guards are off while the switches are set from the model, so the listeners added in
        // onStart ignore these changes; both guards go back on right after.
        autoQuoteNeedLoading = false
        reserveNeedLoading = false
        // Any status not listed leaves the switch as it is.
        when (displayModel.autoQuoteStatus()) {
            ServiceCategoryDisplayModel.AutoQuoteStatus.NeverSwitchedOn,
            ServiceCategoryDisplayModel.AutoQuoteStatus.SwitchedOff -> {
                stepAutoQuoteBinding?.switchButton?.isChecked = false
            }
            ServiceCategoryDisplayModel.AutoQuoteStatus.SwitchedOn -> {
                stepAutoQuoteBinding?.switchButton?.isChecked = true
            }
            else -> {
            }
        }
        when (displayModel.directReserveStatus()) {
            ServiceCategoryDisplayModel.DirectReserveStatus.NeverSwitchedOn,
            ServiceCategoryDisplayModel.DirectReserveStatus.SwitchedOff -> {
                stepReserveBinding?.switchButton?.isChecked = false
            }
            ServiceCategoryDisplayModel.DirectReserveStatus.SwitchedOn -> {
                stepReserveBinding?.switchButton?.isChecked = true
            }
            else -> {
            }
        }
        autoQuoteNeedLoading = true
        reserveNeedLoading = true
        subscriptions.add(
            viewModel.isAutoChargeFailed().subscribe {
                if (it) {
                    stepAutoQuoteBinding?.txtChargeFailed?.visibility = View.VISIBLE
                }
            }
        )
        // Places the service area row right after the travel preference row. Example: a travel row
        // at index 0 gives insertion at 1, and with no travel row, indexOfChild returns -1, so the
        // row goes to index 0. A row already in the list makes the method return early, which
        // skips nothing because this is the last step.
        if (isDisplayArea(displayModel.serviceCategory)) {
            val travelIndex = binding.listSteps.indexOfChild(stepTravelPreferenceBinding?.root)
            // A binding is created only when none exists; an existing one, even a detached one, is
            // reused.
            if (stepServiceAreaBinding == null) {
                val serviceArea = ItemEditCategoryMainStepBinding.inflate(
                    LayoutInflater.from(this),
                    binding.listSteps,
                    false
                )
                serviceArea.root.id = R.id.step_service_area
                serviceArea.txtTitle.text = getString(R.string.step_service_area_title)
                serviceArea.txtSubtitle.text = getString(R.string.step_service_area_sub_title)
                serviceArea.icon.setImageResource(R.drawable.ic_auto_map_pin)
                stepServiceAreaBinding = serviceArea
            }
            if (binding.listSteps.indexOfChild(stepServiceAreaBinding?.root) != -1) return
            binding.listSteps.addView(stepServiceAreaBinding?.root, travelIndex + 1)
        } else {
            // When no travel mode needs an area, the row leaves the list, but its binding field is
            // kept for reuse.
            if (binding.listSteps.indexOfChild(stepServiceAreaBinding?.root) != -1) {
                binding.listSteps.removeView(stepServiceAreaBinding?.root)
            }
        }
    }

    override fun showErrorDialogRes(alertSimpleModelRes: AlertSimpleModelRes) {
        // The error code 4 dialog cannot be dismissed by touching outside it, and confirming opens
        // the budget screen with the first request. Other codes fall through to the base handling.
        if (alertSimpleModelRes.errorCode == 4) {
            MaterialDialog.Builder(this)
                .content(getString(alertSimpleModelRes.content))
                .onPositive { dialog, which ->
                    // 4: the credit card is invalid, so the budget screen (where the card is bound) opens
                    this.viewModel.request.take(1).subscribe { request ->
                        EditBudgetActivity.start(this, request, false)
                    }
                }
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.action_confirm))
                .show()
        } else {
            super.showErrorDialogRes(alertSimpleModelRes)
        }
    }

    override fun showErrorDialog(alertSimpleModel: AlertSimpleModel) {
        // Same handling for the plain error model, with an error title and an empty body when
        // content is null.
        if (alertSimpleModel.errorCode == 4) {
            MaterialDialog.Builder(this)
                .title(getString(R.string.text_error))
                .content(alertSimpleModel.content ?: "")
                .onPositive { dialog, which ->
                    this.viewModel.request.take(1).subscribe { request ->
                        EditBudgetActivity.start(this, request, false)
                    }
                }
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.action_confirm))
                .show()
        } else {
            super.showErrorDialog(alertSimpleModel)
        }
    }

    /**
     * Registered in a property initializer because launchers must be registered before the
     * activity reaches STARTED. An OK result from the travel preference screen calls
     * viewModel.start() again, as onStart does.
     */
    var travelResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.start()
            }
        }

    /**
     * Used by showServiceTimeNotSetDialog. An OK result requests the schedule match again for this
     * service's ID.
     */
    var settingResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getScheduleMatch(viewModel.editQuoteServiceData.service.id)
            }
        }

    /**
     * Back never just finishes into the previous activity. It goes to the profile screen when the
     * global isFromProfilePage flag is set, resetting the flag so it applies once, and otherwise
     * to the main screen. Successful category removal also leaves through here.
     */
    override fun onBackPressed() {
        if (Application.instance.isFromProfilePage) {
            Application.instance.isFromProfilePage = false
            val intent = Intent(this, ProfileActivity::class.java);
            // CLEAR_TOP removes the activities above an existing profile screen in the task; this
            // activity is then finished explicitly.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            MainActivity.backToMainActivity(this)
        }

    }

    private fun showCertFailedDialog(message: String) {
        // The dialog uses fixed texts. Confirming opens the certificate screen with the first
        // request, and cancelling only closes the dialog.
        MaterialDialog.Builder(this)
            .title(getString(R.string.cert_failed_title))
            .content(getString(R.string.no_qualification_message_auto_quote))
            .canceledOnTouchOutside(false)
            .negativeText(getString(R.string.action_cancel))
            .positiveText(getString(R.string.go_qualification))
            .onPositive { dialog, _ ->
                createSubscriptions.add(
                    viewModel.request.take(1).subscribe { request ->
                        EditCertificateActivity.start(this, request, false)
                    }
                )
                dialog.dismiss()
            }
            .onNegative { dialog, which -> }
            .show()
    }

    private fun showConfirmDeleteDialog() {
        // Only a response with error 0 leaves the screen through onBackPressed; any other response
        // keeps the user here.
        MaterialDialog.Builder(this)
            .title(getString(R.string.category_delete_title))
            .content(getString(R.string.category_delete_content))
            .negativeText(getString(R.string.action_cancel))
            .positiveText(getString(R.string.action_determine))
            .onPositive { dialog, which ->
                subscriptions.add(
                    viewModel.removeCategory()
                        .subscribe { response ->
                            if (response.error == 0) onBackPressed()
                        }
                )
            }
            .show()
    }

    @Parcelize
    data class EditQuoteServiceData(
        val service: QuoteService,
        val category: QuoteCategory
    ) : Parcelable

    /**
     * Shown when direct reserve is switched on without service hours. Confirming opens the hours
     * setting screen through settingResultLauncher with the service ID and business name, each
     * replaced by an empty string when null.
     */
    internal fun showServiceTimeNotSetDialog() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.please_set_service_time_title))
            .content(getString(R.string.please_set_service_time_message))
            .positiveText(getString(R.string.action_setting_now))
            .negativeText(getString(R.string.action_cancel))
            .titleGravity(GravityEnum.CENTER)
            .onPositive { dialog, which ->
                EditServiceHoursSettingActivity.start(
                    this, settingResultLauncher,
                    viewModel.editQuoteServiceData.service.id.orEmpty(),
                    viewModel.editQuoteServiceData.service.business_name.orEmpty()
                )
                dialog.dismiss()
            }
            .onNegative { dialog, _ -> dialog.dismiss() }
            .build().show()
    }
}
