/*
 * Binds each row of a work list of quote bids in a RecyclerView, with the customer name, request
 * title, address, price, last activity text, unread count, tag icons, and mark and archive
 * buttons. onBindViewHolder reads the row's bid, request and latest activity, then calls
 * showQuotePrice, getBadgeStatus, durationDate and displayDeadline to fill the price, badge and
 * time-left views. Taps are sent to the WorkViewModel (mark, archive, unarchive) or to the
 * WorkItemCallback (opening the item). Archiving goes through a confirmation dialog first. Every
 * bind sets each view state again because row views are recycled.
 */
package pro360.com.pro_app.ui.work

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.MyBidsResponseQuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.utils.StringUtils

import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.MainWorksItemBinding
import pro360.com.pro_app.ui.chat.activityToMessage
import pro360.com.pro_app.ui.chat.getIfAttachmentActivity
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter
import pro360.com.pro_app.utils.DateUtilsHelper

/**
 * Rows come from the inherited list. The activity is used for string lookups in showQuotePrice,
 * and the viewModel both receives button actions and supplies the current load task at click time.
 */
class WorkListAdapter(val activity: Activity, val viewModel: WorkViewModel, val callback: WorkItemCallback): MainQuoteBidListCommonAdapter() {

    val subscriptions = CompositeDisposable()

    /**
     * Clearing before calling super disposes whatever the composite holds and leaves it usable if
     * the adapter is attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        subscriptions.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Views are recycled, so every visibility, color, text and listener set here must be set on
     * both branches of each choice. Otherwise a row would keep state from the item it showed
     * before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val context = holder.itemView.context
        val itemObject = list!![position]
        val quoteID = itemObject.quoteBid!!.id
        // This local list shadows the adapter's list and names the same row object as itemObject.
        val list = list!![position]
        val quoteRequestTemp = list.quoteRequest
        val quoteActivity = list.quoteActivity
        val user = quoteRequestTemp?.user

        val createdTime = quoteActivity?.created ?: ""

        holder.name.text = user?.userProfile?.first_name
        holder.req_name.text = quoteRequestTemp?.title
        // The title shows only when the request exists, its id is non-null and not "0", and its
        // title is non-empty. The address below needs only the request and id checks.
        holder.req_name.visibility = if (quoteRequestTemp != null && quoteRequestTemp.id != null && quoteRequestTemp.id != "0" && quoteRequestTemp.title != null && quoteRequestTemp.title!!.isNotEmpty()) View.VISIBLE else View.GONE
        holder.created.text = DateUtilsHelper().formatIntervalDate(context, StringUtils.parseYyyyMmDdHHMmSs(createdTime))
        holder.txt_address.text = quoteRequestTemp?.address
        holder.txt_address.visibility = if (quoteRequestTemp != null && quoteRequestTemp.id != null && quoteRequestTemp.id != "0") View.VISIBLE else View.GONE

        showQuotePrice(holder, list.quoteBid!!)

        // The elvis operator binds tighter than ==, so a null unread_count counts as zero and the
        // row is styled as read.
        if (list.quoteBid?.unread_count ?: 0 == 0) {
            holder.textNewActivityCount.visibility = View.INVISIBLE
            holder.cardView.setBackgroundColor(Color.parseColor("#F5F5F5"))
            holder.name.typeface = Typeface.DEFAULT
            holder.textLastActivity.setTextColor(Color.parseColor("#8d8d8d"))
            holder.req_name.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
            holder.quotePrice.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
            holder.txt_address.setTextColor(ContextCompat.getColor(context, R.color.grey_700))
        } else {
            holder.textNewActivityCount.visibility = View.VISIBLE
            holder.req_name.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.quotePrice.setTextColor(ContextCompat.getColor(context, R.color.black))
            holder.txt_address.setTextColor(ContextCompat.getColor(context, R.color.black))
            val countUnRead = list.quoteBid?.unread_count!!
            // The badge is capped at 99, so a count of 150 shows "99+" and a count of 5 shows "5".
            if (countUnRead > 99) {
                holder.textNewActivityCount.text = "99+"
            } else {
                holder.textNewActivityCount.text = countUnRead.toString()
            }
            holder.cardView.setBackgroundColor(Color.WHITE)
            holder.name.typeface = Typeface.DEFAULT_BOLD
            holder.textLastActivity.setTextColor(Color.BLACK)
        }

        // A provider tag containing "favorite" shows the marked icon. INVISIBLE rather than GONE
        // keeps the icon's space, so the layout does not shift between rows.
        val isMarked = list.quoteBid?.provider_tag?.contains("favorite") ?: false
        if (isMarked) {
            holder.icon_mark.visibility = View.VISIBLE
        } else {
            holder.icon_mark.visibility = View.INVISIBLE
        }

        // Attachment detection runs only when a latest activity exists. Without one, the text
        // falls through to the activity type switch with a null type.
        val fileExtractionModel = if (list.quoteActivity != null) {
            getIfAttachmentActivity(list.quoteActivity!!)
        } else null

        val activityType = list.quoteActivity?.quote_activity_type_id?.toInt()
        val param2 = list.quoteActivity?.param2
        if (fileExtractionModel != null) {
            var txtUserName = quoteRequestTemp?.user?.userProfile?.first_name ?: ""
            if (list.quoteActivity!!.provider_user_id == list.quoteActivity!!.receiver_user_id) {
                txtUserName = context.getString(R.string.you)
            }
            when {
                // When the activity's provider and receiver user ids differ, the photo or file is
                // labelled as received. When they are equal, it is labelled as sent.
                fileExtractionModel.isImageFile() -> holder.textLastActivity.text =
                    if (list.quoteActivity!!.provider_user_id != list.quoteActivity!!.receiver_user_id) {
                        context.getString(R.string.receive_photo)
                    } else {
                        context.getString(R.string.send_photo)
                    }
                fileExtractionModel.isFile() -> {
                    holder.textLastActivity.text =
                        if (list.quoteActivity!!.provider_user_id != list.quoteActivity!!.receiver_user_id) {
                            context.getString(R.string.receive_file)
                        } else {
                            context.getString(R.string.send_file)
                        }
                }
                else -> holder.textLastActivity.text =
                    if (list.quoteActivity != null) activityToMessage(list.quoteActivity!!, context, list.quoteBid!!.is_auto_quote() == "1", list) else null
            }
        } else {
            // Activity types 94 to 97 use fixed order strings with param2 filled in. Any other
            // type, or no activity at all, goes through activityToMessage, or null when there is
            // no activity.
            when (activityType) {
                94 -> holder.textLastActivity.text = context.getString(R.string.order_created_activity, param2)
                95 -> holder.textLastActivity.text = context.getString(R.string.order_confirmed_activity, param2)
                96 -> holder.textLastActivity.text = context.getString(R.string.order_done_activity, param2)
                97 -> holder.textLastActivity.text = context.getString(R.string.order_canceled_activity, param2)
                else -> {
                    holder.textLastActivity.text =
                        if (list.quoteActivity != null) activityToMessage(list.quoteActivity!!, context, list.quoteBid!!.is_auto_quote() == "1", list) else null
                }
            }
        }
        // The match ignores case, so a tag such as "IBON" also shows the icon.
        val isHasIbon = list.quoteRequest?.specific_user_tag?.contains("iBon", true) ?: false
        if (isHasIbon) {
            holder.ibon_request.visibility = View.VISIBLE
        }else {
            holder.ibon_request.visibility = View.GONE
        }
        // isDisplayAll is read inside the listener, so it reflects the view model's load task at
        // tap time, not at bind time.
        holder.cardView.setOnClickListener {
            run {
                val isDisplayAll = viewModel.currentLoadTask is ArchivedTabTask
                callback.onWorkItemClicked(itemObject, isDisplayAll)
            }
        }

        // Favorite
        holder.btn_mark.visibility = View.VISIBLE
        // Favorites need a real request, so the button is hidden when the request or its id is
        // null or the id is "0".
        if (quoteRequestTemp?.id == null || quoteRequestTemp.id == "0") {
            holder.btn_mark.visibility = View.GONE
        }
        val isFavoriteOn = itemObject.quoteBid!!.provider_tag?.contains("favorite") ?: false
        if (isFavoriteOn) {
            holder.btn_mark.text = context.getString(R.string.cancel_mark)
            holder.btn_mark.setBackgroundColor(Color.parseColor("#fcc50a"))
            // The tap toggles: a marked row sends false to clear the mark, and an unmarked row
            // sends true to set it.
            holder.btn_mark.clicks().subscribe { viewModel.markFavorite(quoteID, false) }
        } else {
            holder.btn_mark.text = context.getString(R.string.mark)
            holder.btn_mark.setBackgroundColor(Color.parseColor("#9b9b9b"))
            holder.btn_mark.clicks().subscribe { viewModel.markFavorite(quoteID, true) }
        }

        holder.btn_archive.visibility = View.VISIBLE
        // The archive button is hidden when the bid is an auto quote with
        // is_want_to_contact_provider equal to "0". Other bids get a button that matches their
        // archive state.
        if (itemObject.quoteBid?.is_auto_quote() == "1" && itemObject.quoteBid?.is_want_to_contact_provider() == "0") {
            holder.btn_archive.visibility = View.GONE
        } else {
            val isFavoriteArchive = itemObject.quoteBid!!.is_provider_archived() == "1"
            if (isFavoriteArchive) {
                holder.btn_archive.text = context.getString(R.string.cancel_archive)
                holder.btn_archive.setBackgroundColor(Color.parseColor("#6fb1ff"))
                // Unarchiving happens right away, while archiving goes through showArchiveDialog
                // first.
                holder.btn_archive.clicks().subscribe { viewModel.markUnArchive(quoteID) }
            } else {
                holder.btn_archive.text = context.getString(R.string.archive)
                holder.btn_archive.setBackgroundColor(Color.parseColor("#4a90e2"))
                holder.btn_archive.clicks().subscribe { showArchiveDialog(context, quoteID) }
            }
        }

        // The badge is first chosen by getBadgeStatus. The new-customer expiry block further down
        // can then override it with a closed badge.
        val statusBadge = getBadgeStatus(itemObject)
        when (statusBadge) {
            BadgeStatus.CLOSED -> {
                holder.ll_badge_bg.visibility = View.VISIBLE
                holder.tv_badge.text = context.getString(R.string.closed)
                holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.grey_800))
                holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_badge_closed)
            }
            BadgeStatus.NEW_CUSTOMER -> {
                holder.ll_badge_bg.visibility = View.VISIBLE
                holder.tv_badge.text = context.getString(R.string.work_filter_new_customer)
                holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_corner_pink)
            }
            BadgeStatus.REPLAY -> {
                holder.ll_badge_bg.visibility = View.VISIBLE
                holder.tv_badge.text = context.getString(R.string.badge_status_waiting_for_reply)
                holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.light_blue_700))
                holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_badge_reply)
            }
            BadgeStatus.WAITING_FOR_REPLY -> {
                holder.ll_badge_bg.visibility = View.VISIBLE
                holder.tv_badge.text = context.getString(R.string.badge_status_replay)
                holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
                holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_badge_replay)
            }
            BadgeStatus.NONE -> {
                holder.ll_badge_bg.visibility = View.GONE
            }
        }

        // Only new-customer bids show a deadline. Every other path clears tv_expired so a recycled
        // row does not keep an old deadline.
        val isNewCustomer = itemObject.quoteBid?.isNewCustomer
        if (isNewCustomer ?: false) {
            if (quoteRequestTemp?.is_expired() == "0") {
                if (quoteRequestTemp.expired_on.isNullOrEmpty()) {
                    holder.tv_expired.text = ""
                } else {
                    // durationDate returns -99 for a past deadline, so the negative branch below
                    // marks the row closed. For example, an expiry 30 hours away gives 30, which
                    // displayDeadline shows as one day left.
                    val different = durationDate(quoteRequestTemp.expired_on!!)
                    if (different < 0) { // Date pass
                        holder.ll_badge_bg.visibility = View.VISIBLE
                        holder.tv_badge.text = context.getString(R.string.closed)
                        holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.grey_800))
                        holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_gray_stroke_white)
                        holder.tv_expired.text = ""
                    } else {
                        holder.tv_expired.text = displayDeadline(context, different)
                    }
                }
            } else if (quoteRequestTemp?.is_expired() == "1") { // Closed
                holder.ll_badge_bg.visibility = View.VISIBLE
                holder.tv_badge.text = context.getString(R.string.closed)
                holder.tv_badge.setTextColor(ContextCompat.getColor(context, R.color.grey_800))
                holder.ll_badge_bg.background = ContextCompat.getDrawable(context, R.drawable.round_gray_stroke_white)
                holder.tv_expired.text = ""
            }

        } else {
            holder.tv_expired.text = ""
        }
    }

    /**
     * Only the positive button calls markArchive. The cancel button adds no action.
     */
    private fun showArchiveDialog(context: Context, quoteBidID: String) {
        MaterialDialog.Builder(context)
                .title(R.string.confirm_archive_bid)
                .content(R.string.confirm_archive_bid_message)
                .positiveText("" + context.getString(R.string.action_confirm))
                .onPositive { dialog, which -> viewModel.markArchive(quoteBidID) }
                .negativeText("" + context.getString(R.string.action_cancel))
                .show()
    }

    /**
     * Each inflated binding is wrapped once in a ViewHolder, so later binds reuse the cached view
     * references.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = MainWorksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * Holds the views of one row, taken from the generated binding.
     */
    private class ViewHolder(binding: MainWorksItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val cardView: FrameLayout = binding.cardView
        val name: AppCompatTextView = binding.name
        val created: AppCompatTextView = binding.created
        val req_name: TextView = binding.reqName
        val textLastActivity: TextView = binding.textLastActivity
        val textNewActivityCount: TextView = binding.newActivityCount

        val icon_mark: ImageView = binding.iconMarked
        val quotePrice: TextView = binding.quotePrice
        val ibon_request: ImageView = binding.ibonRequest

        val btn_mark: Button = binding.btnMark
        val btn_archive: Button = binding.btnArchive

        val ll_badge_bg: LinearLayout = binding.llBadgeBg
        val tv_badge: TextView = binding.tvBadge

        val tv_expired: TextView = binding.tvExpired
        val txt_address: TextView = binding.txtAddress
    }

    /**
     * The price falls back to the on-site price template when priceText is null or empty. The
     * price view is hidden when quote_request_id is null or "0".
     */
    private fun showQuotePrice(holder: ViewHolder, quoteBid: QuoteBid) {
        var dateNow: Date? = null
        if (quoteBid.quote_sent_on != null && quoteBid.quote_sent_on!!.isNotEmpty()) {
            val df = SimpleDateFormat("yyyy-MM-dd kk:mm:ss", Locale.getDefault())
            df.timeZone = TimeZone.getTimeZone("GMT")
            dateNow = df.parse(quoteBid.quote_sent_on)
            val instance = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
            instance.time = dateNow
        }
        holder.quotePrice.text = if (quoteBid.priceText != null && quoteBid.priceText!!.isNotEmpty()) quoteBid.priceText else activity.getString(R.string.template_on_site_price)
        holder.quotePrice.visibility = if (quoteBid.quote_request_id != null && quoteBid.quote_request_id != "0") View.VISIBLE else View.GONE
    }

    // Time left
    fun displayDeadline(context: Context, hours: Long): String {
        return when {
            hours in 0L..0L -> context.getString(R.string.deadline_less_than_1)
            hours in 1L..23L -> context.getString(R.string.deadline_less_than_24, hours)
            hours in 24L..47L -> context.getString(R.string.left_days, 1)
            hours in 48L..71L -> context.getString(R.string.left_days, 2)
            else -> ""
        }
    }

    /**
     * Returns hours from now until the parsed expiry, truncated toward zero. For example, 1 hour
     * 59 minutes gives 1, and 40 minutes gives 0. Any time already past returns -99 instead of its
     * real negative hours.
     */
    fun durationDate(expired: String): Long {
        val today = Date()
        val different = StringUtils.parseYyyyMmDdHHMmSs(expired).time - today.time
        if (different < 0) return -99L

        return TimeUnit.HOURS.convert(different, TimeUnit.MILLISECONDS)
    }

    /**
     * Labels for the status badge drawn in onBindViewHolder. NONE hides the badge.
     */
    enum class BadgeStatus{
        CLOSED,
        NEW_CUSTOMER,
        REPLAY,
        WAITING_FOR_REPLY,
        NONE
    }

    /**
     * The checks run in priority order and the first match wins. A request that is both archived
     * and closed beats every other state, including a new-customer bid.
     */
    fun getBadgeStatus(quoteBid: MyBidsResponseQuoteBid): BadgeStatus {
        // 1.Order Lost
        if (quoteBid.quoteRequest?.isArchived() == true && quoteBid.quoteRequest?.isClosed() == true) {
            return BadgeStatus.CLOSED
        }

        // 2.New Customer
        if (quoteBid.quoteBid?.isNewCustomer == true) {
            return BadgeStatus.NEW_CUSTOMER
        }

        // 3.Watting Replay
        if (quoteBid.quoteBid?.isContactCharge == true && quoteBid.quoteBid?.is_want_to_contact_provider() != "1") {
            // When the request is closed, or missing (isClosed() != false also covers null), or
            // its contact_call_status is "2", nothing is returned here and control falls to the
            // check below. Otherwise REPLAY is returned only when the bid call's status is "2".
            if (quoteBid.quoteRequest?.isClosed() != false || quoteBid.quoteRequest?.contact_call_status == "2") {
                //return to WATTING_FOR_REPLY(4)
            } else {
                //2.check bid_call.call_status = 2
                if (quoteBid.quoteBidCall?.call_status == "2") {
                    return BadgeStatus.REPLAY
                }
            }
        }

        // 4.Watting for your replay
        if (quoteBid.quoteBid?.isContactCharge == true && quoteBid.quoteBid?.is_want_to_contact_provider() != "1") {
            return BadgeStatus.WAITING_FOR_REPLY
        }

        return BadgeStatus.NONE
    }
}
