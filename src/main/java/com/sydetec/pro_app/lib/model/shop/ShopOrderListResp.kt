/*
 * Holds an optional list of ItemOrder, an error code, a message, a Meta and a String-to-Int count
 * map. Gson fills it from the JSON keys data, error, message, meta and tab_count, and it is
 * Parcelable so it can be passed between components. writeToParcel writes data, error, message,
 * meta and tabCount in that order, with each optional field preceded by a 0/1 flag, and the Parcel
 * constructor must read them in the identical order. Lists and maps are written with their size
 * first so the reader knows how many entries follow.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.HashMap

data class ShopOrderListResp(
    @SerializedName("data")
    val data: List<ItemOrder>? = null,

    @SerializedName("error")
    val error: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("meta")
    val meta: Meta? = null,

    @SerializedName("tab_count")
    val tabCount: HashMap<String, Int>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<ItemOrder>(size).apply {
                repeat(size) { add(ItemOrder.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            HashMap<String, Int>(size).apply {
                // Entries come as key-then-value pairs; the !! relies on the keys having been
                // written from a map whose key type is non-null String.
                repeat(size) { put(parcel.readString()!!, parcel.readInt()) }
            }
        }
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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

        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }

        if (tabCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabCount.size)
            // For a map of "a" to 3 and "b" to 1, this writes 1, 2, then "a", 3, "b", 1 in the
            // map's iteration order, which the reading HashMap does not depend on.
            for (item in tabCount) {
                parcel.writeString(item.key)
                parcel.writeInt(item.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopOrderListResp> {
        override fun createFromParcel(parcel: Parcel): ShopOrderListResp {
            return ShopOrderListResp(parcel)
        }

        override fun newArray(size: Int): Array<ShopOrderListResp?> {
            return arrayOfNulls(size)
        }
    }
}
