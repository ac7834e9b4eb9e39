/*
 * Packs a shop item's editable fields into an Android Parcel, and createFromParcel rebuilds them
 * by reading fields in the exact order writeToParcel writes them. Nullable ints and nested lists
 * use a 1/0 presence marker, while strings and string lists rely on Parcel's own null handling.
 * InfoTag, Photo and Plan entries are written through their own writeToParcel and read back
 * through their CREATOR. Any change to those classes' layouts shifts every field that follows
 * them.
 */
package com.sydetec.pro_app.lib.model.shop.request

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.shop.InfoTag
import com.sydetec.pro_app.lib.model.shop.Photo
import com.sydetec.pro_app.lib.model.shop.Plan

data class ShopItemEditRequest(
    val quote_category_id: Int? = null,
    val quote_service_id: Int? = null,
    val item_desc: String? = null,
    val item_name: String? = null,
    val travel_preference_type: String? = null,
    val service_area: List<String>? = null,
    val job_type: String? = null,
    val info_tags: List<InfoTag>? = null,
    val photos: List<Photo>? = null,
    val plans: List<Plan>? = null,
    val has_limit: Int? = null,
    val item_remain: Int? = null,
    val is_allow_reserve: Int? = null,
    val labels: List<String>? = null,
): Parcelable {
    /**
     * The order of fields here is the parcel format, so adding or moving a field needs the same
     * change at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(quote_category_id != null) {
            dest.writeInt(1)
            dest.writeInt(quote_category_id)
        } else {
            dest.writeInt(0)
        }
        if(quote_service_id != null) {
            dest.writeInt(1)
            dest.writeInt(quote_service_id)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(item_desc)
        dest.writeString(item_name)
        dest.writeString(travel_preference_type)
        // writeStringList handles null by itself, so no marker is written here, and
        // createStringArrayList gives back null or the list.
        dest.writeStringList(service_area)
        dest.writeString(job_type)
        // A list that is present is written as marker 1, its size, then each element. Two tags
        // give 1, 2, tag, tag, and an empty list gives 1, 0, which stays distinct from null.
        if (info_tags != null) {
            dest.writeInt(1)
            dest.writeInt(info_tags.size)
            info_tags.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        if (photos != null) {
            dest.writeInt(1)
            dest.writeInt(photos.size)
            photos.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        if (plans != null) {
            dest.writeInt(1)
            dest.writeInt(plans.size)
            plans.forEach { it.writeToParcel(dest, flags) }
        } else {
            dest.writeInt(0)
        }
        if (has_limit != null) {
            dest.writeInt(1)
            dest.writeInt(has_limit)
        } else {
            dest.writeInt(0)
        }
        if (item_remain != null) {
            dest.writeInt(1)
            dest.writeInt(item_remain)
        } else {
            dest.writeInt(0)
        }
        if (is_allow_reserve != null) {
            dest.writeInt(1)
            dest.writeInt(is_allow_reserve)
        } else {
            dest.writeInt(0)
        }
        dest.writeStringList(labels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ShopItemEditRequest> {
        override fun createFromParcel(parcel: Parcel): ShopItemEditRequest {
            // Arguments run left to right, so each marker is read before its value or size. The
            // lists always come back as ArrayList, whatever list type was written.
            return ShopItemEditRequest(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<InfoTag>().apply { repeat(parcel.readInt()) { add(InfoTag.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<Photo>().apply { repeat(parcel.readInt()) { add(Photo.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else ArrayList<Plan>().apply { repeat(parcel.readInt()) { add(Plan.CREATOR.createFromParcel(parcel)) } },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ShopItemEditRequest?> {
            return arrayOfNulls(size)
        }
    }
}
