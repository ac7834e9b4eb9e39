/*
 * Bundles a payment with its fee map, its log list and two optional cards, and moves the whole
 * bundle through an Android Parcel. writeToParcel writes the payment, a size-prefixed fee map, a
 * size-prefixed log list, then each optional card behind a 1 or 0 presence flag. createFromParcel
 * reads the same sequence back, so the two methods must change together.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentData (
    val payment: Payment,
    val payment_fees: Map<String, String>,
    val payment_logs: List<PaymentLog>,
    val request_payment_card: RequestPaymentCard?,
    val payment_card: PaymentCard?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PaymentData> {
        override fun createFromParcel(parcel: Parcel): PaymentData {
            val payment = Payment.CREATOR.createFromParcel(parcel)

            val paymentFeeSize = parcel.readInt()
            // LinkedHashMap keeps the fee entries in the order they were read, so their order
            // survives the round trip.
            val paymentFees = LinkedHashMap<String, String>(paymentFeeSize)

            for (@Suppress("UNUSED_VARIABLE") i in 0 until paymentFeeSize) {
                // The key is read before the value, as it is written; a size of 2 reads four
                // strings.
                paymentFees[parcel.readString()!!] = parcel.readString()!!
            }

            val paymentLogSize = parcel.readInt()
            val paymentLogs = ArrayList<PaymentLog>(paymentLogSize)

            for (@Suppress("UNUSED_VARIABLE") i in 0 until paymentLogSize) {
                paymentLogs.add(PaymentLog.createFromParcel(parcel))
            }

            val requestPaymentCard =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RequestPaymentCard.CREATOR.createFromParcel(parcel)
                }

            val paymentCard =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PaymentCard.createFromParcel(parcel)
                }

            return PaymentData(
                payment,
                paymentFees,
                paymentLogs,
                requestPaymentCard,
                paymentCard
            )
        }

        override fun newArray(size: Int): Array<PaymentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        payment.writeToParcel(dest, flags)

        // The size goes first so the reader knows how many key and value string pairs follow.
        dest.writeInt(payment_fees.size)
        payment_fees.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }

        dest.writeInt(payment_logs.size)
        payment_logs.forEach { it.writeToParcel(dest, flags) }

        // The flag comes before the card, so a null card takes only one int and the reader stays
        // in step with the fields after it.
        if (request_payment_card != null) {
            dest.writeInt(1)
            request_payment_card.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (payment_card != null) {
            dest.writeInt(1)
            payment_card.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
