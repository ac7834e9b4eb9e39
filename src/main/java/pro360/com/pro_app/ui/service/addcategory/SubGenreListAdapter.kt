/*
 * Shows the sub-genres as a column with one bold, selected row. Taps only report the position to
 * the view model. The highlight moves when setSelected is called, and setData replaces the rows
 * without touching the selection.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreData
import pro360.com.pro_app.databinding.ItemSimpleTextSelectableBinding

/** The sub-genre column of the selected genre; a tap selects it in the view model. */
class SubGenreListAdapter(private val viewModel: AddCategoryViewModel) : RecyclerView.Adapter<SubGenreListAdapter.ViewHolder>() {
    private var list = listOf<QuoteCategorySubGenreData>()
    /**
     * Starts at 0, so the first row shows as selected before any setSelected; it is not reset when
     * setData brings new rows.
     */
    var selected = 0
        private set

    class ViewHolder(val binding: ItemSimpleTextSelectableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextSelectableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text.text = list[position].display_name
        holder.binding.text.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.itemSubgenreCell.isSelected = position == selected
        // bindingAdapterPosition is read at tap time, so the view model gets the row's current
        // position even after the holder was reused.
        holder.binding.itemSubgenreCell.setOnClickListener { viewModel.selectSubGenre(holder.bindingAdapterPosition) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<QuoteCategorySubGenreData>) {
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int) {
        selected = position
        // The whole list rebinds so that both the old and the new row change style.
        notifyDataSetChanged()
    }
}
