/*
 * Shows the items of one shop order in a RecyclerView, each with a cover image, names, a formatted
 * price and, when present, one tappable row per reservation. setData replaces the item list and
 * the order status together and redraws everything, and bindItem reads that status to colour every
 * reservation row. Taps go to the listener set by setListener: a tap on the item sends the whole
 * item to onItemClick, and a tap on a reservation row sends the order id to onItemReserveClick.
 * Without a listener, taps do nothing.
 */
package pro360.com.pro_app.ui.shop.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sydetec.pro_app.lib.model.shop.NshopOrderItem

import java.text.DecimalFormat

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemOrderDetailItemBinding
import pro360.com.pro_app.ui.shop.ui.adapter.OnOrderShopItemClickListener
import pro360.com.pro_app.utils.DateUtilsHelper

class OrderItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData copies the given items into this list, so later changes to the caller's list do not
     * reach the adapter.
     */
    private var data: MutableList<NshopOrderItem> = arrayListOf()
    private var listener: OnOrderShopItemClickListener? = null
    /**
     * Order status code compared in bindItem, where "5" and "7" switch the reservation rows to
     * grey styling.
     */
    private var orderStatus: String = ""
    fun setData(data: List<NshopOrderItem>?, orderStatus: String) {
        this.orderStatus = orderStatus
        // A null list leaves the adapter empty rather than keeping the old items.
        this.data.clear()
        data?.let { this.data.addAll(it) }
        this.notifyDataSetChanged()
    }

    fun setListener(listener: OnOrderShopItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder(
            ItemOrderDetailItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = this.data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // onCreateViewHolder only creates ItemViewHolder, so this branch handles every
                // row.
                holder.bindItem(holder, this.data[position])
            }
        }
    }


    inner class ItemViewHolder(val binding: ItemOrderDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(holder: RecyclerView.ViewHolder, item: NshopOrderItem) {

            // Crops the cover to the view and rounds all four corners by the dp_4 dimension; the
            // ic_callee drawable shows while loading and when the load fails.
            Glide.with(holder.itemView)
                .load(item.coverPhoto)
                .placeholder(R.drawable.ic_callee)
                .error(R.drawable.ic_callee)
                .apply(
                    RequestOptions.centerCropTransform()
                        .transform(
                            CenterCrop(),
                            GranularRoundedCorners(
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                                holder.itemView.context.resources.getDimension(R.dimen.dp_4)
                            )
                        )
                )
                .into(binding.imgHeadshot)

            binding.tvItemName.text = item.itemName
            binding.tvPlanName.text = item.planName
            // For example, a price of "1234.5" shows as "$ 1,234.5".
            binding.tvPrice.text = "$ ${item.price.pricePattern()}"

            binding.clItemView.setOnClickListener {
                this@OrderItemAdapter.listener?.onItemClick(item)
            }

            val reserves = item.reserves
            if (reserves != null && reserves.isNotEmpty()) {
                binding.llReserve.visibility = View.VISIBLE
                // Recycled holders still contain rows from the item they showed before, so
                // clearing first keeps rows from stacking up.
                binding.llReserve.removeAllViews()

                item.reserves?.forEach {
                    val beginDate = DateUtilsHelper().convertUTCTime(it.begin_time)
                    val endDate = DateUtilsHelper().convertUTCTime(it.end_time)
                    val view: View =
                        LayoutInflater.from(holder.itemView.context)
                            .inflate(R.layout.item_order_reserve, binding.llReserve, false)
                    // The row text is the begin date, the begin time and the end time, laid out as
                    // "date start~end", each part in the locale's preferred format.
                    view.findViewById<TextView>(R.id.tv_date).text =
                        "${
                            DateUtilsHelper().bestFormatForLocale(
                                beginDate,
                                DateUtilsHelper.DateFormats.YEAR_MONTH_DAY
                            )
                        } ${
                            DateUtilsHelper().bestFormatForLocale(
                                beginDate,
                                DateUtilsHelper.DateFormats.HOUR_MINUTES
                            )
                        }~${
                            DateUtilsHelper().bestFormatForLocale(
                                endDate,
                                DateUtilsHelper.DateFormats.HOUR_MINUTES
                            )

                        }"

                    // Finished or closed states are not assumed here; only the codes "5" and "7"
                    // get grey text and icon, and any other status gets blue.
                    if (
                        this@OrderItemAdapter.orderStatus == "5" ||
                        this@OrderItemAdapter.orderStatus == "7"
                    ) {
                        view.findViewById<TextView>(R.id.tv_date)
                            .setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.md_grey_909090
                                )
                            )
                        view.findViewById<ImageView>(R.id.img_date)
                            .setImageResource(R.drawable.ic_calendar_grey)
                    } else {
                        view.findViewById<TextView>(R.id.tv_date)
                            .setTextColor(
                                ContextCompat.getColor(
                                    holder.itemView.context,
                                    R.color.color_4A90E2
                                )
                            )

                        //更改日期圖示
                        view.findViewById<ImageView>(R.id.img_date)
                            .setImageResource(R.drawable.ic_calendar_blue)
                    }

                    // Without an order id the tap is ignored; otherwise the listener receives the
                    // id and this reservation.
                    view.setOnClickListener { _ ->
                        item.nshopOrderId?.let { id ->
                            this@OrderItemAdapter.listener?.onItemReserveClick(
                                id,
                                it
                            )
                        }
                    }
                    binding.llReserve.addView(view)
                }
            } else {
                // The layout is hidden when there are no reservations; any old rows stay inside it
                // but are cleared on the next bind that shows them.
                binding.llReserve.visibility = View.GONE
            }
        }

        /**
         * Formats with grouping and at most two decimals, so "1234.567" gives "1,234.57". A null
         * or non-numeric string becomes null, DecimalFormat.format throws on a null argument, and
         * the catch returns an empty string.
         */
        private fun String?.pricePattern(): String {
            return try {
                val numberFormat = DecimalFormat("#,###.##")
                numberFormat.format(this?.toDoubleOrNull())

            } catch (e: Exception) {
                ""
            }
        }
    }

}
