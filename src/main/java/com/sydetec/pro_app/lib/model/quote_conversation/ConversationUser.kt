/*
 * Holds one participant of a quote conversation as Gson reads it from JSON, with counters, flags
 * and times kept as strings; the profile is expected, while the avatar may be absent.
 */
package com.sydetec.pro_app.lib.model.quote_conversation

import com.google.gson.annotations.SerializedName

import com.sydetec.pro_app.lib.model.UserProfile
import com.sydetec.pro_app.lib.model.user.UserAvatar

/**
 * Snake_case properties match their JSON keys directly; only the nested profile and avatar objects
 * need SerializedName for their capitalized keys.
 */
data class ConversationUser(
    val id: String,
    val created: String,
    val username: String,
    val email: String,
    val phone: String,
    val quote_service_count: String,
    val quote_request_count: String,
    val user_view_count: String,
    val is_active: String,
    val is_email_confirmed: String,
    val is_phone_confirmed: String,
    val last_logged_in_time: String,
    val mobile_app_time_modified: String,
    val user_review_count: String,
    val mean_rating: String,
    @SerializedName("UserProfile") val userProfile: UserProfile,
    @SerializedName("UserAvatar") val userAvatar: UserAvatar?
)
