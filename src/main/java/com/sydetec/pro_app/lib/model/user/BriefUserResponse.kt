package com.sydetec.pro_app.lib.model.user

/**
 * The nested User.User shape mirrors the JSON, so field names must match its keys exactly.
 */
data class BriefUserResponse(
    val User: UserOuter
) {
    class UserOuter(
        val User: BriefUser
    )

    class BriefUser(
        val auto_quote_offer_count: Int?
    )
}
