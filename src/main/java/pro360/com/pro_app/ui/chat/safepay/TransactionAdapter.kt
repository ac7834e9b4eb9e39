/*
 * Shows a payment's log entries as rows. setData swaps in a new list and redraws every row,
 * onCreateViewHolder inflates one transaction-record cell per row, and onBindViewHolder fills that
 * cell's title, description and date from the PaymentLog at its position.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.third_party_payments.PaymentLog
import com.sydetec.pro_app.lib.utils.StringUtils
import pro360.com.pro_app.databinding.CellSafePayTransactionRecordBinding
import pro360.com.pro_app.utils.DateUtilsHelper

/** The log of one payment: each step with its time and message. */
class TransactionAdapter : RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var list: List<PaymentLog> = listOf()

    /**
     * Keeps the given list as is instead of copying it. notifyDataSetChanged then rebinds every
     * visible row, with no item animations.
     */
    fun setData(data: List<PaymentLog>) {
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CellSafePayTransactionRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val log = list[position]
        val context = holder.binding.root.context
        holder.binding.textTitle.text = log.message
        holder.binding.textDescription.text = log.amount.orEmpty()
        // A null created time sets the date text to null, which shows empty. Otherwise the string
        // is parsed and formatted again with the row's context.
        holder.binding.textDateTime.text = log.created?.let { DateUtilsHelper().formatyyyyMMddHHmm(context, StringUtils.parseYyyyMmDdHHMmSs(it)) }
    }

    class ViewHolder(val binding: CellSafePayTransactionRecordBinding) : RecyclerView.ViewHolder(binding.root)
}
