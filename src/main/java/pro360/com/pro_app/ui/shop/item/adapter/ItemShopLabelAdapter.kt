/*
 * Shows keyword strings as rows with their checkbox hidden. A tap reports the row's position to
 * the listener set through setListener.
 */
package pro360.com.pro_app.ui.shop.item.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemShopLabelBinding
import pro360.com.pro_app.ui.shop.ui.adapter.OnItemClickListener

/** Keywords found for the search text; a tap hands the row's position to the listener. */
class ItemShopLabelAdapter : RecyclerView.Adapter<ItemShopLabelAdapter.ViewHolder>() {
    private var data = listOf<String>()
    private var listener: OnItemClickListener? = null

    class ViewHolder(val binding: ItemShopLabelBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<String>?) {
        /**
         * Null is treated as an empty list.
         */
        this.data = data.orEmpty()
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemShopLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvOption.text = data[position]
        // These rows are picked by tapping, not by checking a box.
        holder.binding.cbOption.visibility = View.GONE
        // The position is read at the moment of the tap, so the index is current even after the
        // list changes. With no listener set, the tap does nothing.
        holder.binding.llLabel.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition) }
    }
}
