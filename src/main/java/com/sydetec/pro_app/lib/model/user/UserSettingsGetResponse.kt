/*
 * Models the user settings response, reusing UserSettingsRequest's email and payment types; only
 * the two app-notification blocks are nullable.
 */
package com.sydetec.pro_app.lib.model.user

data class UserSettingsGetResponse(
    val email_notifications: UserSettingsRequest.EmailNotifications,
    val sms_notifications: String,
    val pro_app_notifications:  EnableAll?,
    val consumer_app_notifications: ConsumerAppNotifications?,
    val payment: UserSettingsRequest.Payment,
    val invoice_settings : InvoiceSettings
){
    /**
     * The four notification flags are held as raw Strings, not Booleans, like sms_notifications
     * above.
     */
    data class ConsumerAppNotifications(
        val new_project: String,
        val new_quote: String,
        val completed: String,
        val new_chat: String
    )

    data class InvoiceSettings(
        val invoice_type: String,
        val invoice_number: String,
        val invoice_title: String
    )
}
