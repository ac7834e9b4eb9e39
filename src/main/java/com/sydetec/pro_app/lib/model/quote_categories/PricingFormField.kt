/*
 * Models one field of a quote category's pricing form and lets it, with its nested value types,
 * travel inside an Android Parcel. Each type writes its properties in a fixed sequence in
 * writeToParcel and reads them back in that same sequence in its Parcel constructor, which its
 * CREATOR companion calls. Optional nested objects and lists are preceded by an int flag, 0 for
 * absent and 1 for present, and lists and maps add an element count before their entries. The
 * outer type calls the nested writers and CREATORs, so the byte layout of PricingFormField
 * contains theirs, and any change to one side of a pair must be matched on the other.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Apart from the nested objects and the list, every property is a string or nullable string, so
 * values such as is_required and display_order stay in raw string form. The defaults let an
 * instance be built with no arguments, and rules defaults to a non-null Rules object rather than
 * null.
 */
data class PricingFormField(
    val id: String = "",
    val created: String = "",
    val modified: String = "",
    val quote_category_id: String = "",
    val name: String = "",
    val display_text: String = "",
    val label: String = "",
    val label_for_pro: String? = null,
    val type: String = "",
    val info: String? = "",
    val info_for_pro: String? = "",
    val placeholder: String? = "",
    val length: String = "",
    val options: String? = null,
    val options_array: OptionsArray? = null,
    val rules: Rules? = Rules("", emptyList()),
    val is_required: String = "",
    val is_active: String = "",
    val is_template: String = "",
    val is_job_preference: String = "",
    val is_display_on_profile: String = "",
    val pricing_type: String = "",
    val display_order: String = "",
    val params: Params? = null,
    val priority: String = "",
    val format_options: List<FormatOption>? = null,
    val is_dynamic: String? = null,
    val is_skip_when_reserve: String? = null,
    val summary_display_order: String? = null,
    val is_for_job_center: String? = null,
    val is_shop_jp_required: String? = null,
    val job_center_type: String? = null,
    ) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Non-nullable strings are
     * unwrapped with !!, so a parcel carrying null in one of those slots throws
     * NullPointerException. rules and params are decoded only when the int before them is
     * non-zero, and otherwise become null, even though rules has a non-null default.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        created = parcel.readString()!!,
        modified = parcel.readString()!!,
        quote_category_id = parcel.readString()!!,
        name = parcel.readString()!!,
        display_text = parcel.readString()!!,
        label = parcel.readString()!!,
        label_for_pro = parcel.readString(),
        type = parcel.readString()!!,
        info = parcel.readString(),
        info_for_pro = parcel.readString(),
        placeholder = parcel.readString(),
        length = parcel.readString()!!,
        options = parcel.readString(),
        options_array = parcel.readSerializable() as OptionsArray?,
        rules = parcel.readInt().takeIf { it != 0 }?.let { Rules.CREATOR.createFromParcel(parcel) },
        is_required = parcel.readString()!!,
        is_active = parcel.readString()!!,
        is_template = parcel.readString()!!,
        is_job_preference = parcel.readString()!!,
        is_display_on_profile = parcel.readString()!!,
        pricing_type = parcel.readString()!!,
        display_order = parcel.readString()!!,
        params = parcel.readInt().takeIf { it != 0 }?.let { Params.CREATOR.createFromParcel(parcel) },
        priority = parcel.readString()!!,
        format_options = if (parcel.readInt() != 0) {
            // The if has already consumed the presence flag, so this int is the element count, and
            // exactly that many FormatOption records follow. Example: a list of two writes 1, 2,
            // then two six-string records, and a count of 0 yields an empty list rather than null.
            val num = parcel.readInt()
            val tempArray = ArrayList<FormatOption>()
            repeat(num) {
                tempArray.add(FormatOption.CREATOR.createFromParcel(parcel))
            }

            tempArray
        } else null,
        is_dynamic = parcel.readString(),
        is_skip_when_reserve = parcel.readString(),
        summary_display_order = parcel.readString(),
        is_for_job_center = parcel.readString(),
        is_shop_jp_required = parcel.readString(),
        job_center_type = parcel.readString(),
    )

    /**
     * Writes the layout the Parcel constructor expects: strings in declaration order, with
     * presence flags before rules, params and format_options. Nullable strings are written as they
     * are, since Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(quote_category_id)
        parcel.writeString(name)
        parcel.writeString(display_text)
        parcel.writeString(label)
        parcel.writeString(label_for_pro)
        parcel.writeString(type)
        parcel.writeString(info)
        parcel.writeString(info_for_pro)
        parcel.writeString(placeholder)
        parcel.writeString(length)
        parcel.writeString(options)
        // options_array goes through Java serialization rather than a flag and a CREATOR. The
        // constructor reads it back with readSerializable at the same position and casts it.
        parcel.writeSerializable(options_array as Serializable?)

        // Writing 1 before the nested record tells the reader to call Rules.CREATOR. Writing only
        // 0 means nothing more is consumed for this field, so the next read is is_required.
        if (rules == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rules.writeToParcel(parcel, flags)
        }

        parcel.writeString(is_required)
        parcel.writeString(is_active)
        parcel.writeString(is_template)
        parcel.writeString(is_job_preference)
        parcel.writeString(is_display_on_profile)
        parcel.writeString(pricing_type)
        parcel.writeString(display_order)

        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            params.writeToParcel(parcel, flags)
        }

        parcel.writeString(priority)

        // An empty list still writes 1 followed by a count of 0, so null and empty stay distinct
        // after a round trip.
        if (format_options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(format_options.size)
            format_options.forEach { it.writeToParcel(parcel, flags) }
        }

        parcel.writeString(is_dynamic)
        parcel.writeString(is_skip_when_reserve)
        parcel.writeString(summary_display_order)
        parcel.writeString(is_for_job_center)
        parcel.writeString(is_shop_jp_required)
        parcel.writeString(job_center_type)
    }

    /**
     * 0 means the flattened contents hold no file descriptors that need special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable contract finds this companion by the name CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<PricingFormField> {
        override fun createFromParcel(parcel: Parcel): PricingFormField {
            return PricingFormField(parcel)
        }

        override fun newArray(size: Int): Array<PricingFormField?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested settings attached to a field. Most values are nullable strings, the three complete
     * counts are nullable Ints, and variable holds per-range or per-option fee tables.
     */
    data class Params(
        val min: String?,
        val max: String?,
        val postfix: String?,
        val variable: ParamsVariable?,
        val show: String?,
        val on: String?,
        val decimal: String? = null,
        val increment: String? = null,
        val complete: Int?,
        val complete_new_auto_fee: Int?,
        val complete_direct_fee: Int?,
        val period: String?,
    ) : Parcelable {
        /**
         * Mirrors the Params writer. variable is read behind its own flag and parsed by
         * ParamsVariable.CREATOR, which consumes its whole nested layout before show is read.
         */
        constructor(parcel: Parcel) : this(
            min = parcel.readString(),
            max = parcel.readString(),
            postfix = parcel.readString(),
            variable = parcel.readInt().takeIf { it != 0 }?.let { ParamsVariable.CREATOR.createFromParcel(parcel) },
            show = parcel.readString(),
            on = parcel.readString(),
            decimal = parcel.readString(),
            increment = parcel.readString(),
            // Each nullable Int is a presence flag followed by the value
            complete = if (parcel.readInt() == 0) null else parcel.readInt(),
            complete_new_auto_fee = if (parcel.readInt() == 0) null else parcel.readInt(),
            complete_direct_fee = if (parcel.readInt() == 0) null else parcel.readInt(),
            period = parcel.readString(),
        )

        /**
         * Any new property must be added here and in the Parcel constructor at the same position,
         * or every later read shifts onto the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(min)
            parcel.writeString(max)
            parcel.writeString(postfix)

            if (variable == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                variable.writeToParcel(parcel, flags)
            }

            parcel.writeString(show)
            parcel.writeString(on)
            parcel.writeString(decimal)
            parcel.writeString(increment)

            // Example: complete = 5 writes 1 then 5, taking two ints, while null writes just 0, so
            // the reader checks the first int before reading a second.
            if (complete == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(complete)
            }

            if (complete_new_auto_fee == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(complete_new_auto_fee)
            }

            if (complete_direct_fee == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(complete_direct_fee)
            }

            parcel.writeString(period)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds fee tables in two shapes, an ordered list of ranges and a string-keyed map of ranges.
     * Either may be absent on its own, and each has its own presence flag in the parcel.
     */
    data class ParamsVariable(
        val range: List<ItemRange>?,
        val options: Map<String, ItemRange>?,
    ) : Parcelable {
        /**
         * The map is built with nullable keys because readString returns String?, then cast to the
         * declared non-null key type. The compiler cannot check that cast, so the warning is
         * suppressed.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
            range = if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                val tempArray = ArrayList<ItemRange>()

                repeat(length) {
                    tempArray.add(ItemRange.CREATOR.createFromParcel(parcel))
                }

                tempArray
            } else {
                null
            },
            options = if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                // Keys are taken as read, keeping the written order
                val tempMap = LinkedHashMap<String?, ItemRange>(length)

                repeat(length) {
                    tempMap[parcel.readString()] = ItemRange.CREATOR.createFromParcel(parcel)
                }

                tempMap as Map<String, ItemRange>
            } else {
                null
            },
        )

        /**
         * Each collection is laid out as a flag, a count, then the entries. For options, each
         * entry is the key string followed by the six-string ItemRange record.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (range == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                parcel.writeInt(range.size)
                range.forEach { it.writeToParcel(parcel, flags) }
            }

            if (options == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)

                parcel.writeInt(options.size)

                // toList turns the map into key-value pairs in the map's iteration order, and the
                // reader inserts them into its LinkedHashMap in that same order.
                options.toList().forEach {
                    parcel.writeString(it.first)
                    it.second.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ParamsVariable> {
            override fun createFromParcel(parcel: Parcel): ParamsVariable {
                return ParamsVariable(parcel)
            }

            override fun newArray(size: Int): Array<ParamsVariable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A single fee row with its bounds, written and read as six consecutive strings with no flags,
     * because writeString and readString carry null themselves.
     */
    data class ItemRange(
        val auto_fee: String?,
        val direct_fee: String?,
        val manual_fee: String?,
        val contact_charge_fee: String?,
        val max: String?,
        val min: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            auto_fee = parcel.readString(),
            direct_fee = parcel.readString(),
            manual_fee = parcel.readString(),
            contact_charge_fee = parcel.readString(),
            max = parcel.readString(),
            min = parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(auto_fee)
            parcel.writeString(direct_fee)
            parcel.writeString(manual_fee)
            parcel.writeString(contact_charge_fee)
            parcel.writeString(max)
            parcel.writeString(min)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ItemRange> {
            override fun createFromParcel(parcel: Parcel): ItemRange {
                return ItemRange(parcel)
            }

            override fun newArray(size: Int): Array<ItemRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One formatting entry for a field. Only order is non-nullable, and it defaults to an empty
     * string.
     */
    data class FormatOption(
        val description: String? = null,
        val display_text: String? = null,
        val last_title: String? = null,
        val order: String = "",
        val title: String? = null,
        val unit: String? = null,
    ) : Parcelable {
        /**
         * order is unwrapped with !!, so it must have been written non-null. The non-null property
         * type guarantees this when writeToParcel below produced the data.
         */
        constructor(parcel: Parcel) : this(
            description = parcel.readString(),
            display_text = parcel.readString(),
            last_title = parcel.readString(),
            order = parcel.readString()!!,
            title = parcel.readString(),
            unit = parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(description)
            parcel.writeString(display_text)
            parcel.writeString(last_title)
            parcel.writeString(order)
            parcel.writeString(title)
            parcel.writeString(unit)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<FormatOption> {
            override fun createFromParcel(parcel: Parcel): FormatOption {
                return FormatOption(parcel)
            }

            override fun newArray(size: Int): Array<FormatOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
