/*
 * Holds one payment history line and carries it between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

/** One line of a payment's history. */
data class PaymentLog(val id: String?, val created: String?, val payment_status_id: String?, val message: String?, val amount: String?) : Parcelable {
    /**
     * Reads the five strings in writeToParcel's order; getPaymentStatus can turn payment_status_id
     * into a status.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, created, payment_status_id, message, amount).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentLog> {
        override fun createFromParcel(parcel: Parcel) = PaymentLog(parcel)
        override fun newArray(size: Int): Array<PaymentLog?> = arrayOfNulls(size)
    }
}
