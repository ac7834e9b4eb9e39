/*
 * Wraps a title and a list of string maps as a checkable expandable group, and exposes the items
 * as districts.
 */
package pro360.com.pro_app.ui.service.area

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

class AreaGroup(title: String, items: List<Map<String, String>>) : CheckedExpandableGroup(title, items) {

    val districts: List<Map<String, String>> = items

    override fun onChildClicked(childIndex: Int, checked: Boolean) {
        // Child clicks need no extra handling here.
    }
}
