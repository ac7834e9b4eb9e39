/*
 * Mutable data record for one editable profile entry; equality compares all six properties.
 */
package pro360.com.pro_app.ui.profile.contact.adapter

data class EditProfileItem(
    var id:String,
    var name:String,
    var icon:Int,
    var placeholder:String,
    var data:String,
    var isUsed:Boolean
)
