/*
 * Models one job-center request record that Gson builds from JSON, and makes it Parcelable so it
 * can be passed between Android components. Keys written with a capital letter are mapped through
 * @SerializedName; the other keys must match the property names exactly. Flags, fees and counts
 * are kept as raw strings.
 */
package com.sydetec.pro_app.lib.model.job_center

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.sydetec.pro_app.lib.model.quote_request.MyRequestsResponseQuoteRequest
import kotlinx.parcelize.Parcelize

@Parcelize
data class JobCenterResponseData(
    @SerializedName("Label") val label: List<String>,
    @SerializedName("QuoteFormSubmissionField") val quoteFormSubmissionField: QuoteFormSubmissionField,
    @SerializedName("User") val user: User?,
    val address: String,
    val auto_fee: String,
    val bid_count_limit: String,
    val call_customer_status: String,
    val contact_charge_fee: String,
    val created: String,
    val direct_fee: String,
    val form_summary_json: String?,
    val id: String,
    val is_allow_contact_charge: String,
    val is_customer_travel: String,
    val is_provider_travel: String,
    val is_remote: String,
    val is_show_phone_to_providers: String,
    val manual_fee: String,
    val manual_fee_discount: String,
    val manual_fee_discount_text: String?,
    val provider_read_count: String,
    val quote_category_id: String,
    val site_fee: String,
    val title: String,
    val user_id: String,
    val zip_code: String?,
    @SerializedName("QuoteFormSubmissionFieldList") val quoteFormSubmissionFieldList:  List<MyRequestsResponseQuoteRequest.FormSubmissionField>? = null

) : Parcelable
