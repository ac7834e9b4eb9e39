/*
 * Shows client recommendations. setData replaces the whole list, and getItemCount clips it to max,
 * so a panel shows only the first max items. Each row shows the user name, the formatted creation
 * date and the feedback text.
 */
package pro360.com.pro_app.ui.profile.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelRecommendListItemBinding
import pro360.com.pro_app.utils.DateUtilsHelper

/** Client recommendations, at most [max] rows: who, when, what. */
class RecommendAdapter(private val max: Int) : RecyclerView.Adapter<RecommendAdapter.ViewHolder>() {

    class ViewHolder(val binding: FragmentMainProfilesPanelRecommendListItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var list: List<QuoteServiceQuoteFeedbacksResponseItem> = emptyList()

    fun setData(list: List<QuoteServiceQuoteFeedbacksResponseItem>) {
        /**
         * The caller's list is kept as is; later changes to it show only after another notify.
         */
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FragmentMainProfilesPanelRecommendListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * With max 2 and 5 items, only positions 0 and 1 are bound.
     */
    override fun getItemCount() = minOf(list.size, max)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        with(holder.binding) {
            recommendTxtUser.text = item.user?.username
            // Passes through convertUTCTime, then bestFormatForLocale; a missing date leaves the
            // field empty.
            recommendTxtDate.text = item.quoteFeedback?.created?.let {
                DateUtilsHelper().run { bestFormatForLocale(convertUTCTime(it), DateUtilsHelper.DateFormats.YEAR_MONTH_DAY) }
            }
            recommendTxtFeedback.text = item.quoteFeedback?.feedback
        }
    }
}
