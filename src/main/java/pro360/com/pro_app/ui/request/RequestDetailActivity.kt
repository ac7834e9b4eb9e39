/*
 * Shows one quote request to a pro and drives every action on it: accepting, rejecting, marking,
 * deleting, quoting or reporting. The bid arrives as a parcelable intent extra and is handed to
 * RequestDetailViewModel before super.onCreate. The activity then renders from viewModel.quoteBid
 * and reacts to the view model's Rx streams and LiveData. Most Rx subscriptions are made in
 * onStart and its helpers, and onStop clears them, so each start binds them again; LiveData
 * observers set up in onStart are removed first for the same reason. Server replies with a
 * non-zero error pass through acceptNewLeadsErrorHandler or the switch-to-manual handlers, which
 * choose a dialog, a credit card screen or navigation to chat.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import com.lokalise.sdk.LokaliseResources
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.ReserveItem
import com.sydetec.pro_app.lib.model.quote_bids.AcceptNarrowMatchResponse
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import com.sydetec.pro_app.lib.model.quote_services.EditServiceCategoryResponse
import com.sydetec.pro_app.lib.utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityRequestDetailBinding
import pro360.com.pro_app.databinding.DialogActiveReplyBinding
import pro360.com.pro_app.databinding.DialogBulletinBinding
import pro360.com.pro_app.databinding.DialogCreditCardInvalidBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.ChatReportActivity
import pro360.com.pro_app.ui.chat.DialContent
import pro360.com.pro_app.ui.chat.ReportType
import pro360.com.pro_app.ui.chat.SwitchToManualQuoteDialog
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.ui.common.DialogGeneralListener
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.payment.CreditCardSettingActivity
import pro360.com.pro_app.ui.request.reject.RejectRequestActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.ui.service.edit.EditBudgetActivity
import pro360.com.pro_app.utils.DateUtilsHelper
import pro360.com.pro_app.utils.WebUrlList
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Detail screen for a single MyBidsResponseQuoteBid. It is open, and nextButtonAction and
 * createMenu are open hooks, called from onStart and onCreateOptionsMenu.
 */
open class RequestDetailActivity : ActionBarActivity() {

    /**
     * Inflated in onCreate; touching it before that throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    protected lateinit var binding: ActivityRequestDetailBinding

    /**
     * Resolved lazily through Koin's viewModel delegate, so onCreate's first use of it creates the
     * instance.
     */
    val viewModel: RequestDetailViewModel by viewModel()
    /**
     * Built at construction from supportFragmentManager and lifecycle; the TabLayoutMediator in
     * onCreate sets the tab titles for its pages.
     */
    var requestDetailAdapter: FragmentStateAdapter = RequestDetailAdapter(supportFragmentManager, lifecycle)
    /**
     * Written only by deadline(), and only ever to true, so once a case is seen as expired it
     * stays expired for this activity instance; onStart reads it right after calling deadline().
     */
    var isExpired: Boolean = false
    var isReadyGoJobCenter: Boolean = false
    /**
     * Lazy, so one dialog instance is shared by every creditCardInvalid emission, which lets the
     * observer check isShowing instead of stacking copies.
     */
    private val creditCardInvalidDialog: MaterialDialog by lazy { creditCardInvalidDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model gets the bid before super.onCreate runs. The !! throws a
        // NullPointerException when the extra is missing or of another type, so the activity has
        // to be launched with the extra that start() puts in.
        viewModel.setData(getDataFromIntent(intent)!!)
        super.onCreate(savedInstanceState)
        binding = ActivityRequestDetailBinding.inflate(layoutInflater)

        val root = binding.root
        // The two window setup extensions bracket setContentView: one runs before the content is
        // set and the other on the inflated root afterward.
        extSetupWindowBeforeSetContentView()
        setContentView(root)
        extSetupWindowAfterSetContentView(root)
        setSupportActionBar(binding.toolbar)


        //region Setup TabLayout
        val viewpager = binding.viewpager
        viewpager.adapter = requestDetailAdapter
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        })

        // Position 0 gets the detail title and position 1 the record title with a count of "0";
        // onStart and quoteBidHide replace that count once a non-empty value is known. Any other
        // position is labelled "Other".
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            tab.text = when (position) {
                0 -> getString(R.string.require_detail)
                1 -> getString(R.string.require_record, "0")
                else -> {
                    "Other"
                }
            }
        }.attach()
        //endregion

        viewModel.showWaitingEvent.observe(this, Observer {
            // LiveData observed once from onCreate with the activity as owner, so it needs no
            // removal in onStop, unlike the Rx streams.
            if (it)
                showWaitingDialog()
            else
                hideWaitingDialog()
        })

        // Only on a fresh creation: when the activity is recreated with saved state, the quote
        // flow is not started a second time.
        if (savedInstanceState == null && intent.getBooleanExtra(EXTRA_IS_CHECK_QUALIFICATION, false)) {
            startQuote(isJobCenterCase(intent))
        }
    }

    /**
     * Binds the quote button each time onStart runs. Because onStop clears subscriptions, each
     * start leaves exactly one enable-state subscription and one click subscription.
     */
    open fun nextButtonAction() {
        viewModel.isEnableQuoteButtonEvent
                .subscribe {
                    if (it) {
                        binding.btnNext.isEnabled = true
                        // The label comes from viewModel.nextButtonText() only when enabled; a
                        // disabled button keeps whatever text it had.
                        binding.btnNext.text = getString(viewModel.nextButtonText())
                    } else
                        binding.btnNext.isEnabled = false
                }
                .addTo(subscriptions)

        // Clicks on the btn_next view run the same quote flow as the qualification check in
        // onCreate, with the job center flag read from the launching intent.
        findViewById<View>(R.id.btn_next).clicks()
                .subscribe {
                    startQuote(isJobCenterCase(intent))
                }
                .addTo(subscriptions)
    }

    /**
     * Chooses between two flows: a waiting task goes through the switch-to-manual dialog, and any
     * other bid opens RequestQuoteManageActivity.
     */
    private fun startQuote(isJobCenterCase: Boolean = false) {
        if (viewModel.isWaitingTask) {
            showSwitchToManualDialog()
        } else {
            RequestQuoteManageActivity.start(this, viewModel.quoteBid, isJobCenterCase)
        }
    }

    /**
     * Builds the budget shortfall dialog from the reply. balance and budget fall back to 0 when
     * null, but feeValue is parsed with no fallback, so all three must be numeric strings or
     * parseInt throws NumberFormatException. Example: feeValue "500", balance "200", budget "100"
     * gives totalBudget 500 - 200 + 100 = 400, and the message shows 100, 300 and 400.
     */
    private fun showInsufficientBudget(response: AcceptNarrowMatchResponse) {
        val budget = if (response.balance != null) Integer.parseInt(response.balance) else 0
        val currentCaseCost = if (response.budget != null) Integer.parseInt(response.budget) else 0
        val totalBudget = Integer.parseInt(viewModel.quoteBid.feeValue) - budget + currentCaseCost

        MaterialDialog.Builder(this)
                .title(getString(R.string.out_of_budget))
                .content(
                        getString(R.string.origin_budget_shortage_new,
                                currentCaseCost,
                                totalBudget - currentCaseCost,
                                totalBudget))
                .positiveText(getString(R.string.action_setting_now))
                .contentGravity(GravityEnum.CENTER)
                .onPositive { dialog, which ->
                    subscriptions.add(
                            viewModel.adjustBudget(response.quote_service_category_id ?: "", totalBudget)
                                    .subscribe {
                                        // After the budget is raised to totalBudget, the server's
                                        // reply is passed on so the follow-up dialog can open the
                                        // edit budget page with it.
                                        showBudgetAdjustedDialog(totalBudget, it)
                                    })
                }
                .negativeText(getString(R.string.action_cancel))
                .show()
    }

    /**
     * Loads the job preference and the first quote service together, then opens chat and the edit
     * budget page and finishes. quoteRequest!! throws when the bid has no request. On any error
     * the zip hands the callback a null pair, which shows a network error toast.
     */
    private fun startEditBudgetActivity(response: EditServiceCategoryResponse) {
        Singles.zip(
                Application.instance.webServiceManager.quoteCategoriesService.jobPreference(viewModel.quoteBid.quoteRequest!!.quote_category_id
                        ?: ""),
                viewModel.quoteService().firstOrError())
                .subscribe { pair, _ ->
                    if (pair == null) {
                        Toast.makeText(applicationContext, getString(R.string.error_network), Toast.LENGTH_LONG).show()
                        return@subscribe
                    }
                    // Chat is started before the edit budget page, so leaving the edit budget page
                    // returns to chat. If response.data or its quoteServiceCategory is null, the
                    // lambda returns just after chat has started, without opening the edit page
                    // and without finishing.
                    ChatActivity.start(
                            this@RequestDetailActivity,
                            viewModel.quoteBid)
                    EditBudgetActivity.start(this@RequestDetailActivity,
                            EditServiceCategoryViewRequest(
                                    response.data?.quoteServiceCategory ?: return@subscribe,
                                    pair.second.quoteService,
                                    pair.first),
                            false,
                            false)
                    finish()
                }
                .addTo(subscriptions)
    }

    /**
     * Tells the pro the new budget target, naming the service and the job; either name is shown as
     * whatever the nullable value formats to. Checking the budget goes through
     * startEditBudgetActivity, and the other exits open chat directly.
     */
    internal fun showBudgetAdjustedDialog(target: Int, response: EditServiceCategoryResponse) {
        val serviceName = viewModel.quoteBid.quoteService?.business_name
        val jobName = viewModel.quoteBid.quoteRequest?.title
        MaterialDialog.Builder(this)
                .title(getString(R.string.budget_has_edited))
                .content(getString(R.string.budget_adjustment, serviceName, jobName, target))
                .positiveText(getString(R.string.check_budget))
                .contentGravity(GravityEnum.CENTER)
                .onPositive { _, _ ->
                    startEditBudgetActivity(response)
                }
                .cancelListener {
                    // This listener runs when the dialog is cancelled and the buttons handle their
                    // own navigation, so every way out ends on the chat screen.
                    ChatActivity.start(this@RequestDetailActivity, viewModel.quoteBid)
                    finish()
                }
                .onNegative { materialDialog, dialogAction ->
                    ChatActivity.start(this@RequestDetailActivity, viewModel.quoteBid)
                    finish()
                }
                .negativeText(getString(R.string.action_understand))
                .show()
    }


    /**
     * For a new-customer bid, the toolbar home button opens the reply reconfirm dialog instead of
     * navigating up, and returning true marks the event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (viewModel.quoteBid.quoteBid?.isNewCustomer == true) {
                    replyReconfirmDialog()
                    true
                } else
                    super.onOptionsItemSelected(item)
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Rebinds everything after each stop. data is read once here, so the handlers below keep using
     * this snapshot even if the view model later emits an updated bid through quoteBidHide.
     */
    override fun onStart() {
        super.onStart()
        val data = viewModel.quoteBid

        val requestId = data.quoteRequest

        // An empty string stands in for a null count, so the tab title is only rewritten for a
        // non-empty count.
        val otherCaseCount = data.quoteReviewConsumerRequestCount ?: ""

        val userName = data.consumerDisplayName()

        viewModel.start()

        if (otherCaseCount.isNotEmpty()) {
            binding.tabLayout.getTabAt(1)?.text = getString(R.string.require_record, data.quoteReviewConsumerRequestCount)
        }

        // A second source for the waiting dialog besides showWaitingEvent; both call the same show
        // and hide methods.
        viewModel.showWaitingDialog().subscribe {
            if (it)
                showWaitingDialog()
            else
                hideWaitingDialog()
        }.addTo(subscriptions)

        // Each refreshed bid updates the record tab count and switches the accept panel between
        // its reservation form and its plain accept form.
        viewModel.quoteBidHide
                .subscribe {

                    if (it.quoteReviewConsumerRequestCount?.isNotEmpty() == true) {
                        binding.tabLayout.getTabAt(1)?.text = getString(R.string.require_record, it.quoteReviewConsumerRequestCount)
                    }

                    val reserve = it.reserve
                    val reserveBean: ReserveItem?
                    if (reserve?.isNotEmpty() == true &&
                            it.quoteBid?.is_preserve == "1") {
                        reserveBean = it.reserve?.first { true }
                        // A missing begin or end time is passed on as an empty string.
                        val start = DateUtilsHelper().convertUTCTime(reserveBean?.begin_time
                                ?: "")
                        val end = DateUtilsHelper().convertUTCTime(reserveBean?.end_time
                                ?: "")

                        val day = DateUtilsHelper().bestFormatForLocale(start,
                                DateUtilsHelper.DateFormats.YEAR_MONTH_DAY)
                        val strStart = DateUtilsHelper().bestFormatForLocale(start,
                                DateUtilsHelper.DateFormats.HOUR_MINUTES)
                        val strEnd = DateUtilsHelper().bestFormatForLocale(end,
                                DateUtilsHelper.DateFormats.HOUR_MINUTES)

                        // Joins the formatted day, start time and end time as "day start~end",
                        // each formatted for the device locale.
                        binding.txtReserveTime.text = "$day $strStart~$strEnd"
                        binding.txtReserveTime.visibility = View.VISIBLE
                        binding.imgAccept.setImageResource(R.drawable.ic_calendar_white)
                        binding.tvAccept.text = getString(R.string.accept_reserve)
                        binding.txtAcceptQuote.setTextColor(ContextCompat.getColor(this@RequestDetailActivity, R.color.black))
                        binding.txtAcceptQuote.text = getString(R.string.customer_direct_reserve_time)
                    } else {
                        // The plain branch does not reset txtAcceptQuote, so its text and color
                        // come from deadline() or from the layout.
                        binding.txtReserveTime.visibility = View.GONE
                        binding.imgAccept.setImageResource(R.drawable.ic_chat_white)
                        binding.tvAccept.text = getString(R.string.accept)
                    }
                }
                .addTo(subscriptions)

        binding.btnAccept.clicks()
                .subscribe {
                    //if is blocked, ask to unblock first
                    val isLock = viewModel.isBlockSelf.value!!
                    if (isLock) {
                        showGeneralDialog(
                                getString(R.string.alert_check_unblock_user),
                                getString(R.string.alert_unblock_message),
                                getString(R.string.action_determine),
                                getString(R.string.action_cancel),
                                object : DialogGeneralListener {
                                    override fun onPositiveClicked() {
                                        viewModel.unBlockUser()
                                    }

                                    override fun onNegativeClicked() {
                                    }
                                })
                    } else
                        showAcceptNarrowMatchDialog()
                }
                .addTo(subscriptions)

        binding.btnCancel.clicks()
                .subscribe {
                    // A non-empty "reason" in a RESULT_OK reply with request code 0 is handled in
                    // onActivityResult, which calls cancelNarrowMatch.
                    RejectRequestActivity.startForResult(this)
                }
                .addTo(subscriptions)

        binding.btnMark.clicks()
                .subscribe {
                    // The check is flipped before the request is sent. Both callbacks of
                    // markRequest are empty, so a failed request leaves the new state on screen.
                    binding.btnMark.isChecked = !binding.btnMark.isChecked

                    viewModel.markRequest(data.quoteBid?.id ?: "", binding.btnMark.isChecked)
                            .subscribe({

                            }, {

                            })
                            .addTo(subscriptions)

                }
                .addTo(subscriptions)

        binding.btnOthersCase.clicks()
                .subscribe {
                    // Leaves this screen, going back to whatever screen is below it.
                    finish()
                }
                .addTo(subscriptions)

        viewModel.narrowMatchAccepted()
                .subscribe {
                    // The accept panel is made visible before the error is checked. An error of 0
                    // finishes and opens chat with the onStart snapshot; any other value goes to
                    // acceptNewLeadsErrorHandler.
                    binding.panelAcceptNarrowQuote.visibility = View.VISIBLE
                    val error = it.error
                    if (error == 0) {
                        finish()
                        ChatActivity.start(this, data)
                    } else {
                        acceptNewLeadsErrorHandler(it)
                    }
                }
                .addTo(subscriptions)

        viewModel.narrowMatchCanceled()
                .subscribe {
                    // Same split as acceptance, but an error of 0 only finishes, with no chat.
                    val error = it.error
                    if (error == 0) {
                        finish()
                    } else {
                        acceptNewLeadsErrorHandler(it)
                    }
                }
                .addTo(subscriptions)

        viewModel.isTheCaseClosed
                .subscribe {
                    if (it) {
                        // Opens RequestCloseActivity every time the stream emits true while the
                        // activity is started.
                        RequestCloseActivity.start(this)
                    }
                }
                .addTo(subscriptions)

        //region trigger
        deadline(requestId, data.quoteBid?.isNewCustomer ?: false)
        // Runs after deadline(), so isExpired is already current for the checks below. Deleting a
        // new-customer bid calls deleteDeadlineFromNew first and finishes on its result; any other
        // bid just finishes.
        val delete = binding.btnDelete
        delete.setOnClickListener {

            if (data.quoteBid?.isNewCustomer == true) {
                viewModel.deleteDeadlineFromNew(data.quoteBid?.id ?: "")
                        .subscribe {
                            finish()
                        }
                        .addTo(subscriptions)
            } else {
                finish()
            }
        }
        //endregion

        //if indirect fee is not paid, an expired case can only be deleted
        if (data.quoteBid?.isIndirectFeePaid == false) {
            // An expired case whose indirect fee is unpaid shows only the delete button; a null
            // isIndirectFeePaid skips this block.
            if (isExpired) {
                binding.btnDelete.visibility = View.VISIBLE
                binding.txtAcceptQuote.visibility = View.GONE
                binding.btnAccept.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.layoutMark.visibility = View.GONE
                binding.btnNext.visibility = View.GONE
            } else {
                binding.btnDelete.visibility = View.GONE
            }
        }


        //new customer cases show the customer's name as title
        if (data.quoteBid?.isNewCustomer == true) {

            // This block runs after the expiry block and sets layoutMark and btnNext again, so
            // these visibilities are the ones that last. New customers get their name as title and
            // the narrow-match accept panel; other bids get an empty title, the mark toggle and
            // the quote button.
            supportActionBar?.title = userName
            binding.panelAcceptNarrowQuote.visibility = View.VISIBLE
            binding.layoutMark.visibility = View.GONE
            binding.btnNext.visibility = View.GONE

        } else {
            supportActionBar?.title = ""
            binding.panelAcceptNarrowQuote.visibility = View.GONE
            binding.layoutMark.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
        }

        // The mark toggle starts from the bid's favorite flag on each start, dropping any toggle
        // made before the last stop.
        binding.btnMark.isChecked = data.quoteBid?.isFavorite == true

        viewModel.creditCardInvalid.removeObservers(this) // onStart runs again after each stop
        // True shows the shared dialog only when it is not already on screen; false dismisses it.
        viewModel.creditCardInvalid.observe(this, Observer {
            if (it) {
                if (!creditCardInvalidDialog.isShowing) {
                    creditCardInvalidDialog.show()
                }
            } else {
                creditCardInvalidDialog.dismiss()
            }
        })

        // Placed after the visibility blocks; it binds the button's enable state and clicks but
        // does not change its visibility.
        nextButtonAction()

        viewModel.isUnlock.removeObservers(this) // onStart runs again after each stop
        // On a successful unblock, a one-button confirmation is shown whose listener does nothing
        // further.
        viewModel.isUnlock.observe(this, Observer {
            if (it) {
                showConfirmDialog(
                        getString(R.string.unblock_success),
                        getString(R.string.unblock_success_desc),
                        getString(R.string.action_confirm),
                        object : DialogGeneralListener {
                            override fun onPositiveClicked() {
                            }

                            override fun onNegativeClicked() {
                            }
                        })
            }
        })
    }

    override fun onBackPressed() {
        // Back behaves like the toolbar home button: for new customers it asks first instead of
        // closing.
        if (viewModel.quoteBid.quoteBid?.isNewCustomer == true) {
            replyReconfirmDialog()
        } else
            super.onBackPressed()
    }

    /**
     * Routes a failed acceptance. A bank result code equal to "TRA10016", ignoring case, together
     * with a bank message containing the localized card auth failure text takes priority over
     * every error value and opens card settings.
     */
    fun acceptNewLeadsErrorHandler(response: AcceptNarrowMatchResponse) {
        if (response.bank_result_code?.compareTo("TRA10016", true) == 0 &&
                response.bank_result_msg?.contains(getString(R.string.credit_card_auth_fail)) == true) {
            CreditCardSettingActivity.startForResult(this, 32, 101)
            return
        }

        // Each error value picks one response. For example, 9 leads to the budget shortfall
        // dialog, and 6 opens chat and finishes.
        when (response.error) {
            4 -> viewModel.caseClosed(true)
            6 -> {
                ChatActivity.start(this@RequestDetailActivity,
                        viewModel.quoteBid)
                finish()
            }
            8 -> {
                DialogManager.commonAlertDialog(this,
                        getString(R.string.setting_verification),
                        getString(R.string.can_quote_after_phone_verify),
                        null,
                        getString(R.string.action_setting_now),
                        object : IAlertDialogListener {
                            override fun onPositiveClicked() {
                                // take(1) reads only the current user data, and the result is
                                // delivered on the main thread because it may open a screen.
                                // Errors are ignored.
                                subscriptions.add(Application.instance.authManager.userData()
                                        .take(1)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({
                                            // Only unverified accounts are sent to the phone
                                            // verification page. An already verified account does
                                            // nothing.
                                            if (it.orNull()?.user?.is_phone_confirmed != "1") {
                                                WebUrlList.getContent(this@RequestDetailActivity, WebUrlList.Type.Verification.url)?.run {
                                                    showWebViewPage(this)
                                                }
                                            }
                                        }, {
                                        }))
                            }

                            override fun onNegativeClicked() {

                            }
                        })
            }
            9 -> {
                showInsufficientBudget(response)
            }
            10 -> {
                // With no bank code, the server status is toasted and card settings open with 100
                // as their third argument; with a bank code they open with 103.
                if (response.bank_result_code.isNullOrEmpty()) {
                    Toast.makeText(applicationContext,response.status, Toast.LENGTH_LONG).show()
                    CreditCardSettingActivity.startForResult(this, 32, 100)
                } else {
                    CreditCardSettingActivity.startForResult(this, 32, 103)
                }
            }
            // Shows the server's status text when present, otherwise the generic appointment
            // failure text.
            15 -> DialogManager.commonConfirmDialog(this, null, response.status
                    ?: getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)
            211 -> {
                Toast.makeText(applicationContext,response.status, Toast.LENGTH_LONG).show()
                CreditCardSettingActivity.startForResult(this, 32, 102)
            }
            690 -> {
                //if blocked, show the blocked dialog
                val service = Application.instance.requestQuoteHandler
                // The if/else is an expression: a blocked type derived from need_item, or the
                // current blocked status when need_item is null, becomes the receiver passed to
                // blockingUser.
                val needItem = response.need_item
                if (needItem != null) {
                    service.blockedType(needItem)
                } else {
                    service.currentBlockedUserStatus()
                }.run {
                    service.blockingUser(this@RequestDetailActivity, this)
                }
            }
            else -> {
                // Any unlisted error with a non-empty bank code goes to card settings with 103;
                // otherwise a generic failure dialog is shown.
                if (response.bank_result_code?.isNotEmpty() == true) {
                    CreditCardSettingActivity.startForResult(this, 32, 103)
                } else {
                    DialogManager.commonConfirmDialog(this@RequestDetailActivity,
                            null,
                            getString(R.string.dialog_appointment_failure),
                            getString(R.string.action_determine),
                            false)
                }
            }
        }

    }


    /**
     * Works out expiry from the request. Only is_expired "0" with a non-empty expired_on is timed:
     * a negative duration marks it expired, and for new customers the hint text is set, black at
     * 72 hours or more, red below. is_expired "1" marks it expired. Any other value, or a null
     * request, leaves isExpired as it was.
     */
    fun deadline(quoteRequest: QuoteRequest?, isNew: Boolean) {
        if (quoteRequest?.is_expired == "0" && !quoteRequest.expired_on.isNullOrEmpty()) {
            //未到期
            durationDate(quoteRequest.expired_on!!).run {
                if (this < 0) {
                    isExpired = true
                } else if (isNew) {
                    binding.txtAcceptQuote.text = displayDeadline(this@RequestDetailActivity, this)
                    // Example: 30 hours left gives the text for one day left, shown in red because
                    // 30 is below 72.
                    if (this >= 72) {
                        binding.txtAcceptQuote.setTextColor(ContextCompat.getColor(this@RequestDetailActivity, R.color.black))
                    } else {
                        binding.txtAcceptQuote.setTextColor(ContextCompat.getColor(this@RequestDetailActivity, R.color.color_FF0000))
                    }
                }
            }
        } else if (quoteRequest?.is_expired == "1") {
            isExpired = true
        }
    }

    /**
     * Maps whole hours to a hint: 0 gives the less-than-one-hour text, 1 to 23 give the hours
     * text, 24 to 47 show one day, 48 to 71 show two days, and anything else, including 72 and up,
     * gives the general accept prompt. The first string comes from the activity, the others from
     * context.
     */
    fun displayDeadline(context: Context, hours: Long): String {
        val warning1 = getString(R.string.case_want_to_accept)
        val warning2 = context.getString(R.string.deadline_less_than_1)
        return when (hours) {
            in 0..0 -> warning2
            in 1..23 -> context.getString(R.string.detail_deadline_less_than_24, hours)
            in 24..47 -> context.getString(R.string.due_date_left_days, 1)
            in 48..71 -> context.getString(R.string.due_date_left_days, 2)
            else -> {
                warning1
            }
        }
    }

    /**
     * Returns the whole hours left until expired, truncated by TimeUnit.convert, so 90 minutes
     * gives 1 and 59 minutes gives 0. A time already in the past returns -99, which deadline()
     * reads as expired.
     */
    fun durationDate(expired: String): Long {
        val now = Date()
        val diff = (StringUtils.parseYyyyMmDdHHMmSs(expired).time) - now.time
        if (diff < 0) {
            return -99
        }
        return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
    }

    /**
     * A custom dialog with two choices: reply now only dismisses and stays on the screen, while
     * reply later dismisses and finishes. A touch outside cancels it and also stays.
     */
    private fun replyReconfirmDialog() {

        val dialogHeaderBinding = DialogActiveReplyBinding.inflate(LayoutInflater.from(this))

        val dialog = MaterialDialog.Builder(this)
                .customView(dialogHeaderBinding.root, false)
                .canceledOnTouchOutside(true)
                .build()

        dialogHeaderBinding.btnReplyTo.setOnClickListener {
            dialog.dismiss()
        }
        dialogHeaderBinding.btnReplyLater.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }


    interface ActionEvent {
        fun onAction()
    }

    /**
     * Inflates the detail menu and, when the resources are LokaliseResources, translates the
     * toolbar's menu items.
     */
    open fun createMenu(menu: Menu) {
        menuInflater.inflate(R.menu.request_detail_menu, menu)

        if (resources is LokaliseResources) {
            (resources as LokaliseResources).translateToolbarMenuItems(binding.toolbar)
        }

        val menuDelete = menu.findItem(R.id.action_delete)
        val menuCaseReport = menu.findItem(R.id.menu_case_report)


        // Delete is hidden for new-customer bids and waiting tasks. When shown, it asks for
        // confirmation through showNotInterestedDialog before deleteRequest runs.
        if (viewModel.quoteBid.quoteBid?.isNewCustomer == true || viewModel.isWaitingTask) {
            menuDelete.isVisible = false
        }

        menuDelete?.setOnMenuItemClickListener {
            RequestListAdapter.showNotInterestedDialog(this@RequestDetailActivity) {
                deleteRequest()
            }
            true
        }

        menuCaseReport.setOnMenuItemClickListener {
            // When quoteRequest or its id is null, toString on the nullable value gives the text
            // "null", which is then passed as the request id.
            val requestId = viewModel.quoteBid.quoteRequest?.id.toString()
            ChatReportActivity.start(this, null, ReportType.PRO_NEW, requestId, true)
            true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        createMenu(menu)
        // The menu is built first, and super's return value then decides whether it is displayed.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStop() {
        super.onStop()
        // Drops every subscription made while started, so the subscriptions made again in onStart
        // do not double up.
        subscriptions.clear()
    }

    override fun actionBarTitle(): String {
        return getString(R.string.require_detail)
    }

    /**
     * Finishes once the deletion succeeds; a failure prints the stack trace and shows the network
     * error toast, keeping the screen open.
     */
    internal fun deleteRequest() {

        viewModel.deleteRequest()
                .subscribe({
                    finish()
                }, { e ->
                    e.printStackTrace()

                    Toast.makeText(applicationContext, getString(R.string.error_network), Toast.LENGTH_LONG).show()
                })
                .addTo(subscriptions)
    }

    fun isHasPhone(context: Context, quoteBid: MyBidsResponseQuoteBid): Boolean {
        val request = quoteBid.quoteRequest

        // True only when the request has a non-empty phone number and is_show_phone_to_providers
        // is exactly "1"; the context argument is not read.
        return !request?.phone_no.isNullOrEmpty() && request?.is_show_phone_to_providers == "1"
    }


    private fun showGeneralDialog(titleText: String, descriptionText: String, positiveText: String, negativeText: String, listener: DialogGeneralListener) {
        val dialogGeneralText = DialogGeneralText(titleText, descriptionText, positiveText, negativeText)
        DialogManager.showGeneralLayoutDialog(this, layoutInflater, null, dialogGeneralText, listener)
    }

    private fun showConfirmDialog(titleText: String, descriptionText: String, positiveText: String, listener: DialogGeneralListener) {
        // Uses an empty negative label because the confirm layout has a single button.
        val dialogGeneralText = DialogGeneralText(titleText, descriptionText, positiveText, "")
        DialogManager.showConfirmLayoutDialog(this, layoutInflater, null, dialogGeneralText, listener)
    }

    /**
     * Fetches a preview, with the phone flag, for the quote point dialog. Whatever that dialog
     * emits is passed straight to acceptNarrowMatch, and the reply arrives through
     * narrowMatchAccepted in onStart.
     */
    private fun showAcceptNarrowMatchDialog() {
        viewModel.newLeadQuoteDataPreview(isHasPhone(this, viewModel.quoteBid))
                .subscribe { data ->
                    DialContent.showQuotePointDialog(
                            this,
                            data,
                            getString(R.string.request_new_customer_accept_narrow_match_title),
                            null,
                            false,
                            getString(R.string.action_determine))
                            .subscribe {
                                viewModel.acceptNarrowMatch(it)
                            }
                }
                .addTo(subscriptions)
    }

    /**
     * Wires every result stream of SwitchToManualQuoteDialog before showing it, so no emission is
     * missed. Without prime the dialog shows its own prompt; with prime it switches to manual mode
     * at once.
     */
    private fun showSwitchToManualDialog(prime: String? = null) {
        val dialog = SwitchToManualQuoteDialog(viewModel.quoteBid)

        dialog.newBid().subscribe { quoteBid ->
            ChatActivity.start(this, quoteBid)
            finish()
        }.addTo(subscriptions)

        dialog.requestFailed().subscribe({
            when (it.error) {
                // For these error values the server's status text is shown when present; 6 opens
                // chat instead, and 16 asks for phone verification.
                1, 2, 3, 8, 15 -> {
                    DialogManager.commonConfirmDialog(this, null, it.status ?: getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)

                }
                6 -> {
                    ChatActivity.start(this@RequestDetailActivity, viewModel.quoteBid)
                    finish()
                }
                16 -> {

                    DialogManager.commonAlertDialog(this,
                            getString(R.string.setting_verification),
                            getString(R.string.can_quote_after_phone_verify),
                            null,
                            getString(R.string.action_setting_now),
                            object : IAlertDialogListener {
                                override fun onPositiveClicked() {
                                    // Confirming calls showSwitchToManualDialog again, wiring a
                                    // fresh set of stream subscriptions for the new attempt.
                                    showSwitchToManualDialog()
                                }

                                override fun onNegativeClicked() {

                                }
                            })
                }
                else -> {
                    DialogManager.commonConfirmDialog(this, null, getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)
                }
            }

        }, {
            DialogManager.commonConfirmDialog(this, null, getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)
        }).addTo(subscriptions)

        dialog.blockedUserEvent().subscribe {
            Application.instance.requestQuoteHandler.blockingUser(
                    this, it)
        }.addTo(subscriptions)

        dialog.receivePhoneError().subscribe {
            when (it.error) {
                // Phone-number errors 7 to 10 show the server's status text; other values get the
                // generic failure text.
                7, 8, 9, 10 -> {
                    DialogManager.commonConfirmDialog(this, null, it.status
                            ?: getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)
                }
                else -> DialogManager.commonConfirmDialog(this, null, getString(R.string.dialog_appointment_failure), getString(R.string.action_determine), false)
            }
        }.addTo(subscriptions)

        if (prime == null)
            dialog.showSwitchToManualQuoteDialog(this)
        else
            dialog.switchToManualMode(this, prime)
    }

    /**
     * A one-button notice built on the bulletin layout. The view is inflated from this activity
     * while the dialog is built on context, and the texts are filled in after show(), which shows
     * the dialog right away.
     */
    fun showSwitchErrorDialog(context: Context,
                              title: String,
                              content: String = "",
                              enter: String,
                              canCanceledOnTouchOutside: Boolean = true) {
        val dialogHeaderBinding = DialogBulletinBinding.inflate(LayoutInflater.from(this))

        val dialog = MaterialDialog.Builder(context)
                .canceledOnTouchOutside(canCanceledOnTouchOutside)
                .customView(dialogHeaderBinding.root, false)
                .show()


        dialogHeaderBinding.txtTitle.text = title
        dialogHeaderBinding.txtSubtitle.text = content
        dialogHeaderBinding.btnFinish.text = enter
        dialogHeaderBinding.btnFinish.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Built once through the lazy field. Touching outside does not close it. Card settings and the
     * close icon both open card settings with isAutoChargeFailed and dismiss; deposit opens the
     * pricing page with stripe set and leaves the dialog up. dismiss does not fire the cancel
     * listener, so only a real cancel, such as the back key, finishes the activity.
     */
    private fun creditCardInvalidDialog(): MaterialDialog {
        val binding = DialogCreditCardInvalidBinding.inflate(LayoutInflater.from(this))
        val dialog = MaterialDialog.Builder(this)
                .customView(binding.root, false)
                .canceledOnTouchOutside(false)
                .build()

        binding.btnCreditCardSetting.setOnClickListener {
            CreditCardSettingActivity.startForResult(this, 0, isAutoChargeFailed = true)
            dialog.dismiss()
        }
        binding.btnDeposit.setOnClickListener {
            showWebViewPage(WebUrlList.getContent(this, WebUrlList.Type.Pricing.url), true)
        }
        binding.ivClose.setOnClickListener {
            CreditCardSettingActivity.startForResult(this, 0, isAutoChargeFailed = true)
            dialog.dismiss()
        }
        dialog.setOnCancelListener {
            finish()
        }


        return dialog
    }

    /**
     * Waits for one session value and then opens the page in the web view with that session. A null content
     * does nothing.
     */
    private fun showWebViewPage(content: WebUrlList.Content?, stripe: Boolean = false) {
        subscriptions.add(Application.instance.session().take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    content?.run {
                        // The page address is webConfig.DOMAIN followed by the content's url, with
                        // its title, the session value and the stripe flag passed through.
                        WebViewActivity.start(this@RequestDetailActivity,
                                Application.instance.webConfig.DOMAIN + url, title, it, stripe)
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 40 on request 31 reopens the switch-to-manual flow. On request 32, which the
        // card settings calls in acceptNewLeadsErrorHandler use, it retries acceptNarrowMatch
        // without an argument.
        if (requestCode == 31 && resultCode == 40) {
            showSwitchToManualDialog()
        } else if (requestCode == 32 && resultCode == 40) {
            viewModel.acceptNarrowMatch()
        } else if (requestCode == 0 && resultCode == RESULT_OK) {
            // A RESULT_OK reply on request code 0 cancels the narrow match only when it carries a
            // non-empty "reason"; an empty reason does nothing.
            val reason = data?.getStringExtra("reason") ?: ""
            if (reason.isNotEmpty()) {
                viewModel.cancelNarrowMatch(reason)
            }
        } else {
            // Every other combination only hides the waiting dialog.
            hideWaitingDialog()
        }
    }

    companion object {
        const val EXTRA_QUOTE_REQUEST = "EXTRA_QUOTE_REQUEST"

        const val EXTRA_IS_JOB_CENTER_CASE = "EXTRA_IS_JOB_CENTER_CASE"

        const val EXTRA_IS_CHECK_QUALIFICATION = "EXTRA_IS_CHECK_QUALIFICATION"

        /**
         * Reads the flag that start() stores; intents without it count as false.
         */
        fun isJobCenterCase(intent: Intent): Boolean =
                intent.getBooleanExtra(EXTRA_IS_JOB_CENTER_CASE, false)

        fun start(context: Context, quoteRequest: MyBidsResponseQuoteBid, isJobCenterCase: Boolean = false, isCheckQualification: Boolean = false) {
            Timber.d("start")
            // isIndirectFeePaid != true sends both unpaid and null cases here; only an explicit
            // true goes to QuoteViewRequestDetailActivity instead.
            if (quoteRequest.quoteBid?.isIndirectFeePaid != true) {
                val intent = Intent(context, RequestDetailActivity::class.java)
                intent.putExtra(EXTRA_QUOTE_REQUEST, quoteRequest)
                intent.putExtra(EXTRA_IS_JOB_CENTER_CASE, isJobCenterCase)
                intent.putExtra(EXTRA_IS_CHECK_QUALIFICATION, isCheckQualification)
                context.startActivity(intent)
            } else {
                QuoteViewRequestDetailActivity.start(context, quoteRequest)
            }
        }

        /**
         * On API 33 and up, uses the typed getParcelableExtra overload. Older versions use the
         * untyped call with a safe cast, so a missing or wrongly typed extra gives null on both
         * paths.
         */
        fun getDataFromIntent(intent: Intent): MyBidsResponseQuoteBid? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_QUOTE_REQUEST, MyBidsResponseQuoteBid::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_QUOTE_REQUEST) as? MyBidsResponseQuoteBid
            }
        }

    }
}
