/*
 * Wires the quote form to RequestQuoteManageViewModel. Streams subscribed in onCreate live until
 * onDestroy; button clicks are subscribed in onStart and dropped in onStop. A send is a chain: the
 * button asks the view model to check the note, and a valid result opens the fee dialog, whose
 * confirmed prime sends the quote. The view model's events then lead to the block dialog, the card
 * settings, a save-template question or the chat. The chat opens once the view model delivers the
 * reloaded quote view, and this screen finishes.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.QuoteTemplate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentRequestQuoteManageBinding
import pro360.com.pro_app.ui.chat.ChatActivity
import pro360.com.pro_app.ui.chat.DialContent
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.payment.CreditCardSettingActivity
import pro360.com.pro_app.ui.payment.CreditCardStatus

/**
 * Sending a quote on a request: the pro steps through their templates (a blank one first), edits
 * the price and the note, the note passes the server's message check, the fee is confirmed and
 * the quote goes out; then the template may be saved (new) or updated, and the chat opens.
 */
class RequestQuoteManageActivity : ActionBarActivity() {

    companion object {
        const val EXTRA_QUOTE_BID = "EXTRA_QUOTE_BID"
        const val EXTRA_IS_JOB_CENTER_CASE = "EXTRA_IS_JOB_CENTER_CASE"

        /**
         * The bid travels as a Parcelable extra and is read back in onCreate.
         */
        fun start(context: Context, quoteBid: MyBidsResponseQuoteBid, isJobCenterCase: Boolean = false) {
            context.startActivity(Intent(context, RequestQuoteManageActivity::class.java)
                .putExtra(EXTRA_QUOTE_BID, quoteBid)
                .putExtra(EXTRA_IS_JOB_CENTER_CASE, isJobCenterCase))
        }
    }

    private lateinit var binding: FragmentRequestQuoteManageBinding
    private lateinit var quoteBid: MyBidsResponseQuoteBid
    val viewModel: RequestQuoteManageViewModel by viewModels()

    override fun actionBarTitle(): String = getString(R.string.action_send_quote)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        quoteBid = intent.getParcelableExtra(EXTRA_QUOTE_BID) ?: return finish()
        binding = FragmentRequestQuoteManageBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The view model gets the bid before any of its streams is subscribed below.
        viewModel.create(quoteBid)

        // Shows the template whenever the list or the index changes; an index outside the list
        // shows nothing. The text watchers set up below also fire on setText, so showing a
        // template pushes its price and note into editViewModel.
        Observables.combineLatest(viewModel.templateList(), viewModel.currentTemplateIndex)
            .subscribe { (list, index) -> list.getOrNull(index)?.let { showTemplate(it) } }.addTo(createSubscriptions)
        // INVISIBLE rather than GONE keeps the arrows' space in the layout.
        viewModel.showPreviousButton().subscribe { binding.btnPreviousTemplate.visibility = if (it) View.VISIBLE else View.INVISIBLE }
            .addTo(createSubscriptions)
        viewModel.showNextButton().subscribe { binding.btnNextTemplate.visibility = if (it) View.VISIBLE else View.INVISIBLE }
            .addTo(createSubscriptions)
        viewModel.showWaitingDialog().observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (it) showWaitingDialog() else hideWaitingDialog() }.addTo(createSubscriptions)
        // toQuote keeps its default, so the message names quoting.
        viewModel.blockedUserEvent().subscribe { Application.instance.requestQuoteHandler.blockingUser(this, it) }
            .addTo(createSubscriptions)
        viewModel.enterSaveAsNewEvent().subscribe { askToSaveTemplate(R.string.quote_template_save_as_new, true) }.addTo(createSubscriptions)
        // An unchanged template goes straight to the chat; a changed one first asks whether to
        // update it.
        viewModel.enterUpdateFlowEvent().subscribe { modified ->
            if (modified) askToSaveTemplate(R.string.quote_template_update, false) else showChat()
        }.addTo(createSubscriptions)
        // The reloaded quote view opens its bid in the chat, and this screen closes.
        viewModel.getQuoteView_2().subscribe {
            ChatActivity.start(this, it.quote_bid)
            finish()
        }.addTo(createSubscriptions)
        viewModel.couponData().subscribe {
            val text = viewModel.couponText(this, it.data, it.meta).asString(this)
            binding.txtCouponInfo.text = text
            // An empty coupon text hides the line.
            binding.txtCouponInfo.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }.addTo(createSubscriptions)

        viewModel.btnEnabled.observe(this) { binding.btnSend.isEnabled = it }
        // A valid note leads straight to the fee dialog; an invalid one only shows the warning.
        viewModel.isMessageValid.observe(this) { valid ->
            binding.txtMessageInvalid.visibility = if (valid) View.GONE else View.VISIBLE
            if (valid) confirmFeeAndSend()
        }
        viewModel.creditCardStatusEvent.observe(this) {
            // The card settings screen tells why the card was refused (see RequestDetailActivity).
            val reason = when (it) {
                CreditCardStatus.SecurityProtection -> 101
                CreditCardStatus.InternationalCard -> 102
                else -> 103
            }
            CreditCardSettingActivity.startForResult(this, 32, reason)
        }

        // Every edit goes to editViewModel, which a later template save stores.
        binding.editPrice.doAfterTextChanged { viewModel.editViewModel.setCurrentPrice(it?.toString().orEmpty()) }
        binding.editPriceNote.doAfterTextChanged {
            viewModel.editViewModel.setPriceNote(it?.toString().orEmpty())
            // The view model learns whether the note has non-blank text.
            viewModel.bottomStatus(!it.isNullOrBlank())
        }
    }

    /**
     * Clicks are subscribed here and cleared in onStop, so a stopped screen ignores taps and a
     * restart doesn't subscribe twice.
     */
    override fun onStart() {
        super.onStart()
        binding.btnPreviousTemplate.clicks().subscribe { viewModel.toPreviousTemplate() }.addTo(subscriptions)
        binding.btnNextTemplate.clicks().subscribe { viewModel.toNextTemplate() }.addTo(subscriptions)
        binding.btnSend.clicks().subscribe {
            closeKeyBoard(binding.editPriceNote)
            // The keyboard closes first; then the note's current text goes to the server check.
            viewModel.checkQuoteMessage(binding.editPriceNote.text.toString())
        }.addTo(subscriptions)
    }

    override fun onStop() {
        super.onStop()
        // Drops only the click subscriptions taken in onStart.
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        createSubscriptions.clear()
    }

    /** The template's texts in the form; an on-site template has no price to edit. */
    private fun showTemplate(template: QuoteTemplate) {
        // A null or empty name shows the blank-template label.
        binding.txtTemplateTitle.text = template.display_name?.takeIf { it.isNotEmpty() } ?: getString(R.string.quote_template_blank)
        // A flat rate wins when both rates are set.
        val price = template.flat_rate_at ?: template.hourly_rate_at
        binding.txtPriceType.text = getString(when {
            template.flat_rate_at != null -> R.string.quote_price_flat
            template.hourly_rate_at != null -> R.string.quote_price_hourly
            else -> R.string.template_on_site_price
        })
        // With no rate, the field is disabled and emptied.
        binding.editPrice.isEnabled = price != null
        binding.editPrice.setText(price ?: "")
        binding.editPriceNote.setText(template.price_note ?: "")
    }

    /** The fee of this quote; on confirm the quote is sent with the card prime ("" pays by balance). */
    private fun confirmFeeAndSend() {
        // The phone counts only when a number exists and is_show_phone_to_providers is "1".
        val hasPhone = !quoteBid.quoteRequest?.phone_no.isNullOrEmpty() && quoteBid.quoteRequest?.is_show_phone_to_providers == "1"
        // Sent as "1" only when the bid is flagged as contact charge.
        val contactCharge = if (quoteBid.quoteBid?.isContactCharge == true) "1" else "0"
        // quoteDialogData feeds the fee dialog; take(1) lets only its first confirmation send, and
        // an empty prime goes as null.
        viewModel.quoteDialogData(hasPhone)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapObservable {
                DialContent.showQuotePointDialog(this, it, getString(R.string.action_send_quote), null, true, getString(R.string.action_determine))
            }
            .take(1)
            .flatMapSingle { prime -> viewModel.sendRequestQuote(this, prime.ifEmpty { null }, contactCharge) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success, a block and card refusals come through the view model's events.
                if (it.error != 0 && it.error != 690 && it.bank_result_code.isNullOrEmpty())
                    // Only an error not carried by the view model's events gets the server's
                    // status text.
                    DialogManager.commonConfirmDialog(this, null, it.status, getString(R.string.action_determine))
            }, {
                // A failed chain, whether in the dialog data or the send, gets a generic failure
                // dialog.
                DialogManager.commonConfirmDialog(this, null, getString(R.string.dialog_appointment_failure), getString(R.string.action_determine))
            }).addTo(createSubscriptions)
    }

    /**
     * Asks whether to keep the sent price and note as a template (a new one needs a name), then
     * opens the chat.
     */
    private fun askToSaveTemplate(question: Int, named: Boolean) {
        // Success and failure both open the chat, so a failed save never leaves the user here.
        val save = {
            viewModel.editViewModel.save().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showChat() }, { showChat() }).addTo(createSubscriptions)
        }
        // The dialog can't be cancelled; the negative button opens the chat without saving.
        val builder = MaterialDialog.Builder(this)
            .content(question)
            .positiveText(R.string.action_confirm)
            .negativeText(R.string.action_cancel)
            .cancelable(false)
            .onNegative { _, _ -> showChat() }
        // A new template is named in an input that won't accept an empty name; the name is set on
        // editViewModel before the save.
        if (named) builder.input(getString(R.string.quote_template_name_hint), "", false) { _, name ->
            viewModel.editViewModel.titleChanges(name.toString())
            save()
        } else builder.onPositive { _, _ -> save() }
        builder.show()
    }

    /** The sent quote's bid, loaded again, opens in the chat. */
    private fun showChat() = viewModel.quoteViewInfo(quoteBid.quoteBid?.id ?: "")
}
