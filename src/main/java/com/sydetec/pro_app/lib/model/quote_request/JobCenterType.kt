/*
 * Holds three non-null strings and parcels them in declaration order.
 */
package com.sydetec.pro_app.lib.model.quote_request

import android.os.Parcel
import android.os.Parcelable

data class JobCenterType(val job_center_type:String,
                         val label_for_pro: String,
                         val responses: String):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must stay in step with the Parcel constructor below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(job_center_type)
        dest.writeString(label_for_pro)
        dest.writeString(responses)
    }

    companion object CREATOR : Parcelable.Creator<JobCenterType> {
        override fun createFromParcel(parcel: Parcel): JobCenterType {
            return JobCenterType(parcel)
        }

        override fun newArray(size: Int): Array<JobCenterType?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads the three strings back in write order; a null read makes !! throw
     * NullPointerException, so the non-null properties never hold null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }


}
