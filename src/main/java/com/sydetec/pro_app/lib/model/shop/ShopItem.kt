/*
 * Holds one shop listing, with every field nullable and null by default so it can be built from
 * partial data, and moves it through Android Parcels. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in that same order. Each
 * list is written as a presence int (0 for null, 1 otherwise), then its size, then its elements.
 * InfoTag, Photo and Plan elements are written by their own writeToParcel and rebuilt through
 * their CREATOR objects. Adding, removing or reordering a field needs the same change in both
 * methods.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class ShopItem(
        val id: String? = null,
        val created: String? = null,
        val modified: String? = null,
        val published_date: String? = null,
        val info_tags: List<InfoTag>? = null,
        val item_desc: String? = null,
        val item_name: String? = null,
        val item_status: String? = null,
        val job_type: String? = null,
        val max_price: String? = null,
        val min_price: String? = null,
        val photos: List<Photo>? = null,
        val plans: List<Plan>? = null,
        val quote_category_id: String? = null,
        val quote_service_id: String? = null,
        val sell_count: String? = null,
        val service_area: List<Int>? = null,
        val travel_preference_type: String? = null,
        val user_id: String? = null,
        val view_count: String? = null,
        val has_limit: String? = null,
        val item_remain: String? = null,
        val audit_status: String? = null
) : Parcelable {
    /**
     * Reads must follow exactly the order writeToParcel uses; one mismatch shifts every later
     * read, so fields get the wrong values or the read fails. For example, the ints 1, 2, 5, 9 at
     * service_area's position give the list [5, 9].
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else
                ArrayList<InfoTag>().apply {
                    // A size of 0 gives an empty list rather than null, so empty and null lists
                    // come back as they were written.
                    repeat (parcel.readInt()) {
                        // Each tag reads its own values from the shared parcel position, so
                        // InfoTag's reader must consume exactly what its writer wrote.
                        add(InfoTag.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else
                ArrayList<Photo>().apply {
                    repeat(parcel.readInt()) {
                        add(Photo.CREATOR.createFromParcel(parcel))
                    }
                },
            if (parcel.readInt() == 0) null else
                ArrayList<Plan>().apply {
                    repeat(parcel.readInt()) {
                        add(Plan.CREATOR.createFromParcel(parcel))
                    }
                },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else
                ArrayList<Int>().apply {
                    // Area ints are stored one after another, with no flag for each element.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(published_date)
        // The flag lets the constructor tell a null list from an empty one before it tries to read
        // a size.
        if (info_tags == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(info_tags.size)
            // Nested tags are written inline, with flags passed through, and the constructor reads
            // them in the same place.
            info_tags.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(item_desc)
        parcel.writeString(item_name)
        parcel.writeString(item_status)
        parcel.writeString(job_type)
        parcel.writeString(max_price)
        parcel.writeString(min_price)
        if (photos == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(photos.size)
            photos.forEach { it.writeToParcel(parcel, flags) }
        }
        if (plans == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(plans.size)
            plans.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(quote_category_id)
        parcel.writeString(quote_service_id)
        parcel.writeString(sell_count)
        // Plain ints are written directly, matching the constructor's readInt loop.
        if (service_area == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(service_area.size)
            service_area.forEach { parcel.writeInt(it) }
        }
        parcel.writeString(travel_preference_type)
        parcel.writeString(user_id)
        parcel.writeString(view_count)
        parcel.writeString(has_limit)
        parcel.writeString(item_remain)
        parcel.writeString(audit_status)
    }

    /**
     * Returns 0 because the class declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism requires the object to be named CREATOR, which this companion
     * is.
     */
    companion object CREATOR : Parcelable.Creator<ShopItem> {
        override fun createFromParcel(parcel: Parcel): ShopItem {
            return ShopItem(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<ShopItem?> {
            return arrayOfNulls(size)
        }
    }
}
