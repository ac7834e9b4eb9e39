/*
 * Carries the server's reply to an add-payment request so it can travel through an Android Parcel.
 * writeToParcel and the CREATOR's createFromParcel must stay in step, because fields are written
 * and read in one fixed order. The fee map is flattened into a count followed by key/value string
 * pairs.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

/**
 * The response body for add payment requests
 * Contains information such as the error code and message and the payment fees
 */
data class AddPaymentResponse(
    val error: Int,
    val message: String,
    val third_party_payment_id: String,
    val title: String?,
    val amount: String?,
    val payment_fees: Map<String, String>
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddPaymentResponse> = object : Parcelable.Creator<AddPaymentResponse> {
            override fun createFromParcel(parcel: Parcel): AddPaymentResponse {
                // The reads follow writeToParcel field for field; message and the payment id are
                // asserted non-null, so a parcel holding null in either slot throws here.
                return AddPaymentResponse(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    // Entries are read back in the order they were written
                    parcel.readInt().let { size ->
                        LinkedHashMap<String, String>(size).apply {
                            for (i in 0 until size) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<AddPaymentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(error)
        dest.writeString(message)
        dest.writeString(third_party_payment_id)
        dest.writeString(title)
        dest.writeString(amount)
        // The count comes first so createFromParcel knows how many pairs to read; two fees become
        // 2, key1, value1, key2, value2.
        dest.writeInt(payment_fees.size)
        for (entry in payment_fees.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }


}
