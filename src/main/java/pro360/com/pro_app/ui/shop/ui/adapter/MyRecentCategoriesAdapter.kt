/*
 * Lists shop categories with their published and rejected counts, followed by one trailing "add"
 * row that is present even when there are no categories. The add row is always the last adapter
 * position. getItemViewType and onBindViewHolder both test position == itemCount - 1, and must
 * agree with the holder onCreateViewHolder builds for that type. Clicks go to a single listener
 * set by setListener: category rows report their position, and the add row calls
 * onAddServiceClick.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.shop.ShopCategory

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemShopAddCategoryBinding
import pro360.com.pro_app.databinding.ItemShopCategoryBinding
import pro360.com.pro_app.ui.shop.viewmodel.ProdMgmtViewModel

class MyRecentCategoriesAdapter(
    val viewModel: ProdMgmtViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<ShopCategory> = mutableListOf()

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_CATEGORY = 1
    }

    private var listener: OnItemClickListener? = null

    /**
     * A null list clears all categories, leaving only the add row.
     */
    fun setData(data: List<ShopCategory>?) {
        this.data.clear()
        data?.let { this.data.addAll(it) }

        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    inner class AddViewHolder(val binding: ItemShopAddCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem() {
            binding.btnAddCategory.setOnClickListener {
                listener?.onAddServiceClick()
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemShopCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindItem(shopCategory: ShopCategory, position: Int) {
            binding.tvCategoryName.text = shopCategory.category_name
            binding.tvServiceName.text = shopCategory.business_name
            binding.tvPublishedCount.text = shopCategory.published_count.toString()
            binding.tvRejectedCount.text = shopCategory.rejected_count.toString()

            // The icon is grey when nothing is rejected and yellow for any other count.
            if (shopCategory.rejected_count == 0) {
                binding.imgRejected.setImageResource(R.drawable.ic_info_grey)
            } else {
                binding.imgRejected.setImageResource(R.drawable.ic_info_yellow)
            }

            // The position is also the index into data, because categories occupy positions 0 to
            // size-1 ahead of the add row.
            binding.clItemView.setOnClickListener {
                listener?.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddViewHolder(ItemShopAddCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CategoryViewHolder(ItemShopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * One extra row holds the add button. For example, 3 categories give 4 rows: positions 0 to 2
     * are categories and position 3 is the add row.
     */
    override fun getItemCount(): Int = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts rely on getItemViewType having chosen the matching holder type for the same
        // position.
        if (position == itemCount - 1) {
            (holder as AddViewHolder).bindItem()
        } else {
            (holder as CategoryViewHolder).bindItem(data[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) TYPE_ADD else TYPE_CATEGORY
    }
}
