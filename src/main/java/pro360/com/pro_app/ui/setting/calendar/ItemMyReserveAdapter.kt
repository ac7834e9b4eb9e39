package pro360.com.pro_app.ui.setting.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_service_reserves.GoogleReserve
import com.sydetec.pro_app.lib.model.quote_service_reserves.Reserve
import com.sydetec.pro_app.lib.model.quote_service_reserves.ShopReserve
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemMyReserveBinding

/**
 * The reservations of one day: time, what and who. A request's reservation opens the request,
 * its action the chat; a shop reservation opens the order, its action the shop chat.
 */
class ItemMyReserveAdapter(private val viewModel: MyReserveViewModel) : RecyclerView.Adapter<ItemMyReserveAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyReserveBinding) : RecyclerView.ViewHolder(binding.root)

    private var list: List<Any> = emptyList()

    fun setData(list: List<Any>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMyReserveBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    /** The month answer gives each day its part of a booking as "HH:mm" (as ServicePauseAdapter reads it). */
    private fun time(begin: String?, end: String?) = "${begin.orEmpty()}~${end.orEmpty()}"

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        divider.visibility = if (position < list.size - 1) View.VISIBLE else View.GONE
        tvAction.setText(R.string.go_to_chat_room)
        when (val item = list[position]) {
            is Reserve -> {
                tvTime.text = time(item.begin, item.end)
                tvCategoryName.text = item.category
                tvConsumerName.text = item.consumer_name
                root.setOnClickListener { item.quote_bid_id?.let { viewModel.getRequestDetail(it) } }
                llAction.setOnClickListener { item.quote_bid_id?.let { viewModel.getQuoteBid(it) } }
            }
            is ShopReserve -> {
                tvTime.text = time(item.begin, item.end)
                tvCategoryName.text = listOfNotNull(item.item_name, item.plan_name).joinToString(" ")
                tvConsumerName.text = item.consumer_name
                root.setOnClickListener { item.nshop_order_id?.let { viewModel.toOrderDetail(it) } }
                llAction.setOnClickListener { item.quote_bid_id?.let { viewModel.toShop1on1ChatRoom(it) } }
            }
            is GoogleReserve -> {
                tvTime.text = time(item.begin, item.end)
                tvCategoryName.text = item.item_name
                tvConsumerName.text = item.consumer_name
                root.setOnClickListener(null)
                llAction.setOnClickListener { item.quote_bid_id?.let { viewModel.getQuoteBid(it) } }
            }
        }
    }
}
