/*
 * A message item built from a SettingMap, a user-set active flag and a message text. The event,
 * condition, shortcut and info texts come from the map's nullable fields, with an empty string
 * used when a field is null. The item is written to a parcel as the map, then active as an int,
 * then the message, and the private constructor reads them back in that order.
 */
package pro360.com.pro_app.ui.service.edit.auto_message.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.sydetec.pro_app.lib.model.quote_categories.SettingMap

import pro360.com.pro_app.utils.StringResUtils

class UserMessageItem(
    val data : SettingMap,
    var active : Boolean,
    val message : String,
) : IMessageItem, Parcelable {
    //sort item
    override fun priority(): Int {
        // Active items rank 1 and inactive items rank 2, so an ascending sort puts active items
        // first.
        if (active) return 1
        return 2
    }

    //text
    override fun active(): Boolean = active
    override fun event(): StringResUtils = StringResUtils.StringData(data.type_text ?: "")
    override fun condition(): String = data.condition_text ?: ""
    override fun message(): String = message
    override fun isSystemMessage() = false

    private constructor(parcel: Parcel) : this(
        data = parcel.readParcelable(SettingMap::class.java.classLoader)!!,
        active = parcel.readInt() != 0,
        message = parcel.readString() ?: "",
    )

    fun shortCutText(): String {
        return data.shortcut_text ?: ""
    }

    fun isRecommend(): Boolean {
        // Only a value of exactly 1 counts as recommended, and any other value returns false.
        return  data.recommend == 1
    }

    fun info() : String {
        return data.info ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMessageItem> {
        override fun createFromParcel(parcel: Parcel): UserMessageItem {
            return UserMessageItem(parcel)
        }

        override fun newArray(size: Int): Array<UserMessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
