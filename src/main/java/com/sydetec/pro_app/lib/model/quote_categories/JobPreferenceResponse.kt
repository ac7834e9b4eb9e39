/*
 * Holds a quote category's job preference data and passes it between Android components as a
 * Parcelable. Helper members report whether form fields exist, whether auto quoting is on, which
 * field carries a variable fee, and what travel choices were made. writeToParcel and
 * Creator.createFromParcel must keep the same field order. Each nullable object is preceded by an
 * int flag of 0 or 1, and the reserve field list also carries its size.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

class JobPreferenceResponse(
    val quote_form_fields: QuoteFormFields? = null,
    val fees: JobPreferenceFee? = null,
    val travel_preferences: List<String>? = null,
    val travel_preferences_for_pro: TravelPreferencesForPro? = null,
    val reserve_form_fields: List<ReserveQuoteFormField>? = null,
    val pricing_form_field: PricingFormField? = null,
    @get:JvmName("getNew")
    val new_: Int = 0
) : Parcelable {

    fun hasJobPreference(): Boolean {
        // True only when the form fields and their field list are both present and the list is
        // non-empty; a null at any level gives false.
        return this.quote_form_fields?.quoteFormField?.isNotEmpty() == true
    }

    val isSupportAutoQuote: Boolean
        get() {
        // The flag is compared as the string "1", so any other value, or a null along the chain,
        // means no auto quote.
        return this.quote_form_fields?.quoteCategory?.is_support_auto_quote == "1"
    }

    fun variableFeeForm(): QuoteFormField? {
        // Returns the first form field whose params has a non-null variable, or null when no field
        // matches or the fields are missing.
        return this.quote_form_fields?.quoteFormField?.firstOrNull { it.params?.variable != null }
    }

    /**
     * Needs more than one entry: a null list counts as size 0, and a single entry gives false.
     */
    fun hasChosenTravel(): Boolean
        = ((this.travel_preferences?.size) ?: 0) > 1

    fun hasChosenArea(): Boolean
        = this.travel_preferences?.run {
            // False for a null or empty list and for a list holding only "remote"; for example
            // ["remote", "x"] gives true and ["remote"] gives false.
            isNotEmpty() && !(
                    size == 1
                            && "remote" in this
                    )
        } ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (quote_form_fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quote_form_fields.writeToParcel(dest, flags)
        }
        if (fees == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fees.writeToParcel(dest, flags)
        }
        // The string list handles its own null, so no flag is written here; the reader uses
        // createStringArrayList to match.
        dest.writeStringList(travel_preferences)
        if (travel_preferences_for_pro == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            travel_preferences_for_pro.writeToParcel(dest, flags)
        }
        if (reserve_form_fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count is written before the items so the reader knows how many to read
            // back.
            dest.writeInt(reserve_form_fields.size)
            reserve_form_fields.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (pricing_form_field == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing_form_field.writeToParcel(dest, flags)
        }
        dest.writeInt(new_)
    }

    class Creator : Parcelable.Creator<JobPreferenceResponse> {
        override fun createFromParcel(parcel: Parcel): JobPreferenceResponse {
            // Reads in the exact order writeToParcel wrote; a 0 flag means null, and any other
            // value means an object follows.
            val quote_form_fields: QuoteFormFields? = if (parcel.readInt() == 0) null else QuoteFormFields.CREATOR.createFromParcel(parcel)
            val fees: JobPreferenceFee? = if (parcel.readInt() == 0) null else JobPreferenceFee.CREATOR.createFromParcel(parcel)
            val travel_preferences: ArrayList<String>? = parcel.createStringArrayList()
            val travel_preferences_for_pro: TravelPreferencesForPro? = if (parcel.readInt() == 0) null else TravelPreferencesForPro.CREATOR.createFromParcel(parcel)
            val reserve_form_fields: List<ReserveQuoteFormField>? = if (parcel.readInt() == 0) null else mutableListOf<ReserveQuoteFormField>().apply {
                repeat(parcel.readInt()) { _ ->
                    add(ReserveQuoteFormField.CREATOR.createFromParcel(parcel))
                }
            }
            val pricing_form_field: PricingFormField? = if (parcel.readInt() == 0) null else PricingFormField.CREATOR.createFromParcel(parcel)
            // Read last because new_ is written last.
            val new: Int = (parcel.readInt())
            return JobPreferenceResponse(
                quote_form_fields,
                fees,
                travel_preferences,
                travel_preferences_for_pro,
                reserve_form_fields,
                pricing_form_field,
                new_ = new
            )
        }

        override fun newArray(size: Int): Array<JobPreferenceResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JobPreferenceResponse> = Creator()
    }
}
