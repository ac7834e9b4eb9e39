/*
 * Groups one order with its history, feedback list, item list and quote service, read from the
 * capitalized JSON keys and made Parcelable so ShopOrderResp can nest it. writeToParcel writes the
 * fields in declaration order and the secondary constructor reads them back in that same order, so
 * adding or reordering a field needs matching edits on both sides. Each nested object writes its
 * own fields inline and is rebuilt through its CREATOR, or through parcelCreator for QuoteService.
 */
package com.sydetec.pro_app.lib.model.shop

import com.sydetec.pro_app.lib.model.parcelCreator

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * NshopOrder 뷰 DTO
 *
 * @property history
 * @property nshopOrder
 * @property nshopOrderFeedback
 * @property nshopOrderItem
 * @property quoteService
 */
data class ShopOrderView(@SerializedName("History") val history : History? = null,
                         @SerializedName("NshopOrder") val nshopOrder : NshopOrder? = null,
                         @SerializedName("NshopOrderFeedback") val nshopOrderFeedback : List<NshopOrderFeedback>? = null,
                         @SerializedName("NshopOrderItem") val nshopOrderItem : List<NshopOrderItem>? = null,
                         @SerializedName("QuoteService") val quoteService : QuoteService? = null) : Parcelable {
  /**
   * ShopOrderResp's Parcel constructor calls createFromParcel here to rebuild its nested view.
   */
  companion object CREATOR : Parcelable.Creator<ShopOrderView> {
    override fun createFromParcel(parcel: Parcel): ShopOrderView {
      return ShopOrderView(parcel)
    }

    override fun newArray(size: Int): Array<ShopOrderView?> {
      return arrayOfNulls(size)
    }
  }

  // Each nullable value is preceded by a presence flag; lists then carry their size
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else History.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else NshopOrder.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { NshopOrderFeedback.CREATOR.createFromParcel(parcel) }),
    if (parcel.readInt() == 0) null else ArrayList(List(parcel.readInt()) { NshopOrderItem.CREATOR.createFromParcel(parcel) }),
    if (parcel.readInt() == 0) null else parcelCreator<QuoteService>().createFromParcel(parcel)
  ) {
  }

  /**
   * For example, null history, a present order, two feedback entries, null items and no quote
   * service write 0, 1 with the order, 1, 2 with both feedbacks, 0, 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (history == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      history.writeToParcel(parcel, flags)
    }
    if (nshopOrder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      nshopOrder.writeToParcel(parcel, flags)
    }
    if (nshopOrderFeedback == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size comes before the elements so the reader knows how many to create, and an empty
      // list writes 1 then 0 and comes back empty rather than null.
      parcel.writeInt(nshopOrderFeedback.size)
      for (feedback in nshopOrderFeedback) {
        feedback.writeToParcel(parcel, flags)
      }
    }
    if (nshopOrderItem == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(nshopOrderItem.size)
      for (item in nshopOrderItem) {
        item.writeToParcel(parcel, flags)
      }
    }
    // This early return ends the record, so any new field must be written above it, or the return
    // must be removed.
    if (quoteService == null) {
      parcel.writeInt(0)
      return
    }
    parcel.writeInt(1)
    // Whatever this writes must match what parcelCreator<QuoteService>() reads in the constructor.
    quoteService.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }
}
