/*
 * Collects a payment's title, note and amount from text fields. Next is enabled only for a
 * non-blank title and a positive whole amount, and a click sends the request through the
 * repository. The result goes to paymentResultEvent: "" on success, otherwise the server's message
 * or the fallback text read in create.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.content.Context
import androidx.lifecycle.MutableLiveData
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.safepay.model.EditPaymentCreator
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * A new safe-pay payment request: title and amount are needed before Next; the result is "" when
 * the server took it, else the text to show.
 */
class EditPaymentViewModel(val repository: ISafePayRepository) : BaseViewModel() {
    private var quoteBidId = ""
    private var title = ""
    private var note = ""
    private var amount = ""
    private var failureText = ""

    val payerEvent = MutableLiveData<String>()
    val paymentResultEvent = MutableLiveData<String>()
    val enableNextEvent = MutableLiveData(false)

    fun create(context: Context, creator: EditPaymentCreator?) {
        // The fallback text is read here because create receives the Context and later steps do
        // not.
        failureText = context.getString(R.string.dialog_appointment_failure)
        creator?.let {
            quoteBidId = it.quoteBidId
            payerEvent.value = it.payer
        }
    }

    fun updateTitle(text: String) { title = text; checkNext() }
    fun updateNote(text: String) { note = text }
    fun updateAmount(text: String) { amount = text; checkNext() }

    private fun checkNext() {
        // The amount must parse as a Long. "100" enables Next, while "0", "" and "10.5" do not.
        enableNextEvent.value = title.isNotBlank() && (amount.toLongOrNull() ?: 0) > 0
    }

    fun nextButtonClicked() {
        addTask()
        subscriptions.add(repository.addPayment(quoteBidId, amount, title, note).subscribe({
            removeTask()
            // An empty server message falls back to failureText.
            paymentResultEvent.value = if (it.error == 0) "" else it.message.ifEmpty { failureText }
        }) {
            removeTask()
            paymentResultEvent.value = failureText
        })
    }
}
