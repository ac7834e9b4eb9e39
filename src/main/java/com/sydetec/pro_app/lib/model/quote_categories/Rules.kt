/*
 * Holds the show or enable rule of a form field, with its list of conditions nested inside, and
 * carries both between Android components as Parcelables.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

/**
 * When a form field is shown or enabled: logic ("and"/"or") over conditions, each comparing the
 * answer of the target field with value by rule ("equal", "nequal", "contain", "ncontain").
 */
data class Rules(val logic: String, val conditions: List<Conditions>) : Parcelable {
    /**
     * A null logic or list read back becomes an empty string or an empty list, so the non-null
     * properties always hold a value.
     */
    constructor(p: Parcel) : this(p.readString() ?: "", p.createTypedArrayList(Conditions.CREATOR) ?: emptyList())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(logic)
        // Each condition is written by its own writeToParcel and read back through
        // Conditions.CREATOR, so the two sides must stay paired.
        dest.writeTypedList(conditions)
    }

    override fun describeContents(): Int = 0

    data class Conditions(val target: String, val rule: String, val value: String) : Parcelable {
        /**
         * Reads target, rule and value in the order writeToParcel writes them; a null string
         * becomes empty.
         */
        constructor(p: Parcel) : this(p.readString() ?: "", p.readString() ?: "", p.readString() ?: "")

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(target)
            dest.writeString(rule)
            dest.writeString(value)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Conditions> {
            override fun createFromParcel(parcel: Parcel) = Conditions(parcel)
            override fun newArray(size: Int): Array<Conditions?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<Rules> {
        override fun createFromParcel(parcel: Parcel) = Rules(parcel)
        override fun newArray(size: Int): Array<Rules?> = arrayOfNulls(size)
    }
}
