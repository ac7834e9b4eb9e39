/*
 * Shows message items as cells, each with an event title, an optional condition, the message text
 * with client tags highlighted, and either a default label or an on/off switch. The view model is
 * the adapter's only outside collaborator. Flipping a switch first removes that item from the
 * adapter's own list and then reports the new state. Both edit targets report the item to the view
 * model with false. setData swaps in a whole new list, and the onBind flag must be set around any
 * switch change made in code so that the switch listener ignores it.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.CellAutoMessageBinding
import pro360.com.pro_app.ui.service.edit.auto_message.datamodel.IMessageItem
import pro360.com.pro_app.utils.highlightClientTag

class InUseMessageAdapter(val viewModel : EditAutoMessageViewModel) : RecyclerView.Adapter<InUseMessageAdapter.ViewHolder>() {
    /**
     * Replaced as a whole in setData and in the switch listener, never changed in place.
     */
    private var mList: List<IMessageItem> = listOf()
    /**
     * True while the binder sets the switch state. A recycled view still carries the listener from
     * its earlier bind at that moment, so without this flag setting isChecked would remove an item
     * and report a change the user never made.
     */
    private var onBind: Boolean = true

    class ViewHolder(binding: CellAutoMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        val text_default_message = binding.textDefaultMessage
        val switch_message = binding.switchMessage
        val text_edit = binding.textEdit
        val panel_editor = binding.panelEditor
        val text_event = binding.textEvent
        val panel_condition = binding.panelCondition
        val text_condition = binding.textCondition
        val text_message = binding.textMessage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CellAutoMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = mList[position]
        val highlightColor = ContextCompat.getColor(holder.itemView.context, R.color.color_056AE0)

        //show default label for system messages, switch otherwise
        onBind = true
        if (data.isSystemMessage()) {
            holder.text_default_message.visibility = View.VISIBLE
            holder.switch_message.visibility = View.GONE
        } else {
            holder.text_default_message.visibility = View.GONE
            holder.switch_message.visibility = View.VISIBLE
            holder.switch_message.isChecked = data.active()
        }
        onBind = false

        // set event title
        holder.text_event.text = data.event().asString(context)

        //set condition text
        if (data.condition().isNotEmpty()) {
            holder.panel_condition.visibility = View.VISIBLE
            holder.text_condition.text = data.condition()
        } else {
            holder.panel_condition.visibility = View.GONE
        }

        //set message text
        val message = data.message() ?: context.getString(R.string.category_price_default_note)
        // A null message falls back to the default note string, which is then highlighted the same
        // way.
        holder.text_message.text = message.highlightClientTag(context, highlightColor)

        holder.switch_message.setOnCheckedChangeListener { switchMessage, _ ->
            if (!onBind) {
                // Finds the item by equality when the switch is flipped, because positions change
                // after removals. An index of -1 means the item is already gone, so only the view
                // model is told.
                val index = mList.indexOf(data)
                if (index >= 0) {
                    mList = mList - data
                    notifyItemRemoved(index)
                }
                viewModel.activeChanged(data, holder.switch_message.isChecked)
            }
        }

        //edit action
        holder.text_edit.setOnClickListener {
            viewModel.editMessageClicked(false, data)
        }
        holder.panel_editor.setOnClickListener {
            viewModel.editMessageClicked(false, data)
        }
    }

    fun setData(list : List<IMessageItem>) {
        //if count is different
        val isUpdateCount = mList.size != list.size
        mList = list
        if (isUpdateCount) notifyDataSetChanged()
        else notifyItemRangeChanged(0, list.size)
    }
}
