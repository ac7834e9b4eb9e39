/*
 * Holds one order record that Gson fills from snake_case JSON keys, with every field a nullable
 * String, amounts and times included. It is Parcelable: writeToParcel writes the seventeen strings
 * in declaration order, and the Parcel constructor reads them back by position in that same order.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NshopOrder(
    @SerializedName("pay_type") val payType: String? = null,
    @SerializedName("consumer_address") val consumerAddress: String? = null,
    @SerializedName("consumer_email") val consumerEmail: String? = null,
    @SerializedName("consumer_name") val consumerName: String? = null,
    @SerializedName("consumer_note") val consumerNote: String? = null,
    @SerializedName("consumer_phone") val consumerPhone: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("order_status") val orderStatus: String? = null,
    @SerializedName("paid_time") val paidTime: String? = null,
    @SerializedName("total_amount") val totalAmount: String? = null,
    @SerializedName("fee_amount") val feeAmount: String? = null,
    @SerializedName("bank_fee_amount") val bankFeeAmount: String? = null,
    @SerializedName("pay_amount") val payAmount: String? = null,
    @SerializedName("provider_commission_amount") val providerCommissionAmount: String? = null,
    @SerializedName("consumer_user_id") val consumerUserId: String? = null,
    @SerializedName("shop_order_id") val shopOrderId: String? = null
) : Parcelable {
    /**
     * Fields are matched only by position, so adding, removing or reordering a property needs the
     * same change here and in writeToParcel, or values land in the wrong fields.
     */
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null and readString returns it, so null fields round-trip without
     * the explicit presence flags Meta needs for its Int values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payType)
        dest.writeString(consumerAddress)
        dest.writeString(consumerEmail)
        dest.writeString(consumerName)
        dest.writeString(consumerNote)
        dest.writeString(consumerPhone)
        dest.writeString(created)
        dest.writeString(id)
        dest.writeString(orderStatus)
        dest.writeString(paidTime)
        dest.writeString(totalAmount)
        dest.writeString(feeAmount)
        dest.writeString(bankFeeAmount)
        dest.writeString(payAmount)
        dest.writeString(providerCommissionAmount)
        dest.writeString(consumerUserId)
        dest.writeString(shopOrderId)
    }

    /**
     * It is named CREATOR because the Android Parcelable framework looks up that static field to
     * rebuild instances; newArray returns an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<NshopOrder> {
        override fun createFromParcel(parcel: Parcel): NshopOrder {
            return NshopOrder(parcel)
        }

        override fun newArray(size: Int): Array<NshopOrder?> {
            return arrayOfNulls(size)
        }
    }

}
