/*
 * Invite body carrying a single message, which may be null.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class InviteProRequest(val message: String?)
