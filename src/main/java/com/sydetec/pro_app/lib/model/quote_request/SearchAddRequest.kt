/*
 * Describes the request body for adding a quote request, serialized with Gson. The top-level
 * fields are renamed to keys like "User" and "Form" through SerializedName. The nested classes
 * carry no annotations, so their snake_case property names serve directly as keys under Gson's
 * default field naming.
 */
package com.sydetec.pro_app.lib.model.quote_request

import com.google.gson.annotations.SerializedName

data class SearchAddRequest(
    @SerializedName("User") val user: SimpleUser?,
    @SerializedName("QuoteRequest") val quoteRequest: QuoteAddRequest,
    @SerializedName("Form") val form: Map<String, String>,
    @SerializedName("FormSummary") val formSummary: String,
    @SerializedName("QuoteServiceReserve") val quoteServiceReserve: ServiceReserve?
) {
    data class SimpleUser(
        val name: String = "",
        val phone: String = "",
        val email: String = "",
        val entrance: String = "",
        val verify_code: String = "",
        val facebook_user_id: String? = null,
        val access_token: String? = null,
        val id_token: String? = null,
        val platform: String = ""
    ) {
        companion object {
            /**
             * One shared instance built purely from the defaults, with blank strings and null
             * token fields.
             */
            val empty: SimpleUser = SimpleUser()
        }
    }

    data class QuoteAddRequest(
        val quote_category_id: String,
        val title: String,
        val description: String,
        val zip_code: String,
        val zip_code2: String?,
        val is_show_phone_to_providers: String,
        val phone_available_time: String,
        val phone_no: String,
        val preserve_to_quote_service_id: String?,
        val preserve_action_key: String?,
        val preserve_note: String?,
        val recommend_source: String?,
        val recommend_version: String?
    )

    data class ServiceReserve(
        val begin_time: String?,
        val end_time: String?
    )

    /**
     * Each constant carries its lowercase string in time. QuoteAddRequest.phone_available_time is
     * typed as a plain String, so this enum is never serialized by these classes.
     */
    enum class PhoneAvailableTime(val time: String) {
        MORNING("morning"),
        AFTERNOON("afternoon"),
        NIGHT("night"),
        NONE("")
    }

    class FormSummaryModel: HashMap<String, String>()
}
