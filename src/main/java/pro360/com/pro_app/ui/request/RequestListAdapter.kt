/*
 * Shows a list of quote bids as two kinds of rows: system rows and regular request rows.
 * getItemViewType asks SystemBidRequestManager for a type based on the request user's id, and
 * onCreateViewHolder turns type 200 into a SystemRequestViewHolder and any other type into a
 * RequestViewHolder. onBindViewHolder fills system rows itself and sends their clicks to the
 * SystemRequestProcessor. For regular rows it lets the base adapter bind the shared fields first,
 * then adds time, price, labels, text, photos, the favourite mark and the buttons. Deleting and
 * marking go through the shared RequestListViewModel.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sydetec.pro_app.lib.model.quote_request.QuoteBid
import com.sydetec.pro_app.lib.model.quote_request.QuoteRequest
import com.sydetec.pro_app.lib.utils.StringUtils

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.MainRequestItemBinding
import pro360.com.pro_app.databinding.MainRequestItemSystemBinding
import pro360.com.pro_app.manager.SystemBidRequestManager
import pro360.com.pro_app.ui.common.MainQuoteBidListCommonAdapter
import pro360.com.pro_app.ui.main.SystemRequestProcessor
import pro360.com.pro_app.utils.DateUtilsHelper

/**
 * The item list comes from MainQuoteBidListCommonAdapter; each item carries an optional
 * quoteRequest and quoteBid.
 */
class RequestListAdapter(val viewModel: RequestListViewModel, val procresser: SystemRequestProcessor) : MainQuoteBidListCommonAdapter() {
    companion object {
        /**
         * Confirming runs deleteRequest, and cancelling runs nothing. It is public and takes a
         * callback, so code outside this adapter can show the same confirmation.
         */
        fun showNotInterestedDialog(context: Context, deleteRequest: (() -> Unit)) {
            MaterialDialog.Builder(context).content(context.getString(R.string.cant_see_this_bid_after_press_ok))
                    .positiveText(context.getString(R.string.action_confirm))
                    .negativeText(context.getString(R.string.action_cancel))
                    .onPositive { _, _ -> deleteRequest() }
                    .show()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bid = list!![position]

        val context = holder.itemView.context
        val request = bid.quoteRequest

        //Sys Bid
        if (holder is SystemRequestViewHolder) {
            holder.sysName.text = bid.quoteRequest?.title
            holder.sysMessage.text = "- ${bid.quoteRequest?.description}"
            // A missing created value is passed to the parser as an empty string.
            holder.sysCreated.text = DateUtilsHelper().formatIntervalAgo(context, StringUtils.parseYyyyMmDdHHMmSs(bid.quoteBid?.created ?: ""))

            holder.itemView.setOnClickListener {
                procresser.clickSystemRequest(bid)
            }

            holder.btn_not_interested.setOnClickListener {
                showSystemNotInterestedDialog(context, bid.quoteBid!!)
            }

            holder.btn_detail.setOnClickListener {
                procresser.clickSystemRequest(bid)
            }

            // Returning here keeps system rows away from the base binding and from the
            // RequestViewHolder cast below.
            return
        }

        // The base adapter fills the shared fields first. Any holder that is not a system holder
        // was made as a RequestViewHolder, so the cast holds.
        super.onBindViewHolder(holder, position)
        val viewHolder = holder as RequestViewHolder

        viewHolder.created.text = DateUtilsHelper().formatIntervalAgo(context, StringUtils.parseYyyyMmDdHHMmSs(request?.created
                ?: ""))

        // Only the exact string "1" shows the phone icon. INVISIBLE keeps the icon's space in the
        // layout.
        if (bid.quoteRequest?.is_show_phone_to_providers == "1") viewHolder.hasPhone.visibility = View.VISIBLE
        else viewHolder.hasPhone.visibility = View.INVISIBLE

        // Both branches set all four views, so a recycled row never keeps the read or unread
        // styling of the item it showed before.
        if (bid.quoteBid?.is_provider_readed == "1") {
            viewHolder.cardView.setBackgroundColor(Color.parseColor("#F5F5F5"))
            viewHolder.name.typeface = Typeface.DEFAULT
            viewHolder.req_name.typeface = Typeface.DEFAULT
            viewHolder.unread_indicate.visibility = View.GONE
        } else {
            viewHolder.cardView.setBackgroundColor(Color.WHITE)
            viewHolder.name.typeface = Typeface.DEFAULT_BOLD
            viewHolder.req_name.typeface = Typeface.DEFAULT_BOLD
            viewHolder.unread_indicate.visibility = View.VISIBLE
        }

        // Matches "iBon" anywhere in the tag, ignoring case. A null tag hides the badge.
        if (bid.quoteRequest?.specific_user_tag?.contains("iBon", true) == true) {
            viewHolder.tag_user.visibility = View.VISIBLE
        } else {
            viewHolder.tag_user.visibility = View.INVISIBLE
        }

        // All three panels are hidden first because the row may be recycled. Only types found in
        // jobCenterTypes show their panel again. If two entries share a type, the last one's text
        // stays, and unknown types are ignored.
        viewHolder.panel_time.visibility = View.GONE
        viewHolder.panel_price.visibility = View.GONE
        viewHolder.panel_other.visibility = View.GONE

        request?.quoteFormSubmissionField?.jobCenterTypes?.forEach { jct ->
            val s1 = if (jct.label_for_pro.isNotEmpty()) {
                jct.label_for_pro + ": "
            } else {
                ""
            }

            when (jct.job_center_type) {
                "time" -> {
                    viewHolder.panel_time.visibility = View.VISIBLE
                    viewHolder.txt_time.text = s1 + jct.responses
                }
                "price" -> {
                    viewHolder.panel_price.visibility = View.VISIBLE
                    viewHolder.txt_price.text = s1 + jct.responses
                }
                "other" -> {
                    viewHolder.panel_other.visibility = View.VISIBLE
                    viewHolder.txt_other.text = s1 + jct.responses
                }
            }
        }

        // Labels are cleared before being added again, so a recycled row does not pile up labels
        // from earlier binds.
        viewHolder.labels.removeAllViews()
        request?.label?.forEach {
            // No parent is given, so the root layout params of the cell layout are not applied.
            val v: TextView = LayoutInflater.from(context).inflate(R.layout.cell_request_label, null) as TextView
            v.text = it
            viewHolder.labels.addView(v)
        }

        val summaryString = getSummaryString(request)
        viewHolder.txt_summary.text = summaryString
        // An empty summary removes the view, so it takes no space.
        viewHolder.txt_summary.visibility = if (summaryString.isEmpty()) View.GONE else View.VISIBLE

        val descriptionString = getDescriptionString(context, request)
        viewHolder.txt_description.text = descriptionString
        viewHolder.txt_description.visibility = if (descriptionString.isEmpty()) View.GONE else View.VISIBLE

        // The photo panel is cleared and hidden, and it becomes visible only once at least one
        // photo cell has been added.
        viewHolder.photos.visibility = View.GONE
        viewHolder.photos.removeAllViews()
        getDescriptionPhoto(request).forEach {
            // With a null root the attach flag has no effect, so the cell is added to the panel by
            // hand below.
            val v = LayoutInflater.from(context).inflate(R.layout.cell_request_image, null, true)
            // Glide first shows a tenth-size thumbnail. The placeholder is the PDF icon when the
            // URL ends in "pdf" in any case, and the generic image otherwise.
            Glide.with(context).load(it).thumbnail(0.1f)
                    .placeholder(if (it.endsWith("pdf", true)) R.drawable.ic_file_type_pdf else R.drawable.img_placeholder)
                    .transform(CenterCrop(), RoundedCorners(8))
                    .into(v.findViewById<ImageView>(R.id.image))
            viewHolder.photos.addView(v)
            viewHolder.photos.visibility = View.VISIBLE
        }

        // A null isFavorite leaves the mark unchecked.
        if (bid.quoteBid?.isFavorite == true) {
            viewHolder.btn_mark.isChecked = true
        } else {
            viewHolder.btn_mark.isChecked = false
        }

        // The row, the photo panel and the detail button all open the same detail screen.
        holder.itemView.setOnClickListener { RequestDetailActivity.start(context, bid) }
        viewHolder.photos.setOnClickListener { RequestDetailActivity.start(context, bid) }
        viewHolder.btn_detail.setOnClickListener { RequestDetailActivity.start(context, bid) }
        viewHolder.btn_not_interested.setOnClickListener {
            showNotInterestedDialog(context) { viewModel.deleteRequest(bid.quoteBid!!) }
        }
        viewHolder.view_mark.setOnClickListener {
            // The checkbox is flipped on screen at once and the new state is then sent to the view
            // model, so the row does not wait for a rebind.
            val holder1 = holder as RequestViewHolder
            val marked = !holder1.btn_mark.isChecked
            holder1.btn_mark.isChecked = marked
            (viewModel).markRequest(bid.quoteBid!!.id, marked)
        }

        // Auto-quoted bids hide the not-interested button and show the auto icon and label in the
        // detail area. Other bids restore all three, because the row may be recycled.
        if (bid.quoteBid?.isAutoQuote == true) {
            viewHolder.btn_not_interested.visibility = View.GONE
            viewHolder.image_detail.setImageResource(R.drawable.img_auto)
            viewHolder.image_detail.visibility = View.VISIBLE
            viewHolder.text_detail.text = context.getString(R.string.case_view_auto_quote)
            viewHolder.text_detail.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        } else {
            viewHolder.btn_not_interested.visibility = View.VISIBLE
            viewHolder.image_detail.visibility = View.GONE
            viewHolder.text_detail.text = context.getString(R.string.case_view_detail)
            viewHolder.text_detail.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
    }

    /**
     * Works like the companion dialog, but deletes directly through this adapter's view model. It
     * is used for system rows.
     */
    private fun showSystemNotInterestedDialog(context: Context, quoteBid: QuoteBid) {
        MaterialDialog.Builder(context).content(context.getString(R.string.cant_see_this_bid_after_press_ok))
                .positiveText(context.getString(R.string.action_confirm))
                .negativeText(context.getString(R.string.action_cancel))
                .onPositive { _, _ -> (viewModel).deleteRequest(quoteBid) }
                .show()
    }

    /**
     * Numbers each response by its first index, so repeated texts get the same number. For
     * example, ["A","B","A"] gives "1. A 2. B 1. A ", with a trailing space. An empty or missing
     * list gives "", which hides the view.
     */
    private fun getSummaryString(request: QuoteRequest?): String {
        val responses: List<String> = request?.quoteFormSubmissionField?.responses
                ?: listOf()

        val res = StringBuilder()
        for (r in responses) {
            res.append(responses.indexOf(r) + 1).append(". ").append(r).append(" ")
        }

        return res.toString()
    }

    private fun getDescriptionString(context: Context, request: QuoteRequest?): String {
        val freeText: List<String> = request?.quoteFormSubmissionField?.freeText
                ?: listOf()

        if (freeText.isEmpty()) return ""

        val res = StringBuilder()
        res.append(context.getString(R.string.describe))
        freeText.filter { !it.startsWith("http") }.forEach {
            res.append(freeText.indexOf(it) + 1).append(". ").append(it).append(" ")
        }

        return res.toString()
    }

    private fun getDescriptionPhoto(request: QuoteRequest?): List<String> {
        val freeText: List<String> = request?.quoteFormSubmissionField?.freeText
                ?: listOf()

        val res = ArrayList<String>()
        freeText.filter { it.startsWith("http") }.forEach { res.addAll(it.split(",")) }

        return res

    }

    /**
     * A missing item, request or user falls back to id "0" before the manager picks the type.
     */
    override fun getItemViewType(position: Int): Int {
        val id = list?.get(position)?.quoteRequest?.user?.id ?: "0"
        return SystemBidRequestManager.getItemType(id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 200 is the type that onBindViewHolder treats as a system row; every other value makes a
        // regular row.
        return if (viewType == 200) {
            SystemRequestViewHolder(MainRequestItemSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            RequestViewHolder(MainRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Holds the views of a system row: title, time, message and its two buttons.
     */
    class SystemRequestViewHolder(systemBinding: MainRequestItemSystemBinding) : RecyclerView.ViewHolder(systemBinding.root) {
        val sysName = systemBinding.sysName
        val sysCreated = systemBinding.sysCreated
        val sysMessage = systemBinding.txtSysSummary

        val btn_not_interested = systemBinding.btnNotInterested
        val btn_detail = systemBinding.btnDetail
    }

    /**
     * Extends the base ViewHolder, so views such as name, created and cardView used in
     * onBindViewHolder come from there. This class adds the request-specific views.
     */
    class RequestViewHolder(binding: MainRequestItemBinding) : MainQuoteBidListCommonAdapter.ViewHolder(binding.root) {
        val panel_time = binding.panelTime
        val panel_price = binding.panelPrice
        val panel_other = binding.panelOther

        val txt_time = binding.txtTime
        val txt_price = binding.txtPrice
        val txt_other = binding.txtOther

        val labels = binding.panelLabels
        val txt_summary = binding.txtSummary
        val txt_description = binding.txtDescription
        val photos = binding.panelPhotos

        val view_mark: LinearLayout = binding.viewMark
        val btn_mark = binding.btnMark
        val btn_detail = binding.btnDetail
        val image_detail = binding.imageDetail
        val text_detail = binding.textDetail

        val btn_not_interested = binding.btnNotInterested
    }

}
