/*
 * Shows shop items as rows, each with a rounded thumbnail, the item name, a formatted price or
 * price range, and a click sent to the registered listener. setData swaps in a new list and
 * redraws every row; onBindViewHolder picks the item by position and hands it to
 * ItemViewHolder.bindItem. The listener is read when a row is clicked, so it can be set after
 * binding, and clicks do nothing while it is null.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sydetec.pro_app.lib.model.shop.ShopItem
import java.text.DecimalFormat
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemShopItemBinding
import pro360.com.pro_app.ui.shop.viewmodel.ProdMgmtViewModel

class MyRecentItemsAdapter(val viewModel: ProdMgmtViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data = mutableListOf<ShopItem>()
    private var listener: OnRecentClickListener? = null

    fun setData(data: List<ShopItem>) {
        // Copies the items into the adapter's own list, so later changes to the caller's list
        // don't show until setData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnRecentClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShopItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val item = data[position]
            holder.bindItem(holder, item)
        }
    }

    inner class ItemViewHolder(val binding: ItemShopItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(holder: RecyclerView.ViewHolder, item: ShopItem) {
            // Uses the thumbnail of the photo whose sort_order is 0. A null photo list or no match
            // loads null, so the headshot drawable is shown instead.
            Glide.with(holder.itemView)
                .load(item.photos?.find { photo -> photo.sort_order == 0 }?.amazon_s3_thumb_url)
                .placeholder(R.drawable.ic_item_headshot)
                .error(R.drawable.ic_item_headshot)
                .apply(
                    RequestOptions.centerCropTransform().transform(
                        CenterCrop(),
                        GranularRoundedCorners(
                            holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                            holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                            holder.itemView.context.resources.getDimension(R.dimen.dp_4),
                            holder.itemView.context.resources.getDimension(R.dimen.dp_4)
                        )
                    )
                )
                .into(binding.imgItemHeadshot)
            binding.tvItemName.text = item.item_name
            var price = pricePattern(item.min_price)
            // A range is built only for items with more than one plan; the dash appears only when
            // both min_price and max_price are non-empty, e.g. "100" and "250" give "$ 100 - 250".
            if ((item.plans?.size ?: 0) > 1) {
                val maxPrice = if (!item.min_price.isNullOrEmpty() && !item.max_price.isNullOrEmpty()) " - " else ""
                price += maxPrice
                price += pricePattern(item.max_price)
            }
            // The dollar prefix is added only when some price text was formatted, so an item with
            // no usable price shows empty text.
            if (price.isNotEmpty()) {
                price = "\$ $price"
            }
            binding.tvItemPrice.text = price
            binding.clItemView.setOnClickListener {
                listener?.onItemClick(item)
            }
        }

        private fun pricePattern(number: String?): String {
            return try {
                val tmpPrice = number?.toDoubleOrNull()
                DecimalFormat("#,###.##").format(tmpPrice)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
