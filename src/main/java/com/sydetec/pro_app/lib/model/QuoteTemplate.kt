/*
 * Holds one quote template's pricing data, carries it across Android Parcels, and lets callers
 * edit it through a mutable Builder. initFromTemplate fills a Builder from an existing template by
 * reflection. The price setters switch between hourly, flat and on-site pricing by clearing the
 * other rate fields, and build produces a new immutable template. The rate checks decide the
 * pricing mode by whether hourly_rate_at or flat_rate_at is non-empty, with hourly checked first.
 */
package com.sydetec.pro_app.lib.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Field

data class QuoteTemplate(val id: String,
                         val created: String,
                         val modified: String,
                         val quote_service_id: String?,
                         val user_id: String?,
                         val flat_rate_at: String?,
                         val hourly_rate_at: String?,
                         val hourly_rate_for: String?,
                         val per_unit_at: String?,
                         val per_unit_for: String?,
                         val units_of: String?,
                         val price_note: String?,
                         @get:JvmName("getIs_more_information_required") val is_more_information_required: String?,
                         val display_name: String?,
                         val on_site: String?,
                         val quote_category_id: String?,
                         val attachments: List<String>?) : Parcelable {
    fun is_more_information_required(): String? {
        return is_more_information_required
    }

    /**
     * Writes fields in constructor order, and Creator.createFromParcel reads them back in the same
     * sequence, so adding or reordering a field means changing both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(quote_service_id)
        parcel.writeString(user_id)
        parcel.writeString(flat_rate_at)
        parcel.writeString(hourly_rate_at)
        parcel.writeString(hourly_rate_for)
        parcel.writeString(per_unit_at)
        parcel.writeString(per_unit_for)
        parcel.writeString(units_of)
        parcel.writeString(price_note)
        parcel.writeString(is_more_information_required)
        parcel.writeString(display_name)
        parcel.writeString(on_site)
        parcel.writeString(quote_category_id)
        parcel.writeStringList(attachments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteTemplate> = Creator()
    }

    class Creator : Parcelable.Creator<QuoteTemplate> {
        override fun createFromParcel(parcel: Parcel): QuoteTemplate {
            // The first three reads use !! because id, created and modified are non-null, so a
            // parcel holding null there throws NullPointerException.
            return QuoteTemplate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        /**
         * Fills the array with nulls; the Parcelable framework uses this to create typed arrays.
         */
        override fun newArray(size: Int): Array<QuoteTemplate?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        /**
         * Builder fields share names with the template's properties, which initFromTemplate relies
         * on when copying by reflection.
         */
        var id: String = ""
        var created: String = ""
        var modified: String = ""
        var quote_service_id: String? = null
        var user_id: String? = null
        /**
         * Defaults to "0", so a fresh builder counts as flat-rate and setPrice on it goes to
         * setFlatRateAt, not setOnSite.
         */
        var flat_rate_at: String? = "0"
        var hourly_rate_at: String? = null
        var hourly_rate_for: String? = null
        var per_unit_at: String? = null
        var per_unit_for: String? = null
        var units_of: String? = null
        var price_note: String? = null
        var is_more_information_required: String? = null
        var display_name: String? = null
        var on_site: String? = null
        var quote_category_id: String? = null
        var attachments: List<String>? = null

        // Copies every template field whose name matches a builder field.
        fun initFromTemplate(template: QuoteTemplate) {
            // A builder field with no template counterpart raises NoSuchFieldException, which is
            // printed; that field keeps its current value and the loop continues.
            Builder::class.java.declaredFields.forEach(fun(it: Field) {
                try {
                    val field = QuoteTemplate::class.java.getDeclaredField(it.name)
                    field.isAccessible = true
                    it.set(this, field.get(template))
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                }
            })
        }

        fun build(): QuoteTemplate {
            return QuoteTemplate(
                    id,
                    created,
                    modified,
                    quote_service_id,
                    user_id,
                    flat_rate_at,
                    hourly_rate_at,
                    hourly_rate_for,
                    per_unit_at,
                    per_unit_for,
                    units_of,
                    price_note,
                    is_more_information_required,
                    display_name,
                    on_site,
                    quote_category_id,
                    attachments)
        }

        fun setPrice(price: String) {
            // The mode comes from the current fields, hourly first: with hourly_rate_at "25" and
            // flat_rate_at null, setPrice("30") sets hourly_rate_at to "30" and clears the other
            // rate fields.
            if (isHourlyRateAt) {
                setHourlyRateAt(price)
            } else if (isFlatRateAt) {
                setFlatRateAt(price)
            } else {
                setOnSite()
            }
        }

        fun setOnSite() {
            flat_rate_at = null
            hourly_rate_at = null
            hourly_rate_for = null
            per_unit_at = null
            per_unit_for = null
            units_of = null
            // on_site is "1" here and "" in the rate setters, but isOnSite ignores this field and
            // looks only at the rate fields.
            on_site = "1"
        }

        fun setHourlyRateAt(price: String) {
            flat_rate_at = null
            hourly_rate_at = price
            hourly_rate_for = null
            per_unit_at = null
            per_unit_for = null
            units_of = null
            on_site = ""

            // An empty price becomes "0", so isHourlyRateAt stays true and the builder keeps
            // hourly mode for the next setPrice.
            if (price.isEmpty())
                hourly_rate_at = "0"
        }

        fun setFlatRateAt(price: String) {
            flat_rate_at = price
            hourly_rate_at = null
            hourly_rate_for = null
            per_unit_at = null
            per_unit_for = null
            units_of = null
            on_site = ""

            // As in setHourlyRateAt, "0" keeps isFlatRateAt true after an empty price.
            if (price.isEmpty())
                flat_rate_at = "0"
        }

        fun isOnSite(): Boolean {
            return !(isHourlyRateAt || isFlatRateAt)
        }

        /**
         * A null or empty string counts as unset, while "0" counts as set.
         */
        val isHourlyRateAt: Boolean
        get() {
            return !(hourly_rate_at.isNullOrEmpty())
        }

        val isFlatRateAt: Boolean
        get() {
            return !(flat_rate_at.isNullOrEmpty())
        }
    }

    /**
     * Same rule as Builder.isOnSite, applied to the immutable values.
     */
    fun isOnSite(): Boolean {
        return !(isHourlyRateAt || isFlatRateAt)
    }

    val isHourlyRateAt: Boolean
        get() {
        return (hourly_rate_at?.isNotEmpty() ?: false)
    }

    val isFlatRateAt: Boolean
        get() {
        return (flat_rate_at?.isNotEmpty() ?: false)
    }

    // Templates for the given service rank first, then templates without a service.
    fun orderValue(serviceID: String?): Int {
        return when {
            // Equality is tested first, so when serviceID and quote_service_id are both null the
            // result is 2, not 1.
            quote_service_id == serviceID -> 2
            quote_service_id == null -> 1
            else -> 0
        }
    }
}
