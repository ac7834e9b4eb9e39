/*
 * Wraps an identity-check record and maps its raw status code to a four-value enum, which
 * identity_passed compares against Success.
 */
package com.sydetec.pro_app.lib.model.user

class UserIdentityResponse (
    val id: String,
    val user_id: String?,
    val status: String,
    val created: String?,
    val modified: String?,
    val external_note: String?,
    val company_unify: CompanyUnify?
){

    fun status(): UserIdentityStatus {
        // Codes not listed fall to Success, so "5" gives Success, while "3" gives NotYet and "4"
        // gives Failed.
        return when(status) {
            "0", "3", "" -> UserIdentityStatus.NotYet
            "1" -> UserIdentityStatus.Waiting
            "2", "4" -> UserIdentityStatus.Failed
            else -> UserIdentityStatus.Success
        }
    }

    /** The identity check has been passed. */
    fun identity_passed(): Boolean = status() == UserIdentityStatus.Success

    enum class UserIdentityStatus {
        Failed,
        NotYet,
        Success,
        Waiting
    }
}
