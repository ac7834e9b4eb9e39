/*
 * Holds one quote form field as mostly string values and carries it between Android components as
 * a Parcelable. The secondary constructor and writeToParcel must handle the same fields in the
 * same order, because a Parcel holds no field names. The nullable format_options list is written
 * as a presence flag followed by its size and items. optiosArray decodes the options_array JSON
 * text with Gson each time it is read.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ReserveQuoteFormField(
    val id: String = "",
    val created: String = "",
    val modified: String = "",
    val quote_category_id: String = "",
    val name: String = "",
    val display_text: String = "",
    val label: String = "",
    val type:String = "",
    val info: String = "",
    val placeholder: String = "",
    val length: String = "",
    val options: String? = null,
    val options_array: String? = null,
    val is_required: String = "",
    val is_active: String = "",
    val is_template: String = "",
    val is_job_preference: String = "",
    val is_display_on_profile: String = "",
    val pricing_type: String = "",
    val display_order: String = "",
    val priority: String = "",
    val label_for_pro: String? = null,
    val format_options: List<QuoteFormField.FormatOption>? = null
    ): Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field in one of the two places and not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size comes after the flag. For example, the ints 1 and 2 are followed by two
            // FormatOption records.
            val arrayListSize = parcel.readInt()
            val list = ArrayList<QuoteFormField.FormatOption>(arrayListSize)
            for (tmpIndex in 0 until arrayListSize) {
                // Each item is rebuilt by FormatOption's own CREATOR, so its layout must match
                // what FormatOption.writeToParcel wrote.
                list.add(QuoteFormField.FormatOption.CREATOR.createFromParcel(parcel))
            }
            list
        }
        )

    /**
     * Parses options_array again on every access and returns a new list. A null or empty string
     * gives an empty list, and so does a null result from Gson.
     */
    val optiosArray: List<ReserveOptionsItem>
        get() {
        var options_array_list:ArrayList<ReserveOptionsItem> = ArrayList()
        if (this.options_array != null && this.options_array.isNotEmpty()){
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ReserveOptionsItem objects rather than untyped maps.
            var type: Type = object:TypeToken<ArrayList<ReserveOptionsItem>>(){}.type
            options_array_list = Gson().fromJson(this.options_array, type) ?: ArrayList();
        }
        return options_array_list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(created)
        parcel.writeString(modified)
        parcel.writeString(quote_category_id)
        parcel.writeString(name)
        parcel.writeString(display_text)
        parcel.writeString(label)
        parcel.writeString(type)
        parcel.writeString(info)
        parcel.writeString(placeholder)
        parcel.writeString(length)
        parcel.writeString(options)
        parcel.writeString(options_array)
        parcel.writeString(is_required)
        parcel.writeString(is_active)
        parcel.writeString(is_template)
        parcel.writeString(is_job_preference)
        parcel.writeString(is_display_on_profile)
        parcel.writeString(pricing_type)
        parcel.writeString(display_order)
        parcel.writeString(priority)
        parcel.writeString(label_for_pro)
        // Writes 0 for a null list. Otherwise it writes 1, the size and then each item, which is
        // the layout the constructor expects.
        if (format_options == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(format_options.size)
            for (options in this.format_options) {
                options.writeToParcel(parcel, flags)
            }
        }

    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel. newArray returns an array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ReserveQuoteFormField> {
        override fun createFromParcel(parcel: Parcel): ReserveQuoteFormField {
            return ReserveQuoteFormField(parcel)
        }

        override fun newArray(size: Int): Array<ReserveQuoteFormField?> {
            return arrayOfNulls(size)
        }
    }
}
