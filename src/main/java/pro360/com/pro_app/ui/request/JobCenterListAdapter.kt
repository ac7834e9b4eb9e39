/*
 * Shows job-center cases as cards in a RecyclerView, one row per JobCenterResponseData. setData
 * swaps in a whole new list and redraws every row. onBindViewHolder first hides the optional views
 * of the recycled row, then fills in text, typed detail panels, labels, a numbered summary, a
 * description and photo thumbnails. Free-text entries that start with "http" become comma-split
 * image URLs, and all other entries become the description. Each click handler stores the job in
 * JobCenterViewModel before it acts, so the view model holds that job when the listener or
 * matchCase runs.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.sydetec.pro_app.lib.model.job_center.JobCenterResponseData
import com.sydetec.pro_app.lib.utils.StringUtils

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.MainRequestItemBinding
import pro360.com.pro_app.utils.DateUtilsHelper

class JobCenterListAdapter(val listener: IJobCenterAdapter,
                           val viewModel:JobCenterViewModel): RecyclerView.Adapter<JobCenterListAdapter.ViewHolder>() {

    /**
     * The list can be read from outside but is replaced only through setData.
     */
    var list:List<JobCenterResponseData> = emptyList()
        private set

    fun setData(list:List<JobCenterResponseData>){
        this.list = list
        // The whole list is replaced without diffing, so the adapter signals a full change and
        // every visible row rebinds.
        notifyDataSetChanged()
    }
    /**
     * The row id comes from the item's id, so ids should be unique across the list whenever
     * RecyclerView relies on stable ids.
     */
    override fun getItemId(position: Int): Long {
        return list[position].id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MainRequestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val context = holder.itemView.context
        try {
            // Holders are recycled, so these views are reset on every bind; otherwise a row would
            // keep state left by an earlier case.
            holder.unread_indicate.isVisible = false
            holder.request_quotes.isVisible = false
            holder.credits.isVisible = false
            holder.btn_not_interested.isVisible = false
            //ACTION
            holder.view_mark.setOnClickListener {
                // The selection is set before matchCase so that the view model already holds this
                // job when the category match runs.
                viewModel.setSelectedJob(data)
                viewModel.matchCase(data.quote_category_id.toInt())
            }
            // The card, the photo strip and the detail button do the same thing: select the job,
            // then ask the listener to open its details.
            holder.itemView.setOnClickListener {
                viewModel.setSelectedJob(data)
                listener.detailActivity(data)
            }
            holder.photos.setOnClickListener {
                viewModel.setSelectedJob(data)
                listener.detailActivity(data)
            }
            holder.btn_detail.setOnClickListener {
                viewModel.setSelectedJob(data)
                listener.detailActivity(data)
            }
            // The read count shows for any value other than the exact string "0"; for example, "3"
            // is put into the interested-count resource string.
            holder.read_count.isVisible = data.provider_read_count != "0"
            holder.req_name.text = data.title
            // isInvisible keeps the icon's space in the layout; the icon shows only when the flag
            // equals "1".
            holder.hasPhone.isInvisible = data.is_show_phone_to_providers != "1"
            holder.name.text = data.user?.first_name
            holder.address.text = data.address
            holder.created.text =
                DateUtilsHelper().formatIntervalAgo(
                    context,
                    StringUtils.parseYyyyMmDdHHMmSs(data.created)
                )
            holder.read_count.text =
                String.format(context.getString(R.string.customer_interested_in_the_case), data.provider_read_count)
            holder.discount.text =
                String.format(context.getString(R.string.limited_time_discount), data.manual_fee_discount_text)
            // The discount line shows only when its text is non-null and not empty.
            holder.discount.isVisible = data.manual_fee_discount_text?.isNotEmpty() == true
            // All three panels start hidden, and each is shown again only by a field of its type;
            // if two fields share a type, the later one wins, and unknown types are ignored.
            holder.panel_time.isVisible = false
            holder.panel_price.isVisible = false
            holder.panel_other.isVisible = false
            data.quoteFormSubmissionField.jobCenterTypes?.forEach { submissionField ->
                val field = submissionField.run {
                    // A label of "Budget" gives the prefix "Budget: " before the responses; an
                    // empty label leaves the responses with no prefix.
                    val text: String = label_for_pro
                    var prefix = ""
                    if (text.isNotEmpty()) {
                        prefix = "$text: "
                    }
                    "$prefix$responses"
                }
                when(submissionField.job_center_type){
                    "time"->{
                        holder.panel_time.isVisible = true
                        holder.txt_time.text = field
                    }
                    "price"->{
                        holder.panel_price.isVisible = true
                        holder.txt_price.text = field
                    }
                    "other"->{
                        holder.panel_other.isVisible = true
                        holder.txt_other.text = field
                    }
                }
            }
            // Old label views are removed first because a recycled row still holds the children
            // added on an earlier bind.
            holder.labels.removeAllViews()
            data.label.forEach {
                val layoutInflater = LayoutInflater.from(context)
                val labelView = layoutInflater.inflate(R.layout.cell_request_label,null) as TextView
                labelView.text = it
                holder.labels.addView(labelView)
            }
            // The summary and description views hide themselves when their built string is empty.
            val summaryText = getSummaryString(data)
            holder.txt_summary.text = summaryText
            holder.txt_summary.isVisible = summaryText.isNotEmpty()
            val descriptionText = getDescriptionString(context,data)
            holder.txt_description.text = descriptionText
            holder.txt_description.isVisible = descriptionText.isNotEmpty()
            // The photo strip is emptied and hidden, and it becomes visible again as soon as the
            // first image is added.
            holder.photos.isVisible = false
            holder.photos.removeAllViews()
            getDescriptionPhoto(data).forEach { url ->
                val layoutInflater = LayoutInflater.from(context)
                val imageView = layoutInflater.inflate(R.layout.cell_request_image,null)
                Glide.with(context)
                    .load(url)
                    .thumbnail(0.1f)
                    .placeholder(if(url.endsWith("pdf", ignoreCase = true)) R.drawable.ic_file_type_pdf else  R.drawable.img_placeholder)
                    .transform(CenterCrop(), RoundedCorners(8))
                    .into(imageView.findViewById<ImageView>(R.id.image))
                holder.photos.addView(imageView)
                holder.photos.isVisible = true
            }

        }catch (error: NullPointerException){
            // A NullPointerException during binding is only logged, so the row stays as far as it
            // was bound.
            error.printStackTrace()
        }
    }

    /**
     * Responses are numbered from 1, for example ["A","B"] gives "1. A 2. B " with a trailing
     * space; null data or null responses give "".
     */
    private fun getSummaryString(data:JobCenterResponseData?):String {
        val summaries = data?.quoteFormSubmissionField?.responses?: listOf()
        val builder = StringBuilder()
        summaries.forEachIndexed { index, s ->
            builder.append(index + 1)
            builder.append(". ")
            builder.append(s)
            builder.append(" ")
        }
        return builder.toString()
    }
    /**
     * The result is "" only when freeText is empty; otherwise the describe heading is always
     * added, even when every entry is a URL, and numbering counts only the non-URL entries.
     */
    private fun getDescriptionString(context: Context,data: JobCenterResponseData?):String {
        val descriptions = data?.quoteFormSubmissionField?.freeText?: listOf()
        if(descriptions.isEmpty()) return ""
        val builder = StringBuilder()
        builder.append(context.getString(R.string.describe))
        descriptions.filter { !it.startsWith("http") }.forEachIndexed { index, s ->
            builder.append(index + 1)
            builder.append(". ")
            builder.append(s)
            builder.append(" ")
        }
        return builder.toString()
    }
    private fun getDescriptionPhoto(data: JobCenterResponseData?):List<String> {
        val photos = ArrayList<String>()
        data?.quoteFormSubmissionField?.freeText?.filter{ it.startsWith("http") }?.forEach {
            photos.addAll(it.split(","))
        }
        return photos
    }

    companion object{
        /**
         * Implemented by the host screen to open the detail view for the tapped job.
         */
        interface IJobCenterAdapter{
            fun detailActivity(jobData:JobCenterResponseData)
        }
    }

    /**
     * Each view is looked up once per holder from the binding, so a bind only assigns values.
     */
    class ViewHolder(binding: MainRequestItemBinding): RecyclerView.ViewHolder(binding.root){
        val unread_indicate: View = binding.unreadIndicate
        val req_name: TextView = binding.reqName
        val hasPhone: AppCompatImageView = binding.hasPhone
        val name: AppCompatTextView = binding.name
        val address: AppCompatTextView = binding.address
        val panel_time: LinearLayout = binding.panelTime
        val panel_price: LinearLayout = binding.panelPrice
        val panel_other: LinearLayout = binding.panelOther
        val txt_time: AppCompatTextView = binding.txtTime
        val txt_price: AppCompatTextView = binding.txtPrice
        val txt_other: AppCompatTextView = binding.txtOther
        val labels: LinearLayout = binding.panelLabels
        val txt_summary: TextView = binding.txtSummary
        val txt_description: TextView = binding.txtDescription
        val photos: LinearLayout = binding.panelPhotos
        val request_quotes: AppCompatTextView = binding.requestQuotes
        val created: AppCompatTextView = binding.created
        val read_count: AppCompatTextView = binding.readCount
        val credits: AppCompatTextView = binding.credits
        val discount: AppCompatTextView = binding.discount
        val view_mark: LinearLayout = binding.viewMark
        val btn_mark:CheckedTextView = binding.btnMark
        val btn_not_interested: ImageButton = binding.btnNotInterested
        val btn_detail: ConstraintLayout = binding.btnDetail
    }
}
