/*
 * Turns a payment's string status id into a PaymentStatus value through a fixed table.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

/**
 * Maps payment_status_id to its status; null or any other id gives unknown.
 */
fun getPaymentStatus(id: String?): PaymentStatus {
    // Matching is on exact strings, so "01" or " 1" give unknown; for example, "8" gives
    // waitingRefund.
    return when (id) {
        "1" -> PaymentStatus.outstandingPayment
        "2" -> PaymentStatus.paid
        "3" -> PaymentStatus.finish
        "4" -> PaymentStatus.cancel
        "5" -> PaymentStatus.coordinate
        "6" -> PaymentStatus.investigate
        "7" -> PaymentStatus.cancelInvoice
        "8" -> PaymentStatus.waitingRefund
        "9" -> PaymentStatus.refunded
        "10" -> PaymentStatus.balancePayment
        else -> PaymentStatus.unknown
    }
}
