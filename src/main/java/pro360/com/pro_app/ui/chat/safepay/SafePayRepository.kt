/*
 * Puts the four safe-pay server calls behind an interface, so view models depend on
 * ISafePayRepository instead of the web service. The class forwards each call unchanged to
 * ThirdPartyPaymentService and returns its Single.
 */
package pro360.com.pro_app.ui.chat.safepay

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.third_party_payments.AddPaymentResponse
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentStatusResponse
import com.sydetec.pro_app.lib.service.WebServiceManager
import io.reactivex.Single

/** The safe-pay calls the chat and payment screens make. */
interface ISafePayRepository {
    fun paymentStatus(quoteBidId: String): Single<PaymentStatusResponse>
    fun readPayment(paymentId: String): Single<CommonSimpleResponse>
    fun approveRefund(paymentId: String): Single<CommonSimpleResponse>
    /**
     * note may be null, and the amount is passed as text.
     */
    fun addPayment(quoteBidId: String, amount: String, title: String, note: String?): Single<AddPaymentResponse>
}

/** Safe pay through the app's ThirdPartyPaymentService. */
class SafePayRepository(private val webServiceManager: WebServiceManager) : ISafePayRepository {
    /**
     * A getter, so every call reads the manager's service at call time instead of one captured at
     * construction.
     */
    private val service get() = webServiceManager.thirdPartyPaymentService
    override fun paymentStatus(quoteBidId: String) = service.paymentStatus(quoteBidId)
    override fun readPayment(paymentId: String) = service.readPayment(paymentId)
    override fun approveRefund(paymentId: String) = service.approveRefund(paymentId)
    override fun addPayment(quoteBidId: String, amount: String, title: String, note: String?) =
        service.addPayment(quoteBidId, amount, title, note)
}
