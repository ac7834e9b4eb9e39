/*
 * Holds a user account record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Almost every field is a nullable string, and the flag fields are read as true
 * only through the derived Boolean properties. writeToParcel and Creator.createFromParcel must
 * handle fields in the same order. The nested avatar and profile are each preceded by an int
 * presence marker.
 */
package com.sydetec.pro_app.lib.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * userAvatar is marked transient, so Gson with default settings skips it when reading JSON, but it
 * is still written to and read from the parcel.
 */
data class User(
    var id : String?,
    var created : String?,
    var username : String?,
    var quote_service_count : String?,
    var quote_request_count : String?,
    var quote_bid_sent_count : String?,
    var email : String?,
    var phone : String?,
    var available_wallet_amount : String?,
    var onboard_state : String?,
    var is_affiliate_user : String?,
    var facebook_user_id : String?,
    var is_facebook_connected : String?,
    var google_user_id : String?,
    var is_google_connected : String?,
    var is_active : String?,
    var is_email_confirmed : String?,
    var is_phone_confirmed : String?,
    var is_identity_confirmed : String?,
    @Transient @SerializedName("UserAvatar") var userAvatar: UserAvatar?,
    @SerializedName("UserProfile") var userProfile: UserProfile?,
    var has_email: String?
): Parcelable{

    /**
     * Only the exact string "1" gives true; null, "0" or "true" all give false.
     */
    val isPhoneConfirmed: Boolean
        get() = "1" == is_phone_confirmed
    val isEmailConfirmed: Boolean
        get() = "1" == is_email_confirmed
    val isIdentityConfirmed: Boolean
        get() = "1" == is_identity_confirmed

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * Writes the nineteen string fields in constructor order, then the avatar, the profile and
     * has_email. Adding or moving a field means changing createFromParcel the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created)
        dest.writeString(username)
        dest.writeString(quote_service_count)
        dest.writeString(quote_request_count)
        dest.writeString(quote_bid_sent_count)
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeString(available_wallet_amount)
        dest.writeString(onboard_state)
        dest.writeString(is_affiliate_user)
        dest.writeString(facebook_user_id)
        dest.writeString(is_facebook_connected)
        dest.writeString(google_user_id)
        dest.writeString(is_google_connected)
        dest.writeString(is_active)
        dest.writeString(is_email_confirmed)
        dest.writeString(is_phone_confirmed)
        dest.writeString(is_identity_confirmed)

        // A 0 marks a missing object and a 1 is followed by the object's own data, so the reader
        // knows whether to call the nested CREATOR.
        if (null == userAvatar) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userAvatar!!.writeToParcel(dest, flags)
        }

        if (null == userProfile) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userProfile!!.writeToParcel(dest, flags)
        }
        dest.writeString(has_email)
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are evaluated left to right, so each readString fills the matching
            // constructor parameter in write order.
            return User(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else UserAvatar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else UserProfile.CREATOR.createFromParcel(parcel),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }
}
