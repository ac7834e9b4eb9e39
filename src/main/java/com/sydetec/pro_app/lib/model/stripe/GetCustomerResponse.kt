/*
 * Response carrying an integer error code, an optional message and a nullable nested customer
 * record. Every field of the nested record is nullable, so JSON keys that are absent come through
 * as null.
 */
package com.sydetec.pro_app.lib.model.stripe

import com.google.gson.annotations.SerializedName

class GetCustomerResponse(
    val error: Int,
    val message: String?,
    val customer: GetCustomerData?
) {
    class GetCustomerData(
        val id: String?,
        @SerializedName("object") val obj: String?,
        val address_city: String?,
        val address_country: String?,
        val address_line1: String?,
        val address_line1_check: String?,
        val address_line2: String?,
        val address_state: String?,
        val address_zip: String?,
        val address_zip_check: String?,
        val brand: String?,
        val country: String?,
        val customer: String?,
        val cvc_check: String?,
        val dynamic_last4: String?,
        val exp_month: Int?,
        val exp_year: Int?,
        val fingerprint: String?,
        val funding: String?,
        val last4: String?,
        val name: String?,
        val tokenization_method: String?
    )
}
