/*
 * A category record, kept by @Keep, that can also wrap a list of CategoryItem. writeToParcel
 * writes the ten string fields in declaration order, then a presence flag and value for
 * wrapper_type, then a presence flag, size and items for wrapped. createFromParcel reads them back
 * strictly by position, so any field that is added or reordered must change both methods the same
 * way.
 */
package com.sydetec.pro_app.lib.model.quote_categories

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@SuppressLint("ParcelCreator")
@Keep
data class SimpleCategory(
    val id: String = "",
    val name: String? = "",
    val parent_id: String? = "",
    val genre_id: String? = "",
    val slug: String? = "",
    val keyword: String? = "",
    val display_name: String = "",
    val display_text: String? = "",
    val quote_service_count: String? = "",
    val category_ids: String? = null,

    // For wrappers:
    val wrapper_type: Int? = null,
    val wrapped: List<CategoryItem>? = null  // list of wrapped categories
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(parent_id)
        dest.writeString(genre_id)
        dest.writeString(slug)
        dest.writeString(keyword)
        dest.writeString(display_name)
        dest.writeString(display_text)
        dest.writeString(quote_service_count)
        dest.writeString(category_ids)

        // Nullable Int
        dest.writeInt(if (wrapper_type == null) 0 else 1)
        // The flag written just before this tells the reader whether the int follows: wrapper_type
        // 3 writes 1 and then 3, while null writes only 0.
        if (wrapper_type != null) dest.writeInt(wrapper_type)

        // Nullable List<CategoryItem>
        if (wrapped == null) {
            // A null list writes only 0, but an empty list writes 1 and then a size of 0, so the
            // reader can tell null apart from empty.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wrapped.size)
            for (item in wrapped) item.writeToParcel(dest, flags) // CategoryItem is Parcelable
        }
    }

    companion object CREATOR : Parcelable.Creator<SimpleCategory> {
        override fun createFromParcel(src: Parcel): SimpleCategory {
            val id = src.readString()
            val name = src.readString()
            val parentId = src.readString()
            val genreId = src.readString()
            val slug = src.readString()
            val keyword = src.readString()
            val displayName = src.readString()
            val displayText = src.readString()
            val count = src.readString()
            val categoryIds = src.readString()

            // The second readInt is used only when the presence flag is nonzero, which matches the
            // write side.
            val wrapperType = if (src.readInt() == 0) null else src.readInt()
            val wrapped = if (src.readInt() == 0) {
                null
            } else {
                val n = src.readInt()
                // MutableList(n) runs the lambda once per index in order, so the items come back
                // in the order they were written.
                MutableList(n) {
                    CategoryItem.createFromParcel(src)
                }
            }

            // id and display_name are forced non-null with !!, so a null read for either one
            // throws a NullPointerException here.
            return SimpleCategory(
                id = id!!,
                name = name,
                parent_id = parentId,
                genre_id = genreId,
                slug = slug,
                keyword = keyword,
                display_name = displayName!!,   // non-null expected
                display_text = displayText,
                quote_service_count = count,
                category_ids = categoryIds,
                wrapper_type = wrapperType,
                wrapped = wrapped
            )
        }

        override fun newArray(size: Int): Array<SimpleCategory?> = arrayOfNulls(size)
    }
}
