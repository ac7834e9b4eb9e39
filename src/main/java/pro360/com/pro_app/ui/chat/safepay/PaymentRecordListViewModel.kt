/*
 * Loads the payment records for one quote bid and turns user taps into navigation events that the
 * screen observes. create stores the bid id, category name and payer from a RecordCreator, and
 * every later call reads them, so it must run first. refresh fetches the payment status, publishes
 * the record list and reports whether safe pay is switched on. safePayClicked fetches that status
 * again before it decides whether to open the payment editor or show the enable-safe-pay hint.
 */
package pro360.com.pro_app.ui.chat.safepay

import androidx.lifecycle.MutableLiveData

import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData

import io.reactivex.Single

import pro360.com.pro_app.Application
import pro360.com.pro_app.ui.chat.safepay.model.EditPaymentCreator
import pro360.com.pro_app.ui.chat.safepay.model.RecordCreator
import pro360.com.pro_app.utils.WebUrlList
import pro360.com.pro_app.viewmodel.BaseViewModel

class PaymentRecordListViewModel(val repository: ISafePayRepository)
    : BaseViewModel() {

    private var mQuoteBidId = ""
    private var mRequestName = ""
    private var mPayer = ""

    val requestNameEvent = MutableLiveData<String>()
    val paymentRecordListEvent = MutableLiveData<List<PaymentData>>()
    val enableSafePayHintEvent = MutableLiveData<Boolean>()
    val toEnableSafePayViewEvent  = MutableLiveData<String>()
    val toSafePayPageEvent = MutableLiveData<EditPaymentCreator>()
    val toRecordPageEvent = MutableLiveData<RecordCreator>()

    /**
     * A null creator leaves the stored values and the title event untouched.
     */
    fun create(creator: RecordCreator?) {
        creator?.let {
            mQuoteBidId = it.quoteBidId
            mRequestName = it.categoryName
            mPayer = it.payer
            requestNameEvent.value = mRequestName
        }
    }

    /**
     * The record list is published inside map as a side effect, so it is only set once a caller
     * subscribes. Setting LiveData.value needs the emission to arrive on the main thread.
     */
    fun refresh(): Single<Boolean> {
        return repository.paymentStatus(mQuoteBidId).map { response ->
            val enable = response.is_pay_on == "1"
            paymentRecordListEvent.value = response.data
            enable
        }
    }

    /**
     * Carries the tapped record together with the stored bid id and category name to the detail
     * screen.
     */
    fun recordClicked(paymentData: PaymentData) {
        toRecordPageEvent.value = RecordCreator.Builder()
                .setQuoteBidId(mQuoteBidId)
                .setCategoryName(mRequestName)
                .setPaymentData(paymentData)
                .build()
    }

    /**
     * Errors from the status call are dropped, so in that case neither event fires.
     */
    fun safePayClicked() {
        subscriptions.add(refresh().subscribe({ enable ->
            if (enable) {
                toSafePayPageEvent.value = EditPaymentCreator.Builder()
                        .setQuoteBidId(mQuoteBidId)
                        .setPayer(mPayer)
                        .build()
            } else {
                enableSafePayHintEvent.value = true
            }
        }, { }))
    }

    fun toEnableSafePayClicked() {
        // The full address is the configured domain followed by the safe-pay path.
        val url = Application.instance.webConfig.DOMAIN + WebUrlList.Type.SafePay.getUrl()
        toEnableSafePayViewEvent.value = url
    }
}
