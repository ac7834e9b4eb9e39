/*
 * Carries the result of an order create or lookup call (an order view, an error code and a
 * message), read by Gson from the "data", "error" and "message" keys and made Parcelable so it can
 * pass between Android components. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: data, then error, then message.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 생성 및 조회 응답 DTO
 *
 * @property data
 * @property error
 * @property message
 */
data class ShopOrderResp(@SerializedName("data") val data : ShopOrderView? = null,
                         @SerializedName("error") val error : Int? = null,
                         @SerializedName("message") val message : String? = null) : Parcelable {
  /**
   * Android needs a static CREATOR field on every Parcelable class, and naming the companion
   * CREATOR supplies it.
   */
  companion object CREATOR : Parcelable.Creator<ShopOrderResp> {
    override fun createFromParcel(parcel: Parcel): ShopOrderResp {
      return ShopOrderResp(parcel)
    }

    override fun newArray(size: Int): Array<ShopOrderResp?> {
      return arrayOfNulls(size)
    }
  }

  // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else ShopOrderView.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() != 0) parcel.readInt() else null,
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested view writes its fields inline, so reading it back relies on
      // ShopOrderView.CREATOR consuming exactly what this call wrote.
      data.writeToParcel(parcel, flags)
    }
    // A flag plus a value keeps null apart from zero: error = 0 writes 1 then 0, while null writes
    // only 0.
    if (error == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(error)
    }
    // writeString accepts null itself, so message needs no presence flag.
    parcel.writeString(message)
  }

  override fun describeContents(): Int {
    return 0
  }
}
