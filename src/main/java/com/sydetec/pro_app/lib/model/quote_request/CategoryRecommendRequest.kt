/*
 * Makes a recommendation response and its nested category entries Parcelable so they can travel
 * through Android Parcels. Each writeToParcel emits fields in exactly the order the matching
 * Parcel constructor reads them, and each CREATOR companion routes createFromParcel into that
 * constructor. The outer object writes its Data list inline by calling each item's writeToParcel,
 * so the inner and outer formats must change together.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class CategoryRecommendRequest(val data: List<Data>?, val error: Int?,
                                val message: String?, val recommend_version: String?) : Parcelable {
    data class Data(val category_id: String?, val name: String?, val parent_id: String?, val subcategories_id: List<String>?) :
        Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        ) {
        }

        /**
         * Parcel reads are positional, so this field order must match the Parcel constructor
         * above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category_id)
            parcel.writeString(name)
            parcel.writeString(parent_id)
            parcel.writeStringList(subcategories_id)
        }

        /**
         * Zero signals that no file descriptors are among the parcelled contents.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }
    companion object CREATOR : Parcelable.Creator<CategoryRecommendRequest> {

        override fun createFromParcel(parcel: Parcel): CategoryRecommendRequest {
            return CategoryRecommendRequest(parcel)
        }

        override fun newArray(size: Int): Array<CategoryRecommendRequest?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Example: a two-item data list with error 5 writes 1, 2, both items, then 1, 5, followed by
     * message and recommend_version.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the items so the reading constructor knows how many Data entries
            // to create.
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(message)
        parcel.writeString(recommend_version)
    }

    /**
     * Zero signals that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }
}
