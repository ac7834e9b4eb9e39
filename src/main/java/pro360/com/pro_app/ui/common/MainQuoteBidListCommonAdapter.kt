/*
 * Fills main_request_item rows with a list of quote bids, in an UltimateViewAdapter used without
 * headers. setData replaces the held list and refreshes every row. onBindViewHolder then reads
 * each bid's request, user, fee, discount label and activity time into the view holder's views. It
 * draws the fee in red, with a discount line, when a label is present.
 */
package pro360.com.pro_app.ui.common

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.utils.StringUtils
import java.text.DecimalFormat
import pro360.com.pro_app.R
import pro360.com.pro_app.bindView
import pro360.com.pro_app.utils.DateUtilsHelper

open class MainQuoteBidListCommonAdapter : UltimateViewAdapter<RecyclerView.ViewHolder>() {

    /**
     * The getter returns the same list object that setData clears and refills.
     */
    var list: MutableList<MyBidsResponseQuoteBid>? = arrayListOf()
        private set
    /**
     * A null argument leaves the list empty instead of keeping the old rows.
     */
    fun setData(list: List<MyBidsResponseQuoteBid>?) {
        this.list?.clear()
        if (list !== null) this.list?.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.main_request_item, parent, false)
        return ViewHolder(view)
    }

    override fun getAdapterItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun newFooterHolder(view: View?): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun newHeaderHolder(view: View?): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    override fun generateHeaderId(position: Int): Long {
        return 0
    }

    /**
     * The bid's id serves as the row id, or -1 when the bid or its id is missing.
     */
    override fun getItemId(position: Int): Long {
        return list?.get(position)?.quoteBid?.id?.toLong() ?: -1;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val quoteBid = list?.get(position)
        val quoteRequest = quoteBid?.quoteRequest
        val user = quoteRequest?.user

        // Groups thousands and shows no decimals, so a fee of 12345 appears as $12,345.
        val formatter = DecimalFormat("#,###")
        (holder as ViewHolder).run {
            name.text = user?.userProfile?.first_name
            req_name.text = quoteRequest?.title
            address.text = quoteRequest?.address
            // Contact-charge bids show no remaining count; for other bids, the request's remaining
            // quote count fills the remaining_case_count format string.
            request_quotes.text =
                if (quoteBid?.quoteBid?.isContactCharge == true)
                    ""
                else
                    String.format(
                        context.getString(R.string.remaining_case_count),
                        quoteRequest?.remain_quote_count
                    )
            credits.text =
                "$" + formatter.format(quoteBid?.feeValue?.toDouble())

            // Any label other than the empty string, including null, turns the price red and shows
            // the discount line below it.
            credits.setTextColor(
                if (quoteBid?.discountLabel != "") Color.parseColor("#FFF10000") else Color.parseColor("#FF000000")
            )
            discount.text = context.getString(R.string.limited_time_discount, quoteBid?.discountLabel)
            discount.visibility = if (quoteBid?.discountLabel != "") View.VISIBLE else View.GONE

            // Shows how long ago the bid's activity was last modified, and parses an empty string
            // when that time is missing.
            created.text = DateUtilsHelper().formatIntervalAgo(
                context,
                StringUtils.parseYyyyMmDdHHMmSs(quoteBid?.quoteActivity?.modified ?: "")
            )

            // INVISIBLE keeps the phone icon's space in the layout, while GONE removes the read
            // count entirely.
            hasPhone.visibility = View.INVISIBLE
            read_count.visibility = View.GONE

            // The tag is shown only when the request's user tag contains "iBon" in any case; a
            // missing tag hides it but keeps its space.
            tag_user.visibility =
                if (quoteRequest?.specific_user_tag?.contains("iBon", true) == true)
                    View.VISIBLE
                else
                    View.INVISIBLE
        }
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
    }

    /**
     * Each property is delegated to bindView with a view id from the row layout; tag_user is the
     * view with id ibon_request.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardView by bindView<View>(R.id.card_view)
        val name by bindView<TextView>(R.id.name)
        val hasPhone by bindView<ImageView>(R.id.hasPhone)
        val created by bindView<TextView>(R.id.created)
        val read_count by bindView<TextView>(R.id.read_count)
        val req_name by bindView<TextView>(R.id.req_name)
        val address by bindView<TextView>(R.id.address)
        val request_quotes by bindView<TextView>(R.id.request_quotes)
        val credits by bindView<TextView>(R.id.credits)
        val discount by bindView<TextView>(R.id.discount)
        val tag_user by bindView<View>(R.id.ibon_request)
        val unread_indicate by bindView<View>(R.id.unread_indicate)
    }
}
