/*
 * Holds one quote service category's settings and turns them, with the nested pricing types, into
 * an Android Parcel and back. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. Nullable
 * numbers, maps and nested objects are each preceded by a 0/1 presence flag, and maps also by
 * their entry count. The outer type calls the nested types' writeToParcel and createFromParcel
 * inline, so their values sit in the middle of the parent's stream.
 */
package com.sydetec.pro_app.lib.model.quote_services

import android.os.Parcel
import android.os.Parcelable

/**
 * id, quote_category_id and quote_service_id are the only non-null strings, and the Parcel
 * constructor relies on that with !! on exactly those three reads.
 */
class QuoteServiceCategory(

        val allow_broad_match : String? = null,
        val allow_related_match : String? = null,
        val auto_contact_count : String? = null,
        val auto_quote_consume : String? = null,
        val auto_quote_contact_count : String? = null,
        val auto_quote_off : String? = null,
        val auto_quote_sent_count : String? = null,
        val balance : String? = null,
        val budget : String? = null,
        val created : String? = null,
        val enable_commission_mode : String? = null,
        val first_auto_quote_on : String? = null,
        val id : String = "",
        val is_auto_quote_on : String? = null,
        val is_customer_travel_to_me : String? = null,
        val is_low_budget : String? = null,
        val is_over_phone_or_internet : String? = null,
        val is_pricing_ready : String? = null,
        val is_service_professional_travels_to_me : String? = null,
        val modified : String? = null,
        val next_budget : String? = null,
        val price_display : String? = null,
        val price_note : String? = null,
        val pricing_mode : String? = null,
        val quote_category_id : String = "",
        val quote_job_preference : Map<Int, JobPreferenceInterface>? = null,
        val quote_pricing : Pricing? = null,
        val quote_service_id : String = "",
        val service_area : MutableList<String>? = null,
        val zip_code : String? = null,
        val description : String? = null,
        val schedule_match_type : String? = null,
        val is_able_to_set_calendar : String? = null,
        val is_direct_reserve_on : String? = null,
        val direct_reserve_contact_count : Int? = null,
        val direct_reserve_consume : Int? = null
) : Parcelable {
    // Reads the 36 values in the exact order writeToParcel writes them; if one read is added,
    // dropped or moved, every later value is misaligned.
    constructor(parcel: Parcel) : this(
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
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            // Flag 0 means writeToParcel saw a null map, so nothing else was written for this
            // field.
            null
        } else {
            // The entry count follows the presence flag; for example, flag 1 and count 2 mean two
            // key/value pairs follow.
            val size = parcel.readInt()
            // LinkedHashMap keeps entries in the order they were read, which is the iteration
            // order they were written in.
            val map = LinkedHashMap<Int, JobPreferenceInterface>(size)
            var i = 0
            // A count of 0 skips the loop and gives an empty, non-null map, which is distinct from
            // the null case.
            while (i != size) {
                // Each entry is an Int key followed by a serialized value; the cast holds because
                // writeToParcel only stores JobPreferenceInterface values in this slot.
                map[parcel.readInt()] = parcel.readSerializable() as JobPreferenceInterface
                i++
            }
            map
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Pricing reads its own presence flag for critical next, so a present Pricing with no
            // critical map takes two ints here: 1, then 0.
            Pricing.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {

    }

    // Writes the fields in the constructor's read order and passes flags unchanged to the nested
    // Pricing writer.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(allow_broad_match)
        parcel.writeString(allow_related_match)
        parcel.writeString(auto_contact_count)
        parcel.writeString(auto_quote_consume)
        parcel.writeString(auto_quote_contact_count)
        parcel.writeString(auto_quote_off)
        parcel.writeString(auto_quote_sent_count)
        parcel.writeString(balance)
        parcel.writeString(budget)
        parcel.writeString(created)
        parcel.writeString(enable_commission_mode)
        parcel.writeString(first_auto_quote_on)
        // id is non-null, so the reader's !! on this slot holds for any instance written here.
        parcel.writeString(id)
        parcel.writeString(is_auto_quote_on)
        parcel.writeString(is_customer_travel_to_me)
        parcel.writeString(is_low_budget)
        parcel.writeString(is_over_phone_or_internet)
        parcel.writeString(is_pricing_ready)
        parcel.writeString(is_service_professional_travels_to_me)
        parcel.writeString(modified)
        parcel.writeString(next_budget)
        parcel.writeString(price_display)
        parcel.writeString(price_note)
        parcel.writeString(pricing_mode)
        parcel.writeString(quote_category_id)
        // The layout is 0 for null; otherwise 1, then the size, then an Int key and a serialized
        // value per entry. For example, {3: p} writes 1, 1, 3, p.
        if (quote_job_preference == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(quote_job_preference.size)
            quote_job_preference.forEach { (k, v) ->
                parcel.writeInt(k)
                parcel.writeSerializable(v)
            }
        }
        if (quote_pricing == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            // Pricing writes only its own contents, without this outer flag; that matches the
            // constructor's readInt before Pricing.createFromParcel.
            quote_pricing.writeToParcel(parcel, flags)
        }
        parcel.writeString(quote_service_id)
        // writeStringList and createStringArrayList round-trip a null list as null, so
        // service_area needs no separate presence flag.
        parcel.writeStringList(service_area)
        parcel.writeString(zip_code)
        parcel.writeString(description)
        parcel.writeString(schedule_match_type)
        parcel.writeString(is_able_to_set_calendar)
        parcel.writeString(is_direct_reserve_on)
        // A nullable Int needs a flag because writeInt cannot express null; for example, 5 writes
        // 1 then 5, while null writes only 0.
        if (direct_reserve_contact_count == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(direct_reserve_contact_count)
        }
        if (direct_reserve_consume == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(direct_reserve_consume)
        }
    }
    // Returns no special content flags.
    override fun describeContents(): Int {
        return 0
    }
    // Named CREATOR so the Parcelable framework can find it as the class's creator; it delegates
    // to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<QuoteServiceCategory> {
        override fun createFromParcel(parcel: Parcel): QuoteServiceCategory {
            return QuoteServiceCategory(
                parcel
            )
        }
        /**
         * Returns a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<QuoteServiceCategory?> {
            return arrayOfNulls(size)
        }
    }

    // Wraps the critical map keyed by String; its parcel form is a presence flag, the entry count,
    // then each key string followed by that CriticalItem's own fields.
    class Pricing(val critical : HashMap<String, CriticalItem>?) : Parcelable {
        /**
         * Reads the layout written by writeToParcel below; when nested, QuoteServiceCategory has
         * already consumed its own presence flag before this runs.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            }
            else {
                val size = parcel.readInt()
                val map = HashMap<String, CriticalItem>(size)
                var i = 0
                while (i != size) {
                    // Keys are written from non-null strings, and the elvis fallback keeps the key
                    // type non-null; CriticalItem then reads its nested fields straight after the
                    // key.
                    map[parcel.readString() ?: ""] = CriticalItem.createFromParcel(parcel)
                    i++
                }
                map
            }
        ) {

        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            if (critical == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                // The size is written before the entries so the reader knows how many key/value
                // pairs to consume.
                parcel.writeInt(critical.size)
                critical.forEach { (k, v) ->
                    parcel.writeString(k)
                    v.writeToParcel(parcel, flags)
                }
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<Pricing> {
            /**
             * Also called directly by QuoteServiceCategory's constructor, not only by the
             * framework.
             */
            override fun createFromParcel(parcel: Parcel): Pricing {
                return Pricing(
                    parcel
                )
            }
            override fun newArray(size: Int): Array<Pricing?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Holds four optional parts, each behind its own 0/1 flag, in the order price_note,
    // combination, extra, discount; the three maps share one layout.
    class CriticalItem(
            val price_note : PriceNote?,
            val combination : HashMap<String, WeekDayItem>?,
            val extra : HashMap<String, WeekDayItem>?,
            val discount: HashMap<String, WeekDayItem>?
    ) : Parcelable {
        /**
         * Reads the four parts in the order writeToParcel writes them; each map block repeats the
         * same count-then-entries loop.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) {
                null
            } else {
                PriceNote.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) {
                null
            }
            else {
                val size = parcel.readInt()
                val map = HashMap<String, WeekDayItem>(size)
                var i = 0
                while (i != size) {
                    // Each entry is a key string followed by a WeekDayItem's two strings.
                    map[parcel.readString() ?: ""] = WeekDayItem.createFromParcel(parcel)
                    i++
                }
                map
            },
            if (parcel.readInt() == 0) {
                null
            }
            else {
                val size = parcel.readInt()
                val map = HashMap<String, WeekDayItem>(size)
                var i = 0
                while (i != size) {
                    map[parcel.readString() ?: ""] = WeekDayItem.createFromParcel(parcel)
                    i++
                }
                map
            },
            if (parcel.readInt() == 0) {
                null
            }
            else {
                val size = parcel.readInt()
                val map = HashMap<String, WeekDayItem>(size)
                var i = 0
                while (i != size) {
                    map[parcel.readString() ?: ""] = WeekDayItem.createFromParcel(parcel)
                    i++
                }
                map
            }
        ) {

        }

        /**
         * For example, no price_note, combination {"k": WeekDayItem("w", null)}, and null extra
         * and discount write 0, 1, 1, "k", "w", null, 0, 0.
         */
        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            if (price_note == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // PriceNote writes only its string; the presence flag is added here.
                price_note.writeToParcel(parcel, flags)
            }
            if (combination == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(combination.size)
                combination.forEach { (k, v) ->
                    parcel.writeString(k)
                    v.writeToParcel(parcel, flags)
                }
            }
            if (extra == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(extra.size)
                extra.forEach { (k, v) ->
                    parcel.writeString(k)
                    v.writeToParcel(parcel, flags)
                }
            }
            if (discount == null) {
                parcel.writeInt(0)
            }
            else {
                parcel.writeInt(1)
                parcel.writeInt(discount.size)
                discount.forEach { (k, v) ->
                    parcel.writeString(k)
                    v.writeToParcel(parcel, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CriticalItem> {
            override fun createFromParcel(parcel: Parcel): CriticalItem {
                return CriticalItem(
                    parcel
                )
            }

            override fun newArray(size: Int): Array<CriticalItem?> {
                return arrayOfNulls(size)
            }
        }

    }

    // Holds a single non-null string; the reader's !! relies on writeToParcel never writing null
    // for it.
    class PriceNote(val price_note : String) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        ) {

        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(price_note)
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<PriceNote> {
            override fun createFromParcel(parcel: Parcel): PriceNote {
                return PriceNote(
                    parcel
                )
            }
            override fun newArray(size: Int): Array<PriceNote?> {
                return arrayOfNulls(size)
            }
        }
    }

    // weekday is required and weekday_type is optional; both are written as plain strings, so a
    // null weekday_type round-trips as null without a flag.
    class WeekDayItem(
            val weekday : String,
            val weekday_type : String?
    ) : Parcelable {
        /**
         * Reads weekday, then weekday_type, which is the order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()
        ) {

        }

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) {
            parcel.writeString(weekday)
            parcel.writeString(weekday_type)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WeekDayItem> {
            override fun createFromParcel(parcel: Parcel): WeekDayItem {
                return WeekDayItem(
                    parcel
                )
            }
            override fun newArray(size: Int): Array<WeekDayItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
