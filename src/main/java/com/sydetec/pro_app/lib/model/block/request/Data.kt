/*
 * Describes one report topic with string display fields and an optional list of sub-topics, and
 * flattens it into a Parcel. writeToParcel writes five strings, then the sub-topic list, then
 * topic_name. Creator.createFromParcel reads them in the same order. Each SubTopic writes and
 * reads itself inline through its own writeToParcel and CREATOR, so any change to that type's
 * layout shifts every field after the list.
 */
package com.sydetec.pro_app.lib.model.block.request

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val display_order: String?,
    val has_sub_topic: String?,
    val id: String?,
    val placeholder: String?,
    val report_group_type: String?,
    val sub_topics: List<SubTopic>?,
    val topic_name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display_order)
        parcel.writeString(has_sub_topic)
        parcel.writeString(id)
        parcel.writeString(placeholder)
        parcel.writeString(report_group_type)
        // a leading 0 marks a null list, 1 is followed by the size and the items
        if (sub_topics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sub_topics.size)
            for (topic in sub_topics) {
                // flags is passed through so nested items are written with the same options as
                // this object.
                topic.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(topic_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            val display_order = parcel.readString()
            val has_sub_topic = parcel.readString()
            val id = parcel.readString()
            val placeholder = parcel.readString()
            val report_group_type = parcel.readString()
            val sub_topics: ArrayList<SubTopic>?
            if (parcel.readInt() == 0) {
                sub_topics = null
            } else {
                val size = parcel.readInt()
                // The written size presizes the list; a size of 0 gives an empty list, not null,
                // because only the marker decides null.
                sub_topics = ArrayList(size)
                for (i in 0 until size) {
                    sub_topics.add(SubTopic.CREATOR.createFromParcel(parcel))
                }
            }
            // topic_name only lines up if exactly size sub-topics were consumed, since it is read
            // straight after the last one.
            val topic_name = parcel.readString()
            return Data(display_order, has_sub_topic, id, placeholder, report_group_type, sub_topics, topic_name)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
