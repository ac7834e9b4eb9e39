/*
 * Renders area rows as checkbox cells, each row a label and key pair, with two key sets deciding
 * each checkbox's state. The owning screen pushes rows through setData and the two sets through
 * setCheckState and setSelectedState, and each of these calls rebinds every row. Taps go back to
 * the view model's areaClicked with a one-based row number.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.databinding.ItemEditCategoryAreaBinding

class ServiceAreaAdapter(val viewModel: EditServiceAreaViewModel): RecyclerView.Adapter<ServiceAreaAdapter.ViewHolder>(){

    /**
     * Each pair holds the shown label first and, second, the key that is matched against both
     * sets.
     */
    private var list = listOf<Pair<String, String>>()
    private var checkedSet = setOf<String>()
    private var selectedSet = setOf<String>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Pair<String, String>>){
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckState(checkedSet: Set<String>){
        this.checkedSet = checkedSet
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedState(set: Set<String>){
        this.selectedSet = set
        notifyDataSetChanged()
    }

    class ViewHolder(binding: ItemEditCategoryAreaBinding): RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.txtCheckbox
        val checkbox: CheckBox = binding.checkbox
        val cell: ConstraintLayout = binding.panelControl
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemEditCategoryAreaBinding.inflate(LayoutInflater.from(parent.context),
            parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]


        // Both flags are reset first because holders are recycled and would otherwise keep the
        // previous row's state.
        holder.checkbox.isSelected = false
        holder.checkbox.isChecked = false
        // A key in the selected set wins: the box is marked selected and left unchecked, whatever
        // the checked set holds.
        if(selectedSet.contains(item.second)){
            holder.checkbox.isSelected = true
        }
        else{
            holder.checkbox.isChecked = checkedSet.contains(item.second)
        }

        holder.cell.setOnClickListener {
            // Sends position plus one, so the first row reports 1; the position is the one
            // captured when the row was bound.
            viewModel.areaClicked(position+1)
        }

        holder.text.text = item.first
    }

}
