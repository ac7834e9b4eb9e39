/*
 * Bundles a token with email notification switches and a payment option; only the token has no
 * default, so passing just a token fills in every nested default.
 */
package com.sydetec.pro_app.lib.model.user

data class AddPushNotifyRequest(
    val token: String,
    val email_notifications : EmailNotification = EmailNotification(),
    val payment : Payment = Payment()
){
    data class Payment(
        val auto_refill: Boolean = true,
    )

    /**
     * Each switch is a string that defaults to "on".
     */
    data class EmailNotification(
        val new_project: String = "on",
        val new_quote: String = "on",
        val completed: String = "on",
        val new_request: String = "on",
        val hired: String = "on",
        val new_review: String = "on",
        val new_chat: String = "on",
    )

}
