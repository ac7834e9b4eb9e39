/*
 * Shows a list of items with a header layout at position 0 and tracks selection through the
 * multi-choice base class. Clicking a row toggles its selection, setActive repaints rows by state,
 * and selectedList maps the selected indices back to items.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.davidecirillo.multichoicerecyclerview.MultiChoiceAdapter
import kotterknife.bindView
import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils
import java.util.Collections

open class LoginRegisterFlowPageServiceBaseAdapter<T>(internal var context: Context?) : MultiChoiceAdapter<LoginRegisterFlowPageServiceBaseAdapter.ViewHolder>() {
    companion object {
        /**
         * View type returned for position 0 only; every other position uses the base class's type.
         */
        const val ITEMVIEW_HEADER = 1
    }

    open fun getTopItemWithHeaderViewResId(): Int {
        return R.layout.item_register_flow_service_first_vendor_category_header
    }

    internal var list: List<T>? = ArrayList()

    open fun setData(serviceList: List<T>?) {
        // Selection is cleared before the list is swapped, so old indices don't refer to items of
        // the new list.
        this.deselectAll()
        list = serviceList

        // The refresh is posted through CommonUIUtils.uiHandler, so it runs later on that handler
        // rather than inside setData.
        CommonUIUtils.uiHandler.post({
            notifyDataSetChanged()
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var i = if (viewType == ITEMVIEW_HEADER) {
            getTopItemWithHeaderViewResId()
        } else {
            R.layout.item_simple_text_left
        }

        val view = LayoutInflater.from(context).inflate(i, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int = if (position == 0) ITEMVIEW_HEADER else super.getItemViewType(position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.itemView?.setOnClickListener {
            // A position already in the selection is deselected, otherwise it is selected.
            if (getSelectedItemList()?.contains(position) == true) {
                deselect(position)
            } else {
                select(position)
            }
        }
    }

    /**
     * Highlights selected items and keeps every item fully opaque
     */
    override fun setActive(view: View, state: Boolean) {
        super.setActive(view, state)

        val holder = ViewHolder(view)

        if (state) {
            holder.selectable_container.setBackgroundResource(R.drawable.selector_btn_fill_primary)
            holder.name.setTextColor(Color.WHITE)
        } else {
            // Resource 0 removes the background.
            holder.selectable_container.setBackgroundResource(0)
            holder.name.setTextColor(Color.BLACK)
        }

        // Restores full opacity after the super call whenever the row's alpha is below 1.
        if (holder.itemView.alpha < 1.0f) {
            holder.itemView.alpha = 1.0f
        }
    }

    val selectedList: List<T> get() {
        val idxList = this.selectedItemList
        // Pairs each selected index with its item, then toMap drops repeated indices and keeps
        // first-seen order; e.g. selection [2, 0] gives [list[2], list[0]].
        return idxList.fold(Collections.emptyList<Pair<Int, T>>(), { acc, idx ->
            acc.plus(Pair(idx, list!!.get(idx)))
        }).toMap().values.toList()
    }

    /**
     * Views are looked up lazily by id through kotterknife's bindView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView by bindView(R.id.name)
        val selectable_container: View by bindView(R.id.selectable_container)
    }
}
