/*
 * Holds one vendor's quote categories as a checkable expandable group, titled for display and
 * keyed by vendor ID.
 */
package pro360.com.pro_app.ui.service.category

import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategoryQuoteCategory
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

/**
 * venderID is the key that EditCategoryAdapter matches in idToGroup.
 */
class CategoryGroup(title: String, items: MutableList<MyCategoriesResponseQuoteVendorCategoryQuoteCategory>, val venderID: String) : CheckedExpandableGroup(title, items) {
    override fun onChildClicked(childIndex: Int, checked: Boolean) {

    }
}
