/*
 * Carries three refund fields as strings for an edit-refund-info request.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

class EditRefundInfoRequest (
    val refund_bank_code: String,
    val refund_bank_account: String,
    val refund_file: String
)
