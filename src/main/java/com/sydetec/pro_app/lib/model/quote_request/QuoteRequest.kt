/*
 * Carries one consumer request from the JSON answer to the screens, and between them as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order: the id,
 * created, title and description strings and the label list, then eight strings, the has_phone
 * value, eleven strings, and last the three nested objects, each behind a 0/1 flag. The is_expired
 * getter gets the JVM name getIs_expired so that it does not clash with the is_expired() function.
 * isClosed and isArchived turn the string flags into booleans.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sydetec.pro_app.lib.model.User
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory

/**
 * A consumer's request. Flags, fees and counts are strings (has_phone is a JSON boolean); dates
 * "yyyy-MM-dd HH:mm:ss" UTC.
 * The requestor, the category and the form answers come nested under their model names.
 */
data class QuoteRequest(
    val id: String,
    val created: String?,
    val title: String?,
    val description: String?,
    val label: List<String>?,
    val address: String?,
    val zip_code: String?,
    val quote_category_id: String?,
    val expired_on: String?,
    @get:JvmName("getIs_expired") val is_expired: String?,
    val is_closed: String?,
    val is_archived: String?,
    val phone_no: String?,
    val has_phone: Boolean?,
    val is_show_phone_to_providers: String?,
    val contact_call_allow_time: String?,
    val contact_call_status: String?,
    val contact_charge_fee: String?,
    val auto_fee: String?,
    val manual_fee: String?,
    val manual_fee_discount: String?,
    val manual_fee_discount_text: String?,
    val remain_quote_count: String?,
    val match_type: String?,
    val specific_user_tag: String?,
    @SerializedName("User") val user: User?,
    @SerializedName("QuoteCategory") val quoteCategory: QuoteCategory?,
    @SerializedName("QuoteFormSubmissionField") val quoteFormSubmissionField: QuoteFormSubmissionField?
) : Parcelable {
    /** The call form of is_expired, as callers read it. */
    fun is_expired() = is_expired

    /**
     * True only for the exact string "1"; null, "0" or any other text gives false.
     */
    fun isClosed(): Boolean = is_closed == "1"

    /**
     * Same rule as isClosed: only "1" counts as archived.
     */
    fun isArchived(): Boolean = is_archived == "1"

    /**
     * Reads fields in exactly writeToParcel's order. A null id comes back as an empty string, and
     * each nested object is read only when the int before it is not 0.
     */
    private constructor(p: Parcel) : this(
        p.readString() ?: "", p.readString(), p.readString(), p.readString(), p.createStringArrayList(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readValue(Boolean::class.java.classLoader) as Boolean?, p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(),
        if (p.readInt() == 0) null else User.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else QuoteCategory.CREATOR.createFromParcel(p),
        if (p.readInt() == 0) null else QuoteFormSubmissionField.CREATOR.createFromParcel(p)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created)
        dest.writeString(title)
        dest.writeString(description)
        // A null label list is still null when createStringArrayList reads it back.
        dest.writeStringList(label)
        listOf(address, zip_code, quote_category_id, expired_on, is_expired, is_closed, is_archived, phone_no)
            .forEach { dest.writeString(it) }
        // has_phone goes through writeValue, so null, true and false all come back as written.
        dest.writeValue(has_phone)
        listOf(is_show_phone_to_providers, contact_call_allow_time, contact_call_status, contact_charge_fee,
            auto_fee, manual_fee, manual_fee_discount, manual_fee_discount_text, remain_quote_count, match_type,
            specific_user_tag).forEach { dest.writeString(it) }
        // a 0/1 flag ahead of each nested object tells the reader whether one follows
        listOf(user, quoteCategory, quoteFormSubmissionField).forEach {
            if (it == null) dest.writeInt(0) else { dest.writeInt(1); it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this creator through the static CREATOR field the companion produces.
     */
    companion object CREATOR : Parcelable.Creator<QuoteRequest> {
        override fun createFromParcel(parcel: Parcel) = QuoteRequest(parcel)
        override fun newArray(size: Int): Array<QuoteRequest?> = arrayOfNulls(size)
    }
}
