/*
 * Closed set of payment methods, each a singleton holding the label shown for that method.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

sealed class PaymentType (val text: String) {
    object Unknown : PaymentType("")
    object Credit : PaymentType("信用卡 (一次付清)")
    object CreditThreeMonths : PaymentType("信用卡 (3期)")
    object ATM : PaymentType("ATM繳費")
    object CVS : PaymentType("超商繳費")
    object WebATM: PaymentType("WebATM繳費")
}
