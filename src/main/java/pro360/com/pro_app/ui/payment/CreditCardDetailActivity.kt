/*
 * Shows one saved card, received in the launch intent, and lets the user make it the default card
 * or delete it. onCreate reads the card and derives the brand icon, the masked number and the
 * default and invalid markers from its fields. onStart wires the two buttons. Both actions go
 * through send, which shows the loading panel, calls the payment service and finishes the screen
 * on success. Deleting asks for confirmation in a dialog first.
 */
package pro360.com.pro_app.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.tappay.CardDetail
import com.sydetec.pro_app.lib.model.tappay.DefaultCardRequest
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityCreditCardDetailBinding
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.utils.maskedCardNumber

/** One saved card: make it the card that is charged, or delete it. */
class CreditCardDetailActivity : ActionBarActivity() {
    companion object {
        private const val BUNDLE_CARD = "BUNDLE_CARD"

        /**
         * The card travels as a parcelable extra under BUNDLE_CARD, and onCreate expects to find
         * it there.
         */
        fun start(activity: Activity, card: CardDetail) {
            activity.startActivity(Intent(activity, CreditCardDetailActivity::class.java).putExtra(BUNDLE_CARD, card))
        }
    }

    private lateinit var binding: ActivityCreditCardDetailBinding
    private lateinit var card: CardDetail

    override fun actionBarTitle(): String = getString(R.string.credit_card_setting)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardDetailBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // If the extra is missing, the non-null assertion throws here.
        card = intent.getParcelableExtra(BUNDLE_CARD)!!

        // card_info is a pipe-separated string: field 0 picks the brand icon and field 2 is shown
        // masked. A null card_info gives an empty list, so the icon falls back to unknown and the
        // number text to null. For example, "A|B|C" shows the unknown icon and the masked form of
        // "C".
        val info = card.card_info?.split("|") ?: emptyList()
        binding.imageCardType.setImageResource(
            when (info.getOrNull(0)) {
                "VISA", "Visa" -> R.drawable.ic_card_visa_new
                "MasterCard" -> R.drawable.ic_card_mastercard
                "JCB" -> R.drawable.ic_card_jcb
                "AMEX", "American Express" -> R.drawable.ic_card_american_express
                else -> R.drawable.ic_card_unknown
            }
        )
        binding.textCardLastFour.text = info.getOrNull(2)?.maskedCardNumber()
        binding.tvCardNumber.text = binding.textCardLastFour.text
        // is_default must equal "1" to count as default, while any is_valid other than "0" counts
        // as valid, null included.
        val isDefault = card.is_default == "1"
        val isValid = card.is_valid != "0"
        // Set-default appears only for a valid card that is not already the default. The check
        // mark appears only for a valid default card. An invalid card shows the invalid mark and a
        // banner that the close button can dismiss.
        binding.btnSetDefault.visibility = if (isDefault || !isValid) View.GONE else View.VISIBLE
        binding.imgCheckCredit.visibility = if (isDefault && isValid) View.VISIBLE else View.GONE
        binding.imgInvalidCredit.visibility = if (isValid) View.GONE else View.VISIBLE
        binding.clNotificationCredit.visibility = if (isValid) View.GONE else View.VISIBLE
        binding.btnNotificationClose.setOnClickListener { binding.clNotificationCredit.visibility = View.GONE }
        binding.panelLoading.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        val tapPay = Application.instance.webServiceManager.tapPayService
        // A missing or non-numeric id becomes 0. Set-default and delete share this one request
        // object.
        val request = DefaultCardRequest(card.id?.toIntOrNull() ?: 0)
        // Every tap starts a new call. These click subscriptions go into subscriptions, while the
        // call itself goes into createSubscriptions inside send.
        binding.btnSetDefault.clicks().subscribe { send(tapPay.setDefaultCard(request)) }.addTo(subscriptions)
        binding.btnDeleteCard.clicks().subscribe {
            // The delete tap is logged before the dialog appears. The completion event is logged
            // only through done, after the server reports success.
            Application.instance.analyticsManger.logDeleteCard()
            MaterialDialog.Builder(this)
                .content(getString(R.string.credit_card_delete_confirm))
                .positiveText(getString(R.string.action_determine))
                .negativeText(getString(R.string.action_cancel))
                .onPositive { _, _ -> send(tapPay.removeCard(request)) { Application.instance.analyticsManger.logDeleteCardComplete() } }
                .show()
        }.addTo(subscriptions)
    }

    /** Done: back to the card list, which reloads; refused: the server's message. */
    private fun send(call: Single<CommonSimpleResponse>, done: () -> Unit = {}) {
        // doFinally hides the panel again whether the call succeeds or fails.
        binding.panelLoading.visibility = View.VISIBLE
        call.doFinally { binding.panelLoading.visibility = View.GONE }
            .subscribe({
                // Error 0 means success: done runs first, then the screen finishes. Any other code
                // shows the server's message, or an empty text when it is null. A network error is
                // only printed, and the screen stays as it is.
                if (it.error == 0) {
                    done()
                    finish()
                }
                else MaterialDialog.Builder(this).content(it.message ?: "").positiveText(getString(R.string.action_determine)).show()
            }, { it.printStackTrace() })
            .addTo(createSubscriptions)
    }
}
