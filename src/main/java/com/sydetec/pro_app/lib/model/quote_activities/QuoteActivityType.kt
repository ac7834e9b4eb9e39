/*
 * Describes one activity type, with display text and separate messages for requestor and provider.
 */
package com.sydetec.pro_app.lib.model.quote_activities

class QuoteActivityType (
    val id: String,
    val created:  String,
    val modified: String,
    val name: String,
    val display_text:  String,
    val requestor_message:  String,
    val provider_message:  String,
)
