/*
 * Lists an order's items, each with a nested list of its booked periods, which is built by hand
 * inside the row. setData takes the items and the order id together, because the period click
 * callback needs that id. An item tap passes the item, and a period tap passes the order id and
 * the period.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem
import pro360.com.pro_app.databinding.ItemOrderItemReserveBinding
import pro360.com.pro_app.databinding.ItemOrderReserveBinding
import pro360.com.pro_app.utils.DateUtilsHelper

/** The items of an order that have booked periods, each with its periods; [setData] takes the order id. */
class ShopOrderItemsAdapter : RecyclerView.Adapter<ShopOrderItemsAdapter.ViewHolder>() {
    private var data = listOf<NshopOrderItem>()
    /**
     * Set only through setData, together with the item list.
     */
    private var orderId = ""
    private var listener: OnOrderShopItemClickListener? = null

    class ViewHolder(val binding: ItemOrderItemReserveBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<NshopOrderItem>, id: String) {
        this.data = data
        this.orderId = id
        notifyDataSetChanged()
    }

    fun setListener(listener: OnOrderShopItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemOrderItemReserveBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvItemTitle.text = item.itemName
        holder.binding.tvItemDesc.text = item.planName
        holder.binding.llItemView.setOnClickListener { listener?.onItemClick(item) }
        // Rows are recycled, so the period views from the previous bind are removed first; without
        // this they would pile up.
        holder.binding.llReserve.removeAllViews()
        val dates = DateUtilsHelper()
        // A null period list leaves the nested list empty.
        item.reserves?.forEach { reserve ->
            val row = ItemOrderReserveBinding.inflate(LayoutInflater.from(holder.itemView.context), holder.binding.llReserve, false)
            val begin = dates.convertUTCTime(reserve.begin_time)
            // The text reads "<date> <start time>~<end time>". The date comes from the start only,
            // and both times are converted from UTC before bestFormatForLocale formats them.
            row.tvDate.text = "${dates.bestFormatForLocale(begin, DateUtilsHelper.DateFormats.YEAR_MONTH_DAY)} " +
                "${dates.bestFormatForLocale(begin, DateUtilsHelper.DateFormats.HOUR_MINUTES)}~" +
                dates.bestFormatForLocale(dates.convertUTCTime(reserve.end_time), DateUtilsHelper.DateFormats.HOUR_MINUTES)
            // Each period row captures its own reserve, while orderId is read at tap time.
            row.root.setOnClickListener { listener?.onItemReserveClick(orderId, reserve) }
            holder.binding.llReserve.addView(row.root)
        }
    }
}
