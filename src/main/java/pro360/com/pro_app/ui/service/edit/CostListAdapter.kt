/*
 * Shows a week's auto-quote charges, with the shown row count kept apart from the list: three rows
 * at first, all after seeMore, none after hideList. getItemCount returns that count, so only the
 * first rows are bound.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.AutoQuoteChargeListResponse
import pro360.com.pro_app.databinding.ItemWeeklyCostDetailBinding

/**
 * This week's auto-quote charges: a few rows until seeMore(), none after hideList(); a row's chat
 * button hands its quote bid id to [toChatRoom].
 */
class CostListAdapter(private var list: AutoQuoteChargeListResponse, private val toChatRoom: (String) -> Unit) :
    RecyclerView.Adapter<CostListAdapter.ViewHolder>() {
    /**
     * With 5 charges this is 3; with 2 it is 2.
     */
    private var shown = minOf(FIRST_ROWS, list.size)

    class ViewHolder(val binding: ItemWeeklyCostDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemWeeklyCostDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = shown

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Missing fields show as empty text.
        holder.binding.txtCostCustomer.text = item.quoteRequest?.title.orEmpty()
        holder.binding.txtCostDate.text = item.quoteBid?.created.orEmpty()
        holder.binding.txtCostPrice.text = item.transaction?.amount.orEmpty()
        // A row without a bid id does nothing on tap.
        holder.binding.btnToChatRoom.setOnClickListener { item.quoteBid?.id?.let { toChatRoom(it) } }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: AutoQuoteChargeListResponse) {
        this.list = list
        // New data goes back to at most three rows, even after seeMore.
        shown = minOf(FIRST_ROWS, list.size)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun seeMore() {
        shown = list.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideList() {
        shown = 0
        notifyDataSetChanged()
    }

    companion object {
        const val FIRST_ROWS = 3
    }
}
