/*
 * A payment to add: the amount and title as strings, with an optional note.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

data class AddPaymentRequest(val amount: String, val title: String, val note: String?)
