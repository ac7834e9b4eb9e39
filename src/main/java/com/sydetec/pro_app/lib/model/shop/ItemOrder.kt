/*
 * Groups one order's user, order header, line items, banner and quote service, filled by Gson
 * using the JSON keys in @SerializedName. Each of the five nullable members is parcelled as an int
 * flag and, when the flag is 1, that member's own data; the item list also stores its size. The
 * Parcel constructor must read the members in the order writeToParcel writes them: consumerUser,
 * nshopOrder, nshopOrderItem, banner, quoteService.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ItemOrder(
        @SerializedName("ConsumerUser")
        val consumerUser: ConsumerUser?=null,
        @SerializedName("NshopOrder")
        val nshopOrder: NshopOrder?=null,
        @SerializedName("NshopOrderItem")
        val nshopOrderItem: List<NshopOrderItem>?=null,
        @SerializedName("Banner")
        val banner: Banner?=null,
        @SerializedName("QuoteService")
        val quoteService: QuoteServiceForList?=null
) : Parcelable {
    /**
     * Each argument block reads one member's flag and, if the flag is set, passes the same parcel
     * on to that type's CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    ConsumerUser.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    NshopOrder.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.run {
                // A null list is stored as 0 alone; two items as 1, 2, item1, item2; an empty list
                // as 1, 0, which comes back as an empty list rather than null.
                if (readInt() == 0) {
                    null
                } else { mutableListOf<NshopOrderItem>().apply { repeat(readInt()) { add(NshopOrderItem.CREATOR.createFromParcel(parcel)) } } }
            },
            parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    Banner.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.run {
                if (readInt() == 0) {
                    null
                } else {
                    QuoteServiceForList.CREATOR.createFromParcel(parcel)
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The let block only names the value; the null check chooses which flag is written.
            consumerUser.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Nested objects write directly into this parcel, so each one's reader must
                    // consume exactly what it wrote, or every member after it is misread.
                    it.writeToParcel(parcel, flags)
                }
            }
            nshopOrder.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            nshopOrderItem.let {
                if (it == null) {
                    writeInt(0)
                } else { writeInt(1)
                    // The size comes before the items because items have no end marker and the
                    // reader repeats that many reads.
                    writeInt(it.size)
                    for (item in it) {
                        item.writeToParcel(parcel, flags)

                    }
                }
            }
            banner.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            // The quote service is written last, matching its place as the last read in the
            // constructor.
            quoteService.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported for this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds ItemOrder through this static CREATOR, which calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ItemOrder> {
        override fun createFromParcel(parcel: Parcel): ItemOrder {
            return ItemOrder(parcel)
        }

        override fun newArray(size: Int): Array<ItemOrder?> {
            return arrayOfNulls(size)
        }
    }

}
