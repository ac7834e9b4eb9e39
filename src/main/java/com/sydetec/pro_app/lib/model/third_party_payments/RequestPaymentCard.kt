package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment request card with the following information
 * card_title: what card is all about
 * card_message: what needs to be done on this card (explanation)
 * actions: list of actions we can perform
 */
data class RequestPaymentCard(
    val card_title: String,
    val card_message: String,
    val actions: List<Action>
) : Parcelable {

    class Creator : Parcelable.Creator<RequestPaymentCard> {

        /**
         * Both strings use !!, so a parcel that holds a null title or message throws here instead
         * of building a card.
         */
        override fun createFromParcel(parcel: Parcel): RequestPaymentCard =
            RequestPaymentCard(
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Action>().apply {
                    // The count is read before the actions, matching the writeInt(actions.size) in
                    // writeToParcel; both sides must keep the same field order.
                    val count = parcel.readInt()
                    repeat(count) { add(Action.CREATOR.createFromParcel(parcel)) }
                }
            )

        override fun newArray(size: Int): Array<RequestPaymentCard?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestPaymentCard> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(card_title)
            writeString(card_message)
            writeInt(actions.size)
            // Each action writes itself into the same parcel right after the count, so Action's
            // write and read order must match.
            actions.forEach { it.writeToParcel(this, flags) }
        }
    }
}
