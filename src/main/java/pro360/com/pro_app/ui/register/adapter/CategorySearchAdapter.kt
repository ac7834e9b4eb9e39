/*
 * Shows search results as plain text rows and passes the tapped category to the callback. It keeps
 * no selection, and setData swaps the whole list and redraws all rows.
 */
package pro360.com.pro_app.ui.register.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import pro360.com.pro_app.databinding.ItemSimpleTextStartBinding

/** Categories found by the search; a tap hands the category back. */
class CategorySearchAdapter(private val callback: CategorySearchCallback) : RecyclerView.Adapter<CategorySearchAdapter.ViewHolder>() {
    interface CategorySearchCallback {
        fun itemClick(item: CategoryItem)
    }

    private var list = listOf<CategoryItem>()

    class ViewHolder(val binding: ItemSimpleTextStartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextStartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.text.text = item.quoteCategory.display_name
        // The listener is reset on every bind and captures that row's item, so a recycled cell
        // always reports the category it currently shows.
        holder.binding.itemCell.setOnClickListener { callback.itemClick(item) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CategoryItem>) {
        // Kept by reference; an empty list shows no rows.
        this.list = list
        notifyDataSetChanged()
    }
}
