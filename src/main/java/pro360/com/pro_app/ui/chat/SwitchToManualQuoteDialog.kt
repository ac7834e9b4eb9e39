/*
 * Drives the switch of one quote bid to manual mode. A confirmation dialog starts it, and then up
 * to three service calls run in a chain. The outcomes go out on four subjects that callers
 * subscribe to. The switch call comes first. Only when it returns error 0 does the code ask for
 * the consumer's phone, and only after that reply does it reload the bid and emit it through
 * newBid().
 */
package pro360.com.pro_app.ui.chat

import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.model.CommonStatusResponse
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_bids.SwitchToManualQuoteResponse
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.request.data.BlockedUserAction

/**
 * An auto quote the consumer has not contacted yet (a waiting task) is switched to a manual quote
 * before the pro can chat or call: the switch is charged (switch_to_manual_quote), then the
 * consumer's phone is received and the reloaded bid comes out of newBid().
 */
class SwitchToManualQuoteDialog(private val quoteBid: MyBidsResponseQuoteBid) {
    /**
     * Emits the bid reloaded after a successful switch. A PublishSubject keeps no past value, so a
     * subscriber must be attached before switchToManualMode runs.
     */
    private val newBid = PublishSubject.create<MyBidsResponseQuoteBid>()
    /**
     * Carries server refusals through onNext and call failures through onError. After an onError
     * the subject is terminated and emits nothing more, even on a later switch.
     */
    private val requestFailed = PublishSubject.create<SwitchToManualQuoteResponse>()
    private val blockedUser = PublishSubject.create<BlockedUserAction>()
    private val receivePhoneError = PublishSubject.create<CommonStatusResponse>()

    fun newBid(): Observable<MyBidsResponseQuoteBid> = newBid.hide()
    /** The server's refusal (error and status text). */
    fun requestFailed(): Observable<SwitchToManualQuoteResponse> = requestFailed.hide()
    /** The account may not quote (error 690): its current block. */
    fun blockedUserEvent(): Observable<BlockedUserAction> = blockedUser.hide()
    fun receivePhoneError(): Observable<CommonStatusResponse> = receivePhoneError.hide()

    /**
     * The message includes quoteBid.feeValue. Only the positive button starts the switch, and it
     * passes prime as null.
     */
    fun showSwitchToManualQuoteDialog(activity: FragmentActivity) {
        MaterialDialog.Builder(activity)
            .title(activity.getString(R.string.switch_to_manual_quote_title))
            .content(activity.getString(R.string.switch_to_manual_quote_message, quoteBid.feeValue))
            .positiveText(activity.getString(R.string.action_determine))
            .negativeText(activity.getString(R.string.action_cancel))
            .onPositive { _, _ -> switchToManualMode(activity, null) }
            .show()
    }

    /**
     * prime is passed unchanged to switchToManualQuote. A null bid id returns before any call is
     * made, so no subject emits.
     */
    fun switchToManualMode(activity: FragmentActivity, prime: String?) {
        val service = Application.instance.webServiceManager.quoteBidsService
        val id = quoteBid.quoteBid?.id ?: return
        service.switchToManualQuote(id, prime).subscribe({ response ->
            when (response.error) {
                // Error 0 means the switch went through, so the phone is requested next.
                0 -> service.providerReceivePhone(id).subscribe({ phone ->
                    if (phone.error != 0 && quoteBid.quoteRequest?.has_phone == true) receivePhoneError.onNext(phone)
                    service.quoteBidView(id).subscribe({ newBid.onNext(it.quote_bid) }) { requestFailed.onError(it) }
                }) { requestFailed.onError(it) }
                // Error 690 takes the block status from requestQuoteHandler, not from this
                // response.
                690 -> blockedUser.onNext(Application.instance.requestQuoteHandler.currentBlockedUserStatus())
                else -> requestFailed.onNext(response)
            }
        }) { requestFailed.onError(it) }
    }
}
