/*
 * Wraps one county and its districts as an expandable group; fromJsonToList turns the zip JSON
 * into these groups.
 */
package pro360.com.pro_app.ui.register

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/** A county of the zip table with its districts; isSelected is the group's select-all state. */
class LoginRegisterFlowPageZipMultiCheckedExpandableGroup(title: String, items: List<LoginRegisterFlowPageZipMapParcelable>) :
    ExpandableGroup<LoginRegisterFlowPageZipMapParcelable>(title, items) {
    /**
     * Starts false; nothing here ties it to the districts' states.
     */
    var isSelected = false

    companion object {
        /**
         * Each county and each district is read as a map whose first entry alone counts: the key
         * is the name, and the value is the district list or the zip.
         */
        fun fromJsonToList(json: String?): List<LoginRegisterFlowPageZipMultiCheckedExpandableGroup> =
            LoginRegisterFlowPageZip.fromJson(json).data.map { county ->
                LoginRegisterFlowPageZipMultiCheckedExpandableGroup(county.keys.first(), county.values.first().map {
                    LoginRegisterFlowPageZipMapParcelable(it.keys.first(), it.values.first())
                })
            }
    }
}
