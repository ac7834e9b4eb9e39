/*
 * Invite body with a required reason; both dates default to null.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class ConsumerInviteRequest(
    val reason: String,
    val preserve_note: String?,
    val message: String?,
    val begin_date: String? = null,
    val end_date: String? = null
)
