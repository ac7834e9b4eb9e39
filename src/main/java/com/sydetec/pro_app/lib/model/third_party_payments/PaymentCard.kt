/*
 * Holds one payment card's labels, colours, title, message and actions, and moves it through an
 * Android Parcel. writeToParcel writes six strings, then the action count, then each action, and
 * createFromParcel must read back in exactly that order.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

data class PaymentCard (

    val label: String,
    val label_color: String,
    val sub_label: String,
    val sub_label_color: String,

    val card_title: String,
    val card_message: String,
    val actions: List<Action>

) : Parcelable {

    /**
     * Each string read uses !!, so a null string in the parcel throws NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<Action>().apply {
                    // The count written before the actions drives the loop: a count of 2 reads two
                    // Action records, and 0 leaves the list empty.
                    repeat(parcel.readInt()) { add(Action.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeString(label)
            writeString(label_color)
            writeString(sub_label)
            writeString(sub_label_color)
            writeString(card_title)
            writeString(card_message)
            // The size goes first so the reader knows how many Action records follow.
            writeInt(actions.size)
            actions.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
