/*
 * Carries a user's email notification, payment and pro app notification settings as one request
 * body. Each Builder takes an existing instance as its default, copies its values into mutable
 * properties, and build() creates a new immutable instance from them. Any property left unchanged
 * keeps the value from that default.
 */
package com.sydetec.pro_app.lib.model.user

data class UserSettingsRequest(
    val email_notifications: EmailNotifications,
    val payment: Payment,
    val pro_app_notifications: EnableAll
) {
    class Builder(val default: UserSettingsRequest) {

        var email_notifications = default.email_notifications

        var payment = default.payment

        var pro_app_notifications = default.pro_app_notifications

        fun build() : UserSettingsRequest = UserSettingsRequest(
            email_notifications = this.email_notifications,
            payment = this.payment,
            pro_app_notifications = this.pro_app_notifications
        )
    }

    data class EmailNotifications (
        val new_project: String,
        val new_quote: String,
        val completed: String,
        val new_request: String,
        val hired: String,
        val new_review: String,
        val new_chat: String
    ) {

        class Builder(val default: EmailNotifications) {
            var new_request = default.new_request
            var new_chat = default.new_chat
            var new_review = default.new_review
            var hired = default.hired

            /**
             * Only new_request, new_chat, new_review and hired can be changed through this
             * builder; new_project, new_quote and completed are always copied from default.
             */
            fun build() = EmailNotifications(
                new_project = default.new_project,
                new_quote = default.new_quote,
                completed = default.completed,
                new_request = new_request,
                hired = hired,
                new_review = new_review,
                new_chat = new_chat
            )
        }

    }

    /**
     * Auto refill is held as a String rather than a Boolean.
     */
    data class Payment (
        val auto_refill: String
    )


}
