/*
 * Pairs a category with its optional attachment list and makes it Parcelable. The category is
 * written first, then a flag, the size and each attachment. CREATOR reads them back in that exact
 * sequence.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class CategoryItem(
    @SerializedName("QuoteCategory") val quoteCategory: SimpleCategory,
    @SerializedName("Attachment") val attachment: List<QuoteCategoryAttachment>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Attachment list is written as a presence flag, then its size and items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The category has no presence flag, so quoteCategory must never be null here. It is
            // always the first thing read back.
            quoteCategory.writeToParcel(this, flags)
            attachment.let {
                if (it == null) writeInt(0) else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<CategoryItem> {
        override fun createFromParcel(source: Parcel): CategoryItem {
            return source.run {
                CategoryItem(
                    quoteCategory = SimpleCategory.CREATOR.createFromParcel(this),
                    attachment = if (readInt() == 0) null else MutableList<QuoteCategoryAttachment>(readInt()) {
                        QuoteCategoryAttachment.CREATOR.createFromParcel(this)
                    }

                )
            }
        }

        /**
         * Supplies the empty nullable array that typed array reads need.
         */
        override fun newArray(size: Int): Array<CategoryItem?> {
            return arrayOfNulls(size)
        }

        
    }
}
