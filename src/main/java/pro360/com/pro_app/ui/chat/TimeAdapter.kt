/*
 * Lists appointment times for picking. setData replaces the whole list, each row shows the item's
 * display text, and a tap writes that item into viewModel.selectTimeEvent.
 */
package pro360.com.pro_app.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemTimeListBinding

/**
 * The appointment times of the time sheet; a tap hands the time to the view model's
 * selectTimeEvent, which the appointment dialog observes.
 */
class TimeAdapter(val activity: ChatActivity, val viewModel: ChatViewModel) : RecyclerView.Adapter<TimeAdapter.ViewHolder>() {
    private var list: List<ChatActivity.AppointmentTimes> = listOf()

    fun setData(data: List<ChatActivity.AppointmentTimes>) {
        // The old list is replaced, not merged, so the whole list is redrawn.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTimeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTime.text = item.display
        // The last row hides its divider, so a list of one time shows no divider.
        holder.binding.divider.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
        // The value is set again on every tap, so tapping the same time twice sets it twice.
        holder.binding.root.setOnClickListener { viewModel.selectTimeEvent.value = item }
    }

    class ViewHolder(val binding: ItemTimeListBinding) : RecyclerView.ViewHolder(binding.root)
}
