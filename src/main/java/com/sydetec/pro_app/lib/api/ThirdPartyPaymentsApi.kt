/*
 * Declares Retrofit endpoints for third-party payments on a quote bid. addPayment and
 * paymentStatus are keyed by the quote bid id, while the cancel, refund, read and approve actions
 * are keyed by a payment id. Those actions carry no body, so each is a plain GET whose effect is
 * chosen by its action segment. Every call returns a Single with the parsed reply.
 */
package com.sydetec.pro_app.lib.api

import com.sydetec.pro_app.lib.model.CommonSimpleResponse
import com.sydetec.pro_app.lib.model.third_party_payments.AddPaymentRequest
import com.sydetec.pro_app.lib.model.third_party_payments.AddPaymentResponse
import com.sydetec.pro_app.lib.model.third_party_payments.EditRefundInfoRequest
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentStatusResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ThirdPartyPaymentsApi {
    /**
     * The bid id goes in the path and AddPaymentRequest as the JSON body; the reply parses into
     * AddPaymentResponse.
     */
    @POST("new/v1/third_party_payments/add_payment/quote_bid_id/{quote_bid_id}")
    fun addPayment(@Path("quote_bid_id") quoteBidId: String, @Body body: AddPaymentRequest): Single<AddPaymentResponse>

    /**
     * These seven GETs differ only in their action segment, with the payment id percent-encoded as
     * the last segment. For example, "p1" gives
     * new/v1/third_party_payments/cancel_request_payment/payment_id/p1, and all of them parse into
     * CommonSimpleResponse.
     */
    @GET("new/v1/third_party_payments/cancel_request_payment/payment_id/{payment_id}")
    fun cancelRequestPayment(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/cancel_payment/payment_id/{payment_id}")
    fun cancelPayment(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/apply_refund/payment_id/{payment_id}")
    fun applyRefund(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/cancel_refund/payment_id/{payment_id}")
    fun cancelRefund(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/read_payment/payment_id/{payment_id}")
    fun readPayment(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/approve_export_instruct/payment_id/{payment_id}")
    fun approveExportInstruct(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/approve_refund/payment_id/{payment_id}")
    fun approveRefund(@Path("payment_id") paymentId: String): Single<CommonSimpleResponse>

    /**
     * editRefundInfo is the only payment-id call with a body: a POST carrying
     * EditRefundInfoRequest.
     */
    @POST("new/v1/third_party_payments/edit_refund_info/payment_id/{payment_id}")
    fun editRefundInfo(@Path("payment_id") paymentId: String,
                       @Body body: EditRefundInfoRequest): Single<CommonSimpleResponse>

    @GET("new/v1/third_party_payments/payment_status/quote_bid_id/{quote_bid_id}")
    fun paymentStatus(@Path("quote_bid_id") quoteBidId: String): Single<PaymentStatusResponse>
}
