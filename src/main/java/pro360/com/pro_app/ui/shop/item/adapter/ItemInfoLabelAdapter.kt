/*
 * Shows a list of info labels, marking required ones, highlighting one selected row and turning
 * required labels red once an error is flagged. The caller fills the rows with setData and flags
 * errors with onError, and each row click reports that row's id through InfoLabelListener. Every
 * change redraws the whole list, so each row's colours are worked out again from data,
 * selectPosition, isError and errorLabelSet.
 */
package pro360.com.pro_app.ui.shop.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemInfoLabelBinding

class ItemInfoLabelAdapter(
    val listener: InfoLabelListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Rows in display order; an index here is the RecyclerView position.
     */
    private var data: MutableList<ItemInfoLabel> = mutableListOf()
    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until the
     * caller or a click moves it.
     */
    private var selectPosition = 0

    /**
     * Replaces every row, moves the highlight to selectPosition and redraws the whole list.
     */
    fun setData(data: List<ItemInfoLabel>, selectPosition: Int = 0) {
        this.data.clear()
        this.data.addAll(data)
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows but leaves selectPosition alone; if the new list is shorter than that
     * index, no row is highlighted.
     */
    fun setData(data: List<ItemInfoLabel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    private var isError = false
    private lateinit var errorLabelSet: Set<String>
    /**
     * errorLabelSet is only read while isError is true, and both are set here together, so the
     * lateinit field is assigned before any read.
     */
    fun onError(error: Boolean, errorLabelSet: Set<String>) {
        this.isError = error
        this.errorLabelSet = errorLabelSet
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemInfoLabelBinding.inflate(layoutInflater, parent, false)
        return InfoLabelViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class InfoLabelViewHolder(val binding: ItemInfoLabelBinding) : RecyclerView.ViewHolder(binding.root){
        fun bindItem(holder: RecyclerView.ViewHolder, item: ItemInfoLabel, position: Int) {
            val context = holder.itemView.context
            // INVISIBLE rather than GONE keeps the marker's space in the layout for rows that are
            // not required.
            if (item.isRequiredItem){
                binding.tvNess.visibility = View.VISIBLE
            }else{
                binding.tvNess.visibility = View.INVISIBLE
            }
            binding.tvTravel.text = item.textLabel

            // Required labels turn red, except those whose id is in errorLabelSet, which go back
            // to black. All other rows are drawn black.
            if (isError && item.isRequiredItem) {
                binding.tvTravel.setTextColor(ContextCompat.getColor(context, R.color.md_red_5f5f))
                errorLabelSet.forEach { errorItem ->
                    if (errorItem == item.id) {
                        binding.tvTravel.setTextColor(ContextCompat.getColor(context, R.color.black))
                    }
                }
            } else {
                binding.tvTravel.setTextColor(ContextCompat.getColor(context, R.color.black))
            }

            // The selected row is drawn white and all others use the background colour.
            if (selectPosition == position) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.background))
            }

            // A click makes this row the selected one, reports its id and redraws every row so the
            // old highlight is cleared.
            holder.itemView.setOnClickListener {
                selectPosition = position
                listener.onInfoLabelListener(data[selectPosition].id)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds InfoLabelViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InfoLabelViewHolder).bindItem(holder, data[position], position)
    }

    data class ItemInfoLabel(
        val id : String,
        val textLabel : String,
        val isRequired : String,
        var isCheck: Boolean
    ){
        // "1" marks a required label
        val isRequiredItem: Boolean
            get() {
                // Only the exact string "1" counts as required, so "01" or " 1" give false.
                return if (isRequired.equals(("1"))){
                    true
                }else{
                    false
                }
            }
    }

    /**
     * Receives the id of the label row the user tapped.
     */
    interface InfoLabelListener{
        fun onInfoLabelListener(id: String)
    }
}
