/*
 * Shows vendor groups of quote categories as an expandable list with checkbox rows, and tracks the
 * checked category IDs. The set starts from the IDs given and is read when a row binds. Only that
 * row's checkbox listener changes it, and checkedID returns a copy. expandGroup finds a group by
 * vendor ID and converts it to a flattened index before toggling.
 */
package pro360.com.pro_app.ui.service.category

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteVendorCategoryQuoteCategory
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition

import pro360.com.pro_app.R

class EditCategoryAdapter(private val vendorGroup: MutableList<CategoryGroup>, ids: Set<String>) : ExpandableRecyclerViewAdapter<GenreViewHolder, CategoryItemViewHolder>(vendorGroup) {

    /**
     * A mutable copy, so checks survive row recycling; duplicate IDs collapse into one entry.
     */
    private val checkedCategory = ids.toMutableSet()

    fun expandGroup(groupID: String) {
        val group = idToGroup(groupID)
        if (!isGroupExpanded(group)) {
            toggleGroup(getGroupIndex(groupID))
        }
    }

    /**
     * Throws NoSuchElementException when no group has this vendor ID; if several match, the first
     * wins.
     */
    fun idToGroup(groupID: String): CategoryGroup {
        return vendorGroup.first { it.venderID == groupID }
    }

    /**
     * toggleGroup needs a flattened position that counts the visible children above; with group 0
     * expanded with 3 children, group 1 maps to 4.
     */
    fun getGroupIndex(groupID: String): Int {
        return expandableList.getFlattenedGroupIndex(
            ExpandableListPosition.obtain(ExpandableListPosition.GROUP, vendorGroup.indexOf(idToGroup(groupID)), -1, -1))
    }
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_category_group, parent, false)
        return GenreViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_edit_category_child_item, parent, false)
        return CategoryItemViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: GenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.title.text = (group as CategoryGroup).title
    }

    override fun onBindChildViewHolder(holder: CategoryItemViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        val category = group.items[childIndex] as MyCategoriesResponseQuoteVendorCategoryQuoteCategory
        holder.checkBox.text = category.quoteCategory.display_text
        // Clearing the listener first stops the isChecked assignment on a recycled holder from
        // changing the set for the previous row's category.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = checkedCategory.contains(category.quoteCategory.id)
        holder.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                checkedCategory.add(category.quoteCategory.id)
            } else {
                checkedCategory.remove(category.quoteCategory.id)
            }
        }
    }

    fun selectCategory(id: String) {

    }

    fun checkedID(): List<String> {
        return checkedCategory.toList()
    }
}
