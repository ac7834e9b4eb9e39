/*
 * Edit-profile request body sent under the keys "User", "UserProfile" and "UserAvatar"; only the
 * user part must be given, while the profile phone and avatar URL default to null.
 */
package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

data class EditProfileRequest(
    @SerializedName("User") val user: UserData,
    @SerializedName("UserProfile") val userProfile: Profile? = null,
    @SerializedName("UserAvatar") val userAvatar: Avatar? = null
) {
    data class UserData(
        val id: String,
        val full_name: String?,
        val weekly_budget_id: String?
    )

    data class Profile(
        val phone: String?
    )

    data class Avatar(
        val amazon_s3_original_url: String?
    )
}
