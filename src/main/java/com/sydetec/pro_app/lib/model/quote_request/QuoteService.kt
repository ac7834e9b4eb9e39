/*
 * Holds one service professional's profile as a Parcelable data model and derives display values
 * from its raw, mostly string-typed fields. Rating getters average the feedback totals, and
 * ratingStar re-parses avgRating to snap it to half stars. Other getters turn "1" flags, tag maps,
 * comma-separated category IDs and the address into booleans, lists and short strings. Builder
 * gives a mutable copy: its secondary constructor pulls values from an existing instance by
 * reflection on same-named fields, and build() passes them back positionally.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_categories.HoursDota
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategory
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryItem
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceCategoryResponse
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.util.Locale

/**
 * Yes/no flags such as is_show_my_address_to_all_visitor arrive as strings, and the getters below
 * treat only "1" as true.
 */
@Parcelize
data class QuoteService(
    val id: String,
    val business_name: String,
    val user_id: String?,
    @Transient
    val phone_number: List<String>?,
    val full_address: String?,
    val address: String?,
    val zip_code: String?,
    val start_year: String?,
    val number_of_people: String?,
    val website_url: String?,
    val line_id: String?,
    val latitude: Float,
    val longitude: Float,
    val country_id: String?,
    val travel_pref: String?,
    val title: String?,
    val slug: String?,
    val description: String?,
    val service_area: List<String>?,
    val quote_category_ids: String?,
    val quote_category_ids_with_shop: String?,
    val is_service_professional_travels_to_me: String?,
    val is_customer_travel_to_me: String?,
    val is_over_phone_or_internet: String?,
    @SerializedName("User") val user: AddUser?,
    val is_authorized: String?,
    @SerializedName("Attachment") val attachment: ServiceAttachment?,
    @Transient
    @SerializedName("QuoteServiceTagByCategory") var quoteServiceTagByCategory: Map<String, List<String>>?,
    val feedback_count: Int?,
    val feedback_score_total: Int?,
    val quote_service_view_count: String?,
    val discussion_count: String?,
    val hired_count: String?,
    val external_review_url: String?,
    val is_show_my_address_to_all_visitor: String?,
    val profile_score: String?,
    val profile_score_detail: ScoreDetail?,
    val tier: String?,
    val is_company_confirmed: String?,
    val is_not_this_area: String?,
    @Transient
    val allow_week_time: HashMap<String, List<HoursDota>>? = null,
    val hired_count_this_category: String?,
    val feedback_count_this_genre: String?,
    val feedback_score_total_this_genre: String?,
    val allow_min_appoint: String?,
    val allow_min_appoint_unit: String?,
    val allow_max_appoint: String?,
    val allow_max_appoint_unit: String?
) : Parcelable {

    @Parcelize
    class ServiceAttachment(
        val amazon_s3_original_url : String? ,
        val amazon_s3_thumb_url: String?,
        val id: String?
        ) : Parcelable

    @Parcelize
    class AddUser(
        val verify_code: String?
    ) : Parcelable

    // Every score is a non-null String, so a payload missing one of them still produces a
    // ScoreDetail with a null in a non-null slot.
    @Parcelize
    class ScoreDetail(
        val basic_score: String,
        val certificate_score: String,
        val description_score: String,
        val faq_score: String,
        val id_score: String,
        val logo_score: String,
        val picture_score: String,
        val review_score: String,
        val skill_score: String
    ) : Parcelable

    // Splits on commas and keeps only pieces that parse as Int, so "3,,abc,12" gives ["3","12"], a
    // piece with a space such as " 5" is dropped, and null gives an empty list.
    fun quoteCategoryIDs(): List<String> = quote_category_ids?.split(',')?.filter{ it.toIntOrNull() != null } ?: emptyList()
    fun quoteCategoryIDsWithShop(): List<String> = quote_category_ids_with_shop?.split(',')?.filter{ it.toIntOrNull() != null } ?: emptyList()
    val isPublic: Boolean get() = is_show_my_address_to_all_visitor == "1"
    // Null counts become 0, but a non-numeric string makes toInt() throw NumberFormatException;
    // hired "2" plus discussion "3" gives "5".
    val quoteCount: String get() = ( (hired_count?.toInt() ?: 0) + (discussion_count?.toInt() ?: 0)).toString()

    // Output order follows quote_category_ids, not the response order. Each ID is matched to the
    // response entry with this service's id and that category; with no match, a placeholder
    // holding only the category ID is returned. "0" is skipped, and a repeated ID yields repeated
    // items.
    fun getSortedServiceCategory(response: QuoteServiceCategoryResponse): List<QuoteServiceCategoryItem> {
        return quoteCategoryIDs()
            .filter{ (it != "0" && it.isNotEmpty()) }
            .map { cateId ->
                response.find { b ->( b.quoteServiceCategory.quote_service_id == this.id && b.quoteServiceCategory.quote_category_id == cateId ) } ?: QuoteServiceCategoryItem(QuoteServiceCategory(quote_category_id = cateId))
            }
    }
    // Same matching as getSortedServiceCategory, driven by quote_category_ids_with_shop instead.
    fun getSortedServiceCategoryWithShop(response: QuoteServiceCategoryResponse): List<QuoteServiceCategoryItem> {
        return quoteCategoryIDsWithShop()
            .filter{ (it != "0" && it.isNotEmpty()) }
            .map { cateId ->
                response.find { b ->( b.quoteServiceCategory.quote_service_id == this.id && b.quoteServiceCategory.quote_category_id == cateId ) } ?: QuoteServiceCategoryItem(QuoteServiceCategory(quote_category_id = cateId))
            }
    }

    val avgRating: String get() = "%.1f".format(Locale.TAIWAN, BigDecimal.valueOf(( (feedback_score_total?.toFloat() ?: 0f) / Math.max((feedback_count ?: 1), 1) ).toDouble()).setScale(2, RoundingMode.HALF_UP))
    // rounds the average rating to the nearest half star
    val ratingStar: Float get() {
        val rating = avgRating.toDouble()
        // Rounding the fraction to one decimal absorbs floating error, so 4.7 % 1.0
        // (0.7000000000000002) becomes 0.7.
        val ratingRemains = BigDecimal(rating%1.0).setScale(1, RoundingMode.HALF_UP).toDouble()
        // A fraction below 0.3 rounds down, 0.3 to 0.7 gives a half star, and 0.8 or more rounds
        // up. So 4.2 gives 4.0, 4.7 gives 4.5 and 4.8 gives 5.0.
        return if (ratingRemains >= 0.3 && ratingRemains < 0.8) (rating.toInt()+0.5).toFloat() else if (ratingRemains >= 0.8) (rating.toInt()+1).toFloat() else if (ratingRemains < 0.3) (rating.toInt()).toFloat() else rating.toFloat()
    }
    // Same averaging as avgRating, but from the per-category string fields, with no explicit
    // locale. The decimal separator therefore follows the device locale, and a non-numeric total
    // or count throws NumberFormatException.
    val avgRatingOfCategory: String get() = "%.1f".format(BigDecimal.valueOf(((feedback_score_total_this_genre?.toFloat() ?: 0f) / Math.max( (feedback_count_this_genre?.toInt() ?: 1) , 1) ).toDouble()).setScale(2, RoundingMode.HALF_UP))
    // Parses with the default locale's number format, so "4,5" or "4.5" works depending on the
    // device. Parsing stops at the first unparsable character, so "4.5 stars" gives 4.5. A
    // ParseException, when even the start is unparsable, gives 0.
    fun ratingStringConvertFloat(rating: String): Float {
        try {
            val formater = DecimalFormat.getInstance().parse(rating)
            if(formater != null) {
                return formater.toFloat()
            } else {
                return 0.0f
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0.0f
        }
    }

    // substring(0..5) keeps six characters, so an address of under six characters, or null, is
    // returned unchanged.
    val briefAddress : String? get() = if( (this.full_address ?: "").length < 6) this.full_address else this.full_address?.substring(0..5)
    fun getPhoneNumber(hidden: Boolean) : String {
        // Only the first number in the list is used, and a null or empty list gives "".
        return this.phone_number?.takeIf { it.isNotEmpty() }?.run {
            if (hidden) {
                // first phone number without whitespace
                val prefix = this.first()?.replace("\\s+".toRegex(), "")
                // keep the first four characters and mask the rest
                if ((prefix?.length ?: 0) > 4) this.first().substring(0..3) + "xxxxxxx" else this.first()
            } else {
                this.first()
            }
        } ?: ""
    }
    // The three travel/service-mode flags are true only for the exact string "1".
    val isProTravelToCustomer : Boolean get() = this.is_service_professional_travels_to_me == "1"
    val isCustomerTravelToPro : Boolean get() = this.is_customer_travel_to_me == "1"
    val isProOnlineSupport : Boolean get() = this.is_over_phone_or_internet == "1"
    // "TOP" in either the "all" list or the category's list is enough. "NOT_TOP" only vetoes the
    // list it appears in, so all=[TOP] with category=[NOT_TOP] still returns true.
    fun isTopPro(categoryId: String) : Boolean {
        return quoteServiceTagByCategory?.run{
            this["all"]?.contains("TOP") == true && this["all"]?.contains("NOT_TOP") != true
        } == true ||
                quoteServiceTagByCategory?.run{
                    this[categoryId]?.contains("TOP") == true && this[categoryId]?.contains("NOT_TOP") != true
                } == true
    }
    // Unlike isTopPro, there is no negative tag, so "VIP" in either list decides.
    fun isVIP(categoryId: String) : Boolean {
        return quoteServiceTagByCategory?.run{
            this["all"]?.contains("VIP") == true
        } == true  ||
                quoteServiceTagByCategory?.run{
                    this[categoryId]?.contains("VIP") == true
                } == true
    }
    // Derived from tier == "2"; the is_authorized field is not consulted.
    val isAuthorized : Boolean get() = this.tier == "2"

    // split always returns at least one element, so an address without a comma comes back whole,
    // and a null address gives "".
    val notCurrentStreet : String get() {
        return this.full_address?.run{
            this.split(",", limit = 2).takeIf { it.isNotEmpty() }?.get(0)
        } ?: ""
    }

    // limit = 2 keeps every later comma in the remainder, and leading spaces are not trimmed. "12
    // Main St, Taipei, TW" gives " Taipei, TW"; no comma gives "".
    val notCurrentCity : String get() {
        return this.full_address?.run{
            this.split(",", limit = 2).takeIf { it.isNotEmpty() && it.size >= 2}?.get(1)
        } ?: ""
    }

    // Mutable mirror of QuoteService's constructor parameters, with defaults that let build() run
    // without setting anything. Several fields that are nullable in QuoteService are non-null
    // here, such as user_id, country_id and user.
    class Builder() {
        var id: String = ""
        var business_name: String = ""
        var user_id: String = ""
        var phone_number: List<String>? = listOf()
        var full_address: String? = ""
        var address: String? = ""
        var zip_code: String? = ""
        var start_year: String? = ""
        var number_of_people: String? = ""
        var website_url: String? = ""
        var line_id: String? = ""
        var latitude: Float = 0.0f
        var longitude: Float = 0.0f
        var country_id: String = ""
        var travel_pref: String = ""
        var title: String? = ""
        var slug: String? = ""
        var description: String? = ""
        var service_area: List<String>? = listOf()
        var quote_category_ids: String? = ""
        var quote_category_ids_with_shop: String? = ""
        var is_service_professional_travels_to_me: String = ""
        var is_customer_travel_to_me: String = ""
        var is_over_phone_or_internet: String = ""
        @SerializedName("User") var user: AddUser = AddUser("")
        var is_authorized: String? = ""
        @SerializedName("Attachment") var attachment : ServiceAttachment? = null
        @SerializedName("QuoteServiceTagByCategory") var quoteServiceTagByCategory : Map<String, List<String>>? = null
        var feedback_count: Int? = 0
        var feedback_score_total: Int? = 0
        var quote_service_view_count: String? = null
        var discussion_count: String? = null
        var hired_count: String? = null
        var external_review_url: String? = null
        var is_show_my_address_to_all_visitor: String? = null
        var profile_score: String? = null
        var profile_score_detail: ScoreDetail? = null
        var tier: String? = null
        var is_company_confirmed: String? = null
        var is_not_this_area: String? = null
        var allow_week_time: HashMap<String, List<HoursDota>>? = null
        var hired_count_this_category: String? = null
        var feedback_count_this_genre: String? = null
        var feedback_score_total_this_genre: String? = null
        var allow_min_appoint: String? = null
        var allow_min_appoint_unit: String? = null
        var allow_max_appoint: String? = null
        var allow_max_appoint_unit: String? = null

        // copies every field of the service that has a same-named field in this builder
        constructor(service: QuoteService): this(){
            // Each Builder field is looked up by name among QuoteService's declared fields. A
            // Builder field with no counterpart throws NoSuchFieldException, which is caught and
            // printed, leaving its default in place.
            Builder::class.java.declaredFields.forEach {
                try {
                    val target : Field = QuoteService::class.java.getDeclaredField(it.name);
                    // Kotlin backing fields are private, so reading them reflectively needs access
                    // enabled.
                    target.setAccessible(true)
                    // Assigns the same object references, so lists and maps such as phone_number
                    // are shared with the source instance, not copied.
                    it.set(this, target.get(service));
                } catch (e: IllegalAccessException) {
                    e.printStackTrace();
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Arguments are positional and must follow the primary constructor's order exactly. A new
         * QuoteService property needs both a parameter here and a same-named Builder field for the
         * copy constructor to carry it.
         */
        fun build() = QuoteService(id, business_name, user_id, phone_number, full_address, address, zip_code, start_year, number_of_people, website_url, line_id, latitude, longitude, country_id, travel_pref, title, slug, description, service_area, quote_category_ids, quote_category_ids_with_shop, is_service_professional_travels_to_me, is_customer_travel_to_me, is_over_phone_or_internet, user, is_authorized, attachment, quoteServiceTagByCategory, feedback_count, feedback_score_total,quote_service_view_count, discussion_count, hired_count, external_review_url, is_show_my_address_to_all_visitor, profile_score, profile_score_detail, tier, is_company_confirmed, is_not_this_area, allow_week_time, hired_count_this_category, feedback_count_this_genre, feedback_score_total_this_genre, allow_min_appoint, allow_min_appoint_unit, allow_max_appoint, allow_max_appoint_unit)
    }
}
