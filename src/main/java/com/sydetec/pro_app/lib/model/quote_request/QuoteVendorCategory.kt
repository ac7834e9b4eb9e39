/*
 * Vendor category id with its optional name and display text.
 */
package com.sydetec.pro_app.lib.model.quote_request

data class QuoteVendorCategory(val id: String, val name: String?, val display_text: String?)
