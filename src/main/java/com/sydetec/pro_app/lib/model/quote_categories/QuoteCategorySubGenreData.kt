/*
 * Carries a sub-genre and its categories between Android components through a Parcel.
 * writeToParcel writes id, slug, name and display_name, then the category count, then each
 * Category's own fields. The Parcel constructor reads everything back in exactly that order, so
 * the writer and the reader must change together. Each Category can also be turned into a
 * CategoryItem.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.os.Parcel
import android.os.Parcelable

class QuoteCategorySubGenreData(
    val id: String,
    val slug: String,
    val name: String,
    val display_name: String,
    val categories: List<Category>
): Parcelable{
    /**
     * Reads the count that was written before the categories, then builds that many Category
     * objects from the same Parcel. The !! calls throw if a non-null string was written as null.
     */
    constructor(parcel: Parcel): this(
        id = parcel.readString()!!,
        slug = parcel.readString()!!,
        name = parcel.readString()!!,
        display_name = parcel.readString()!!,
        categories = parcel.readInt().let{ count ->
            ArrayList<Category>(count).also{ list ->
                repeat(count){
                    list.add(Category(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(display_name)
        parcel.writeInt(categories.size)
        for(i in categories){
            i.writeToParcel(parcel, flags)
        }
    }

    class Category(
        val id: String,
        val slug: String,
        val name: String,
        val image_url: String?
    ): Parcelable{
        /**
         * image_url is read without !! because a null URL is written as null and read back as
         * null.
         */
        constructor(parcel: Parcel): this(
            id = parcel.readString()!!,
            slug = parcel.readString()!!,
            name = parcel.readString()!!,
            image_url = parcel.readString()

        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(slug)
            parcel.writeString(name)
            parcel.writeString(image_url)
        }

        /**
         * Builds a SimpleCategory that reuses name in three slots and passes null in the rest. A
         * null image_url gives a null attachment, not an empty list.
         */
        fun toCategoryItem(): CategoryItem {
            return CategoryItem(
                quoteCategory = SimpleCategory(id, name, null, null, slug, null, name, name),
                attachment = image_url?.let{
                    listOf(QuoteCategoryAttachment(
                        name = image_url,
                        url = image_url
                    ))
                }
            )
        }

        companion object{
            @JvmField val CREATOR = object: Parcelable.Creator<Category>{
                override fun createFromParcel(source: Parcel?): Category {
                    return Category(source!!)
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }

    companion object{
        @JvmField val CREATOR = object: Parcelable.Creator<QuoteCategorySubGenreData>{
            override fun createFromParcel(source: Parcel?): QuoteCategorySubGenreData {
                return QuoteCategorySubGenreData(source!!)
            }

            override fun newArray(size: Int): Array<QuoteCategorySubGenreData?> {
                return  arrayOfNulls(size)
            }
        }
    }
}
