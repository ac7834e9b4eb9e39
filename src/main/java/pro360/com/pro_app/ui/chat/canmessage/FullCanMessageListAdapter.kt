/*
 * Extends the half-list adapter with full-size cards. It reuses the parent's data list, context,
 * button handler and view types, and changes only which layout is inflated and which buttons are
 * wired. Quick-reply cards get apply, edit, remove and tap. The add card passes CanMessage.empty
 * to addMessage, and the view model sends that to the add screen along with the current list and
 * position.
 */
package pro360.com.pro_app.ui.chat.canmessage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.user.CanMessage
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemFullCanMessageBinding
import pro360.com.pro_app.databinding.ItemFullCanMessageNewBinding

/** The quick replies as full cards, with remove; the last card adds a new one. */
class FullCanMessageListAdapter(context: Context, canMessageButtonHandler: CanMessageButtonHandler) :
    HalfCanMessageListAdapter(context, canMessageButtonHandler) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // TYPE_NEW gets the add card, and any other view type is bound as a quick reply.
        return if (viewType == TYPE_NEW) NewViewHolder(ItemFullCanMessageNewBinding.inflate(inflater, parent, false))
        else FullViewHolder(ItemFullCanMessageBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FullViewHolder) {
            val message = dataList[position]
            // An empty title shows the no_title text instead.
            holder.binding.txtTitle.text = message.userCanMessage.title.ifEmpty { context.getString(R.string.no_title) }
            holder.binding.txtContent.text = message.userCanMessage.content
            holder.binding.btnApply.setOnClickListener { canMessageButtonHandler.applyMessage(message) }
            holder.binding.btnEdit.setOnClickListener { canMessageButtonHandler.editMessage(message) }
            holder.binding.btnRemove.setOnClickListener { canMessageButtonHandler.removeMessage(message) }
            // Tapping the card body only makes it the current card.
            holder.binding.panelCanCard.setOnClickListener { canMessageButtonHandler.clickMessage(message) }
        } else if (holder is NewViewHolder) {
            // The button and the image both start the same add.
            holder.binding.btnNew.setOnClickListener { canMessageButtonHandler.addMessage(CanMessage.empty) }
            holder.binding.imageAdd.setOnClickListener { canMessageButtonHandler.addMessage(CanMessage.empty) }
        }
    }

    class FullViewHolder(val binding: ItemFullCanMessageBinding) : RecyclerView.ViewHolder(binding.root)
    class NewViewHolder(val binding: ItemFullCanMessageNewBinding) : RecyclerView.ViewHolder(binding.root)
}
