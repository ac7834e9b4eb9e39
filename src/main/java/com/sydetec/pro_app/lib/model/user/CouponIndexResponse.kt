/*
 * Coupon list response in which each Data entry pairs a QuoteCoupon with its campaign under the
 * JSON keys "QuoteCoupon" and "QuoteCouponCampaign", and the optional meta carries limit,
 * fulfilled and remaining totals.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

class CouponIndexResponse(
    val error: Int,
    val data: List<Data>?,
    val meta: QuoteCouponMeta?
) {
    class Data(
        @SerializedName("QuoteCoupon") val quoteCoupon: QuoteCoupon,
        @SerializedName("QuoteCouponCampaign") val quoteCouponCampaign: QuoteCouponCampaign
    )

    class QuoteCoupon(
        val id: String,
        val expired_date: String
    )

    /**
     * Discount percent and amount are both optional strings, so a campaign may carry either, both
     * or neither.
     */
    class QuoteCouponCampaign(
        val campaign_name: String,
        val campaign_title: String?,
        val campaign_description: String?,
        val discount_percent: String?,
        val discount_amount: String?
    )

    class QuoteCouponMeta(
        val total_limit: Int,
        val total_fulfill: Int,
        val total_remain: Int
    )
}
