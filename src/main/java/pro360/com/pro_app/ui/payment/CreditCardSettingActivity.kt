/*
 * Lists the user's saved payment cards and lets them add one through a TapPay or a Stripe entry
 * dialog. In onCreate the activity wires the view model's LiveData: each bind-card status shows an
 * error, drives phone verification, or on success sets a result and may relaunch the screen, while
 * charge configs can block the screen entirely. onStart registers Rx subscriptions in
 * `subscriptions` and calls viewModel.start with the saved country and the intent's failure
 * reason. The shared flag isInternationalCard is set by the foreign-country stream or an
 * InternationalCard status, and it picks both the add-card dialog and the terms panel placed under
 * the list. The companion builds launch intents carrying the request code, failure reason and
 * auto-charge flag.
 */
package pro360.com.pro_app.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.tappay.CardDetail
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityCreditCardSettingBinding
import pro360.com.pro_app.databinding.BannerInvalidCreditBinding
import pro360.com.pro_app.databinding.DialogCreditCardBinding
import pro360.com.pro_app.databinding.DialogTappayNewCreditCardBinding
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.ui.common.DialogGeneralText
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.payment.adapter.CreditCardAdapter
import pro360.com.pro_app.ui.payment.adapter.OnItemClickListener
import pro360.com.pro_app.ui.setting.MainSettingActivity
import pro360.com.pro_app.utils.HyperlinkUtils
import pro360.com.pro_app.utils.PrefsLangType
import pro360.com.pro_app.utils.PrefsManager
import tech.velreto.tpdirect.api.TPDNumberEditText

class CreditCardSettingActivity : ActionBarActivity() {

    /**
     * Read lazily from the intent, defaulting to REQUEST_CODE_SETTING (0) when absent; it picks
     * the add-card dialog title and decides whether a successful bind relaunches this screen.
     */
    val requestCode: Int by lazy {
        intent.getIntExtra(REQUEST_CODE, REQUEST_CODE_SETTING)
    }
    /**
     * Passed to viewModel.start in onStart; it is 0 when the caller gave no reason, because start
     * and startForResult both default failureReason to 0.
     */
    val quoteFailureReason: Int by lazy {
        intent.getIntExtra(BUNDLE_QUOTE_FAILURE_REASON, 0)
    }

    /**
     * When true, leaving by back or home first opens MainSettingActivity; it is also forwarded
     * unchanged when the screen relaunches itself after a successful bind.
     */
    val isAutoChargeFailed: Boolean by lazy {
        intent.getBooleanExtra(BUNDLE_IS_AUTO_CHARGE_FAILED, false)
    }

    private lateinit var binding: ActivityCreditCardSettingBinding
    private lateinit var bannerBinding: BannerInvalidCreditBinding
    lateinit var viewModel: CreditCardSettingViewModel

    /**
     * Created once per activity. constraintSet only becomes a useful copy after the clone at the
     * end of onCreate, which runs before any onStart observer can call changeConstraintSet.
     */
    private val creditCardAdapter = CreditCardAdapter()
    private val constraintSet = ConstraintSet()
    /**
     * Holds the blocking dialog shown when the charge configs forbid binding a card.
     */
    var dialogChargeConfigs: MaterialDialog? = null

    /**
     * Starts false. It is written by the isForeignCountries observer and by the InternationalCard
     * status, and read when the add-card row is tapped and when the card list arrives.
     */
    private var isInternationalCard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardSettingBinding.inflate(layoutInflater)
        val rootView: View = binding.root

        // The window helpers run on either side of setContentView, and the second one receives the
        // inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(rootView)
        extSetupWindowAfterSetContentView(rootView)

        bannerBinding = binding.clBannerCredit

        setSupportActionBar(binding.toolbar)
        viewModel = ViewModelProvider(this).get(CreditCardSettingViewModel::class.java)
        // LinkMovementMethod is required for the clickable spans built below to react to taps;
        // without it the links render but do nothing.
        binding.textTappayTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.textStripeTerms.movementMethod = LinkMovementMethod.getInstance()
        // In each call the phrase array and the link array are given in the same order and with
        // the same length. The first Stripe text pairs two phrases with two links, and the other
        // texts use one of each.
        HyperlinkUtils(this).apply {
            getMultiURLFromString(binding.textStripeTerms,
                getString(R.string.credit_card_info_stripe),
                arrayOf(getString(R.string.pro360_auto_charge_terms),getString(R.string.click_to_learn_more)),
                updateTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.black),
                updateLinkTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.color_terms),
                links = arrayOf(Application.instance.getWebConfig().DOMAIN + getString(R.string.auto_recharge_term),getString(R.string.stripe_security)),
                isDecorative = true)
            getMultiURLFromString(binding.textTappayTerms,
                getString(R.string.credit_card_info_tappay),
                arrayOf(getString(R.string.pro360_auto_charge_terms)),
                updateTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.black),
                updateLinkTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.color_terms),
                links = arrayOf(Application.instance.getWebConfig().DOMAIN +getString(R.string.auto_recharge_term)),
                isDecorative = true)

            getMultiURLFromString(binding.tvStripeTerms,
                getString(R.string.credit_card_partial_stripe_info),
                arrayOf(getString(R.string.click_to_learn_more)),
                updateTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.black),
                updateLinkTextColor = ContextCompat.getColor(this@CreditCardSettingActivity, R.color.color_terms),
                links = arrayOf(getString(R.string.stripe_security)),
                isDecorative = true)
        }
        // Every status first hides the loading panel shown by chargeStarted, then branches to a
        // dialog or to completion.
        viewModel.bindCardStatusEvent.observe(this) {
            binding.panelLoading.visibility = View.GONE
            when (it) {
                CreditCardStatus.Success -> {
                    // The verification dialog is dismissed and cleared so that a later
                    // CardHolderPhone status builds a fresh dialog instead of marking a closed
                    // one.
                    if (verifyDialog != null && verifyDialog!!.isShowing) {
                        verifyDialog?.dismiss()
                        verifyDialog = null
                    }
                    Application.instance.getAnalyticsManger().logAddCardComplete()
                    viewModel.reloadUserData()
                    // The result is set before finishing. For SETTING and EDIT_BUDGET the screen
                    // then starts a new copy of itself with the same request code. For any other
                    // code the caller just receives RESULT_CODE_SUCCESS (40).
                    setResult(RESULT_CODE_SUCCESS)
                    finish()

                    when (requestCode) {
                        REQUEST_CODE_SETTING -> start(
                            this@CreditCardSettingActivity,
                            REQUEST_CODE_SETTING,
                            isAutoChargeFailed = isAutoChargeFailed
                        )

                        REQUEST_CODE_EDIT_BUDGET -> start(
                            this@CreditCardSettingActivity,
                            REQUEST_CODE_EDIT_BUDGET,
                            isAutoChargeFailed = isAutoChargeFailed
                        )
                    }
                }

                CreditCardStatus.Failure -> DialogManager.commonAlertDialog(
                    this,
                    getString(R.string.bind_card_error_title),
                    getString(R.string.credit_card_error_input_error),
                    "",
                    getString(R.string.action_determine)
                )

                CreditCardStatus.SecurityProtection -> {
                    DialogManager.commonAlertDialog(
                        this,
                        getString(R.string.bind_card_error_title),
                        getString(R.string.credit_card_error_security_protection),
                        "",
                        getString(R.string.action_determine)
                    )
                }

                // The confirm button hands control to PhoneUnverifiedListener, which is built with
                // this activity.
                CreditCardStatus.PhoneUnverified -> DialogManager.commonAlertDialog(
                    activity = this,
                    title = "",
                    message = getString(R.string.credit_card_error_phone_unverified),
                    cancelBtnText = "",
                    doneBtnText = getString(R.string.action_determine),
                    doneBtnClick = PhoneUnverifiedListener(this)
                )
                // On the first occurrence this opens the verification dialog with
                // SendVerifyCodeListener. If the dialog is already open, it marks the phone field
                // with the red-stroke background and the 218 error text instead. In both cases the
                // next button starts disabled.
                CreditCardStatus.CardHolderPhone -> {
                    if (verifyDialog == null) {
                        verifyDialog = DialogManager.showVerifyDialog(
                            this,
                            null,
                            DialogGeneralText(
                                getString(R.string.verify_phone_title),
                                getString(R.string.verify_phone_desc),
                                getString(R.string.action_send)
                            ),
                            SendVerifyCodeListener(this)
                        )
                    } else {
                        verifyDialog?.findViewById<EditText>(R.id.et_phone)?.background =
                            ContextCompat.getDrawable(this, R.drawable.round_stroke_ff3b30_solid_ffffff)
                        verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.visibility = View.VISIBLE
                        verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.text = getString(R.string.verify_phone_error_msg_218)
                    }
                    verifyDialog?.findViewById<TextView>(R.id.btn_next)?.isEnabled = false
                }
                // Opens the dialog with ResendVerifyCodeListener only when none exists. Unlike
                // CardHolderPhone, the error styling and the 219 message are applied
                // unconditionally, so a freshly opened dialog already shows the limit error.
                CreditCardStatus.VerificationLimit -> {
                    if (verifyDialog == null) {
                        verifyDialog = DialogManager.showVerifyDialog(
                            this,
                            null,
                            DialogGeneralText(
                                getString(R.string.verify_phone_title),
                                getString(R.string.verify_phone_desc),
                                getString(R.string.action_send)
                            ),
                            ResendVerifyCodeListener(this)
                        )
                    }
                    verifyDialog?.findViewById<EditText>(R.id.et_phone)?.background =
                        ContextCompat.getDrawable(this, R.drawable.round_stroke_ff3b30_solid_ffffff)
                    verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.visibility = View.VISIBLE
                    verifyDialog?.findViewById<TextView>(R.id.tv_error_msg)?.text = getString(R.string.verify_phone_error_msg_219)
                    verifyDialog?.findViewById<TextView>(R.id.btn_next)?.isEnabled = false
                }
                // A card TapPay cannot take is bound through Stripe on the next try.
                CreditCardStatus.InternationalCard -> {
                    // Setting the flag makes the next add-card tap open bindCardViaStripeDialog,
                    // and the next card-list update switch to the Stripe terms panel.
                    isInternationalCard = true
                    DialogManager.commonAlertDialog(this, "", getString(R.string.credit_card_error_international_card), "", getString(R.string.action_determine))
                }
            }
        }

        // Only the value "0" shows the dialog; any other value leaves the screen usable. Touching
        // outside does not close it, and both cancelling and confirming finish the activity.
        viewModel.chargeConfigsEvent.observe(this) { chargeConfigs ->
            if (chargeConfigs.is_allow_bind_card().equals("0")) {
               dialogChargeConfigs =  MaterialDialog.Builder(this)
                    .customView(R.layout.dialog_charge_configs, false)
                    .canceledOnTouchOutside(false)
                    .cancelListener { finish() }
                    .positiveText(getString(R.string.action_determine))
                    .onPositive { dialog, which ->
                        finish()
                    }
                    .show()
            }
        }

        binding.rvCreditCard.adapter = creditCardAdapter
        binding.rvCreditCard.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Tapping a card opens its detail screen. Tapping the add row chooses the entry dialog
        // from isInternationalCard as it stands at the moment of the tap.
        creditCardAdapter.setClickListener(object : OnItemClickListener {
            override fun onItemClick(cardInfo: CardDetail) {
                CreditCardDetailActivity.start(this@CreditCardSettingActivity, cardInfo)
            }

            override fun onAddCardClick() {
                if (isInternationalCard) {
                    bindCardViaStripeDialog()
                } else {
                    bindCardViaTapPayDialog()
                }
            }
        })

        // Snapshots the root layout's constraints after the content view is set;
        // changeConstraintSet edits this copy and applies it back.
        constraintSet.clone(binding.ctlRoot)
    }

    override fun actionBarTitle(): String = getString(R.string.credit_card_setting)

    /**
     * When auto-charge failed, MainSettingActivity is started before finishing; true is returned
     * so the home press counts as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item?.itemId) {
        android.R.id.home -> {
            if (isAutoChargeFailed) {
                MainSettingActivity.start(this)
            }
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Mirrors the home button: the auto-charge-failed case redirects to MainSettingActivity, and
     * otherwise the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (isAutoChargeFailed) {
            MainSettingActivity.start(this)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()

        // The loading panel is shown whenever the view model reports a charge start. It is hidden
        // again by the status observer or by the card-list observer.
        subscriptions.add(viewModel.chargeStarted().subscribe {
            binding.panelLoading.visibility = View.VISIBLE
        })

        // Called on every onStart with the saved country preference and the intent's failure
        // reason.
        viewModel.start(PrefsManager.getValue(this, PrefsLangType.COUNTRY), quoteFailureReason)

        // The info icon and the info text are merged into one stream, so either tap opens the same
        // TapPay terms dialog.
        subscriptions.add(binding.imbTappayTerms.clicks().mergeWith(binding.textTappayTermsInfo.clicks()).subscribe {
            MaterialDialog.Builder(this)
                .positiveText(getString(R.string.action_determine))
                .content(getString(R.string.tappay_terms))
                .onPositive { dialog, which ->
                    dialog.dismiss()
                }
                .show()
        })

        // The banner appears only when is_auto_quote_charge_fail equals "1". The debt is formatted
        // into the message, and 0 is used when the user or the debt is null.
        subscriptions.add(viewModel.userData().subscribe {
            if (it.orNull()?.user?.is_auto_quote_charge_fail == "1") {
                bannerBinding.root.visibility = View.VISIBLE
                creditSupportUrl(bannerBinding.tvInvalid, getString(R.string.invalid_credit_card_add_again_dollar_copy_contact_customer_support, it.orNull()?.user?.credit_card_debt ?: 0))

            } else {
                bannerBinding.root.visibility = View.GONE
            }
        })

        // On each list update the adapter data is replaced, the spacing decoration is rebuilt for
        // the new count and a terms panel is chosen. When data is null, only the loading panel is
        // hidden.
        viewModel.getCardInfoList().observe(this) {
            it.data?.let { it1 ->
                creditCardAdapter.setData(it1)
                setItemClearance(it1.size)
                // In the TapPay layout the list bottom is anchored to the TapPay terms panel. The
                // Stripe partial note becomes visible only if some card has token_type_id "1":
                // cards "2","1" show it, while cards "2","2" hide it.
                if (!isInternationalCard){
                    changeConstraintSet(R.id.panel_tappay_terms)
                    binding.panelStripeTerms.visibility = View.GONE
                    binding.panelTappayTerms.visibility = View.VISIBLE
                    binding.tvStripeTerms.visibility = View.GONE
                    it1.find { it.token_type_id == "1" }?.let {
                        binding.tvStripeTerms.visibility = View.VISIBLE
                    } ?: let { binding.tvStripeTerms.visibility = View.GONE }
                }else{
                    // In the international layout the list is anchored to the Stripe terms panel.
                    // tvStripeTerms is left as it was.
                    changeConstraintSet(R.id.panel_stripe_terms)
                    binding.panelStripeTerms.visibility = View.VISIBLE
                    binding.panelTappayTerms.visibility = View.GONE
                }
            }
            binding.panelLoading.visibility = View.GONE
        }
        // The latest emission overwrites the flag, whichever source last set it.
        viewModel.isForeignCountries().observe(this) {
            isInternationalCard = it
        }
    }

    /**
     * Takes only the first session emission and passes the formatted text and the target view to
     * CreditSupportUrlCallback. The subscription is kept in subscriptions.
     */
    private fun creditSupportUrl(textView: TextView, invalidText: String) {
        subscriptions.add(Application.instance.session()
            .take(1)
            .subscribe(
                CreditSupportUrlCallback(
                    invalidText,
                    this,
                    textView
                )
            ))
    }

    /**
     * Shared by the status observer and the add-card dialogs; null means no verification dialog is
     * currently tracked.
     */
    var verifyDialog: AlertDialog? = null
    /**
     * The done button is enabled only by the agreement checkbox. Requesting a prime additionally
     * needs isCanGetPrime, which the card form listener keeps current, so pressing done with an
     * incomplete form starts no request.
     */
    private fun bindCardViaTapPayDialog() {
        Application.instance.getAnalyticsManger().logAddCard()
        var isCanGetPrime = false
        val binding = DialogTappayNewCreditCardBinding.inflate(LayoutInflater.from(this))
        val title = if (requestCode == REQUEST_CODE_CONTACT_CHARGE_QUOTE) getString(R.string.bind_card_contact_charge_title) else getString(R.string.bind_card_title)
        val d  = MaterialDialog.Builder(this)
            .customView(binding.root, false)
            .positiveText(getString(R.string.action_done))
            .negativeText(getString(R.string.action_cancel))
            .title(title)
            .onPositive { dialog, _ ->
                if (isCanGetPrime) {
                    // Clearing verifyDialog before asking for a prime means a following
                    // CardHolderPhone status opens a new verification dialog rather than styling
                    // an old one.
                    verifyDialog = null
                    viewModel.initTPDCard(binding.tpdCardInput)
                    viewModel.getPrime(this)
                }
            }
            .show()
        // The button starts disabled, and only the checkbox listener enables it; card validity is
        // checked through isCanGetPrime instead.
        d.getActionButton(DialogAction.POSITIVE).isEnabled = false
        /* callback */
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            d.getActionButton(DialogAction.POSITIVE).isEnabled = isChecked
        }
        binding.tpdCardInput.setOnFormUpdateListener { status ->
            isCanGetPrime = status.isCanGetPrime
        }
        // Tapping the agreement text toggles the checkbox, which fires the listener above and
        // updates the button.
        binding.txtAgreement.setOnClickListener { binding.checkbox.isChecked = !binding.checkbox.isChecked }

        // Show the keyboard in the handler after the listeners are attach
        d.setOnShowListener {
            // Focuses the card number field inside the TPD widget and asks for the soft keyboard
            // implicitly.
            val cardNumberEt = binding.tpdCardInput.findViewById<TPDNumberEditText>(tech.velreto.tpdirect.R.id.tpdCardEditText1)
            cardNumberEt.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(cardNumberEt, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * bind payment by StripeCard
     */
    private fun bindCardViaStripeDialog() {
        Application.instance.getAnalyticsManger().logAddCard()

        val binding = DialogCreditCardBinding.inflate(LayoutInflater.from(this))
        val title = if (requestCode == REQUEST_CODE_CONTACT_CHARGE_QUOTE) getString(R.string.bind_card_contact_charge_title) else getString(R.string.bind_card_title)
        val d = MaterialDialog.Builder(this)
            .customView(binding.root, false)
            .positiveText(getString(R.string.action_done))
            .negativeText(getString(R.string.action_cancel))
            .title(title)
            .onPositive { dialog, _ ->
                val card = binding.cardInputWidget.card
                if (card != null) {
                    viewModel.gotCardInfo(this, card)
                } else {
                    viewModel.bindCardStatusEvent.value = CreditCardStatus.Failure
                }
            }
            .show()


        // Clears the hint text on the widget's card number field.
        binding.cardInputWidget.findViewById<EditText>(com.stripe.android.R.id.et_card_number).setHint("")
        // Empty text returns early and leaves the button state unchanged. At maxCardNumberSize the
        // button follows the checkbox and validation, and below that it is disabled: with a
        // maximum of 16, typing 15 characters disables it.
        binding.cardInputWidget.setCardNumberTextWatcher(object : CardNumberTextWatcher(){
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) return
                if (s.toString().length == binding.cardInputWidget.maxCardNumberSize) {
                    d.getActionButton(DialogAction.POSITIVE).isEnabled = binding.checkbox.isChecked && binding.cardInputWidget.card?.validateNumber() == true
                }  else{
                    d.getActionButton(DialogAction.POSITIVE).isEnabled = false
                }
                super.afterTextChanged(s)
            }
        })
        // Posting defers the keyboard request until after the view's pending layout work in the
        // message queue.
        binding.root.post {
            showKeyBoard()
        }
        // The button starts disabled until both the checkbox and the number validation agree.
        d.getActionButton(DialogAction.POSITIVE).isEnabled = false
        /* callback */
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            d.getActionButton(DialogAction.POSITIVE).isEnabled = isChecked && binding.cardInputWidget.card?.validateNumber() == true
        }

        binding.txtAgreement.setOnClickListener { binding.checkbox.isChecked = !binding.checkbox.isChecked }
    }

    /**
     * All existing decorations are removed before a new one sized for dataSize is added, so
     * repeated list updates do not stack spacing.
     */
    private fun setItemClearance(dataSize: Int) {
        while (binding.rvCreditCard.itemDecorationCount > 0) {
            binding.rvCreditCard.removeItemDecorationAt(0)
        }
        binding.rvCreditCard.addItemDecoration(ItemClearanceDecoration(dataSize))
    }

    /**
     * Re-anchors the list's bottom to the top of the given terms panel, then applies the edited
     * snapshot to the root layout.
     */
    private fun changeConstraintSet(panelTerms : Int) {
        constraintSet.clear(R.id.rv_credit_card, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.rv_credit_card, ConstraintSet.BOTTOM, panelTerms, ConstraintSet.TOP)
        constraintSet.applyTo(binding.ctlRoot)
    }

    companion object {
        /**
         * Intent extra key and request codes. The launching screen passes one of these codes,
         * which steers the title and the post-success behaviour.
         */
        const val REQUEST_CODE = "REQUEST_CODE"
        const val REQUEST_CODE_SETTING = 0
        const val REQUEST_CODE_ACCEPT_NARROW_MATCH = 32
        const val REQUEST_CODE_SWITCH_TO_MANUAL_QUOTE = 31
        const val REQUEST_CODE_QUOTE = 33
        const val REQUEST_CODE_CONTACT_CHARGE_QUOTE = 34
        const val REQUEST_CODE_EDIT_BUDGET = 35

        const val BUNDLE_QUOTE_FAILURE_REASON = "quote_failure_reason"
        /**
         * Result code set when a card is bound successfully.
         */
        const val RESULT_CODE_SUCCESS = 40

        const val CARD_NEED_PRIME = 100
        const val CARD_SECURITY_PROTECTION = 101
        const val CARD_INTERNATIONAL_CARD = 102
        const val CARD_ERROR = 103

        const val BUNDLE_IS_AUTO_CHARGE_FAILED = "is_auto_charge_failed"

        /**
         * Starts the screen with NEW_TASK and CLEAR_TOP, so an existing instance in the task has
         * the activities above it cleared. The failure reason defaults to 0 and the auto-charge
         * flag to false.
         */
        fun start(
            activity: Activity,
            request: Int,
            failureReason: Int = 0,
            isAutoChargeFailed: Boolean = false
        ) {
            activity.startActivity(
                Intent(
                    activity,
                    CreditCardSettingActivity::class.java
                ).putExtra(REQUEST_CODE, request)
                    .putExtra(BUNDLE_QUOTE_FAILURE_REASON, failureReason)
                    .putExtra(BUNDLE_IS_AUTO_CHARGE_FAILED, isAutoChargeFailed)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        /**
         * The request code is used both as the extra and as the activity request code, so the
         * caller's onActivityResult receives, for example, 33 together with RESULT_CODE_SUCCESS
         * (40). No flags are added.
         */
        fun startForResult(
            activity: Activity,
            request: Int,
            failureReason: Int = 0,
            isAutoChargeFailed: Boolean = false
        ) {
            activity.startActivityForResult(
                Intent(activity, CreditCardSettingActivity::class.java).putExtra(
                    REQUEST_CODE,
                    request
                )
                    .putExtra(BUNDLE_QUOTE_FAILURE_REASON, failureReason)
                    .putExtra(
                        BUNDLE_IS_AUTO_CHARGE_FAILED,
                        isAutoChargeFailed
                    ), request
            )
        }
    }
}
