/*
 * Models a fee preview with an error code, title and description texts, and the original and
 * current site fees as strings, plus optional discount reasons and contact charge details held in
 * nested types.
 */
package com.sydetec.pro_app.lib.model.quote_bids

class PreviewQuoteFeeResponse(
    val error: Int,
    val original_site_fee: String?,
    val site_fee: String?,
    val title: String,
    val description: String,
    val site_fee_reason: Reason?,
    val contact_charge_info: ContactChargeInfo?,
) {
    data class ContactChargeInfo(
        val original_site_fee: String?,
        val site_fee: String?,
        val site_fee_reason: Reason?,
    )

    /**
     * Subclassing HashMap lets an object with arbitrary string keys be held as a map of ReasonItem
     * entries.
     */
    class Reason : HashMap<String, ReasonItem>()

    class ReasonItem(
        val reason: String?,
        val quote_coupon_id: String?,
        val quote_coupon_campaign_id: String?,
        val discount_percent: String?,
        val discount_amount: String?,
        val discount: Float?,
    )
}
