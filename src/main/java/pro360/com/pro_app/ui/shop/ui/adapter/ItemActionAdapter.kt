/*
 * Lists the actions of an item's "more" sheet, each with its title colour and an optional stock
 * count. Taps are reported by row position only, so the listener has to map the position back onto
 * the list given to setData.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemShopActionBinding

/** The actions of an item's "more" bottom sheet; a tap hands the row's position to [listener]. */
class ItemActionAdapter(private val listener: BottomItemClickListener) : RecyclerView.Adapter<ItemActionAdapter.ViewHolder>() {

    /** An action's title and colour; [subText] (the stock left) shows beside it when set. */
    data class ItemAction(@StringRes val textTitle: Int, @ColorRes val color: Int, var subText: String? = null)

    class ViewHolder(val binding: ItemShopActionBinding) : RecyclerView.ViewHolder(binding.root)

    private var data = listOf<ItemAction>()

    /**
     * Replaces the whole list and redraws every row; no per-item diff is made.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ItemAction>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShopActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val action = data[position]
        holder.binding.tvActionName.setText(action.textTitle)
        // color is a resource id and is resolved against the row's context at bind time.
        holder.binding.tvActionName.setTextColor(ContextCompat.getColor(holder.itemView.context, action.color))
        holder.binding.tvRemainCount.text = action.subText
        // Null and empty text both hide the count, so an action without stock shows only its
        // title.
        holder.binding.tvRemainCount.visibility = if (action.subText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The position is read at tap time, not at bind time, so it stays correct after rows move.
        // It is passed on as is, even when it is NO_POSITION (-1).
        holder.binding.clView.setOnClickListener { listener.onItemClick(holder.bindingAdapterPosition) }
    }
}
