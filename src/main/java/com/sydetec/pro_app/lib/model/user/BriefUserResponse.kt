package com.sydetec.pro_app.lib.model.user

import com.google.gson.annotations.SerializedName

/**
 * The nested User.User shape mirrors the JSON, so field names must match its keys exactly.
 */
data class BriefUserResponse(
    @SerializedName("User") val user: UserOuter
) {
    class UserOuter(
        @SerializedName("User") val user: BriefUser,
        /** Which auto-quote offers the pro still has: brief me, auto quote, recommend, direct reserve. */
        val brief_me: Boolean? = null,
        val auto: Boolean? = null,
        val recommend: Boolean? = null,
        val reserve: Boolean? = null
    )

    class BriefUser(
        val auto_quote_offer_count: Int?
    )
}
