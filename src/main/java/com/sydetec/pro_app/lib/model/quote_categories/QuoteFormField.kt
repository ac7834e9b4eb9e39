/*
 * Defines a quote form field: display texts, flags and numbers kept as strings, plus nested
 * pricing params, variable ranges and format options. Each type writes itself to an Android Parcel
 * and rebuilds from one by hand. Each type's writeToParcel and its CREATOR.createFromParcel must
 * handle the same values in the same order. A nullable nested object or list is preceded by an int
 * marker, 0 for null and 1 for present, and a list or map also by its size. labelForPro,
 * hasInputVariableItem and variableItem are read-only helpers over the parsed values.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so QuoteFormField() builds an all-blank field. Constructor order
 * does not matter for parceling; only the sequence inside writeToParcel and createFromParcel does.
 */
data class QuoteFormField(
    val id: String = "",
    val created: String = "",
    val modified: String = "",
    val quote_category_id: String = "",
    val name: String = "",
    val display_text: String = "",
    val label: String = "",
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
    val pricing_type_shop: String? = null,
    val display_order: String = "",
    val params: Params? = null,
    val priority: String = "",
    val label_for_pro: String? = null,
    val label_for_profile_shop: String? = null,
    val format_options : List<FormatOption>? = null,
    val is_dynamic: String? = null,
    val is_skip_when_reserve: String? = null,
    val summary_display_order : String? = null,
    val is_for_job_center: String? = null,
    @get:JvmName("getIs_shop_jp_required") val is_shop_jp_required: String? = null,
    val job_center_type: String? = null
): Parcelable {
    /** The call form of the flag above, as callers read it. */
    fun is_shop_jp_required() = is_shop_jp_required

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuoteFormField> = object: Parcelable.Creator<QuoteFormField> {
            // Reads values in exactly the order writeToParcel writes them; one read out of place
            // shifts every later value. Non-null String properties use !!, so a null at one of
            // those positions throws instead of falling back to the default.
            override fun createFromParcel(parcel: Parcel) = QuoteFormField(
                id = parcel.readString()!!,
                created = parcel.readString()!!,
                modified = parcel.readString()!!,
                quote_category_id = parcel.readString()!!,
                name = parcel.readString()!!,
                display_text = parcel.readString()!!,
                label = parcel.readString()!!,
                type = parcel.readString()!!,
                info = parcel.readString(),
                info_for_pro = parcel.readString(),
                placeholder = parcel.readString(),
                length = parcel.readString()!!,
                options = parcel.readString(),
                options_array = parcel.readSerializable() as OptionsArray?,
                rules = if (parcel.readInt() == 0) {
                    // A 0 marker yields null, not the constructor default Rules("", emptyList()),
                    // so a null rules value survives the round trip.
                    null
                } else {
                    // Rules reads its own values from the current parcel position, right after the
                    // marker.
                    Rules.CREATOR.createFromParcel(parcel)
                },
                is_required = parcel.readString()!!,
                is_active = parcel.readString()!!,
                is_template = parcel.readString()!!,
                is_job_preference = parcel.readString()!!,
                is_display_on_profile = parcel.readString()!!,
                pricing_type = parcel.readString()!!,
                pricing_type_shop = parcel.readString(),
                display_order = parcel.readString()!!,
                params = if (parcel.readInt() == 0) {
                    null
                } else {
                    Params.CREATOR.createFromParcel(parcel)
                },
                priority = parcel.readString()!!,
                label_for_pro = parcel.readString(),
                label_for_profile_shop = parcel.readString(),
                format_options = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size follows the 1 marker. For example, two options are written as ints
                    // 1 and 2, followed by two FormatOption blocks.
                    val optionsSize = parcel.readInt()
                    val options = ArrayList<FormatOption>(optionsSize)
                    for (i in 0 until optionsSize) {
                        // Each FormatOption consumes six strings, in the order its own
                        // writeToParcel writes them.
                        options.add(FormatOption.CREATOR.createFromParcel(parcel))
                    }
                    options
                },
                is_dynamic = parcel.readString(),
                is_skip_when_reserve = parcel.readString(),
                summary_display_order = parcel.readString(),
                is_for_job_center = parcel.readString(),
                is_shop_jp_required = parcel.readString(),
                job_center_type = parcel.readString()
            )

            // Returns an array filled with nulls, as Parcelable.Creator expects for array
            // unmarshalling.
            override fun newArray(size: Int) = Array<QuoteFormField?>(size) { null }
        }

        /**
         * Shared instance holding every default, including the non-null default Rules.
         */
        val empty = QuoteFormField()
    }

    /**
     * Builds a new OptionsItem on each access, passing only title, which is set to this field's
     * id.
     */
    val variableItem: OptionsItem
        get() {
            return OptionsItem(
                title = id
            )
        }

    /**
     * True only when params, its variable and that variable's range are all non-null; an empty
     * range list still returns true.
     */
    fun hasInputVariableItem(): Boolean {
        return this.params?.variable?.range != null
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with createFromParcel above; any field added or moved here needs the same
     * change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(created)
        dest.writeString(modified)
        dest.writeString(quote_category_id)
        dest.writeString(name)
        dest.writeString(display_text)
        dest.writeString(label)
        dest.writeString(type)
        dest.writeString(info)
        dest.writeString(info_for_pro)
        dest.writeString(placeholder)
        dest.writeString(length)
        dest.writeString(options)
        // Written as a Serializable and read back with readSerializable, then cast to
        // OptionsArray?.
        dest.writeSerializable(options_array)
        // Writes marker 0 or 1 before the body so the reader knows whether Rules data follows.
        if (rules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rules.writeToParcel(dest, flags)
        }
        dest.writeString(is_required)
        dest.writeString(is_active)
        dest.writeString(is_template)
        dest.writeString(is_job_preference)
        dest.writeString(is_display_on_profile)
        dest.writeString(pricing_type)
        dest.writeString(pricing_type_shop)
        dest.writeString(display_order)
        // Same 0/1 marker scheme as rules. Params then writes its own body inline.
        if (params == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            params.writeToParcel(dest, flags)
        }
        dest.writeString(priority)
        dest.writeString(label_for_pro)
        dest.writeString(label_for_profile_shop)
        if (format_options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written after the 1 marker and before the elements, matching the
            // reader's loop bound.
            dest.writeInt(format_options.size)
            format_options.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(is_dynamic)
        dest.writeString(is_skip_when_reserve)
        dest.writeString(summary_display_order)
        dest.writeString(is_for_job_center)
        dest.writeString(is_shop_jp_required)
        dest.writeString(job_center_type)
    }

    /**
     * Prefers label_for_pro when it is non-null and non-empty. Otherwise it falls back to
     * display_text, so both null and "" give display_text.
     */
    fun labelForPro(): String {
        // Elvis binds tighter than >, so this compares (length or 0) > 0; that check ensures the
        // !! below sees a non-null value.
        return if (this.label_for_pro?.length ?: 0 > 0) {
            label_for_pro!!
        } else {
            display_text
        }
    }

    /**
     * Pricing parameters for a field, all nullable strings except the nested variable.
     */
    class Params(
        val min: String?,
        val max: String?,
        val postfix: String?,
        val variable: ParamsVariable?,
        val show: String?,
        val on: String?,
        val period: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                // Reads min, max and postfix, then a marker and an optional variable, then show,
                // on and period. This mirrors writeToParcel below.
                override fun createFromParcel(parcel: Parcel) = Params(
                    min = parcel.readString(),
                    max = parcel.readString(),
                    postfix = parcel.readString(),
                    variable = if (parcel.readInt() == 0) {
                        null
                    } else {
                        ParamsVariable.CREATOR.createFromParcel(parcel)
                    },
                    show = parcel.readString(),
                    on = parcel.readString(),
                    period = parcel.readString()
                )

                override fun newArray(size: Int): Array<Params?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(min)
            dest.writeString(max)
            dest.writeString(postfix)
            // The marker lets a null variable round-trip without writing any ParamsVariable data.
            if (variable == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                variable.writeToParcel(dest, flags)
            }
            dest.writeString(show)
            dest.writeString(on)
            dest.writeString(period)
        }
    }

    /**
     * Holds a list of ranges and a string-keyed map of ranges. Either may be null, and each is
     * parceled behind its own 0/1 marker.
     */
    class ParamsVariable(
        val range: List<ItemRange>?,
        val options: Map<String, ItemRange>?,
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParamsVariable> {
                override fun createFromParcel(parcel: Parcel) = ParamsVariable(
                    range = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The range count follows the marker; each element is then one ItemRange
                        // block.
                        val rangeSize = parcel.readInt()
                        val range = ArrayList<ItemRange>(rangeSize)
                        for (i in 0 until rangeSize) {
                            range.add(ItemRange.CREATOR.createFromParcel(parcel))
                        }
                        range
                    },
                    options = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val optionsSize = parcel.readInt()
                        // mutableMapOf keeps insertion order, so entries come back in the order
                        // the writer iterated them.
                        val options = mutableMapOf<String, ItemRange>()
                        for (i in 0 until optionsSize) {
                            // Each entry is stored as its key string followed by its ItemRange.
                            // The key uses !! because the writer always writes a key.
                            options[parcel.readString()!!] = ItemRange.CREATOR.createFromParcel(parcel)
                        }
                        options
                    }
                )

                override fun newArray(size: Int): Array<ParamsVariable?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (range == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(range.size)
                range.forEach { it.writeToParcel(dest, flags) }
            }
            if (options == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // count() on a Map equals its entry count, which is the loop bound the reader
                // uses.
                dest.writeInt(options.count())
                options.forEach {
                    dest.writeString(it.key)
                    it.value.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Fee and bound values for one range, stored as six nullable strings written in a fixed order.
     */
    class ItemRange(
        val auto_fee: String?,
        val direct_fee: String?,
        val manual_fee: String?,
        val contact_charge_fee: String?,
        val max: String?,
        val min: String?,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ItemRange> {
                // Reads auto_fee, direct_fee, manual_fee, contact_charge_fee, max, then min, the
                // same sequence writeToParcel uses.
                override fun createFromParcel(parcel: Parcel) = ItemRange(
                    auto_fee = parcel.readString(),
                    direct_fee = parcel.readString(),
                    manual_fee = parcel.readString(),
                    contact_charge_fee = parcel.readString(),
                    max = parcel.readString(),
                    min = parcel.readString()
                )

                override fun newArray(size: Int): Array<ItemRange?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(auto_fee)
            dest.writeString(direct_fee)
            dest.writeString(manual_fee)
            dest.writeString(contact_charge_fee)
            dest.writeString(max)
            dest.writeString(min)
        }
    }

    /**
     * A single format option. Only order is non-null, defaulting to an empty string.
     */
    class FormatOption(
        val description: String? = null,
        val display_text: String? = null,
        val last_title: String? = null,
        val order: String = "",
        val title: String? = null,
        val unit: String? = null
    ): Parcelable {
        /**
         * Returns 0, as no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes six strings with no markers, since each is a plain writeString.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeString(display_text)
            dest.writeString(last_title)
            dest.writeString(order)
            dest.writeString(title)
            dest.writeString(unit)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormatOption> = object : Parcelable.Creator<FormatOption> {
                // order is read with !!, matching the non-null property that writeToParcel always
                // writes.
                override fun createFromParcel(parcel: Parcel) = FormatOption(
                    description = parcel.readString(),
                    display_text = parcel.readString(),
                    last_title = parcel.readString(),
                    order = parcel.readString()!!,
                    title = parcel.readString(),
                    unit = parcel.readString(),
                )

                // Returns a null-filled array of the requested size.
                override fun newArray(size: Int) = Array<FormatOption?>(size) { null }
            }
        }
    }
}
