/*
 * Runs the weekly budget editor for one service category. A slider and an "unlimited" checkbox set
 * the budget, and cost rows plus a ring chart show the current week's spending. onCreate builds
 * the fixed content and reacts to card-binding status and charge settings from the view model's
 * credit card part. onStart wires the slider, the card-binding dialogs (TapPay when the stored
 * country is Taiwan, otherwise Stripe) and the save buttons into the shared subscriptions. The
 * save paths compare slideCost with the category budget minus its balance before saving. Save
 * results either open the main editing page and finish, or show an error mapped from the response
 * code.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.changes
import com.michael.easydialog.EasyDialog
import com.pixplicity.easyprefs.library.Prefs
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.stripe.GetCustomerResponse
import com.sydetec.pro_app.lib.model.tappay.ChargeConfigs
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryBudgetBinding
import pro360.com.pro_app.databinding.DialogBudgetCreditCardBinding
import pro360.com.pro_app.databinding.DialogPricingInfoBinding
import pro360.com.pro_app.databinding.DialogTappayNewCreditCardBinding
import pro360.com.pro_app.databinding.ItemWeeklyCostBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.IAlertDialogListener
import pro360.com.pro_app.ui.common.ProgressButton
import pro360.com.pro_app.ui.common.VerifyListener
import pro360.com.pro_app.ui.common.WebViewActivity
import pro360.com.pro_app.ui.payment.CreditCardSettingActivity
import pro360.com.pro_app.ui.payment.CreditCardStatus
import pro360.com.pro_app.ui.register.SelectData
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.utils.ErrorHandler
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import pro360.com.pro_app.utils.RingChart
import pro360.com.pro_app.utils.maskedCardNumber
import pro360.com.pro_app.utils.prefixDollarSymbol
import pro360.com.pro_app.viewmodel.AlertSimpleModel
import tech.velreto.tpdirect.api.TPDNumberEditText
import timber.log.Timber

/**
 * Screen state lives partly here (originalValue, slideCost, verifyDialog) and partly in
 * EditBudgetViewModel. The edit request, subscriptions, nextButton and the flow flags come from
 * BaseEditCategoryActivity.
 */
class EditBudgetActivity : BaseEditCategoryActivity() {

    companion object {
        /**
         * Packs the edit request and the display flags into the intent extras read in
         * onCreate/onStart. Only showCloseButton and showCreditCardError are read directly in this
         * class; the other flags are exposed through base-class properties such as isInSettingFlow
         * and isReserveEvent.
         */
        fun start(context: Context,
                  editRequest: EditServiceCategoryViewRequest,
                  isInSettingFlow: Boolean,
                  showCloseButton: Boolean = true,
                  showCreditCardError: Boolean = false,
                  isReserveEvent: Boolean = false) {
            Intent(context, EditBudgetActivity::class.java)
                    .putExtra(DATA_EDIT_QUOTE_SERVICE_VIEW_DATA, editRequest)
                    .putExtra(DATA_IS_IN_SETTING_FLOW, isInSettingFlow)
                    .putExtra(DATA_SHOW_CLOSE_BUTTON, showCloseButton)
                    .putExtra(DATA_SHOW_CREDIT_CARD_ERROR, showCreditCardError)
                    .putExtra(DATA_IS_RESERVE_EVENT, isReserveEvent).let {
                        context.startActivity(it)
                    }
        }

        /**
         * When false, onCreate hides the toolbar close button; when the extra is missing, the
         * default of true keeps the button visible.
         */
        const val DATA_SHOW_CLOSE_BUTTON = "DATA_SHOW_CLOSE_BUTTON"
        /**
         * When true, onStart highlights the add-card button and scrolls to the card section as
         * soon as the screen starts.
         */
        const val DATA_SHOW_CREDIT_CARD_ERROR = "DATA_SHOW_CREDIT_CARD_ERROR"
    }

    /**
     * Last slider position chosen while "unlimited" was unchecked. It is restored to the slider
     * when the checkbox is cleared, so unchecking returns the user to their previous budget
     * instead of the maximum.
     */
    var originalValue = 0
    /**
     * Integer budget from the latest budgetModel emission. It becomes 0 when the budget text
     * doesn't parse as an integer, for example the unlimited label. The save paths compare it with
     * budget minus balance.
     */
    var slideCost = 0
    private lateinit var binding: ActivityEditCategoryBudgetBinding
    /**
     * Created lazily on the first weekly-cost-detail emission and reused afterwards through
     * setData, so the RecyclerView keeps one adapter instance.
     */
    private var costListAdapter: CostListAdapter? = null
    /**
     * Holds the phone-verification dialog between card status events. While it is non-null, later
     * CardHolderPhone events write an error into it instead of opening a new dialog. It is cleared
     * on Success or before a new TapPay prime request.
     */
    var verifyDialog: AlertDialog? = null

    private val viewModel: EditBudgetViewModel by viewModel()
    private lateinit var progressDialog: MaterialDialog
    /**
     * The ring chart drawn inside progressBarLayout. setProgressBar resets and refills it on each
     * weeklyCost emission.
     */
    lateinit var progressBarBill: RingChart
    lateinit var progressBarLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window setup helpers are split around setContentView, one before and one after the
        // content root exists, so their order relative to setContentView matters.
        binding = ActivityEditCategoryBudgetBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        // Handed to the base class before anything else touches the toolbar.
        toolbarBinding = binding.toolbarPanel
        // Gives the view model the edit request read by the base class. The later subscriptions to
        // viewModel.request and the budget streams depend on this call having happened first.
        viewModel.create(this, request)
        progressBarLayout = findViewById<RelativeLayout>(R.id.progress_bar_bill)
        progressBarBill = RingChart(this, progressBarLayout)

        binding.toolbarPanel.txtToolbarTitle.text = getString(R.string.step_budget_editor_title)
        nextButton = ProgressButton(binding.btnNext, binding.progressBarNext)
        // The toolbar progress bar is fixed at 100 because this screen is the last step.
        binding.toolbarPanel.progressBar.progress = 100

        setWeekPrice()

        binding.listAutoQuoteSteps.let {
            val titles = resources.getStringArray(R.array.budget_auto_quote_step_title).toList()
            val contents = resources.getStringArray(R.array.budget_auto_quote_step_content).toList()
            it.adapter = BudgetAutoQuoteStepAdapter(titles, contents)
        }

        binding.panelFaq.let {
            val questions = resources.getStringArray(R.array.budget_faq_questions).toList()
            val answers = resources.getStringArray(R.array.budget_faq_answers).toList()
            it.adapter = BudgetFaqListAdapter(questions, answers)
        }
        binding.panelFaq.addItemDecoration(
            DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL))

        // Posted so the scroll runs after the first layout; the RecyclerViews above can otherwise
        // leave the scroll view opened partway down.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, 0)
        }


        // Indeterminate progress dialog for card-binding work. The chargeStarted stream shows it;
        // card status and card info results hide it.
        progressDialog = MaterialDialog.Builder(this)
                .progress(true, 100)
                .title(getString(R.string.data_reloading))
                .canceledOnTouchOutside(false)
                .build()
        if (!intent.getBooleanExtra(DATA_SHOW_CLOSE_BUTTON, true)) {
            binding.toolbarPanel.btnClose.visibility = View.INVISIBLE
        }
        // Passing false lets the tutorial skip itself once its preference flag has been stored.
        showTutorial1(false)

        // Every card-binding status hides the progress dialog first; the when block then decides
        // which dialog or view reacts.
        viewModel.creditCardSettingViewModel.bindCardStatusEvent.observe(this, Observer {
            progressDialog.hide()
            when (it) {
                // Confirming this alert opens the card settings screen for a result with request
                // code 35, the same code btnChangeCreditCard uses.
                CreditCardStatus.PhoneUnverified -> {
                    DialogManager.commonAlertDialog(this,
                            "",
                            getString(R.string.credit_card_error_phone_unverified),
                            "",
                            getString(R.string.action_determine),
                            object : IAlertDialogListener {
                                override fun onConfirm() {
                                    CreditCardSettingActivity.startForResult(this@EditBudgetActivity, 35)
                                }
                            })
                }
                // The first CardHolderPhone event opens the phone verification dialog. A repeat
                // while that dialog is still held marks the phone field red and shows message 218
                // in it. In both cases the dialog's next button is disabled afterwards.
                CreditCardStatus.CardHolderPhone -> {
                    if (verifyDialog == null) {
                        verifyDialog = DialogManager.showVerifyDialog(
                                this,
                                dialogText = DialogGeneralText(
                                        getString(R.string.verify_phone_title),
                                        getString(R.string.verify_phone_desc),
                                        getString(R.string.action_send)),
                                listener = VerifyListener { phone ->
                                    viewModel.creditCardSettingViewModel.getPrime(this, phone)
                                })
                    } else {
                        verifyDialog?.findViewById<EditText>(R.id.et_phone)?.background =
                                ContextCompat.getDrawable(this, R.drawable.round_stroke_ff3b30_solid_ffffff)
                        verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.visibility = View.VISIBLE
                        verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.text =
                                getString(R.string.verify_phone_error_msg_218)
                    }
                    verifyDialog?.findViewById<TextView>(R.id.btn_next)?.isEnabled = false
                }
                // Unlike CardHolderPhone, this branch writes error message 219 into the dialog
                // whether it was just created or already existed, then disables its next button.
                CreditCardStatus.VerificationLimit -> {
                    if (verifyDialog == null) {
                        verifyDialog = DialogManager.showVerifyDialog(
                                this,
                                dialogText = DialogGeneralText(
                                        getString(R.string.verify_phone_title),
                                        getString(R.string.verify_phone_desc),
                                        getString(R.string.action_send)),
                                listener = VerifyListener { phone ->
                                    viewModel.creditCardSettingViewModel.getPrime(this, phone)
                                })
                    }
                    verifyDialog?.findViewById<EditText>(R.id.et_phone)?.background =
                            ContextCompat.getDrawable(this, R.drawable.round_stroke_ff3b30_solid_ffffff)
                    verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.visibility = View.VISIBLE
                    verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.text =
                            getString(R.string.verify_phone_error_msg_219)
                    verifyDialog?.findViewById<TextView>(R.id.btn_next)?.isEnabled = false
                }
                CreditCardStatus.Failure -> {
                    DialogManager.commonAlertDialog(
                        this,
                        title = getString(R.string.bind_card_error_title),
                        message = getString(R.string.credit_card_error_input_error),
                        cancelText = "",
                        confirmText = getString(R.string.action_determine))
                }
                CreditCardStatus.SecurityProtection -> {
                    DialogManager.commonAlertDialog(
                        this,
                        title = getString(R.string.bind_card_error_title),
                        message = getString(R.string.credit_card_error_security_protection),
                        cancelText = "",
                        confirmText = getString(R.string.action_determine))
                }
                // Reveals the international-card button as well as showing the alert. That button
                // always binds through the Stripe dialog.
                CreditCardStatus.InternationalCard -> {
                    binding.btnNewInternationalCard.visibility = View.VISIBLE
                    DialogManager.commonAlertDialog(
                        this,
                        title = "",
                        message = getString(R.string.credit_card_error_international_card),
                        cancelText = "",
                        confirmText = getString(R.string.action_determine))
                }
                // The verify dialog reference is only cleared when it is currently showing. Then
                // the credit card view model is restarted with the stored country, which re-emits
                // the card info handled in onStart.
                CreditCardStatus.Success -> {
                    verifyDialog?.let {
                        if (it.isShowing) {
                            verifyDialog?.dismiss()
                            verifyDialog = null
                        }
                    }
                    viewModel.creditCardSettingViewModel.start(
                        PrefsManager.getValue(this, PrefsLangType.COUNTRY)
                    )
                }
                else -> {

                }
            }
        })

        // is_allow_bind_card is compared as the string "0".
        viewModel.creditCardSettingViewModel.chargeConfigsEvent.observe(this, Observer<ChargeConfigs> {
            if (it.is_allow_bind_card() ==  "0") {
                // setOnClickListener(null) still marks the mask clickable, so it absorbs touches
                // with no action and the views underneath can't be tapped while it is visible.
                binding.cardMask.visibility = View.VISIBLE
                binding.cardMask.setOnClickListener(null)
            } else {
                binding.cardMask.visibility = View.GONE
            }
        })
    }
    /**
     * The base class uses this to decide whether leaving needs a save prompt; the view model sets
     * the flag, for example through userChanges from slider touches and checkbox clicks.
     */
    override fun isUserEdited(): Boolean {
        return viewModel.hintUserToSave
    }
    /**
     * Coming back from another screen, such as the card settings or the category editor, reloads
     * the category and weekly cost detail. The expanded cost list is also collapsed.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.updateQuoteServiceCategory(request)
        viewModel.updateWeeklyCostDetail(request)
        costListAdapter?.hideList()
    }

    /**
     * is_use_tap_pay == "0" highlights the international-card button; any other value, or no
     * charge config yet, highlights the regular add-card button. The error text is shown in both
     * cases.
     */
    private fun showCreditError() {
        if (viewModel.creditCardSettingViewModel.chargeConfigsEvent.value?.is_use_tap_pay ==  "0") {
            binding.btnNewInternationalCard.setBackgroundResource(R.drawable.round_corner_red)
            binding.btnNewInternationalCard.setTextColor(Color.parseColor("#FF3600"))
        } else {
            binding.btnNewCard.setBackgroundResource(R.drawable.round_corner_red)
            binding.btnNewCard.setTextColor(Color.parseColor("#FF3600"))
        }
        binding.txtNewCardError.visibility = View.VISIBLE
        // Waits 100 ms, then scrolls to 400 px above the card section title so the highlighted
        // button and error are in view after pending layout settles.
        binding.scrollView.postDelayed({
            binding.scrollView.smoothScrollTo(0, binding.txtCreditCard.top - 400)
        }, 100L)
    }

    /**
     * location is a window position from getLocationInWindow. The scroll view is stopped and
     * locked while the bubble is open, so the anchor stays under it, and unlocked when the bubble
     * is dismissed.
     */
    private fun showHintDialogAtPosition(text: String, location: IntArray) {
        val easyDialog = EasyDialog(this)
        val content = LayoutInflater.from(this).inflate(R.layout.layout_tip_text, null)

        // A zero-distance smoothScrollBy stops any fling in progress before scrolling is disabled.
        binding.scrollView.smoothScrollBy(0, 0)
        binding.scrollView.setEnableScrolling(false)
        content.findViewById<TextView>(R.id.text_view).text = text
        easyDialog
            .setLayout(content)
            .setBackgroundColor(Color.parseColor("#4A4A4A"))
            .setLocation(location)
            .setGravity(EasyDialog.GRAVITY_TOP)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setMarginLeftAndRight(24, 24)
            .setOnEasyDialogDismissed {
                binding.scrollView.setEnableScrolling(true)
            }
            .show()
    }

    /**
     * The Done button is enabled only while the agreement checkbox is ticked. Done only does work
     * when the TapPay form last reported that a prime can be requested; with an incomplete card it
     * does nothing here.
     */
    private fun bindCardViaTapPayDialog() {
        val bindingDialog = DialogTappayNewCreditCardBinding.inflate(LayoutInflater.from(this))
        var isCardValid = false
        val dialog = MaterialDialog.Builder(this)
            .customView(bindingDialog.root, false)
            .positiveText(getString(R.string.action_done))
            .negativeText(getString(R.string.action_cancel))
            .title(getString(R.string.bind_card_title))
            .onPositive { dialog, which ->
                if (isCardValid) {
                    // Dropping the old verify dialog means a CardHolderPhone status after this
                    // request opens a fresh dialog instead of writing an error into a stale one.
                    verifyDialog = null
                    // The card input must be registered with the view model before getPrime, which
                    // reads the card from it.
                    viewModel.creditCardSettingViewModel.initTPDCard(bindingDialog.tpdCardInput)
                    viewModel.creditCardSettingViewModel.getPrime(this)
                }
            }
            .show()
        dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false

        bindingDialog.checkbox.setOnCheckedChangeListener { _, agree ->
            dialog.getActionButton(DialogAction.POSITIVE).isEnabled = agree
        }
        bindingDialog.tpdCardInput.setOnFormUpdateListener {
            isCardValid = it.isCanGetPrime
        }
        bindingDialog.txtAgreement.setOnClickListener {
            bindingDialog.checkbox.isChecked =
                !bindingDialog.checkbox.isChecked
        }
        // When the dialog appears, focus moves to the first card-number field of the TapPay widget
        // and the soft keyboard is requested for it.
        dialog.setOnShowListener {
            bindingDialog.tpdCardInput.findViewById<TPDNumberEditText>(tech.velreto.tpdirect.R.id.tpdCardEditText1).run {
                this.requestFocus()
                val manager: InputMethodManager =
                    this@EditBudgetActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(this,
                    InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Stripe variant of card binding. The checkbox gates the Done button the same way as in the
     * TapPay dialog. The card widget returns null for an incomplete card, in which case Done only
     * logs.
     */
    private fun bindCardViaStripeDialog() {
        val bindingDialog = DialogBudgetCreditCardBinding.inflate(LayoutInflater.from(this))
        val dialog = MaterialDialog.Builder(this)
                .customView(bindingDialog.root, false)
                .positiveText(getString(R.string.action_done))
                .negativeText(getString(R.string.action_cancel))
                .title(getString(R.string.bind_card_title))
                .onPositive { _, _ ->
                    bindingDialog.cardInputWidget.card?.let {
                        // Clears the error styling that showCreditError applied to the add-card
                        // button before handing the card to the view model.
                        binding.txtNewCardError.visibility = View.GONE
                        binding.btnNewCard.setBackgroundResource(R.drawable.round_corner_green_no_fill)
                        binding.btnNewCard.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        viewModel.creditCardSettingViewModel.gotCardInfo(this, it)
                    } ?: Timber.e("A card must be provided")
                }
                .show()

        (bindingDialog.cardInputWidget.findViewById<EditText>(com.stripe.android.R.id.et_card_number)).hint = ""
        // Posted so the keyboard is requested after the dialog's view is attached.
        bindingDialog.root.post {
            showKeyBoard()
        }

        dialog.getActionButton(DialogAction.POSITIVE).isEnabled = false

        bindingDialog.checkbox.setOnCheckedChangeListener { _, agree ->
            dialog.getActionButton(DialogAction.POSITIVE).isEnabled = agree
        }
        bindingDialog.txtAgreement.setOnClickListener {
            bindingDialog.checkbox.isChecked =
                    !bindingDialog.checkbox.isChecked
        }
    }

    /**
     * Shows an existing customer card in the disabled Stripe input. The brand update is delayed
     * 200 ms and moved to the main thread. A null brand is shown as "Unknown".
     */
    private fun autoFillCard(customerData: GetCustomerResponse.GetCustomerData) {
        binding.inputCardStripe.isEnabled = false
        binding.inputCardStripe.setLastFourCardDigit(customerData.last4)
        binding.inputCardStripe.clearFocus()
        subscriptions.add(
            Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    binding.inputCardStripe.updateBrand(customerData.brand ?: "Unknown")
                }
        )
    }

    /**
     * cardInfo is "|"-separated, with the card type at index 0 and the number at index 2. A string
     * with fewer than three parts leaves the card display as it is.
     * Card types are matched by exact spelling, so every spelling variant seen needs its own
     * entry; anything else gets the unknown-card icon.
     */
    private fun showCardInfo(cardInfo: String) {
        val values = cardInfo.split("|")
        if (values.size > 2) {
            val cardType = values[0]
            val cardNumber = values[2]
            val imageId = when (cardType) {
                "American Express" -> R.drawable.ic_card_american_express
                "VISA" -> R.drawable.ic_card_visa
                "Visa" -> R.drawable.ic_card_visa
                "MasterCard" -> R.drawable.ic_card_mastercard
                "JCB" -> R.drawable.ic_card_jcb
                "Discover" -> R.drawable.ic_card_discover
                "UnionPay" -> R.drawable.ic_card_union_pay
                "Union Pay" -> R.drawable.ic_card_union_pay
                "AMEX" -> R.drawable.ic_card_american_express
                else -> R.drawable.ic_card_unknown
            }
            // The string is split on "|" into three or more parts, and values[2] is shown through
            // maskedCardNumber rather than in full.
            binding.imageCardType.setImageResource(imageId)
            binding.textCardLastFour.text = cardNumber.maskedCardNumber()
        }
    }

    /**
     * Builds the "Monday ~ Sunday" label with the default Calendar's week rules. With a
     * Sunday-first week, a Wednesday the 5th gives Monday 3 ~ Sunday 9. On a Saturday the 8th, the
     * date first jumps a week to the 15th, and setting Monday then gives Monday 10 ~ Sunday 16.
     */
    private fun setWeekPrice() {
        val formatter = SimpleDateFormat(getString(R.string.yyyy_M_dd), Locale.US)
        val calendarStart = Calendar.getInstance()
        if (calendarStart.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            calendarStart.add(Calendar.WEEK_OF_MONTH, 1)
        }
        calendarStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        val formattedMonday = formatter.format(calendarStart.time)

        // Moving ahead a week before setting Sunday keeps Sunday after the Monday when weeks start
        // on Sunday.
        calendarStart.add(Calendar.WEEK_OF_MONTH, 1)
        calendarStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        val formattedSunday = formatter.format(calendarStart.time)
        binding.textWeek.text = "$formattedMonday ~ $formattedSunday"
    }

    /**
     * onStart re-runs all this wiring each time the activity becomes visible, adding new
     * subscriptions and listeners each time.
     */
    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        viewModel.start(PrefsManager.getValue(this, PrefsLangType.COUNTRY))
        val isInSettingProcess = isInSettingFlow
        // In the setting flow the single next button is swapped for the panel holding the setting
        // and skip buttons.
        if (isInSettingProcess) {
            binding.btnNext.visibility = View.INVISIBLE
            binding.panelButton.visibility = View.VISIBLE
        } else {
            binding.btnNext.visibility = View.VISIBLE
            binding.panelButton.visibility = View.INVISIBLE
        }

        // The title is rebuilt on each request emission. A missing quote category leaves a null
        // name in the format string.
        subscriptions.add(this.viewModel.request.subscribe {
            val categoryName = it.jobPreference.quote_form_fields?.quoteCategory?.display_name
            binding.txtTitle.text = String.format(resources.getString(R.string.budget_editor_title), categoryName)
        })

        subscriptions.add(
            binding.btnNewCard.clicks().subscribe {
                // The country stored in preferences picks the card provider: Taiwan uses TapPay,
                // every other value uses Stripe.
                if (PrefsManager.getValue(this,
                        PrefsLangType.COUNTRY) == SelectData.RegionType.TAIWAN.value) {
                    bindCardViaTapPayDialog()
                } else {
                    bindCardViaStripeDialog()
                }
            }
        )

        subscriptions.add(
            binding.btnNewInternationalCard.clicks().subscribe {
                // International cards are bound through the Stripe card widget in every region.
                bindCardViaStripeDialog()
            }
        )

        subscriptions.add(
            binding.btnChangeCreditCard.clicks().subscribe {
                CreditCardSettingActivity.startForResult(this, 35)
            }
        )

        // Progress is in hundredths, so progress 250 passes 2.5f to the view model. Any value
        // below the maximum clears the unlimited state. originalValue only follows the slider
        // while the unlimited box is unchecked.
        subscriptions.add(
                binding.seekBarBudget.changes().subscribe {
                    if (it < binding.seekBarBudget.max) {
                        viewModel.isBudgetUnlimited(false)
                    }
                    if (!binding.cbBudgetUnlimited.isChecked) {
                        originalValue = it
                    }
                    binding.seekBarBudget.progress = it
                    viewModel.budgetSliderChanged(it / 100f)
                }
        )
        // Any touch on the slider marks the screen as edited before the event is handed to
        // performClick. The listener returns performClick's result, so the touch is reported as
        // handled by this listener.
        binding.seekBarBudget.setOnTouchListener { view, event ->
                   viewModel.userChanges()
                    view.performClick()
        }



        subscriptions.add(
                binding.cbBudgetUnlimited.clicks().subscribe {
                    viewModel.userChanges()
                }
        )

        binding.txtViewMoreCost.text = this.getString(R.string.see_more)
        binding.txtViewMoreCost.setOnClickListener {
            costListAdapter?.seeMore()
            binding.txtViewMoreCost.visibility = View.GONE
        }

        // More than three rows reveals "see more". An empty list leaves the divider and the button
        // in whatever state they already had. The same adapter instance is reassigned on each
        // emission.
        subscriptions.add(this.viewModel.getWeeklyCostDetail().subscribe {
            if (it.size > 0) {
                binding.viewWeeklyCostDivider.visibility =  View.VISIBLE
            }
            if (it.size > 3) {
                binding.txtViewMoreCost.visibility =  View.VISIBLE
            }
            if (costListAdapter == null) {
                costListAdapter = CostListAdapter(it) { bid ->
                    viewModel.toChatRoom(bid)
                }
            } else {
                costListAdapter!!.setData(it)
            }
            binding.rlCustomerPrice.adapter = costListAdapter
        })
        // Emits when the view model has the bid behind a tapped cost row; the chat opens with chat
        // forced on.
        subscriptions.add(viewModel.getQuoteBidDetail().subscribe { bid ->
            ChatActivity.start(this, bid, forceEnableChat = true)
        })

        // Only the first slider value is applied, so later view-model values don't fight the
        // user's dragging. Exactly 1000000000f is treated as unlimited: the slider goes to its
        // maximum and the box is checked. Otherwise money 0.35 becomes progress 35.
        createSubscriptions.add(this.viewModel.sliderValue.take(1).subscribe{money: Float ->
            if (money == 1000000000f) {
                binding.seekBarBudget.progress = binding.seekBarBudget.max
                binding.cbBudgetUnlimited.isChecked = true
                viewModel.isBudgetUnlimited(true)
                return@subscribe
            }
            val perc = (money * 100f).toInt()
                binding.seekBarBudget.progress = perc
        })

        // Checking jumps the slider to its maximum; unchecking restores originalValue. The
        // resulting progress, divided by 100, is pushed back to the view model either way.
        binding.cbBudgetUnlimited.setOnCheckedChangeListener { _, isChecked ->
            binding.seekBarBudget.progress = if (isChecked) binding.seekBarBudget.max else originalValue
            viewModel.isBudgetUnlimited(isChecked)
            viewModel.budgetSliderChanged(binding.seekBarBudget.progress / 100f)
        }
        // Keeps the checkbox in step with the view model. Setting isChecked here also fires the
        // checked-change listener above, which moves the slider.
        viewModel.budgetUnlimited.observe(this,  Observer<Boolean> { t ->
            binding.cbBudgetUnlimited.isChecked = t
        })

        this.subscriptions.add(viewModel.budgetModel.subscribe {
            // A budget containing the unlimited label is shown as is; anything else gets a dollar
            // prefix.
            binding.txtBudget.text = if (it.budget.contains(getString(R.string.budget_unlimited))) it.budget
                        else it.budget.prefixDollarSymbol()
            binding.txtEstimateQuoteNumber.text = it.estimateQuoteNumber
            slideCost = it.budget.toIntOrNull() ?: 0

        })

        // Opens a static explanation dialog; its finish button only dismisses it.
        this.subscriptions.add(binding.textWeekDirections.clicks().subscribe {
            val directionDialog = MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_budget_price_week_directions, false)
                    .show()


            val btn = directionDialog.customView!!.findViewById<Button>(R.id.btn_finish)
            btn.setOnClickListener {
                directionDialog.dismiss()
            }
        })
        binding.textChangeCategory.setOnClickListener {
            // Falls back to the request from the intent when the view model hasn't emitted one
            // yet.
            val categoryRequest = viewModel.request.value ?: request
            EditJobPreferenceActivity.start(this, categoryRequest, false)
        }
        subscriptions.add(viewModel.editBudgetStatusEvent().subscribe {
            if (it == EditBudgetStatus.UnbindCardError) {
                DialogManager.commonConfirmDialog(
                    this,
                    getString(R.string.error_happened),
                    getString(R.string.error_credit_card_unbind),
                    getString(R.string.action_confirm)
                )
            }
        })
        // The setting button's text and icon depend on whether this edit is for direct reserve or
        // auto quoting; only the auto-quote icon is tinted white.
        if (isReserveEvent) {
            binding.tvSetting.text = getString(R.string.use_direct_reserve)
            binding.imgSetting.setImageResource(R.drawable.ic_white_cal)
        } else {
            binding.tvSetting.text = getString(R.string.use_auto_quote)
            binding.imgSetting.setImageResource(R.drawable.ic_auto_thunder)
            binding.imgSetting.setColorFilter(
                ContextCompat.getColor(
                    this, R.color.white));
        }
        // Saves first, then turns on direct reserve or auto quoting only if the save returned
        // error 0. Each Single turns its failure into error -1 with the exception message, because
        // an error reaching the click stream would end it and later clicks would be ignored.
        subscriptions.add(
            binding.btnSetting.clicks()
                .flatMapSingle {
                    viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).onErrorReturn { CommonSimpleResponse(-1, it.message) }
                }.flatMapSingle {
                    if (it.error != 0) {
                        Single.just(it)
                    } else {
                        if (isReserveEvent) {
                            viewModel.directReserveOn(true).onErrorReturn { CommonSimpleResponse(-1, it.message) }
                        } else {
                            viewModel.autoQuoteON(true).onErrorReturn { CommonSimpleResponse(-1, it.message) }
                        }
                    }
                }.subscribe {
                    when (it.error) {
                        0 -> {
                            // Error 0 logs the first-quote event and shows a success dialog.
                            // Navigation to the main page and finish happen only when that dialog
                            // is dismissed.
                            Application.instance.analyticsManger.logFirstQuote()
                            val successDialog =
                                MaterialDialog.Builder(this)
                                    .customView(R.layout.dialog_auto_quote_ok, false)
                                    .positiveText(getString(R.string.text_great))
                            successDialog.dismissListener {
                                startEditMainPageActivity()
                                finish()
                            }.show()
                        }
                        // Error 690 treats the message as a numeric status. Status 0 uses the
                        // handler's current blocked status; any other status is passed to
                        // blockedType. A non-numeric message passes null to blockedType.
                        690 -> {

                            val status = it?.message?.toIntOrNull()
                            if (status == 0) {
                                Application.instance.requestQuoteHandler.blockingUser(
                                    this,
                                    Application.instance.requestQuoteHandler.currentBlockedUserStatus()
                                )
                            } else {
                                Application.instance.requestQuoteHandler.blockingUser(
                                    this,
                                    Application.instance.requestQuoteHandler.blockedType(status)
                                )
                            }
                        }
                        else -> {
                            // Other codes are shown with the text mapped from the error code, not
                            // the server message.
                            val errorMessage = getErrorMessage(it)
                            showErrorDialog(
                                AlertSimpleModel(
                                    "",
                                    errorMessage.message ?: "",
                                    errorMessage.error
                                )
                            )
                        }
                    }
                }
        )

        // The button panel is hidden and the spinner shown as the save starts. Both are restored
        // on the response, whatever its error code.
        subscriptions.add(
            binding.btnSkip.clicks()
                .flatMapSingle {
                    binding.panelButton.visibility = View.INVISIBLE
                    binding.progressBarNext.visibility = View.VISIBLE
                    viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).onErrorReturn { CommonSimpleResponse(-1, it.message) }
                }.subscribe {
                    binding.panelButton.visibility = View.VISIBLE
                    binding.progressBarNext.visibility = View.INVISIBLE
                    when (it.error) {
                        0 -> {
                            startEditMainPageActivity()
                            finish()
                        }
                        else -> {
                            val errorMessage = getErrorMessage(it)
                                showErrorDialog(
                                    AlertSimpleModel(
                                        "",
                                        errorMessage.message ?: "",
                                        errorMessage.error
                                    )
                                )
                        }
                    }
                }
        )

        // Shrinking the budget below budget minus balance asks for confirmation first. With budget
        // 1000 and balance 300, the limit is 700, so a slider budget of 500 opens the dialog.
        subscriptions.add(nextButton.clickButton()
                .flatMapSingle {
                    if (slideCost < (request.quoteServiceCategory.budget?.toInt()?:0) - (request.quoteServiceCategory.balance?.toInt()?:0)) {
                        MaterialDialog.Builder(this)
                            .title(R.string.budget_next_dialog_title)
                            .content(R.string.budget_next_dialog_description)
                            .positiveText(getString(R.string.action_determine))
                            .negativeText(getString(R.string.action_cancel))
                            .onPositive { _, _ ->
                                viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).subscribe { pageDone(it) }
                            }.show()

                        // Stands in for the deferred save. Its empty message makes pageDone stop
                        // the button's loading state without showing an error. The real result
                        // arrives through the dialog's own pageDone call.
                        Single.just(CommonSimpleResponse(-1, ""))
                    } else {
                        viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).onErrorReturn { CommonSimpleResponse(-1, it.message) }
                    }

                }
                .subscribe {
                    pageDone(it)
                })

        // A successful response with card text switches to the read-only card display and offers
        // "change card". Otherwise the add-card button returns; the Stripe input and the
        // international button are left as they were.
        subscriptions.add(viewModel.creditCardSettingViewModel.cardInfo().subscribe {
            if (it.error == 0 && it.card_info != null) {
                binding.inputCardStripe.visibility = View.GONE
                binding.inputCardTappay.visibility = View.VISIBLE
                binding.btnNewCard.visibility = View.GONE
                binding.txtNewCardError.visibility = View.GONE
                binding.btnNewInternationalCard.visibility = View.GONE
                binding.btnChangeCreditCard.visibility = View.VISIBLE
                showCardInfo(it.card_info ?: "")
            } else {
                binding.inputCardTappay.visibility = View.GONE
                binding.btnNewCard.visibility = View.VISIBLE
                binding.btnChangeCreditCard.visibility = View.GONE
            }
            progressDialog.hide()
        })


        subscriptions.add(viewModel.creditCardSettingViewModel.chargeStarted().subscribe {
            progressDialog.show()
        })

        // Each offer emission sets the discount hint text and points the clause button at the
        // training page. Whether they are visible is decided by isDiscountDisplay below.
        subscriptions.add(viewModel.autoQuoteOffer.subscribe {
            binding.txtForSaleHint.text = getString(R.string.budget_editor_discount_20_percent_off)
            binding.btnSalesClause.setOnClickListener {
                WebViewActivity.start(this,
                    getString(R.string.budget_editor_sales_clause_training_url), "", null)
            }
        })

        subscriptions.add(viewModel.isDiscountDisplay.subscribe {
            if (it) {
                binding.txtForSaleHint.visibility = View.VISIBLE
                binding.btnSalesClause.visibility = View.VISIBLE
            } else {
                binding.txtForSaleHint.visibility = View.GONE
                binding.btnSalesClause.visibility = View.GONE
            }
        })

        // Rebuilds the cost rows from scratch on each emission so stale rows never remain. Each
        // row gets a 5-unit rounded colour swatch, and the ring chart is redrawn from the same
        // data.
        subscriptions.add(viewModel.weeklyCost.subscribe {
            binding.llCostList.removeAllViews()
            binding.txtBillPercent.text = it.percentageText
            setProgressBar(it)
            it.args.forEach { arg ->
                val view = ItemWeeklyCostBinding.inflate(LayoutInflater.from(this),binding.llCostList,false)
                view.viewColor.setBackgroundColor(arg.itemColor)
                setRadius(view.viewColor,5f)
                view.itemTitle.text = getString(arg.itemName)
                view.txtBill.text = arg.bill
                view.txtCustomerContact.text = arg.contactUser
                binding.llCostList.addView(view.root)
            }

        })

        subscriptions.add(
            binding.btnHintWeeklyMaxBudget.clicks().subscribe {
                val location = IntArray(2)
                binding.btnHintWeeklyMaxBudget.getLocationInWindow(location)

                // Shifts the bubble's anchor 50 px right of the button's left edge; the other hint
                // button uses its position unchanged.
                location[0] += 50

                val hintText = getString(R.string.budget_editor_max_value_weekly_hint)
                showHintDialogAtPosition(hintText, location)
            }
        )

        subscriptions.add(
            binding.btnHintEstimateQuoteNumber.clicks().subscribe {
                val location = IntArray(2)
                binding.btnHintEstimateQuoteNumber.getLocationInWindow(location)

                val hintText = getString(R.string.budget_editor_estimate_quote_number_hint)
                showHintDialogAtPosition(hintText, location)
            }
        )

        subscriptions.add(this.viewModel.request.subscribe {
            // The pricing label names the first quote form field that has a variable parameter. It
            // prefers label_for_pro and falls back to display_text when that is null or empty;
            // with no such field, the empty-rule text is shown.
            val variableParam = it.jobPreference.quote_form_fields?.quoteFormField
                ?.firstOrNull {field ->
                    field?.params?.variable != null
                }
            binding.textPricingLabel.text = if (variableParam == null) {
                    resources.getString(R.string.charge_rule_params_empty)
                } else {
                    String.format(
                        resources.getString(R.string.charge_rule_params),
                        if (!variableParam.label_for_pro.isNullOrEmpty()) {
                            variableParam.label_for_pro
                        } else {
                            variableParam.display_text
                        }
                    )
                }

            // The fee adapter also receives the expand button, scroll view and pricing panel, so
            // it can change them itself.
            binding.listVariableFee.adapter = BudgetFeeAdapter(this, it.jobPreference, it.quoteServiceCategory.quote_job_preference, binding.textExpandFee,
                binding.scrollView, binding.pricingInfo
            )
        })

        subscriptions.add(
            binding.btnHintQuotePrice.clicks().subscribe {
                val viewBinding = DialogPricingInfoBinding.inflate(LayoutInflater.from(this))
                MaterialDialog.Builder(this)
                    .customView(viewBinding.root, true)
                    .positiveText(getString(R.string.action_understand))
                    .show()

                // The force unwrap throws if the view model has not emitted a request before this
                // button is tapped.
                val jobPreference = viewModel.request.value!!.jobPreference
                // is_variable_fee "1" fills the dialog's variable-fee panel. Any other value hides
                // that panel and shows the fixed auto fee instead.
                if (jobPreference.quote_form_fields?.quoteCategory?.is_variable_fee == "1") {
                    EditJobPreferenceActivity.addViewToVariableFeePanel(
                        viewBinding.panelVariableFee, jobPreference, this)
                } else {
                    viewBinding.panelVariableFee.visibility = View.GONE
                    viewBinding.txtPrice.text = jobPreference.fees?.auto_fee
                }
            }
        )

        subscriptions.add(viewModel.creditCardError().subscribe {
            showCreditError()
        })

        // The intent flag shows the card error once on start; creditCardError above covers errors
        // raised later.
        if (intent.getBooleanExtra(DATA_SHOW_CREDIT_CARD_ERROR, false)) {
            showCreditError()
        }
        binding.textBudgetHint.text = getString(R.string.budget_editor_drag_hint_emoji) + getString(R.string.budget_editor_drag_hint)
        // When a different next-week budget is already set, the drag hint is replaced by that
        // value in red on a highlighted background. A non-null next_budget equal to budget keeps
        // the default hint.
        if (request.quoteServiceCategory.next_budget != null && request.quoteServiceCategory.budget != request.quoteServiceCategory.next_budget) {
            binding.textBudgetHint.text = getString(R.string.budget_editor_next, request.quoteServiceCategory.next_budget?.toInt() ?: 0)
            binding.textBudgetHint.setTextColor(ContextCompat.getColor(this, R.color.color_FF0000))
            binding.textBudgetHint.setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF5DB))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The progress dialog is built in onCreate and is only hidden elsewhere, so it is
        // dismissed here when the activity is destroyed.
        progressDialog.dismiss()
    }

    /**
     * Skips the tutorial once its preference flag is set, unless showDirectly forces it, as the
     * back button in step two does. Dismissing step one in any way stores the flag.
     */
    private fun showTutorial1(showDirectly: Boolean) {
        if (Prefs.getBoolean("PREF_KEY_BUDGET_TUTORIAL", false) && !showDirectly) {
            return
        }
        val tutorial1 = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_budget_tutorial1, false)
                .dismissListener {
                    Prefs.putBoolean("PREF_KEY_BUDGET_TUTORIAL", true)
                }.show()

        subscriptions.add(
                tutorial1.view.findViewById<View>(R.id.btn_next).clicks().subscribe {
                    // The next step is shown before this one is dismissed, so the switch doesn't
                    // leave a gap between dialogs.
                    showTutorial2()
                    tutorial1.dismiss()
                }
        )
    }

    private fun showTutorial2() {
        val tutorial2 = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_budget_tutorial2, false)
                .show()

        subscriptions.add(
                tutorial2.view.findViewById<View>(R.id.btn_next).clicks().subscribe {
                    showTutorial3()
                    tutorial2.dismiss()
                }
        )

        subscriptions.add(
                tutorial2.view.findViewById<View>(R.id.btn_back).clicks().subscribe {
                    // Passes true because dismissing step one already stored the flag, which would
                    // otherwise make showTutorial1 return immediately.
                    showTutorial1(true)
                    tutorial2.dismiss()
                }
        )
    }

    private fun showTutorial3() {
        val tutorial3 = MaterialDialog.Builder(this)
                .customView(R.layout.dialog_budget_tutorial3, false)
                .dismissListener {
                }.show()

        subscriptions.add(
                tutorial3.view.findViewById<View>(R.id.btn_finish).clicks().subscribe {
                    tutorial3.dismiss()
                }
        )
    }

    /**
     * Keeps the response's error code but replaces the message with the string resource that
     * ErrorHandler maps that code to.
     */
    private fun getErrorMessage(response: CommonSimpleResponse): CommonSimpleResponse {
        return CommonSimpleResponse(
            response.error,
            getString(ErrorHandler.EditServiceCategoryError.checkError(response.error).res)
        )
    }

    /**
     * Called with every save result from the next button and checkCost. It always stops the next
     * button's loading state. Errors with an empty or null message show nothing, which is how the
     * placeholder response from the confirmation path stays silent.
     */
    fun pageDone(response: CommonSimpleResponse) {
        this.nextButton.notLoading()
        when (response.error) {
            0 -> {
                startEditMainPageActivity()
                finish()
            }
            else -> {
                if ( response.message != null && response.message!!.isNotEmpty()) {
                    val errorMessage = getErrorMessage(response)
                    showErrorDialog(AlertSimpleModel("", errorMessage.message ?: "", errorMessage.error))
                }
            }
        }
    }

    /**
     * Same threshold as the next-button path: a slider budget below budget minus balance, where a
     * missing value counts as 0, needs confirmation before saving. Unlike that path, these saves
     * are added to subscriptions.
     */
    fun checkCost() {
        if (slideCost < (request.quoteServiceCategory.budget?.toInt()?:0) - (request.quoteServiceCategory.balance?.toInt()?:0)) {
            MaterialDialog.Builder(this)
                    .title(R.string.budget_next_dialog_title)
                    .content(R.string.budget_next_dialog_description)
                    .positiveText(getString(R.string.action_determine))
                    .negativeText(getString(R.string.action_cancel))
                    .onPositive { _, _ ->
                        subscriptions.add(viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).subscribe { pageDone(it) })

                    }.show()

        } else {
            subscriptions.add(viewModel.save(PrefsManager.getValue(this, PrefsLangType.COUNTRY)).subscribe { pageDone(it) })
        }
    }

    /**
     * The base class's save-and-leave action goes through the same budget check as the next
     * button.
     */
    override fun saveAndFinish() {
        this.checkCost()
    }

    /**
     * Clips the view to a rounded rectangle. The outline is computed from the view's current size
     * each time it is requested, so it follows later layout changes.
     */
    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height,
                    radius);
            }

        }
        view.clipToOutline = true;
    }

    /**
     * An unlimited budget leaves the ring empty after reset. Only an explicit false adds one
     * coloured portion per cost item using its percentage; a null unlimited state also leaves the
     * ring empty.
     */
    fun setProgressBar(weeklyCosts : EditBudgetViewModel.WeeklyCosts){
        progressBarBill.reset()
        if (viewModel.budgetUnlimited.value == false){
            weeklyCosts.args.forEach{arg ->
               progressBarBill.addBorderPortion(
                   applicationContext,
                   arg.itemColor,
                   arg.percentage
               )
            }
        }

    }
}
