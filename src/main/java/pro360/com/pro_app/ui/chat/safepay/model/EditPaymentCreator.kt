/*
 * Parcelable start data for the new-payment screen. The Builder holds both fields as empty strings
 * until they are set, so an unset bid id or payer arrives empty, never null.
 */
package pro360.com.pro_app.ui.chat.safepay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the new-payment screen starts from: the bid asked to pay and the payer's name. */
@Parcelize
class EditPaymentCreator(val quoteBidId: String, val payer: String) : Parcelable {
    /**
     * Each setter returns the builder itself, so calls chain up to build().
     */
    class Builder {
        private var quoteBidId = ""
        private var payer = ""
        fun setQuoteBidId(id: String) = apply { quoteBidId = id }
        fun setPayer(name: String) = apply { payer = name }
        fun build() = EditPaymentCreator(quoteBidId, payer)
    }
}
