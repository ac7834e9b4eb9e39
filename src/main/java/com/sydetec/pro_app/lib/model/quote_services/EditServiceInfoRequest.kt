/*
 * Builds the request body for editing a quote service's profile and contact links. Builder is
 * seeded from an existing QuoteService and contact record and holds every field as a mutable var
 * for editing. Its initializers derive county and area from a zip table and split an existing full
 * address into street and city. build() recombines these into one full_address, chosen by
 * is_not_this_area, and wraps both parts in the Gson-annotated request.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import kotlinx.parcelize.Parcelize

data class EditServiceInfoRequest(
    @SerializedName("QuoteService") val quoteService: RequestQuoteService,
    @SerializedName("QuoteServiceContact") val quoteServiceContact: QuoteServiceContactRequest?,
)
{
    /**
     * Has no SerializedName annotations, so Gson uses these snake_case property names as the JSON
     * keys.
     */
    data class RequestQuoteService(
        val business_name: String?,
        val phone_number: List<String>?,
        val zip_code: String?,
        val address: String?,
        val full_address: String?,
        val start_year: String?,
        val number_of_people: String?,
        val website_url: String?,
        val line_id: String?,
        val description: String?,
        val is_not_this_area:String?
    )

    /**
     * Property initializers run in declaration order when the Builder is constructed, so edits
     * made afterwards never refresh county, area or the split street and city.
     */
    data class Builder(
        val zipTable: List<Pair<String, List<Pair<String, String>>>>? = null,
        val service: QuoteService?,
        val quoteServiceContact: QuoteServiceContactRequest? = null,
    ) {

        //region service
        var county: String? = getCounty(zipTable, service?.zip_code)
        /**
         * The table is read as outer pairs of (county, list of (area, zip)), matching how
         * getCounty and getArea walk it.
         */
        var area: String? = getArea(zipTable, service?.zip_code)
        var business_name: String? = service?.business_name
        var phone_number: MutableList<String>? = service?.phone_number?.toMutableList()
        /**
         * The empty-string defaults keep an unset address from appearing as "null" inside the
         * concatenated full address.
         */
        var zip_code: String? = service?.zip_code ?: ""
        var address: String? = service?.address ?: ""
        var notCurrentStreet: String? = getNotCurrentStreet(service?.full_address)
        var notCurrentCity: String? = getNotCurrentCity(service?.full_address)

        var start_year: String? = service?.start_year ?: ""
        var number_of_people: String? = service?.number_of_people ?: ""
        var website_url: String? = service?.website_url ?: ""
        var line_id: String? = service?.line_id ?: ""
        var description: String? = service?.description ?: ""
        /**
         * Defaults to "0"; build() treats only the exact string "1" as outside the table's areas.
         */
        var is_not_this_area: String? = service?.is_not_this_area ?: "0"
        //endregion

        //region quoteServiceContact
        var line: String? = quoteServiceContact?.LINE
        var whatsApp: String? = quoteServiceContact?.whatsApp
        var weChat: String? = quoteServiceContact?.weChat
        var website: String? = quoteServiceContact?.website
        var facebook: String? = quoteServiceContact?.facebook
        var instagram: String? = quoteServiceContact?.instagram
        var behance: String? = quoteServiceContact?.behance
        var dribbble: String? = quoteServiceContact?.dribbble
        var github: String? = quoteServiceContact?.github
        //endregion

        fun build() = run {
            // Outside the table's areas, street "Main St" and city "Springfield" give "Main
            // St,Springfield". Otherwise county "A", area "B" and address "12 X" join with no
            // separator into "AB12 X".
            val full_address = when (is_not_this_area) {
                "1" -> "$notCurrentStreet,$notCurrentCity"
                else -> "$county$area$address"
            }
            val buildService = RequestQuoteService(
                business_name = business_name,
                phone_number = phone_number?.filter { it.isNotEmpty() },
                zip_code = zip_code,
                address = address,
                full_address = full_address,
                start_year = start_year,
                number_of_people = number_of_people,
                website_url = website_url,
                line_id = line_id,
                description = description,
                is_not_this_area = is_not_this_area
            )
            // Built even when the Builder got no contact record, so the request then carries a
            // contact with every field null.
            val buildQuoteServiceContact = QuoteServiceContactRequest(
                LINE = line,
                whatsApp = whatsApp,
                weChat = weChat,
                website = website,
                facebook = facebook,
                instagram = instagram,
                behance = behance,
                dribbble = dribbble,
                github = github
            )
            EditServiceInfoRequest(
                quoteService = buildService,
                quoteServiceContact = buildQuoteServiceContact
            )
        }

        private fun getArea(
            zipTable: List<Pair<String, List<Pair<String, String>>>>?,
            zip: String?
        ): String {
            // Counties are scanned in order, and the first non-empty area whose zip matches is
            // returned. A null zip never equals a stored zip, so it yields "".
            zipTable?.forEach { table ->
                val areaOfZip = table.second.find { it.second == zip }
                if (!areaOfZip?.first.isNullOrEmpty()) {
                    return areaOfZip?.first ?: ""
                }
            }
            return ""
        }

        private fun getCounty(
            zipTable: List<Pair<String, List<Pair<String, String>>>>?,
            zip: String?
        ): String {
            // When a zip appears under several counties, the first one in the list wins.
            val areas = zipTable?.find { it.second.any { it.second == zip } }
            return areas?.first ?: ""
        }

        private fun getNotCurrentStreet(fullAddress: String?): String {
            if (!fullAddress.isNullOrEmpty()) {
                // Splitting only at the first comma mirrors how build() joins street and city.
                // "a,b,c" gives street "a" and city "b,c".
                val parts = fullAddress.split(",", limit = 2)
                if (parts.isNotEmpty()) {
                    return parts[0]
                }
            }
            return ""
        }

        private fun getNotCurrentCity(fullAddress: String?): String {
            if (!fullAddress.isNullOrEmpty()) {
                val parts = fullAddress.split(",", limit = 2)
                // An address with no comma yields a single part, so the city comes back as "".
                if (parts.isNotEmpty() && parts.size >= 2) {
                    return parts[1]
                }
            }
            return ""
        }
    }

    /**
     * Parcelize generates the Parcelable code. LINE has no SerializedName, so its JSON key is the
     * property name itself.
     */
    @Parcelize
    data class QuoteServiceContactRequest(
        var LINE: String? = null,
        @SerializedName("WhatsApp") var whatsApp: String? = null,
        @SerializedName("WeChat") var weChat: String? = null,
        @SerializedName("Website") var website: String? = null,
        @SerializedName("Facebook") var facebook: String? = null,
        @SerializedName("Instagram") var instagram: String? = null,
        @SerializedName("Behance") var behance: String? = null,
        @SerializedName("Dribbble") var dribbble: String? = null,
        @SerializedName("Github") var github: String? = null,
    ) : Parcelable
}
