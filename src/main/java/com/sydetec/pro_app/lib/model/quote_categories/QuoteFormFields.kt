/*
 * Bundles a QuoteCategory with an optional list of QuoteFormField and carries both through a
 * Parcel. The Gson keys QuoteCategory and QuoteFormField fill the two properties. writeToParcel
 * writes the category first, then a 0 or 1 flag for whether the list exists, then its size and
 * each field. The Parcel constructor reads them back in that same order.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class QuoteFormFields(category: QuoteCategory = QuoteCategory(), list: List<QuoteFormField>?): Parcelable{
    @SerializedName("QuoteCategory") val quoteCategory = category
    @SerializedName("QuoteFormField") val quoteFormField = list


    constructor(parcel: Parcel):this(
    category = QuoteCategory(parcel),
    list = if(parcel.readInt() == 0) null else parcel.readInt().let{ count ->
        ArrayList<QuoteFormField>(count).also{ fields ->
            repeat(count){
                fields.add(QuoteFormField.CREATOR.createFromParcel(parcel))
            }
        }
    }
)

    /**
     * Scans from the end of the list, so the last field whose params.variable is non-null is
     * returned. A null list gives null.
     */
    fun findVariableFeeForm(): QuoteFormField? = (quoteFormField ?: listOf()).findLast {
        it.params?.variable != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        quoteCategory.writeToParcel(parcel, flags)
        if(quoteFormField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quoteFormField.size)
            for (i in quoteFormField) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    companion object{
        @JvmField val CREATOR = object: Parcelable.Creator<QuoteFormFields> {
            override fun createFromParcel(source: Parcel?): QuoteFormFields {
                return QuoteFormFields(source!!)
            }

            override fun newArray(size: Int): Array<QuoteFormFields?> {
                return arrayOfNulls(size)
            }
        }
    }
}
