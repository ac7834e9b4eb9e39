/*
 * Gson model of a user-detail response: the top-level "User" key maps to UserOuter, which groups
 * the account record, its profile and its avatar under the keys "User", "UserProfile" and
 * "UserAvatar". Most counts and flags arrive as strings, so derived values such as isBoss parse
 * them before use.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

data class DetailUserResponse(@SerializedName("User") val user: UserOuter) {
    /**
     * isBoss parses quote_service_count and treats text that is not a whole number as 0. So "3"
     * gives true, while "0", "" or "abc" give false.
     */
    data class UserOuter(@SerializedName("User") val user: DetailUser, @SerializedName("UserProfile") val userProfile:UserDetailProfile, @SerializedName("UserAvatar") val userAvatar: UserAvatar) {
    /** The account that owns businesses; only it sets auto quoting. */
    val isBoss: Boolean get() = (user.quote_service_count.toIntOrNull() ?: 0) > 0
    /**
     * Read through DetailUser.prohibition_service, which is nullable, so an account without a
     * prohibition carries null here.
     */
    data class ProhibitionService(val id: String, val business_name: String, val show_status_type:String, val prohibited_type: String, val prohibited_type_str: String)
    /**
     * Fields typed String? or Int? may be absent from the payload. Every other count or flag is a
     * non-null String and must be parsed by the caller.
     */
    data class DetailUser(val id: String,
    val created: String,
    val username: String,
    val is_auto_quote_charge_fail: String?,
    val quote_service_count: String,
    val quote_request_count: String,
    val email: String,
    val phone: String?,
    val modified: String,
    val is_active: String,
    val is_email_confirmed: String,
    val is_identity_confirmed: String,
    @get:JvmName("getIs_phone_confirmed") val is_phone_confirmed: String,
    val user_view_count: String,
    val quote_service_flag_count: String,
    val user_favorite_count: String,
    val favorited_user_count: String,
    val available_wallet_amount: String,
    val latitude: String,
    val longitude: String,
    val user_review_count: String,
    val mean_rating: String,
    val last_logged_in_time: String,
    val skills_set: String,
    val mobile_app_time_modified: String,
    val referral_hash: String,
    val is_facebook_register: String,
    val facebook_user_id: String,
    val facebook_friends_count: String,
    val is_facebook_connected: String,
    val fb_friends_count: String,
    val google_user_id: String,
    val is_google_connected: String,
    val quote_bid_count: String,
    val onboard_state: String,
    val facebook_user_name: String?,
    @get:JvmName("getIs_blocked") val is_blocked: String?,
    val is_prohibition_service: String?,
    val prohibition_service: ProhibitionService?,
    val is_newebpay_merchant: String?,
    val is_newebpay_merchant_pay_on: String?,
    val auto_quote_offer_count: Int?,
    val credit_card_debt: Int?,
    val is_allow_booking: String,
    val is_discount_display: Boolean? = null) {
        /** The call form of the flags above, as callers read them. */
        fun is_blocked() = is_blocked
        // The JvmName on each of these two properties renames its getter. Without it, the getter
        // would share the JVM signature of the function of the same name here, and the class would
        // not compile.
        fun is_phone_confirmed() = is_phone_confirmed
    }

    /**
     * Every field is a String, including hour_rate and is_enabled_hire, so callers convert them as
     * needed.
     */
    data class UserDetailProfile(val first_name: String,
    val last_name: String,
    val middle_name: String,
    val about_me: String,
    val dob: String,
    val address: String,
    val zip_code: String,
    val hour_rate: String,
    val education: String,
    val certification: String,
    val phone: String,
    val mobile: String,
    val company_name: String,
    val facebook_url: String,
    val website: String,
    val tax_id: String,
    val is_enabled_hire: String)
    }
}
