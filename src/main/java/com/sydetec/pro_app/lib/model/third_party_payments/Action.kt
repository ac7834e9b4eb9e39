/*
 * Holds one payment action with the texts of its confirm dialog, and carries it between Android
 * components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.third_party_payments

import android.os.Parcel
import android.os.Parcelable

/** A step the pro can take on a payment (see getPaymentAction), with the dialog that confirms it. */
data class Action(val action: String?, val action_text: String?, val pop_up_title: String?, val pop_up_message: String?) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them; any of them may be null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(action, action_text, pop_up_title, pop_up_message).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel) = Action(parcel)
        override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }
}
