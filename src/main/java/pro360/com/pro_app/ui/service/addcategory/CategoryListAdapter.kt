package pro360.com.pro_app.ui.service.addcategory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import pro360.com.pro_app.databinding.ItemSimpleTextStartBinding

/** Categories to add to [service]; a tap opens the intro to adding that category. */
class CategoryListAdapter(private val service: MyServicesResponseQuoteService) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {
    private var list = listOf<CategoryItem>()

    class ViewHolder(val binding: ItemSimpleTextStartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextStartBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.text.text = item.quoteCategory.display_name
        holder.binding.itemCell.setOnClickListener { StartAddCategoryActivity.start(holder.itemView.context, item, service) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<CategoryItem>) {
        this.list = list
        notifyDataSetChanged()
    }
}
