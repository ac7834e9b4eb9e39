package pro360.com.pro_app.ui.request

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydetec.pro_app.lib.model.quote_review_consumers.Reviews

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemProRatingBinding
import pro360.com.pro_app.utils.DateUtilsHelper

class ReviewListAdapter(var list: MutableList<Reviews>) :
    RecyclerView.Adapter<ReviewListAdapter.ViewHolder>() {

    init {
        // The adapter always starts empty; items are added through setData
        list = ArrayList()
    }

    fun setData(list: List<Reviews>) {
        // Items are appended, not replaced, so paging can call this repeatedly; call resetData
        // first to start over.
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun resetData() {
        list.clear()
        notifyDataSetChanged()
    }

    // This function inflates the layout for each item in the RecyclerView and returns a ViewHolder object
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemProRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // This function binds the data from the list to the corresponding ViewHolder object
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.tvCategoryName.text = item.title
        holder.tvRatingDate.text = convert(holder.itemView.context, item.created ?: "")
        // Both branches set visibility because holders are recycled and may carry the previous
        // item's state.
        if (item.note.isNullOrEmpty()) {
            holder.tvRatingDescription.visibility = View.GONE
        } else {
            holder.tvRatingDescription.visibility = View.VISIBLE
            holder.tvRatingDescription.text = item.note
        }
        // Only the string "1" counts as a like; any other score, including null, shows the dislike
        // icon.
        if (item.score == "1")
            holder.imgRating.setImageResource(R.drawable.ic_like)
        else
            holder.imgRating.setImageResource(R.drawable.ic_dislike)

        // A refunded review shows only the refunded badge; llHired is hidden in that branch,
        // so a recycled holder does not keep whatever hired state it last had.
        if (item.is_provider_refunded() == "1") {
            holder.llRefunded.visibility = View.VISIBLE
            holder.llHired.visibility = View.GONE
        } else {
            holder.llRefunded.visibility = View.GONE
            if (item.is_hired() == "1")
                holder.llHired.visibility = View.VISIBLE
            else
                holder.llHired.visibility = View.GONE
        }
    }

    private fun convert(context: Context, date: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The date must start with a yyyy-MM-dd value; anything else is shown as it came.
        val targetDate: Date = try { originalFormat.parse(date) } catch (e: ParseException) { null } ?: return date

        val utilsHelper = DateUtilsHelper()
        return utilsHelper.formatyyyyMMdd(context, targetDate)
    }

    // This function returns the number of items in the list
    override fun getItemCount(): Int {
        return list.size
    }

    // This is the ViewHolder class that holds the views for each item in the RecyclerView
    class ViewHolder(binding: ItemProRatingBinding) : RecyclerView.ViewHolder(binding.root) {
        val imgRating: ImageView = binding.imgRating
        val tvCategoryName: TextView = binding.tvCategoryName
        val tvRatingDate: TextView = binding.tvRatingDate
        val tvRatingDescription: TextView = binding.tvRatingDescription
        val llHired: LinearLayout = binding.llHired
        val llRefunded: LinearLayout = binding.llRefunded
    }
}
