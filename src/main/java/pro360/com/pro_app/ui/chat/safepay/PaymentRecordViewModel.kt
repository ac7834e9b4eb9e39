/*
 * Shows one payment record, picked by its id, and runs the action the server offers for it. create
 * and refresh both go through updateView, which marks the payment as read and pushes the payment's
 * details, logs and actions to LiveData. nextButtonClicked takes the first offered action and
 * either asks the view to confirm it or runs it at once. Only an approved refund sends a request,
 * and when it succeeds the record is reloaded through refresh. addTask and removeTask are paired
 * in both the success and error callbacks of each request.
 */
package pro360.com.pro_app.ui.chat.safepay

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.third_party_payments.Action
import com.sydetec.pro_app.lib.model.third_party_payments.Payment
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentAction
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentLog
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentStatus
import com.sydetec.pro_app.lib.model.third_party_payments.getPaymentAction
import com.sydetec.pro_app.lib.model.third_party_payments.getPaymentStatus

import pro360.com.pro_app.ui.chat.safepay.model.RecordCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

class PaymentRecordViewModel(val repository: ISafePayRepository)
    : BaseViewModel() {

    var mQuoteBidId = ""
    var mPaymentId = ""
    var mPaymentAmount = ""

    val requestNameEvent = MutableLiveData<String>()
    val showPaymentFeeEvent = MutableLiveData<Boolean>()
    val paymentInfoEvent = MutableLiveData<Payment>()
    val paymentLogListEvent = MutableLiveData<List<PaymentLog>>()
    val paymentActionEvent = MutableLiveData<List<Action>>()
    val paymentActionDialogEvent = MutableLiveData<Action>()
    val paymentResultEvent = MutableLiveData<String>()

    fun create(creator: RecordCreator?) {
        creator?.let {
            mQuoteBidId = it.quoteBidId
            // Falls back to an empty string when the record or its payment is missing.
            mPaymentId = it.paymentData?.payment?.id ?: ""
            requestNameEvent.value = it.categoryName
            updateView(it.paymentData)
        }
    }

    fun refresh() {
        addTask()
        subscriptions.add(repository.paymentStatus(mQuoteBidId).subscribe({ result ->
            removeTask()

            // If no returned payment has the stored id, the view keeps its current data.
            result.data.firstOrNull { it.payment.id == mPaymentId }
                    ?.let { updateView(it) }
        }, { error ->
            removeTask()
            error.printStackTrace()
        }))
    }

    fun nextButtonClicked() {
        // Needs a non-empty action list from updateView: a null list throws on !!, and an empty
        // one throws on first().
        val action = paymentActionEvent.value!!.first()
        // A confirmation dialog is shown only when both the pop-up title and the message are
        // non-empty; otherwise the action runs straight away.
        if (!action.pop_up_title.isNullOrEmpty() && !action.pop_up_message.isNullOrEmpty()) {
            paymentActionDialogEvent.value = action
        } else {
            paymentActionClicked(action)
        }
    }

    fun paymentActionClicked(action: Action) {
        // Every action type other than ApproveRefund is ignored here.
        when (getPaymentAction(action.action)) {
            PaymentAction.ApproveRefund -> approveRefund()
            else -> {}
        }
    }

    private fun approveRefund() {
        addTask()
        subscriptions.add(repository.approveRefund(mPaymentId).subscribe({ response ->
            removeTask()

            // An error code of 0 means success, so the record is reloaded; any other code shows
            // the server's message.
            if (response.error == 0) {
                refresh()
            } else {
                paymentResultEvent.value = response.message
            }
        }, { error ->
            removeTask()
            error.printStackTrace()
        }))
    }

    private fun updateView(paymentData: PaymentData?) {
        // Runs on every updateView call, including each refresh, and its result is ignored apart
        // from logging errors.
        subscriptions.add(repository.readPayment(mPaymentId).subscribe({}, { error ->
            error.printStackTrace()
        }))

        paymentData?.let {
            mPaymentAmount = it.payment.total_amount
            paymentInfoEvent.value = it.payment
            paymentLogListEvent.value = it.payment_logs
            paymentActionEvent.value = it.payment.actions

            val status = getPaymentStatus(it.payment.payment_status_id)
            // The fee is shown for every status except outstandingPayment.
            showPaymentFeeEvent.value = status != PaymentStatus.outstandingPayment
        }
    }
}
