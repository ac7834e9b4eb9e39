/*
 * Holds one feedback record on a shop order, as parsed from JSON by Gson through the
 * SerializedName keys, and carries it between Android components as a Parcelable. writeToParcel
 * writes the attachment list and then nine strings in a fixed order. The nested Creator, reached
 * through the CREATOR field, reads them back in that same order, so the two lists must change
 * together. Every field is a nullable string or string list, including score.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NshopOrderFeedback(
        @field:SerializedName("attachments") val attachments: List<String>? = null,
        @field:SerializedName("consumer_user_id") val consumerUserId: String? = null,
        @field:SerializedName("created") val created: String? = null,
        @field:SerializedName("feedback") val feedback: String? = null,
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("modified") val modified: String? = null,
        @field:SerializedName("nshop_item_id") val nshopItemId: String? = null,
        @field:SerializedName("nshop_item_plan_id") val nshopItemPlanId: String? = null,
        @field:SerializedName("nshop_order_id") val nshopOrderId: String? = null,
        @field:SerializedName("score") val score: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList accepts a null list, and createStringArrayList then reads it back as
        // null, so a missing attachments value survives the round trip.
        dest.writeStringList(attachments)
        dest.writeString(consumerUserId)
        dest.writeString(created)
        dest.writeString(feedback)
        dest.writeString(id)
        dest.writeString(modified)
        dest.writeString(nshopItemId)
        dest.writeString(nshopItemPlanId)
        dest.writeString(nshopOrderId)
        dest.writeString(score)
    }

    class Creator : Parcelable.Creator<NshopOrderFeedback>{
        override fun newArray(size: Int): Array<NshopOrderFeedback?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NshopOrderFeedback {
            // Each read must match the write order; swapping two lines would silently move one
            // string into the other field, since all are strings.
            return NshopOrderFeedback(
                    attachments = parcel.createStringArrayList(),
                    consumerUserId = parcel.readString(),
                    created = parcel.readString(),
                    feedback = parcel.readString(),
                    id = parcel.readString(),
                    modified = parcel.readString(),
                    nshopItemId = parcel.readString(),
                    nshopItemPlanId = parcel.readString(),
                    nshopOrderId = parcel.readString(),
                    score = parcel.readString()
            )
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NshopOrderFeedback> = Creator()
    }
}
