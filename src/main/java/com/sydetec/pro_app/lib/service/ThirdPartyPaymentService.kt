/*
 * Wraps a Retrofit-built ThirdPartyPaymentsApi so that payment and refund actions return RxJava
 * Singles. Each method passes its ids to the matching api call, packing extra fields into a
 * request object for addPayment and editRefundInfo. It then composes the inherited
 * applyRequestProcess transformer onto the result.
 */
package com.sydetec.pro_app.lib.service

import com.sydetec.pro_app.lib.api.ThirdPartyPaymentsApi
import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.third_party_payments.AddPaymentRequest
import com.sydetec.pro_app.lib.model.third_party_payments.AddPaymentResponse
import com.sydetec.pro_app.lib.model.third_party_payments.EditRefundInfoRequest
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentStatusResponse

import io.reactivex.Single

import retrofit2.Retrofit

class ThirdPartyPaymentService(val retrofit: Retrofit) : RequestProcessService() {
    /**
     * Built once per service instance: retrofit.create makes a proxy that implements the interface
     * from its annotations. Every method here shares this one proxy and the Retrofit instance's
     * base URL and converters.
     */
    private var api: ThirdPartyPaymentsApi = retrofit.create(ThirdPartyPaymentsApi::class.java)

    fun paymentStatus(quoteBidId: String): Single<PaymentStatusResponse> =
        api.paymentStatus(quoteBidId).compose(applyRequestProcess())

    fun readPayment(paymentId: String): Single<CommonSimpleResponse> =
        api.readPayment(paymentId).compose(applyRequestProcess())

    /**
     * amount stays a String and note may be null; both go unchanged into AddPaymentRequest.
     */
    fun addPayment(quoteBidId: String, amount: String, title: String, note: String?): Single<AddPaymentResponse> =
        api.addPayment(quoteBidId, AddPaymentRequest(amount, title, note)).compose(applyRequestProcess())

    fun cancelPayment(paymentId: String): Single<CommonSimpleResponse> =
        api.cancelPayment(paymentId).compose(applyRequestProcess())

    fun approveExportInstruct(paymentId: String): Single<CommonSimpleResponse> =
        api.approveExportInstruct(paymentId).compose(applyRequestProcess())

    fun applyRefund(paymentId: String): Single<CommonSimpleResponse> =
        api.applyRefund(paymentId).compose(applyRequestProcess())

    fun cancelRefund(paymentId: String): Single<CommonSimpleResponse> =
        api.cancelRefund(paymentId).compose(applyRequestProcess())

    fun approveRefund(paymentId: String): Single<CommonSimpleResponse> =
        api.approveRefund(paymentId).compose(applyRequestProcess())

    fun cancelRequestPayment(paymentId: String): Single<CommonSimpleResponse> =
        api.cancelRequestPayment(paymentId).compose(applyRequestProcess())

    /**
     * filePath travels as a plain string inside EditRefundInfoRequest; this method does not open
     * or upload the file itself.
     */
    fun editRefundInfo(paymentId: String, bankCode: String, bankAccount: String, filePath: String): Single<CommonSimpleResponse> =
         api.editRefundInfo(paymentId, EditRefundInfoRequest(bankCode, bankAccount, filePath)).compose(applyRequestProcess())

}
