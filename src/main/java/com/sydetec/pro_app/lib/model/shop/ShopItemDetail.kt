/*
 * Holds one shop item's details as received in JSON, with every field nullable and defaulting to
 * null, and lets the object travel between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the nested Creator rebuilds the object
 * by reading the same sequence back. Nested objects and lists are written with a 0/1 presence
 * flag, and lists also carry a count, so null and empty stay distinct after the round trip. The
 * companion CREATOR is the entry point the Android framework looks up when unparcelling.
 */
package com.sydetec.pro_app.lib.model.shop

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

/**
 * Counts, prices and flags are kept as strings, so callers must parse them; only service_area
 * holds real integers. The SerializedName annotation maps the JSON key "QuoteService" onto
 * quoteService, while the other properties rely on their names matching the JSON keys exactly as
 * written.
 */
data class ShopItemDetail(
        @SerializedName("QuoteService") val quoteService: ItemDetailQuoteService? = null,
        val category_name: String? = null,
        val created: String? = null,
        val has_limit: String? = null,
        val id: String? = null,
        val info_tags: List<InfoTag>? = null,
        val is_allow_reserve: String? = null,
        val item_desc: String? = null,
        val item_feedback_count: String? = null,
        val item_feedback_score_total: String? = null,
        val item_name: String? = null,
        val item_remain: String? = null,
        val item_status: String? = null,
        val job_type: String? = null,
        val labels: List<String>? = null,
        val like_count: String? = null,
        val min_price: String? = null,
        val modified: String? = null,
        val nearest_allow_time: String? = null,
        val photos: List<Photo>? = null,
        val plans: List<Plan>? = null,
        val published_date: String? = null,
        val quote_category_id: String? = null,
        val quote_service_id: String? = null,
        val sell_count: String? = null,
        val service_area: List<Int>? = null,
        val travel_preference_type: String? = null,
        val user_id: String? = null,
        val view_count: String? = null,
        val reject_reason: String? = null) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor that would need special
     * handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the format itself: createFromParcel reads fields by position, so
     * adding, removing or reordering a field on one side only shifts every later read and corrupts
     * the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading int marks presence: 0 means null and nothing follows, while 1 means the nested
        // object's own fields come next.
        if (quoteService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quoteService.writeToParcel(dest, flags)
        }
        dest.writeString(category_name)
        dest.writeString(created)
        dest.writeString(has_limit)
        dest.writeString(id)
        // For a list, the flag is followed by the size and then each element. For example, two
        // tags write 1, 2, tag, tag, while an empty list writes 1, 0, so it reads back as empty
        // rather than null.
        if (info_tags == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(info_tags.size)
            for (i in info_tags) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(is_allow_reserve)
        dest.writeString(item_desc)
        dest.writeString(item_feedback_count)
        dest.writeString(item_feedback_score_total)
        dest.writeString(item_name)
        dest.writeString(item_remain)
        dest.writeString(item_status)
        dest.writeString(job_type)
        // writeStringList handles a null list itself, so labels needs no separate presence flag;
        // createStringArrayList on the read side mirrors this.
        dest.writeStringList(labels)
        dest.writeString(like_count)
        dest.writeString(min_price)
        dest.writeString(modified)
        dest.writeString(nearest_allow_time)
        if (photos == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            for (i in photos) {
                i.writeToParcel(dest, flags)
            }
        }
        if (plans == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(plans.size)
            for (i in plans) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(published_date)
        dest.writeString(quote_category_id)
        dest.writeString(quote_service_id)
        dest.writeString(sell_count)
        // The integers are written inline after the size, so [3, 7] becomes 1, 2, 3, 7.
        if (service_area == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(service_area.size)
            for (i in service_area) {
                dest.writeInt(i)
            }
        }
        dest.writeString(travel_preference_type)
        dest.writeString(user_id)
        dest.writeString(view_count)
        // reject_reason is the last value written and must also stay last in createFromParcel.
        dest.writeString(reject_reason)
    }

    /**
     * Kotlin evaluates named arguments in the order they are written, which keeps each read
     * aligned with its matching write. Rearranging them would still compile but would break the
     * format.
     */
    class Creator : Parcelable.Creator<ShopItemDetail> {
        override fun createFromParcel(source: Parcel): ShopItemDetail {
            return ShopItemDetail(
                    quoteService = if (source.readInt() == 0) null else ItemDetailQuoteService.CREATOR.createFromParcel(source),
                    category_name = source.readString(),
                    created = source.readString(),
                    has_limit = source.readString(),
                    id = source.readString(),
                    info_tags = if (source.readInt() == 0) null else {
                        val len = source.readInt()
                        val list = ArrayList<InfoTag>(len)
                        for (i in 0 until len) {
                            // Inserting at index i is the same as appending, since i always equals
                            // the list's current size; the list is presized to len.
                            list.add(i, InfoTag.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    is_allow_reserve = source.readString(),
                    item_desc = source.readString(),
                    item_feedback_count = source.readString(),
                    item_feedback_score_total = source.readString(),
                    item_name = source.readString(),
                    item_remain = source.readString(),
                    item_status = source.readString(),
                    job_type = source.readString(),
                    labels = source.createStringArrayList(),
                    like_count = source.readString(),
                    min_price = source.readString(),
                    modified = source.readString(),
                    nearest_allow_time = source.readString(),
                    photos = if (source.readInt() == 0) null else {
                        val len = source.readInt()
                        val list = ArrayList<Photo>(len)
                        for (i in 0 until len) {
                            list.add(i, Photo.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    plans = if (source.readInt() == 0) null else {
                        val len = source.readInt()
                        val list = ArrayList<Plan>(len)
                        for (i in 0 until len) {
                            list.add(i, Plan.CREATOR.createFromParcel(source))
                        }
                        list
                    },
                    published_date = source.readString(),
                    quote_category_id = source.readString(),
                    quote_service_id = source.readString(),
                    sell_count = source.readString(),
                    service_area = if (source.readInt() == 0) null else {
                        val len = source.readInt()
                        val list = ArrayList<Int>(len)
                        for (i in 0 until len) {
                            list.add(i, source.readInt())
                        }
                        list
                    },
                    travel_preference_type = source.readString(),
                    user_id = source.readString(),
                    view_count = source.readString(),
                    reject_reason = source.readString())
        }

        /**
         * Used by the framework to allocate typed arrays when a Parcel holds an array of these
         * items.
         */
        override fun newArray(size: Int): Array<ShopItemDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field on ShopItemDetail, which is where Android's
         * reflection looks for it; without it, unparcelling this class fails.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShopItemDetail> = Creator()
    }
}
