/*
 * Carries one plan tag's eight nullable strings and flattens them into an Android Parcel, and
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order.
 */
package com.sydetec.pro_app.lib.model.shop

import android.os.Parcel
import android.os.Parcelable

data class PlanTag(
    val plan_tag_name: String? = null,
    val quote_form_field_id: String? = null,
    val created: String? = null,
    val form_field_display_text: String? = null,
    val id: String? = null,
    val nshop_item_id: String? = null,
    val nshop_item_plan_id: String? = null,
    val tag_display_text: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(plan_tag_name)
        dest.writeString(quote_form_field_id)
        dest.writeString(created)
        dest.writeString(form_field_display_text)
        dest.writeString(id)
        dest.writeString(nshop_item_id)
        dest.writeString(nshop_item_plan_id)
        dest.writeString(tag_display_text)
    }

    companion object CREATOR : Parcelable.Creator<PlanTag> {
        override fun createFromParcel(parcel: Parcel): PlanTag {
            // These positional readString calls bind to constructor parameters in declaration
            // order, mirroring writeToParcel, and a null that was written comes back as null;
            // reordering either side shifts values into the wrong fields.
            return PlanTag(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PlanTag?> {
            return arrayOfNulls(size)
        }
    }
}
