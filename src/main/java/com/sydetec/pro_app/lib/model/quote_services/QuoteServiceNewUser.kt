/*
 * Describes a sign-up payload of a user, a quote service and quote categories, which Gson writes
 * under the keys User, QuoteService and QuoteCategory. Two builders fill nullable fields through
 * chained calls, and build() copies whatever was set into the matching request class. Fields that
 * were never set stay null.
 */
package com.sydetec.pro_app.lib.model.quote_services

import com.google.gson.annotations.SerializedName

data class QuoteServiceNewUser(@SerializedName("User") val user: UserRequest,
                               @SerializedName("QuoteService") val quoteService: QuoteServiceRequest,
                               @SerializedName("QuoteCategory") val quoteCategory: List<String>) {

    /**
     * These fields have no SerializedName, so Gson uses the names as spelled, such as device_id.
     */
    data class UserRequest(var email: String?,
                           val password: String?,
                           val name: String?,
                           val device_id: String?,
                           val id_token: String?,
                           val facebook_user_id: String?,
                           val access_token: String?)

    data class QuoteServiceRequest(var travel_pref: String?,
                                   var service_area: List<String>?)


    class UserBuilder {
        var email: String? = null
        var password: String? = null
        var name: String? = null
        var deviceId: String? = null
        var idToken: String? = null
        var fbUserId: String? = null
        var fbAccessToken: String? = null

        /**
         * Each setter returns the builder itself through apply, so calls chain, as in
         * UserBuilder().email(e).name(n).build().
         */
        fun email(email: String) = apply { this.email = email }
        fun password(password: String) = apply { this.password = password }
        fun name(name: String) = apply { this.name = name }
        fun deviceId(deviceId: String) = apply { this.deviceId = deviceId }
        /**
         * Unlike the first four setters, these three accept null, so a missing token can be passed
         * straight through.
         */
        fun idToken(idToken: String?) = apply { this.idToken = idToken }
        fun fbUserId(fbUserId: String?) = apply { this.fbUserId = fbUserId }
        fun fbAccessToken(fbAccessToken: String?) = apply { this.fbAccessToken = fbAccessToken }

        /**
         * Passes the fields by position, so deviceId, fbUserId and fbAccessToken land in
         * device_id, facebook_user_id and access_token.
         */
        fun build() = UserRequest(email, password, name, deviceId, idToken, fbUserId, fbAccessToken)
    }

    class QuoteServicesBuilder {
        var travel: String? = null
        var serviceArea: List<String>? = null

        fun travel(travel: String) = apply { this.travel = travel }
        fun serviceArea(serviceArea: List<String>) = apply { this.serviceArea = serviceArea }

        /**
         * No field is required, so calling build() without any setter gives a request with both
         * fields null.
         */
        fun build() = QuoteServiceRequest(travel, serviceArea)
    }
}
