/*
 * Shows CanMessage entries as cards followed by one trailing "add new" card in a RecyclerView.
 * Callers push a list through setData, which replaces the whole list and signals a full refresh.
 * Every position below the list size binds a HalfViewHolder, and the position equal to the size
 * binds the add card. Taps are not acted on here but forwarded to the CanMessageButtonHandler
 * passed in, with either the bound message or CanMessage.empty.
 */
package pro360.com.pro_app.ui.chat.canmessage

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sydetec.pro_app.lib.model.user.CanMessage
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ItemHalfCanMessageBinding
import pro360.com.pro_app.databinding.ItemHalfCanMessageNewBinding

open class HalfCanMessageListAdapter(
    val context: Context,
    val canMessageButtonHandler: CanMessageButtonHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val TYPE_CELL = 1
    protected val TYPE_NEW = 2

    /**
     * Starts empty, so before setData the adapter still shows one item, the add card.
     */
    protected var dataList: List<CanMessage> = listOf()

    init {
        // Stable ids come from getItemId, which lets RecyclerView match rows across
        // notifyDataSetChanged.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        if (position >= dataList.size)
            return TYPE_NEW

        return TYPE_CELL;
    }

    /**
     * The id is the userCanMessage id parsed as a Long; the trailing card and any id that is not a
     * number, such as "abc", both report 0.
     */
    override fun getItemId(position: Int): Long {
        if (position >= dataList.size)
            return 0L

        var ret : Long?  = dataList[position].userCanMessage.id.toLongOrNull()
        if(ret != null) return ret
        return 0L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NEW) {
            val newViewBinding = ItemHalfCanMessageNewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HalfNewCanMessageViewHolder(
                newViewBinding
            )
        } else {
            val viewBinding = ItemHalfCanMessageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HalfViewHolder(
                viewBinding
            )
        }
    }

    // One extra trailing item for the "add new" card
    override fun getItemCount(): Int {
        return dataList.size + 1
    }

    fun setData(data: List<CanMessage>) {
        dataList = data;
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A HalfViewHolder only ever sits at a position below dataList.size, so indexing the list
        // here stays in range; the other branch is the trailing card.
        if (holder is HalfViewHolder) {
            val message = dataList[position];
            holder.txt_title.setText(message.userCanMessage.title)
            // Runs after the plain setText so that a null or empty title ends up showing the
            // no_title text instead.
            if(message.userCanMessage.title.isNullOrEmpty()) holder.txt_title.setText(context.getString(R.string.no_title))
            holder.txt_content.setText(message.userCanMessage.content)
            // Listeners are set again on every bind, so a recycled holder always reports the
            // message now at its position.
            holder.btn_apply.setOnClickListener {
                canMessageButtonHandler.applyMessage(message)
            }
            holder.btn_edit.setOnClickListener {
                canMessageButtonHandler.editMessage(message)
            }
            holder.btn_add.setOnClickListener {
                canMessageButtonHandler.addMessage(CanMessage.empty)
            }
            holder.cell.setOnClickListener {
                canMessageButtonHandler.clickMessage(message)
            }
        } else {
            (holder as HalfNewCanMessageViewHolder).image_add.setOnClickListener {
                canMessageButtonHandler.addMessage(CanMessage.empty)
            }
        }
    }

    class HalfViewHolder(viewBinding: ItemHalfCanMessageBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val txt_title = viewBinding.txtTitle
        val txt_content = viewBinding.txtContent
        val btn_edit = viewBinding.btnEdit
        val btn_apply = viewBinding.btnApply
        val btn_add = viewBinding.btnAdd

        val cell = viewBinding.cell
    }

    class HalfNewCanMessageViewHolder(newViewBinding: ItemHalfCanMessageNewBinding) :
        RecyclerView.ViewHolder(newViewBinding.root) {
        val panel_can_card_new = newViewBinding.panelCanCardNew
        val image_add = newViewBinding.imageAdd
    }
}
