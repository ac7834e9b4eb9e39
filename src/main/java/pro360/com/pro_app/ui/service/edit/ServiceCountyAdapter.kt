/*
 * Renders a column of county names in which one row is highlighted and each name may carry a blue
 * trailing text. The rows, the highlighted index and the per-row texts are set independently
 * through setData, setSelected and setSelectionText, and each call rebinds all rows. A tap hands
 * the row's zero-based position to the view model's countyClicked. The highlight moves only when
 * setSelected is called.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.databinding.ItemEditCategoryAreaCountyBinding

class ServiceCountyAdapter(val viewModel: EditServiceAreaViewModel) :
    RecyclerView.Adapter<ServiceCountyAdapter.ViewHolder>() {

    private var list = listOf<String>()
    /**
     * Starts at 0, so the first row is highlighted before setSelected is ever called.
     */
    private var selectedPosition: Int = 0
    /**
     * Matched to rows by index, and it may be shorter than the row list.
     */
    private var selectionText = listOf<String>()

    class ViewHolder(binding: ItemEditCategoryAreaCountyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.text
        val cell: ConstraintLayout = binding.itemCell
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemEditCategoryAreaCountyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setSelected(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.cell.setOnClickListener {
            // Unlike the area adapter, this passes the raw zero-based position.
            viewModel.countyClicked(position)
        }
        val item = list[position]
        // The selected row gets a white background and bold text, and every other row a grey
        // background and normal weight. Both branches set both values so a recycled holder never
        // keeps the old style.
        if (selectedPosition == position) {
            holder.cell.setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.text.setTypeface(null, Typeface.BOLD)

        } else {
            holder.cell.setBackgroundColor(Color.parseColor("#F6F6F6"))
            holder.text.setTypeface(null, Typeface.NORMAL)
        }

        // A missing entry becomes an empty string, so that row shows its name followed by a single
        // space.
        val textCount = selectionText.getOrNull(position) ?: ""
        val spannableString = SpannableString(textCount)
        // The span covers the whole extra text: name "A" with text "(2)" displays "A (2)" with
        // only "(2)" in blue.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#007AFF")),
            0,
            spannableString.length,
            0
        )
        holder.text.text = item
        holder.text.append(" ")
        holder.text.append(spannableString)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectionText(texts: List<String>) {
        this.selectionText = texts
        notifyDataSetChanged()
    }
}
