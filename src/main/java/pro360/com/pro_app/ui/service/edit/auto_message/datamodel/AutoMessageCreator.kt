/*
 * Carries a service id, a category id, a create flag, an optional response and an optional
 * selected item as a Parcelable. A Builder supplies defaults of empty ids and a create request.
 * writeToParcel and createFromParcel must handle the fields in the same order. The selected item
 * is written inline after a 1/0 marker rather than as a nested parcelable.
 */
package pro360.com.pro_app.ui.service.edit.auto_message.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.sydetec.pro_app.lib.model.quote_categories.AutoMessageResponse

class AutoMessageCreator(
    val serviceId : String,
    val categoryId : String,
    val isCreate : Boolean,
    val response: AutoMessageResponse?,
    val selectedItem : UserMessageItem?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceId)
        parcel.writeString(categoryId)
        parcel.writeInt(if (isCreate) 1 else 0)
        parcel.writeParcelable(response, flags)
        // The 0 marker means there is no item, and the reader checks it before it calls
        // UserMessageItem.CREATOR.
        if (selectedItem == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            selectedItem.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AutoMessageCreator> {
        override fun createFromParcel(parcel: Parcel): AutoMessageCreator {
            // Null strings come back as empty strings. The arguments are read left to right, which
            // matches the order in which they were written.
            return AutoMessageCreator(parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readParcelable(AutoMessageCreator::class.java.classLoader),
                if (parcel.readInt() != 0) UserMessageItem.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<AutoMessageCreator?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {
        var serviceId : String = ""
        var categoryId : String = ""
        var isCreate : Boolean = true
        var response: AutoMessageResponse? = null

        var selectedItem: UserMessageItem? = null

        fun build(): AutoMessageCreator {
            return AutoMessageCreator(serviceId, categoryId, isCreate, response, selectedItem)
        }
    }
}
