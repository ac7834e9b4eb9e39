/*
 * Shows a list of options, each with a text and a checkbox, and passes taps back to the caller.
 * The adapter never changes an option's checked state itself: a tap reports the row position and
 * the opposite of its current value. The checkbox changes only after the caller updates the row
 * and passes the list again through setData.
 */
package pro360.com.pro_app.ui.shop.item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.databinding.ItemInfoOptionBinding

class ItemInfoOptionAdapter(
    val listener: OptionListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: MutableList<InfoOption> = mutableListOf()

    /**
     * A null list leaves the current rows in place and skips the redraw.
     */
    fun setData(data: List<InfoOption>?) {
        if (data != null) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemInfoOptionBinding.inflate(layoutInflater, parent, false)
        return InfoOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class InfoOptionViewHolder(val binding: ItemInfoOptionBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItem(holder: RecyclerView.ViewHolder, item: InfoOption, position: Int) {
            val context = holder.itemView.context
            binding.tvOption.text = item.displayText
            binding.cbOption.isChecked = item.isChecked
            // For example, tapping an unchecked row at position 2 calls onOptionListener(2, true).
            holder.itemView.setOnClickListener {
                listener.onOptionListener(position, !item.isChecked)
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds InfoOptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoOptionViewHolder).bindItem(holder, data[position], position)
    }

    data class InfoOption(
        val id: String,
        val title : String,
        val displayText : String,
        var isChecked: Boolean = false,
        var isDisable : Boolean = false
    )

    interface OptionListener{
        fun onOptionListener(position: Int, isChecked: Boolean)
    }
}
