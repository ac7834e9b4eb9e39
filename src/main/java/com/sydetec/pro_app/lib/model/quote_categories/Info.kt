/*
 * Gson model that bundles a quote service's attachment, its service info and a user; any of the
 * three may be null.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAttachment as Attachment

data class Info(
    @SerializedName("Attachment") val attachment: Attachment?,
    @SerializedName("QuoteService") val quoteService: QuoteServiceInfo?,
    @SerializedName("User") val user: User?
)
