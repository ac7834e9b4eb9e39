/*
 * Keeps both flags private and exposes them only through call-form getters.
 */
package com.sydetec.pro_app.lib.model.quote_review_consumers

/** A review other pros left on the consumer. */
data class Reviews(
    val id: String?,
    val title: String?,
    val note: String?,
    val score: String?,
    val created: String?,
    private val is_hired: String?,
    private val is_provider_refunded: String?
) {
    /**
     * Returns the raw string as received; null stays null.
     */
    fun is_hired(): String? = is_hired

    fun is_provider_refunded(): String? = is_provider_refunded
}
