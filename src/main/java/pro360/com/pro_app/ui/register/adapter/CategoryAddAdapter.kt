/*
 * Lists categories as radio buttons and keeps one selected id. A tap records the category's id,
 * redraws every row so only that row is checked, then passes the item to the callback. setData and
 * setSelected each replace their state wholesale and refresh all rows.
 */
package pro360.com.pro_app.ui.register.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import pro360.com.pro_app.databinding.ItemSimpleTextClickableBinding

/** The categories of the chosen sub-genre; one can be picked, the picked one shows checked. */
class CategoryAddAdapter(private val callback: CategoryCallback) : RecyclerView.Adapter<CategoryAddAdapter.ViewHolder>() {
    interface CategoryCallback {
        fun itemClick(item: CategoryItem)
    }

    private var list = listOf<CategoryItem>()
    /**
     * Starts empty, so no row is checked until setSelected is called or a row is tapped.
     */
    private var selectedId = ""

    class ViewHolder(val binding: ItemSimpleTextClickableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextClickableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.radioButton.text = item.quoteCategory.display_name
        // The checked state is recomputed from selectedId on every bind, so a recycled row never
        // keeps a stale check.
        holder.binding.radioButton.isChecked = item.quoteCategory.id == selectedId
        holder.binding.radioButton.setOnClickListener {
            // The selection is stored and redrawn before the callback runs, so the callback
            // already sees the new state.
            setSelected(item.quoteCategory.id)
            callback.itemClick(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CategoryItem>) {
        // The list is kept by reference; changes made to it later show only after another setData.
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }
}
