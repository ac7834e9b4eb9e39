/*
 * Parcelable start data for the payment record screens, assembled through Builder. Each setter
 * returns the same builder for chaining, and build() copies the values held at that moment into a
 * new RecordCreator.
 */
package pro360.com.pro_app.ui.chat.safepay.model

import android.os.Parcelable
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentData
import kotlinx.parcelize.Parcelize

/** What the payment record screens start from: the bid, its request title, payer and the payment shown. */
@Parcelize
class RecordCreator(val quoteBidId: String, val categoryName: String, val payer: String, val paymentData: PaymentData?) : Parcelable {
    /**
     * Unset strings stay empty and paymentData stays null, which the constructor accepts because
     * that field is nullable.
     */
    class Builder {
        private var quoteBidId = ""
        private var categoryName = ""
        private var payer = ""
        private var paymentData: PaymentData? = null
        fun setQuoteBidId(id: String) = apply { quoteBidId = id }
        fun setCategoryName(name: String) = apply { categoryName = name }
        fun setPayer(name: String) = apply { payer = name }
        fun setPaymentData(data: PaymentData?) = apply { paymentData = data }
        fun build() = RecordCreator(quoteBidId, categoryName, payer, paymentData)
    }
}
