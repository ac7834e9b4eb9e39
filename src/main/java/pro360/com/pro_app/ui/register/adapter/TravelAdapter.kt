/*
 * Shows travel preference options as checkbox rows and keeps the checked option types in a string
 * set shared with the caller and mirrored into OnboardTravelViewModel. setData installs the list
 * and the caller's set, pushes that set to the view model at once, and redraws. After that, every
 * check or uncheck updates the set and pushes it again.
 */
package pro360.com.pro_app.ui.register.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemSimpleTextCheckableBinding
import pro360.com.pro_app.ui.register.OnboardTravelFragment
import pro360.com.pro_app.ui.register.OnboardTravelViewModel

class TravelAdapter(val viewModel: OnboardTravelViewModel): RecyclerView.Adapter<TravelAdapter.ViewHolder>() {

    private var list: List<OnboardTravelFragment.PrefTravel> = arrayListOf()
   /**
    * Holds PrefTravel.type values; after setData it is the caller's own set instance.
    */
   private var selectedItem:MutableSet<String> = mutableSetOf()

    val selectedItems:MutableSet<String> get() = selectedItem

    class ViewHolder(binding: ItemSimpleTextCheckableBinding) : RecyclerView.ViewHolder(binding.root){
        val checkbox = binding.checkbox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemSimpleTextCheckableBinding.inflate(layoutInflater,parent,false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int =  list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = list[position]
        // Detach the listener of a recycled row before restoring the checked state
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = selectedItem.contains(model.type)
        holder.checkbox.text = model.displayText
        holder.checkbox.setOnCheckedChangeListener{_, isChecked ->
            if (isChecked){
                selectedItem.add(model.type)
            } else {
                selectedItem.remove(model.type)
            }
            // The whole set is sent on every change, the same instance each time, so the view
            // model receives the current selection rather than a single added or removed type.
            viewModel.setSelectedItems(selectedItem)
        }
    }

    fun setData(list: List<OnboardTravelFragment.PrefTravel>, selectedTravel:MutableSet<String>){
        this.list = list
        this.selectedItem = selectedTravel
        // Pushes the initial selection before any toggle, so the view model holds it even if the
        // user never changes a box.
        viewModel.setSelectedItems(selectedTravel)
        notifyDataSetChanged()
    }

}
