/*
 * Holds one tag with an optional numeric form field id and seven optional strings. They are
 * parcelled as a presence flag, the id when present, then the strings in declaration order. The
 * Creator reads that layout back by position, so any field change must be made in both methods
 * together.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class InfoTag(
    val quote_form_field_id: Int? = null,
    val tag_name: String? = null,
    val created: String? = null,
    val form_field_display_text: String? = null,
    val form_field_label_for_pro: String? = null,
    val id: String? = null,
    val nshop_item_id: String? = null,
    val tag_display_text: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nullable field id
        if (quote_form_field_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quote_form_field_id)
        }
        // The seven strings follow the id in constructor order, and createFromParcel reads them
        // back in that same sequence.
        dest.writeString(tag_name)
        dest.writeString(created)
        dest.writeString(form_field_display_text)
        dest.writeString(form_field_label_for_pro)
        dest.writeString(id)
        dest.writeString(nshop_item_id)
        dest.writeString(tag_display_text)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InfoTag> {
        override fun createFromParcel(parcel: Parcel): InfoTag {
            return InfoTag(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoTag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoTag> = Creator()
    }
}
