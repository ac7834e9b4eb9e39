/*
 * Two simple RecyclerView adapters for the reservation screen: AllowAdapter shows plain strings,
 * and ReserveAdapter shows names with time ranges. Each setData replaces the whole list and
 * redraws every row through notifyDataSetChanged, with no per-item updates or animations.
 */
package pro360.com.pro_app.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemAllowListBinding
import pro360.com.pro_app.databinding.ItemReserveListBinding
import pro360.com.pro_app.ui.shop.model.ReserveData

/** The day's bookable time ranges, one text per row. */
class AllowAdapter : RecyclerView.Adapter<AllowAdapter.ViewHolder>() {
    private var list: List<String> = listOf()

    fun setData(data: List<String>) {
        // Keeps the caller's list itself, so it should not be changed after being handed in.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemAllowListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvAllowTime.text = list[position]
    }

    class ViewHolder(val binding: ItemAllowListBinding) : RecyclerView.ViewHolder(binding.root)
}

/** The day's reservations: who and when. */
class ReserveAdapter : RecyclerView.Adapter<ReserveAdapter.ViewHolder>() {
    private var list: List<ReserveData> = listOf()

    fun setData(data: List<ReserveData>) {
        // toList copies the data, so later changes to the caller's list don't show until setData
        // is called again.
        list = data.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemReserveListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvReserveName.text = item.name
        // A null end shows as empty: begin "10:00" with a null end gives "10:00~".
        holder.binding.tvReserveTime.text = "${item.begin.orEmpty()}~${item.end.orEmpty()}"
    }

    class ViewHolder(val binding: ItemReserveListBinding) : RecyclerView.ViewHolder(binding.root)
}
