/*
 * Makes a job-center API response parcelable so it can be passed between Android components.
 * writeToParcel emits error, message, the item count, each item, then metadata, and the Parcel
 * constructor reads them back in exactly that order; changing one side without the other misreads
 * every later field.
 */
package com.sydetec.pro_app.lib.model.job_center

import com.sydetec.pro_app.lib.model.parcelCreator

import android.os.Parcel
import android.os.Parcelable
import com.sydetec.pro_app.lib.model.CommonResponseMetaData

data class JobCenterResponse(
    val error: Int,
    val message: String,
    val data: List<JobCenterResponseData>,
    val meta_data: CommonResponseMetaData
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // Size-prefixed list of items written without per-item markers
        List(parcel.readInt()) { parcelCreator<JobCenterResponseData>().createFromParcel(parcel) },
        parcelCreator<CommonResponseMetaData>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(error)
        parcel.writeString(message)
        // The count tells the constructor how many items to rebuild; for example, 3 items write 3
        // and then three item records.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        meta_data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobCenterResponse> {
        override fun createFromParcel(parcel: Parcel): JobCenterResponse {
            return JobCenterResponse(parcel)
        }

        override fun newArray(size: Int): Array<JobCenterResponse?> {
            return arrayOfNulls(size)
        }
    }
}
