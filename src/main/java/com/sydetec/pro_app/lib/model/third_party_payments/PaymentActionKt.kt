/*
 * Maps string action keys to PaymentAction objects; JvmName fixes the class name that Java callers
 * see for this file.
 */
@file:JvmName("PaymentActionKt")

package com.sydetec.pro_app.lib.model.third_party_payments

/**
 * Matching is exact and case-sensitive. For example, "appropriation" gives Paid, but
 * "Appropriation", null or any unlisted key gives Unknown.
 */
fun getPaymentAction(key: String?): PaymentAction {
    return when(key) {
        "appropriation" -> PaymentAction.Paid
        "cancel_payment" -> PaymentAction.CancelPayment
        "apply_refund" -> PaymentAction.ApplyRefund
        "add_payment_order" -> PaymentAction.Payment
        "cancel_request_payment" -> PaymentAction.CancelRequestPayment
        "approve_refund" -> PaymentAction.ApproveRefund
        "edit_refund_info" -> PaymentAction.EditRefundInfo
        "cancel_refund" -> PaymentAction.CancelRefund
        else -> PaymentAction.Unknown
    }
}

/** The action this payment_action key names; same as getPaymentAction. */
val String?.paymentAction: PaymentAction
    /**
     * Java callers reach this getter as paymentActionOf(key).
     */
    @JvmName("paymentActionOf") get() = getPaymentAction(this)
