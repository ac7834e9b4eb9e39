/*
 * Turns request form fields into RequestFormRow values and shows them as two row kinds. A plain
 * answer has a horizontal image strip; a reservation shows its question followed by one text line
 * per time slot. Subclasses map their own field models through row() and hand the result to
 * setRows. DetailAdapter maps bid form fields. JobCenterDetailAdapter maps a request's submission
 * fields and falls back to display_text when the form's text or the response is absent.
 */
package pro360.com.pro_app.ui.request

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sydetec.pro_app.lib.model.quote_bids.FormsField
import com.sydetec.pro_app.lib.model.quote_request.MyRequestsResponseQuoteRequest
import pro360.com.pro_app.databinding.ItemRequestDetailBinding
import pro360.com.pro_app.databinding.ItemRequestDetailCalendarBinding
import pro360.com.pro_app.ui.common.ImageListAdapter
import pro360.com.pro_app.ui.request.data.CalendarModelTime

/** One answered question of a request form: its text, image links and, for a time pick, its slots. */
class RequestFormRow(val question: String, val answer: String, val imageUrls: List<String>, val times: List<CalendarModelTime>?)

/**
 * The answers of a request form: a question with its answer and pictures, or, for a reservation
 * ("reserve_type_a", slots as JSON in json_str), the question with one line per slot.
 */
open class RequestFormAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<RequestFormRow> = emptyList()

    protected fun setRows(list: List<RequestFormRow>) {
        rows = list
        notifyDataSetChanged()
    }

    /**
     * Nulls become empty strings, so a row always has text to show.
     */
    protected fun row(question: String?, answer: String?, imageUrl: String?, type: String?, json: String?): RequestFormRow {
        // Slots are parsed only for RESERVE_TYPE with non-empty JSON. Malformed JSON yields null
        // through runCatching, so the row is shown as a plain answer instead of throwing.
        val times = if (type == RESERVE_TYPE && !json.isNullOrEmpty())
            runCatching { Gson().fromJson<List<CalendarModelTime>>(json, object : TypeToken<List<CalendarModelTime>>() {}.type) }.getOrNull()
        else null
        // Links are split on commas, trimmed, and blanks dropped: "a.jpg, ,b.jpg" gives [a.jpg,
        // b.jpg], and null gives an empty list.
        return RequestFormRow(question.orEmpty(), answer.orEmpty(),
            imageUrl.orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }, times)
    }

    /**
     * 1 means calendar and 0 means answer; these values must match the checks in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = if (rows[position].times != null) 1 else 0

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) CalendarHolder(ItemRequestDetailCalendarBinding.inflate(inflater, parent, false))
        else AnswerHolder(ItemRequestDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is AnswerHolder -> holder.binding.apply {
                question.text = row.question
                answer.text = row.answer
                // A new layout manager and image adapter are set on every bind, replacing whatever
                // a recycled holder had.
                imgAnswerList.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                imgAnswerList.adapter = ImageListAdapter(activity, row.imageUrls.toTypedArray())
            }
            is CalendarHolder -> holder.binding.apply {
                tvQuestionCalendar.text = row.question
                // Clears the slot lines left by a recycled holder before adding this row's lines.
                llAnswerCalendar.removeAllViews()
                row.times.orEmpty().forEach { time ->
                    llAnswerCalendar.addView(TextView(activity).apply {
                        // Null parts are skipped: a slot with date D, begin B and no end shows "D
                        // B".
                        text = listOfNotNull(time.date, time.begin, time.end).joinToString(" ")
                    })
                }
            }
        }
    }

    class AnswerHolder(val binding: ItemRequestDetailBinding) : RecyclerView.ViewHolder(binding.root)
    class CalendarHolder(val binding: ItemRequestDetailCalendarBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val RESERVE_TYPE = "reserve_type_a"
    }
}

/** The request detail's form answers (work requirement). */
class DetailAdapter(activity: Activity) : RequestFormAdapter(activity) {
    fun setListData(list: List<FormsField>) =
        setRows(list.map { row(it.question, it.answer, it.image_url, it.type, it.json_str) })
}

/** The job center case's form answers. */
class JobCenterDetailAdapter(activity: Activity) : RequestFormAdapter(activity) {
    /**
     * A null list shows no rows.
     */
    fun setData(list: List<MyRequestsResponseQuoteRequest.FormSubmissionField>?) =
        setRows(list.orEmpty().map {
            // The question prefers the form field's display_text, and the answer prefers
            // responses; both fall back to the field's own display_text. No image links are passed
            // here.
            row(it.quoteFormField.display_text ?: it.display_text, it.responses ?: it.display_text, null, it.type, it.json_str)
        })
}
