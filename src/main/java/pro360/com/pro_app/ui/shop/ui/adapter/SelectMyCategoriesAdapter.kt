/*
 * Lists the pro's shop categories followed by one extra "add" cell, using two view types. The item
 * count is always one more than the list size, and the position equal to the list size is the add
 * cell. A category tap reports its position, and the add cell calls onAddServiceClick. Both go
 * through an optional listener, and taps do nothing until setListener has run.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.shop.ShopCategory
import pro360.com.pro_app.databinding.ItemShopCategoryAddBinding
import pro360.com.pro_app.databinding.ItemShopSelectCategoryBinding
import pro360.com.pro_app.ui.shop.viewmodel.SelectCategoryViewModel

/** The pro's shop categories to put a new item in, then an "add category" cell. */
class SelectMyCategoriesAdapter(val viewModel: SelectCategoryViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is a private copy: setData clears it and copies the elements in, so later changes to
     * the caller's list do not show here.
     */
    private val data = mutableListOf<ShopCategory>()
    private var listener: OnItemClickListener? = null

    class CategoryHolder(val binding: ItemShopSelectCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    class AddHolder(val binding: ItemShopCategoryAddBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ShopCategory>?) {
        this.data.clear()
        /**
         * A null list leaves only the add cell.
         */
        data?.let { this.data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Example: with 3 categories, positions 0 to 2 are categories and position 3 is the add cell.
     */
    override fun getItemViewType(position: Int) = if (position == data.size) TYPE_ADD else TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) AddHolder(ItemShopCategoryAddBinding.inflate(inflater, parent, false))
        else CategoryHolder(ItemShopSelectCategoryBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount() = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryHolder -> {
                holder.binding.tvCategoryName.text = data[position].category_name
                holder.binding.tvServiceName.text = data[position].business_name
                // The reported position is also an index into the list given to setData, because
                // the add cell comes after every category.
                holder.binding.clView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
            }
            is AddHolder -> holder.binding.itemCell.setOnClickListener { listener?.onAddServiceClick() }
        }
    }

    companion object {
        const val TYPE_CATEGORY = 0
        const val TYPE_ADD = 1
    }
}
