/*
 * Turns a payment method code into its PaymentType; JvmName sets the Java class that holds the
 * function.
 */
@file:JvmName("PaymentTypeKt")

package com.sydetec.pro_app.lib.model.third_party_payments

/**
 * 將付款方式字串轉換為 PaymentType，無法辨識時回傳 Unknown
 * */
fun getPaymentType(type: String?): PaymentType {
    // The match is exact and case-sensitive, so null or a code such as "CREDIT" gives Unknown.
    return when (type) {
        "credit" -> PaymentType.Credit
        "credit3" -> PaymentType.CreditThreeMonths
        "web_atm" -> PaymentType.WebATM
        "atm" -> PaymentType.ATM
        "cvs" -> PaymentType.CVS
        else -> PaymentType.Unknown
    }
}
