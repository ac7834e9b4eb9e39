/*
 * Shows a list of shop items in a RecyclerView and turns taps into actions on them. Each row shows
 * a thumbnail, name, price range, status badge, view and sell counts, and a warning dot. Tapping a
 * row goes straight to the ItemListener. Tapping the more icon comes back to this adapter, which
 * builds a status-specific action list and shows it in a bottom sheet. The chosen action is posted
 * to the view model's mldAction paired with the item. onListener must run before onItemClick,
 * because it fills the checkActionList and currentItem that onItemClick reads.
 */
package pro360.com.pro_app.ui.shop.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sydetec.pro_app.lib.model.shop.Photo
import com.sydetec.pro_app.lib.model.shop.ShopItem
import java.text.DecimalFormat
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemShopCategoryItemBinding
import pro360.com.pro_app.ui.shop.item.model.ShopItemFactory
import pro360.com.pro_app.ui.shop.viewmodel.ServiceCategoryItemsViewModel
import pro360.com.pro_app.utils.BottomSheetBasicDialog

/**
 * Serves as the MoreListener for its own row holders and as the BottomItemClickListener for the
 * ItemActionAdapter it creates.
 */
class ServiceCategoryItemsAdapter(val viewModel: ServiceCategoryItemsViewModel, val itemlistener: ItemListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), MoreListener, BottomItemClickListener {

    companion object {
        /**
         * Stock threshold for the warning dot: a limited on-shelf item with item_remain "3" shows
         * it, and one with "4" does not.
         */
        val REMAIN_MIN_COUNT = 3
    }

    /**
     * The most recently opened bottom sheet; each onListener call replaces it.
     */
    private var dialog: BottomSheetBasicDialog? = null
    private var data: MutableList<ShopItem> = mutableListOf()

    /**
     * The actions shown in the open dialog; onItemClick indexes into it by selectPosition.
     */
    private var checkActionList: List<ItemActionAdapter.ItemAction> = listOf()
    private var currentItem: ShopItem? = null

    /**
     * Keys are the codes listed in checkAction. Codes 7 and 8 share a title and differ only in
     * colour, so onItemClick, which matches on the title, maps both to CHANGE_QUANTITY.
     */
    private var actionMap = hashMapOf(
        0 to ItemActionAdapter.ItemAction(R.string.action_continue_editing, R.color.colorPrimary),
        1 to ItemActionAdapter.ItemAction(R.string.action_editing, R.color.black),
        2 to ItemActionAdapter.ItemAction(R.string.shop_action_on_shelf, R.color.colorPrimary),
        3 to ItemActionAdapter.ItemAction(R.string.shop_action_off_shelf, R.color.black),
        4 to ItemActionAdapter.ItemAction(R.string.action_preview, R.color.black),
        5 to ItemActionAdapter.ItemAction(R.string.shop_action_check, R.color.colorPrimary),
        6 to ItemActionAdapter.ItemAction(R.string.action_delete, R.color.black),
        7 to ItemActionAdapter.ItemAction(R.string.shop_action_change_quantity, R.color.colorPrimary),
        8 to ItemActionAdapter.ItemAction(R.string.shop_action_change_quantity, R.color.black)
    )

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<ShopItem>) {
        // Clearing and refilling the adapter's own list makes each call replace the rows, and
        // later edits to the caller's list are not seen until the next setData.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row is an ItemViewHolder whose more-button listener is
        // this adapter.
        with(ItemShopCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            return ItemViewHolder(this, this@ServiceCategoryItemsAdapter)
        }
    }

    override fun getItemCount(): Int = this.data.size

    class ItemViewHolder(val binding: ItemShopCategoryItemBinding, val listener: MoreListener) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindItem(holder: RecyclerView.ViewHolder, item: ShopItem, itemlistener: ItemListener?) {

            // Loads the thumbnail of the photo whose sort_order is 0. The URL is null when photos
            // is null or no photo has that order, and the headshot drawable stands in for a
            // missing image.
            Glide.with(holder.itemView)
                .load(item.photos?.find { photo: Photo -> photo.sort_order == 0 }?.amazon_s3_thumb_url)
                .placeholder(R.drawable.ic_item_headshot)
                .error(R.drawable.ic_item_headshot)
                .apply(RequestOptions.centerCropTransform().transform(CenterCrop(), GranularRoundedCorners(holder.itemView.context.resources.getDimension(R.dimen.dp_8), holder.itemView.context.resources.getDimension(
                    R.dimen.dp_8), holder.itemView.context.resources.getDimension(R.dimen.dp_8), holder.itemView.context.resources.getDimension(
                    R.dimen.dp_8)))
                )
                .into(binding.imgItemHeadshot)
            binding.tvItemName.text = item.item_name
            binding.tvPrice.text = combinePrice(item)

            // This one computed status drives the badge below, the dot, and the status passed to
            // the more-button listener.
            val status = ShopItemFactory(item).shopItemStatus()
            status.apply {
                binding.tvItemStatus.text = holder.itemView.context.getString(itemString)
                binding.tvItemStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, textColor))
                binding.tvItemStatus.background = ContextCompat.getDrawable(holder.itemView.context, bgColor)
            }
            // The counts go through pricePattern for thousands separators, so "12345" becomes
            // "12,345".
            binding.tvSellCount.text = holder.itemView.context.getString(R.string.shop_sell_count, item.view_count.pricePattern(), item.sell_count.pricePattern())

            binding.clItemView.setOnClickListener {
                itemlistener?.onListener(holder.itemView.context, item)
            }

            // The menu opens only when item_status is non-null. The status passed on is the
            // computed one, not item_status itself.
            binding.imgMore.setOnClickListener {
                item.item_status?.apply {
                    listener.onListener(holder.itemView.context, item, status)
                }
            }

            // The dot flags failed or sold-out items and limited items running low on stock
            val remainCount = item.item_remain?.toIntOrNull()
            // For example, ON_SHELF with has_limit "1" and item_remain "2" shows the dot. A
            // non-numeric item_remain parses to null and hides it.
            binding.imgDot.visibility =
                if (status == ShopItemFactory.ItemStatus.FAILED
                    || status == ShopItemFactory.ItemStatus.SOLD_OUT
                    || (status == ShopItemFactory.ItemStatus.ON_SHELF && item.has_limit == "1" && remainCount != null && remainCount <= REMAIN_MIN_COUNT)
                ) {
                    View.VISIBLE
                } else View.GONE
        }

        /**
         * Builds the price label. Min "1000", max "2500" and two plans give "$1,000 - 2,500", one
         * plan gives "$1,000", and empty prices leave just "$".
         */
        private fun combinePrice(item: ShopItem): String {
            val minPrice = item.min_price
            val maxPrice = item.max_price

            var text = "$"
            if (!minPrice.isNullOrEmpty()) {
                text += minPrice.pricePattern()

            }
            // The maximum is added only when there is more than one plan. With an empty min and
            // max "2500", the label is "$2,500" with no dash.
            if ((item.plans?.size ?: 0) > 1) {
                if (!minPrice.isNullOrEmpty()) {
                    if (!maxPrice.isNullOrEmpty()) {
                        text += " - "
                    }
                }
                if (!maxPrice.isNullOrEmpty()) {
                    text += maxPrice.pricePattern()
                }
            }
            return text
        }

        @SuppressLint("SimpleDateFormat")
        private fun String?.pricePattern(): String {
            return try {
                val df = DecimalFormat("#,###.##")
                df.format(this?.toDoubleOrNull())
            } catch (e: Exception) {
                this ?: ""
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Only ItemViewHolder rows are bound; data[position] relies on getItemCount
                // matching data.size.
                holder.bindItem(holder, data[position], itemlistener)
            }
        }
    }

    /**
     * Turns the status into action codes in display order and copies each code's action from
     * actionMap. A status outside the listed cases yields an empty list, and codes missing from
     * the map are skipped.
     */
    fun checkAction(itemStatus: ShopItemFactory.ItemStatus, remainCount: String? = null): List<ItemActionAdapter.ItemAction> {
        val checkList = mutableListOf<Int>()
        val actionList = mutableListOf<ItemActionAdapter.ItemAction>()

        when (itemStatus) {
            ShopItemFactory.ItemStatus.DRAFT -> checkList.addAll(mutableListOf(0, 6))
            ShopItemFactory.ItemStatus.OFF_SHELF -> checkList.addAll(mutableListOf(2, 8, 1, 4, 6))
            ShopItemFactory.ItemStatus.ON_SHELF -> checkList.addAll(mutableListOf(1, 8, 4, 3, 6))
            ShopItemFactory.ItemStatus.SOLD_OUT -> checkList.addAll(mutableListOf(7, 1, 4, 3, 6))
            ShopItemFactory.ItemStatus.REVIEW -> checkList.addAll(mutableListOf(5, 4, 6))
            ShopItemFactory.ItemStatus.FAILED -> checkList.addAll(mutableListOf(5, 4, 6))
            else -> {
            }
        }

        checkList.forEach {
            // Each dialog gets its own copies, so a subText set here does not reach later dialogs.
            actionMap[it]?.copy()?.apply {
                // Only the quantity actions carry the remaining stock as subText. For example,
                // SOLD_OUT with remainCount "0" puts "0" under the first action.
                if (it == 7 || it == 8) {
                    subText = remainCount
                }
                actionList.add(this)
            }
        }

        return actionList
    }

    override fun onListener(context: Context, item: ShopItem, itemStatus: ShopItemFactory.ItemStatus) {
        // Remaining stock is passed only for items with has_limit "1"; other items get quantity
        // actions with a null subText.
        checkActionList = item.takeIf { it.has_limit == "1" }?.let { checkAction(itemStatus, item.item_remain) } ?: checkAction(itemStatus)

        val adapter = ItemActionAdapter(this)
        // Each tap creates a new adapter and dialog, and checkActionList is set before the adapter
        // receives it.
        dialog = BottomSheetBasicDialog(context, adapter, R.style.BottomSheetDialog)
        adapter.setData(checkActionList)

        dialog?.show()
        currentItem = item
    }

    override fun onItemClick(selectPosition: Int) {
        // Matches the tapped action by its title string and pairs the result with currentItem; if
        // currentItem is null, mldAction is set to null. selectPosition must refer to the list the
        // open dialog was built from.
        viewModel.mldAction.value = currentItem?.let {
            when (checkActionList[selectPosition].textTitle) {
                R.string.action_continue_editing -> Actions.CONTINUE_EDIT
                R.string.action_editing -> Actions.EDIT
                R.string.shop_action_on_shelf -> Actions.ON_SHELF
                R.string.shop_action_off_shelf -> Actions.OFF_SHELF
                R.string.action_preview -> Actions.PREVIEW
                R.string.shop_action_check -> Actions.CHECK
                R.string.action_delete -> Actions.DELETE
                R.string.shop_action_change_quantity -> Actions.CHANGE_QUANTITY
                else -> Actions.CONTINUE_EDIT
            } to it
        }
        // The dialog is dismissed only after the action has been posted.
        dialog?.dismissDialog()
    }

    /**
     * The values posted to mldAction, paired with the ShopItem they apply to.
     */
    enum class Actions{
        CONTINUE_EDIT, EDIT, ON_SHELF, CHANGE_QUANTITY, OFF_SHELF, PREVIEW, CHECK, DELETE
    }
}
