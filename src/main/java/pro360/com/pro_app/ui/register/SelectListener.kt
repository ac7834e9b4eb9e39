/*
 * Turns the four selection events of the multi-choice adapter into one callback that receives only
 * the current count of selected items. Positions and the total item count are dropped, so pages
 * can react to how many items are picked, e.g. enabling a button when the count is above zero.
 */
package pro360.com.pro_app.ui.register

import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter

/** A selection listener told only the count of selected items after each change. */
abstract class SelectListener : MultiChoiceAdapter.Listener {
    abstract fun onSelected(itemCount: Int)

    override fun OnItemSelected(selectedPosition: Int, itemSelectedCount: Int, allItemCount: Int) = onSelected(itemSelectedCount)

    override fun OnItemDeselected(deselectedPosition: Int, itemSelectedCount: Int, allItemCount: Int) = onSelected(itemSelectedCount)

    override fun OnSelectAll(itemSelectedCount: Int, allItemCount: Int) = onSelected(itemSelectedCount)

    override fun OnDeselectAll(itemSelectedCount: Int, allItemCount: Int) = onSelected(itemSelectedCount)
}
