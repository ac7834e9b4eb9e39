/*
 * Holds one priced plan with its tags and carries it as a Parcelable, with the tag list nested
 * through PlanTag.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

/** A priced plan of a shop item, with the form answers (tags) it covers; price in whole dollars. */
data class Plan(
    val id: String? = null,
    val plan_desc: String? = null,
    val plan_name: String? = null,
    val plan_tags: List<PlanTag>? = null,
    val price: Int = 0
) : Parcelable {
    /**
     * Reads the three strings, the tag list through PlanTag.CREATOR and then the price, in
     * writeToParcel's order; a null tag list stays null.
     */
    constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.createTypedArrayList(PlanTag.CREATOR), p.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(plan_desc)
        dest.writeString(plan_name)
        dest.writeTypedList(plan_tags)
        // price is a plain Int, so it is never null; when no price is given it stays 0.
        dest.writeInt(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel) = Plan(parcel)
        override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
    }
}
