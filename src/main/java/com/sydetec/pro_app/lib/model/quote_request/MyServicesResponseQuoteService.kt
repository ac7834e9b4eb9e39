/*
 * A Parcelable model that Gson fills from a quote service's JSON, bundling the service with its
 * owner, attachments, category maps, tags, pricing, hiring history and contact data. Computed
 * getters turn tags and tier into status flags, and the photo list is kept out of the parcel and
 * ordered on demand.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.sydetec.pro_app.lib.model.quote_categories.User
import com.sydetec.pro_app.lib.model.quote_services.EditServiceInfoRequest
import com.sydetec.pro_app.lib.model.quote_services.JobPreferenceResponse
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceAttachment
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import com.sydetec.pro_app.lib.model.quote_services.ServiceCertificateResponse
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyServicesResponseQuoteService(
    @SerializedName("QuoteService") var quoteService: QuoteService,
    @SerializedName("User") val user: User?,
    @SerializedName("Attachment") var attachment: QuoteServiceAttachment?,
    @SerializedName("QuoteCategories") var quoteCategories: Map<Int, String>?,
    @SerializedName("QuoteCategoriesWithShop") var quoteCategoriesWithShop: Map<Int, String>?,
    @SerializedName("QuoteCategoriesPlusRelatedCategories") var quoteCategoriesPlusRelatedCategories: Map<Int, String>?,
    @SerializedName("QuoteServiceTag") var quoteServiceTag: List<QuoteServiceTag>?,
    @SerializedName("QuoteCategoriesQuoteService") val quoteCategoriesQuoteService: List<QuoteCategoriesQuoteServiceItem>?,
    @SerializedName("QuoteCategoriesSlug") var quoteCategoriesSlug: Map<String, String>?,
    @SerializedName("ServiceCertificate") val serviceCertificate: ServiceCertificateResponse?,
    @SerializedName("QuoteServiceCategory") val quoteServiceCategory: QuoteServiceCategory?,
    val min_price: String?,
    val min_price_unit: String?,
    val job_preference: List<JobPreferenceResponse>?,
    val hired_list: List<HiredItem>,
    val quote_feedback_count: Map<String, Int>?,
    @SerializedName("QuoteServiceContact") val quoteServiceContact: EditServiceInfoRequest.QuoteServiceContactRequest?,
    val is_single_travel_preference: Boolean?,
    val is_direct_reserve_on: String?

) : Parcelable {

    /**
     * Body properties are outside the Parcelize constructor, so after a parcel round trip this
     * list is back to its empty default.
     */
    @IgnoredOnParcel
    @SerializedName("QuoteServicePhoto") var quoteServicePhoto: List<QuoteServiceMedia> =
        emptyList()   // 图片 list

    /**
     * Missing or non-numeric sort_order counts as 0, and sortedWith is stable, so ties keep their
     * input order; "3", "x", "1" sorts to "x", "1", "3".
     */
    fun sortedPhoto() = (quoteServicePhoto.sortedWith { p0, p1 ->
        (p0?.sort_order?.toIntOrNull() ?: 0).compareTo(p1?.sort_order?.toIntOrNull() ?: 0)
    })

    /**
     * Matches case-insensitive substrings, so "Top_Pro" counts, but "NOT_TOP" is excluded though
     * it also contains "top"; a null tag list gives false through == true.
     */
    val isTopPro: Boolean
        get() = quoteServiceTag?.any {
        it.tag.contains(
            "top",
            true
        ) && !it.tag.contains("not_top", true)
    } == true

    /**
     * Any tag containing "vip" in any case qualifies, with no exclusion rule like the one for top.
     */
    val isVIP: Boolean
        get() = quoteServiceTag?.any {
        it.tag.contains(
            "vip",
            true
        )
    } == true

    /**
     * Compares tier as text, so only the exact string "2" yields true.
     */
    val isAuthorized: Boolean
        get() = this.quoteService.tier == "2"

    @Parcelize
    class HiredItem(
        val address: String?,
        val hired_on: String,
        val title: String
    ) : Parcelable
}
