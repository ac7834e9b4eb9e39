/*
 * Shows the categories a service may add as a single-choice checkbox list. The selection lives in
 * the view model's mldSelect, not in the adapter. Each bind checks the row whose quoteCategory.id
 * matches the selected item. A tap stores the tapped item and redraws every row, so the old check
 * clears.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import pro360.com.pro_app.databinding.ItemCheckboxBinding
import pro360.com.pro_app.ui.shop.viewmodel.ShopAddCategoryViewModel

/** Categories that [service] may sell in the shop; a tap checks one and makes it the view model's choice. */
class SelectCategoriesAdapter(val viewModel: ShopAddCategoryViewModel, val service: MyServicesResponseQuoteService) :
    RecyclerView.Adapter<SelectCategoriesAdapter.ViewHolder>() {
    private var data = listOf<CategoryItem>()

    class ViewHolder(val binding: ItemCheckboxBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<CategoryItem>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.btnCheckbox.text = item.quoteCategory.display_name
        // Matching by id rather than by object keeps the check on the right row after the list is
        // replaced with new objects.
        holder.binding.btnCheckbox.isChecked = viewModel.mldSelect.value?.quoteCategory?.id == item.quoteCategory.id
        holder.binding.panelCell.setOnClickListener {
            viewModel.mldSelect.value = item
            // A full redraw is needed because the previously checked row can be anywhere in the
            // list.
            notifyDataSetChanged()
        }
    }
}
