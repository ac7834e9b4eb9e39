/*
 * Lists travel preferences as check boxes. The adapter never changes a check itself: a tap only
 * emits the row position on onItemClick, and the owner answers with a new list for setChecked.
 * Rows and checks arrive separately and are matched by position.
 */
package pro360.com.pro_app.ui.service.edit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.databinding.ItemSimpleTextCheckableBinding
import pro360.com.pro_app.ui.service.edit.EditTravelPrefActivity.PrefTravel

/** Travel preferences as check rows; a tap reports the row, the checks come back through setChecked. */
class CheckBoxAdapter : RecyclerView.Adapter<CheckBoxAdapter.ViewHolder>() {
    private var list: List<PrefTravel> = listOf()
    private var checked: List<Boolean> = listOf()
    private val itemClick = PublishSubject.create<Int>()

    class ViewHolder(binding: ItemSimpleTextCheckableBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkbox = binding.checkbox
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSimpleTextCheckableBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkbox.text = list[position].displayText
        // Rows beyond the end of the checks list show unchecked, so rows may come before their
        // checks.
        holder.checkbox.isChecked = checked.getOrElse(position) { false }
        // A CheckBox flips itself when tapped; the next setChecked rebinds it to the stored state.
        holder.checkbox.setOnClickListener { itemClick.onNext(holder.bindingAdapterPosition) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PrefTravel>) {
        this.list = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChecked(checked: List<Boolean>) {
        this.checked = checked
        notifyDataSetChanged()
    }

    /**
     * Taps made while no one subscribes are lost.
     */
    fun onItemClick(): Observable<Int> = itemClick.hide()
}
