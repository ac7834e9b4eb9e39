package com.sydetec.pro_app.lib.model.quote_request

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
    var QuoteService: QuoteService,
    val User: User?,
    var Attachment: QuoteServiceAttachment?,
    var QuoteCategories: Map<Int, String>?,
    var QuoteCategoriesWithShop: Map<Int, String>?,
    var QuoteCategoriesPlusRelatedCategories: Map<Int, String>?,
    var QuoteServiceTag: List<QuoteServiceTag>?,
    val QuoteCategoriesQuoteService: List<QuoteCategoriesQuoteServiceItem>?,
    var QuoteCategoriesSlug: Map<String, String>?,
    val ServiceCertificate: ServiceCertificateResponse?,
    val QuoteServiceCategory: QuoteServiceCategory?,
    val min_price: String?,
    val min_price_unit: String?,
    val job_preference: List<JobPreferenceResponse>?,
    val hired_list: List<HiredItem>,
    val quote_feedback_count: Map<String, Int>?,
    val QuoteServiceContact: EditServiceInfoRequest.QuoteServiceContactRequest?,
    val is_single_travel_preference: Boolean?,
    val is_direct_reserve_on: String?

) : Parcelable {

    @IgnoredOnParcel
    var QuoteServicePhoto: List<QuoteServiceMedia> =
        emptyList()   // 图片 list

    /**
     * Sorts ascending by numeric sort_order; a missing or non-numeric value counts as 0, so "abc"
     * and null sort together with "0". sortedWith is stable, so ties keep their incoming order.
     */
    fun sortedPhoto() = (QuoteServicePhoto.sortedWith { p0, p1 ->
        (p0?.sort_order?.toIntOrNull() ?: 0).compareTo(p1?.sort_order?.toIntOrNull() ?: 0)
    })

    /**
     * Case-insensitive substring match, so "not_top" would match "top" without the exclusion.
     * Returns false when the tag list is null or empty.
     */
    fun isTopPro() = QuoteServiceTag?.any {
        it.tag.contains(
            "top",
            true
        ) && !it.tag.contains("not_top", true)
    } == true

    /**
     * Any tag containing "vip" in any case counts; null or empty tags give false.
     */
    fun isVIP() = QuoteServiceTag?.any {
        it.tag.contains(
            "vip",
            true
        )
    } == true

    /**
     * Exact string comparison: a tier of "02" or " 2" is not authorized.
     */
    fun isAuthorized() = this.QuoteService.tier == "2"

    @Parcelize
    class HiredItem(
        val address: String?,
        val hired_on: String,
        val title: String
    ) : Parcelable
}
