/*
 * Binds one row of the chat list for each quote bid: the consumer's first name and avatar, the
 * request title, how long ago the last activity changed, and a text built from that activity.
 * Unread state comes from newQuoteActivities: a count badge and a white card when it has items, a
 * grey card otherwise. The list comes from MainQuoteBidListCommonAdapter, and a null list counts
 * as empty.
 */
package pro360.com.pro_app.ui.common

import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.sydetec.pro_app.lib.utils.StringUtils

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.ui.chat.ActivityMessageManager

open class MainChatQuoteBidListAdapter : MainQuoteBidListCommonAdapter() {

    /**
     * Views are looked up lazily by kotterknife on first access, not in the constructor.
     */
    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView){
        val name: TextView by bindView(R.id.name)
        val portrait: ImageView by bindView(R.id.image)
        val hasPhone: ImageView by bindView(R.id.hasPhone)
        val created: TextView by bindView(R.id.created)
        val req_name: TextView by bindView(R.id.req_name)
        val cardView: View by bindView(R.id.card_view)
        val textLastActivity: TextView by bindView(R.id.text_last_activity)
        val textNewActivityCount: TextView by bindView(R.id.new_activity_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_main_chat_requests, parent, false))
    }

    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder;
        // onBindViewHolder only runs for positions below getItemCount, which is 0 when list is
        // null.
        val lastQuoteBid = list!![position]
        holder.apply {
            val context = itemView.context
            val quoteRequest = lastQuoteBid.quoteRequest
            val userV = quoteRequest?.user

            val avatarV = userV?.userAvatar
            val profileV = userV?.userProfile
            val name = profileV?.first_name;

            val avatar = avatarV?.amazon_s3_original_url
            RoundImageLoader(name, avatar).load(context, portrait)

            this.name.text = name;
            req_name.text = quoteRequest?.title
            // The activity's modified time is parsed and shown as a relative "time ago" text.
            created
                    .text = StringUtils.formatIntervalAgo(StringUtils.parseYyyyMmDdHHMmSs(lastQuoteBid.quoteActivity?.modified))


            val newQuoteActivities = lastQuoteBid.newQuoteActivities
            // Every branch sets both the badge and the background, so a recycled row never keeps
            // the last row's unread look. INVISIBLE keeps the badge's space in the layout. For
            // example, 3 new activities show "3" on white, while none or null show no badge on
            // grey.
            if(newQuoteActivities!=null) {
                if(newQuoteActivities.isNotEmpty()) {
                    holder.textNewActivityCount.visibility = View.VISIBLE
                    holder.textNewActivityCount.text = newQuoteActivities.size.toString()
                    holder.cardView.setBackgroundColor(Color.WHITE);
                } else {
                    holder.textNewActivityCount.visibility = View.INVISIBLE
                    holder.cardView.setBackgroundColor( Color.parseColor("#F5F5F5") )
                }

            } else {
                holder.textNewActivityCount.visibility = View.INVISIBLE
                holder.cardView.setBackgroundColor( Color.parseColor("#F5F5F5") )
            }

            var quoteActivity = lastQuoteBid.quoteActivity!!

            holder.textLastActivity.text = ActivityMessageManager.activityToMessage(quoteActivity);




        }
    }
}
