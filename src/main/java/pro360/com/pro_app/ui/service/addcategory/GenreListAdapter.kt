package pro360.com.pro_app.ui.service.addcategory

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategorySubGenreGenreData
import pro360.com.pro_app.databinding.ItemSimpleTextCenterBinding

/** The genre column; the selected genre is bold, a tap selects it in the view model. */
class GenreListAdapter(private val viewModel: AddCategoryViewModel) : RecyclerView.Adapter<GenreListAdapter.ViewHolder>() {
    private var list = listOf<QuoteCategorySubGenreGenreData>()
    var selected = 0
        private set

    class ViewHolder(val binding: ItemSimpleTextCenterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.text.text = list[position].display_name ?: list[position].name
        holder.binding.text.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.itemCell.isSelected = position == selected
        holder.binding.itemCell.setOnClickListener { viewModel.selectGenre(holder.bindingAdapterPosition) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<QuoteCategorySubGenreGenreData>) {
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(position: Int) {
        selected = position
        notifyDataSetChanged()
    }
}
