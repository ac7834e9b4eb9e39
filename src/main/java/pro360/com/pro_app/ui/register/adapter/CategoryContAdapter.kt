/*
 * Shows each quote category as a checkbox row and records the ids of checked categories in a
 * string set that the caller supplies through setData. Binding restores each row's checked state
 * from that set. A click adds or removes the category id and forwards the same change to the
 * optional OtherListener. Because setData stores the caller's set itself, the caller sees every
 * toggle, and selectedItems exposes that same set.
 */
package pro360.com.pro_app.ui.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.quote_categories.MyCategoriesResponseQuoteRequest
import pro360.com.pro_app.databinding.ItemSimpleTextCheckableBinding

class CategoryContAdapter:RecyclerView.Adapter<CategoryContAdapter.ViewHolder>(){

    /**
     * Optional; until setOtherListener is called, clicks only update the selection set.
     */
    private var otherListener:OtherListener? = null
    private var categoryList: List<MyCategoriesResponseQuoteRequest>  = arrayListOf()
    /**
     * Ids of checked categories; setData replaces it with the caller's set, so both share one
     * mutable instance.
     */
    private var selectedItem:MutableSet<String> = mutableSetOf()

    val selectedItems:MutableSet<String>
        get() = selectedItem

    class ViewHolder(binding: ItemSimpleTextCheckableBinding) : RecyclerView.ViewHolder(binding.root){
        val checkbox = binding.checkbox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemSimpleTextCheckableBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows read the nested quoteCategory, whose id is the key kept in the selection set.
        val categoryModel = categoryList[position].quoteCategory
        holder.checkbox.isChecked = selectedItem.contains(categoryModel.id)
        holder.checkbox.text = categoryModel.display_name
        // This is a click listener, and assigning isChecked during binding fires no click, so
        // rebinding a row never adds or removes ids.
        holder.checkbox.setOnClickListener { v ->
            val box = v as CheckBox
            val isChecked = box.isChecked
            holder.checkbox.isChecked = isChecked
            if (isChecked){
                selectedItem.add(categoryModel.id)
                otherListener?.addOtherCategory(categoryModel.id)
            } else {
                selectedItem.remove(categoryModel.id)
                otherListener?.removeOtherCategory(categoryModel.id)
            }
        }
    }

    /**
     * Stores the list and the given set without copying, then redraws every row; toggles made
     * before this call stay in the set that is dropped here.
     */
    fun setData(categoryList:List<MyCategoriesResponseQuoteRequest>, selectedCategory:MutableSet<String>) {
       this.categoryList = categoryList
        selectedItem = selectedCategory
        notifyDataSetChanged()
    }

    fun setOtherListener(otherListener:OtherListener) {
        this.otherListener = otherListener
    }

    interface OtherListener {
        fun addOtherCategory(id: String)
        fun removeOtherCategory(id: String)
    }

}
