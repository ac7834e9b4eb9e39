/*
 * Shows phone dialogs for the consumer of the bid held in quoteBid. showDialDialog shows the
 * number at once if the pro has already received the phone. Otherwise it asks for confirmation and
 * calls receivePhone, which requests the phone, reloads the bid and shows the number. Reloaded
 * bids and failures go out through two PublishSubjects exposed as plain Observables, so only
 * subscribers present at that moment see them. The companion's showQuotePointDialog is a separate
 * cost-confirm dialog wrapped in an Observable.
 */
package pro360.com.pro_app.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.common.formatNumber
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.DialogContactCustomerBinding
import pro360.com.pro_app.ui.request.data.QuoteDialogData

/**
 * Calling the consumer of a bid: the pro first asks for the consumer's phone (provider_receive_phone),
 * then gets it with the consumer's hours and a button that opens the dialer. The reloaded bid and
 * a refusal come out as events.
 */
class DialContent(private var quoteBid: MyBidsResponseQuoteBid) {
    private val updateQuoteBid = PublishSubject.create<MyBidsResponseQuoteBid>()
    private val receivePhoneError = PublishSubject.create<CommonStatusResponse>()

    /**
     * hide() exposes the subjects read-only, so subscribers cannot push events of their own.
     */
    fun updateQuoteBidEvent(): Observable<MyBidsResponseQuoteBid> = updateQuoteBid.hide()
    fun receivePhoneError(): Observable<CommonStatusResponse> = receivePhoneError.hide()

    fun showDialDialog(activity: AppCompatActivity) {
        // Once the phone has been received, no confirmation or request is needed.
        if (quoteBid.isProviderReceivePhone) {
            showPhoneDialog(activity, quoteBid.quoteRequest?.phone_no.orEmpty())
            return
        }
        MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.get_consumer_contact))
            .content(activity.getString(R.string.want_to_contact_by_phone))
            .positiveText(activity.getString(R.string.action_determine))
            .negativeText(activity.getString(R.string.action_cancel))
            .onPositive { _, _ -> receivePhone(activity) }
            .show()
    }

    /** Asks the server for the phone; on success the bid is reloaded and the number shown. */
    private fun receivePhone(activity: AppCompatActivity) {
        val service = Application.instance.webServiceManager.quoteBidsService
        // Without a bid id nothing is requested and no dialog opens.
        val id = quoteBid.quoteBid?.id ?: return
        service.providerReceivePhone(id).subscribe({ response ->
            if (response.error != 0) {
                receivePhoneError.onNext(response)
                return@subscribe
            }
            // The reload runs on its own while the dialog below opens at once, so the dialog uses
            // the bid as it was held before the reload; a failed reload is only printed.
            service.quoteBidView(id).subscribe({
                quoteBid = it.quote_bid
                updateQuoteBid.onNext(it.quote_bid)
            }) { it.printStackTrace() }
            // The number comes from the response's status, falling back to the stored phone; the
            // isFinishing check stops the dialog from opening on a closing activity.
            if (!activity.isFinishing) showPhoneDialog(activity, response.status ?: quoteBid.quoteRequest?.phone_no.orEmpty())
        }) {
            // A request failure is turned into a response with code -1 and the exception's
            // message.
            receivePhoneError.onNext(CommonStatusResponse(-1, it.message, null))
        }
    }

    private fun showPhoneDialog(activity: AppCompatActivity, phone: String) {
        val binding = DialogContactCustomerBinding.inflate(LayoutInflater.from(activity))
        binding.textPhoneNo.text = phone
        binding.textDesc.text = quoteBid.consumerDisplayName()
        val allowTime = quoteBid.quoteRequest?.contact_call_allow_time
        // The hours line is hidden when the allowed time is null or empty.
        binding.textAvailableTime.visibility = if (allowTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textAvailableTime.text = allowTime
        MaterialDialog.Builder(activity)
            .customView(binding.root, false)
            .positiveText(activity.getString(R.string.action_call))
            .negativeText(activity.getString(R.string.action_cancel))
            .onPositive { _, _ -> activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))) }
            .show()
    }

    companion object {
        /**
         * The fee of a step that costs points (accepting a lead, switching to a manual quote): the
         * confirm emits the card prime to pay with, "" when the balance pays.
         */
        fun showQuotePointDialog(
            context: Context, data: QuoteDialogData, title: String, content: String?, cancelable: Boolean, positiveText: String
        ): Observable<String?> = Observable.create { emitter ->
            val cost = formatNumber(data.cost.toString())
            // Content passed in is used as is. Otherwise the description and a cost line are
            // joined by a line break, with empty parts dropped. For example, cost 80 with
            // originalCost 100 uses the discount string with both numbers, while originalCost 80
            // uses the plain cost string.
            val text = content ?: listOf(
                data.description,
                if (data.originalCost > data.cost) context.getString(R.string.quote_point_cost_discount, cost, formatNumber(data.originalCost.toString()))
                else context.getString(R.string.quote_point_cost, cost)
            ).filter { it.isNotEmpty() }.joinToString("\n")
            // Each subscription shows its own dialog. Confirm emits "", and the dismissal that
            // follows either confirm or cancel completes the stream, so cancelling gives
            // completion with no item.
            MaterialDialog.Builder(context)
                .title(title)
                .content(text)
                .cancelable(cancelable)
                .positiveText(positiveText)
                .negativeText(context.getString(R.string.action_cancel))
                .onPositive { _, _ -> emitter.onNext("") }
                .dismissListener { emitter.onComplete() }
                .show()
        }
    }
}
