/*
 * Holds one form question with its answer, image link, type and JSON text, and lets Android pass
 * it between components through a Parcel. writeToParcel and CREATOR.createFromParcel are a matched
 * pair: the writer puts a flag-prefixed order and then six strings, and the reader takes them back
 * in exactly that sequence.
 */
package com.sydetec.pro_app.lib.model.quote_bids

import android.os.Parcel
import android.os.Parcelable

data class FormsField(
    val order: Int?,
    val id: String?,
    val question: String?,
    val answer: String?,
    val image_url: String?,
    val type: String?,
    val json_str: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FormsField> {
        override fun createFromParcel(source: Parcel): FormsField {
            // The presence flag is read first: 0 means the order is null, and any other value
            // means the next int is the order. For example, 1 followed by 5 gives an order of 5.
            val order = if (source.readInt() == 0) null else source.readInt()
            // The strings must be read in the order writeToParcel writes them, or the values end
            // up in the wrong fields.
            val id = source.readString()
            val question = source.readString()
            val answer = source.readString()
            val image_url = source.readString()
            val type = source.readString()
            val json_str = source.readString()
            return FormsField(
                order, id, question, answer, image_url, type, json_str
            )
        }

        override fun newArray(size: Int): Array<FormsField?> {
            return arrayOfNulls<FormsField>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional order value
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        dest.writeString(id)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(image_url)
        dest.writeString(type)
        dest.writeString(json_str)
    }
}
