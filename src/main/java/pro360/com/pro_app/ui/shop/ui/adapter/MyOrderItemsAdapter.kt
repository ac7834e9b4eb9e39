/*
 * Binds a list of shop orders into RecyclerView rows. Each row shows the consumer, a coloured
 * status banner, the first ordered item, the date, the total price and a collapsible nested list
 * of the order's items that carry reserves. Callers replace or append rows through setData and
 * setLoadMoreData, and must register listeners before binding for clicks to be delivered. Which
 * rows have their nested list expanded is kept in a set of order ids owned by the adapter, so that
 * state survives rebinding and recycling. A setData call with isUpdate false clears that set.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sydetec.pro_app.lib.model.shop.ItemOrder
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem

import java.text.DecimalFormat

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemOrderItemBinding
import pro360.com.pro_app.ui.shop.BannerColor
import pro360.com.pro_app.utils.DateUtilsHelper

class MyOrderItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<ItemOrder> = mutableListOf()

    private var listener: OnOrderItemClickListener? = null

    private var shopItemListener: OnOrderShopItemClickListener? = null

    /**
     * Holds the order ids whose reserve list is expanded. Keying by id rather than position lets
     * the state follow the order when rows are rebound or recycled.
     */
    private val rvReserveOpened = mutableSetOf<String>()

    /**
     * Replaces all rows. With isUpdate true the expanded set is kept, so a refresh of the same
     * orders leaves open lists open. With false, every list starts collapsed.
     */
    fun setData(data: List<ItemOrder>, isUpdate: Boolean) {
        this.data.clear()

        if (!isUpdate) {
            rvReserveOpened.clear()
        }

        this.data.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Appends a page without touching the expanded state; notifyDataSetChanged rebinds every row,
     * not only the new ones.
     */
    fun setLoadMoreData(data: List<ItemOrder>) {
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    fun setListener(listener: OnOrderItemClickListener){
        this.listener = listener
    }

    fun setShopItemListener(shopItemListener: OnOrderShopItemClickListener) {
        this.shopItemListener = shopItemListener
    }

    inner class ItemViewHolder(val binding: ItemOrderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(holder: RecyclerView.ViewHolder, item: ItemOrder, position: Int) {
            Glide.with(holder.itemView)
                .load(item.consumerUser?.userPhoto)
                .placeholder(R.drawable.ic_callee)
                .error(R.drawable.ic_callee)
                .fitCenter()
                .circleCrop()
                .into(binding.imgCallee)
            binding.tvConsumerName.text = item.nshopOrder?.consumerName

            // Any colour name other than grey, blue, green or red, including null, falls back to
            // grey.
            val color = currentColor(item.banner?.color)

            binding.tvOrderStatus.text = item.banner?.text
            binding.tvOrderStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, color.textColor))

            // Views are recycled, so both branches set visibility; a banner hidden for an earlier
            // row cannot linger, and a shown one cannot stay hidden.
            if (item.banner?.subText.isNullOrEmpty()) {
                binding.tvOrderBanner.visibility = View.GONE
            } else {
                binding.tvOrderBanner.visibility = View.VISIBLE
                binding.tvOrderBanner.text = item.banner?.subText
                binding.tvOrderBanner.setTextColor(ContextCompat.getColor(holder.itemView.context, color.textColor))
                binding.tvOrderBanner.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, color.bgColor))
            }

            // Only the first order item supplies the cover photo and the item name shown on the
            // row.
            item.nshopOrderItem?.let { orderItems ->
                if (orderItems.isNotEmpty()) {
                    val orderItem = orderItems[0]
                    Glide.with(holder.itemView)
                        .load(orderItem?.coverPhoto)
                        .placeholder(R.drawable.ic_callee)
                        .error(R.drawable.ic_callee)
                        .apply(RequestOptions.centerCropTransform().transform(CenterCrop(),
                            GranularRoundedCorners(
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4)
                            )))
                        .into(binding.imgItemPhoto)
                    binding.tvItemName.text = orderItem?.itemName
                }
            }

            binding.tvBusinessName.text = item.quoteService?.businessName
            // A null creation time is passed to the date helper as an empty string.
            binding.tvDate.text = DateUtilsHelper().bestFormatForLocale(
                DateUtilsHelper().convertUTCTimeWithoutSS(item.nshopOrder?.created ?: ""),
                DateUtilsHelper.DateFormats.DAY_WHOLE_SHORT_WITHOUT_SECOND
            )
            // The total is shown with grouping and at most two decimals. For example, "1234.5"
            // becomes "$ 1,234.5".
            binding.tvPrice.text = "$ ${pricePattern(item.nshopOrder?.totalAmount)}"

            // The consumer click reports the order id taken from the first order item, not from
            // nshopOrder. Nothing fires when the item list is empty or that id is null.
            binding.clConsumerInfo.setOnClickListener {
                item.nshopOrderItem?.let {
                    if (it.isNotEmpty()) {
                        it[0]?.nshopOrderId?.let { orderId ->
                            listener?.onConsumerInoClick(orderId)
                        }
                    }
                }
            }

            binding.clItemView.setOnClickListener {
                item.nshopOrder?.id?.let { orderId ->
                    listener?.onItemClick(orderId)
                }
            }

            // A fresh child adapter is created on every bind, so nested rows never carry items
            // from another order.
            val shopOrderItemsAdapter = ShopOrderItemsAdapter()
            // opened/closed block
            if (rvReserveOpened.contains(item.nshopOrder?.id)) {
                binding.rvReserves.visibility = View.VISIBLE
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up_blue)
            } else {
                binding.rvReserves.visibility = View.GONE
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_blue)
            }

            binding.rvReserves.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.VERTICAL, false)
            binding.rvReserves.adapter = shopOrderItemsAdapter

            val reservePurchases = mutableListOf<NshopOrderItem>()

            // Only items with a non-empty reserves list go to the nested list, and the count label
            // uses this filtered size. For example, three items of which two have reserves shows a
            // count of 2.
            item.nshopOrderItem?.let { orderItems ->
                orderItems.forEach { shopItem ->
                    if (!shopItem.reserves.isNullOrEmpty()) {
                        reservePurchases.add(shopItem)
                    }
                }
            }

            if (reservePurchases.isNotEmpty()) {
                binding.clReserves.visibility = View.VISIBLE
                binding.tvReservesCount.text = holder.itemView.context.getString(R.string.shop_reserve_count, reservePurchases.size)
                // The child list is filled only when the order has an id; otherwise it stays
                // empty even though the count shows.
                item.nshopOrder?.id?.let { orderId ->
                    shopOrderItemsAdapter.setData(reservePurchases, orderId)
                }
                // Child clicks are forwarded only if setShopItemListener was called before this
                // row was bound.
                shopItemListener?.let {
                    shopOrderItemsAdapter.setListener(it)
                }
            } else {
                binding.clReserves.visibility = View.GONE
            }

            // The toggle reads the current visibility rather than the set, then records the change
            // in rvReserveOpened so a later rebind restores it. An order without an id toggles on
            // screen but is not remembered.
            binding.tvReservesCount.setOnClickListener {

                if (binding.rvReserves.visibility == View.GONE) {
                    binding.rvReserves.visibility = View.VISIBLE
                    item.nshopOrder?.id?.let { rvReserveOpened.add(it) }
                    binding.ivArrow.setImageResource(R.drawable.ic_arrow_up_blue)
                } else {
                    binding.rvReserves.visibility = View.GONE
                    item.nshopOrder?.id?.let { rvReserveOpened.remove(it) }
                    binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_blue)
                }
            }
        }

        /**
         * The pattern "#,###.##" groups every three digits and keeps up to two fraction digits
         * without trailing zeros. For example, "1000" gives "1,000" and "9.999" rounds to "10". A
         * null or non-numeric string becomes a null Double, which DecimalFormat rejects with an
         * exception, so the result is "" and the row shows "$ ".
         */
        private fun pricePattern(number: String?): String {
            return try {
                DecimalFormat("#,###.##").format(number?.toDoubleOrNull())
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * Maps the banner's colour name to a BannerColor; anything unrecognised, including null,
         * is grey.
         */
        private fun currentColor(text: String?): BannerColor {
            return when (text) {
                "grey" -> BannerColor.GREY
                "blue" -> BannerColor.BLUE
                "green" -> BannerColor.GREEN
                "red" -> BannerColor.RED
                else -> BannerColor.GREY
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(ItemOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    /**
     * onCreateViewHolder only ever creates ItemViewHolder, so this check always passes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            holder.bindItem(holder, data[position], position)
        }
    }
}
