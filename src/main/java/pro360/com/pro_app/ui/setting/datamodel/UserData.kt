/*
 * Parcelable bundle of a user's profile and verification flags, so it can travel in an Intent or
 * Bundle.
 */
package pro360.com.pro_app.ui.setting.datamodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserData(
    val name: String,
    val profile_url:String?,
    val points: String,
    val phone: String?,
    val email: String,
    val id: String,
    val isUserIdentified: Boolean,
    val isPhoneConfirmed: Boolean
) : Parcelable
