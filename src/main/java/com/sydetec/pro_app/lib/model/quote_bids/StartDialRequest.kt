/*
 * Dial body carrying a single phone number, which cannot be null.
 */
package com.sydetec.pro_app.lib.model.quote_bids

data class StartDialRequest(val phone: String)
