/*
 * Payment status reply: an error code, a message, two optional string flags, the payment list and
 * fee rates by key.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

data class PaymentStatusResponse (
    val error: Int,
    val message: String,
    val is_provider_newebpay_merchant: String?,
    val is_pay_on: String?,
    val data: List<PaymentData>,
    val payment_fee_rate: Map<String, Float>
)
