/*
 * Holds one wallet entry and carries it between Android components as a Parcelable.
 */
package com.sydetec.pro_app.lib.model.user

import android.os.Parcel
import android.os.Parcelable

/** One entry of the pro's wallet: amounts as strings, created "yyyy-MM-dd HH:mm:ss". */
data class Transaction(
    val id: String?,
    val created: String?,
    val transaction_type_id: String?,
    val amount: String?,
    val description: String?
) : Parcelable {
    /**
     * Reads id, created, type id, amount and description in the order writeToParcel writes them.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the five strings in declaration order; reordering this list without changing the
        // reads would mix up the fields.
        listOf(id, created, transaction_type_id, amount, description).forEach { dest.writeString(it) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Transaction> {
        override fun createFromParcel(parcel: Parcel) = Transaction(parcel)
        override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
    }
}
