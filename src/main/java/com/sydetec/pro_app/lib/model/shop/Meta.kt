/*
 * Holds paging metadata that Gson fills from the JSON keys page, total_count and total_page, and
 * makes it Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor use the same field order: page, totalCount, totalPage. Each field goes in as a
 * presence flag followed by its value.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("total_count") val totalCount: Int? = null,
    @SerializedName("total_page") val totalPage: Int? = null
) : Parcelable {
        /**
         * A 0 flag means null and no value follows, so a null page takes one int and a set page
         * takes two; reading in any order other than writeToParcel's shifts every later field.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (page == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(page)
            }
            if (totalCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalCount)
            }
            if (totalPage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(totalPage)
            }
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }

    }
