/*
 * Shows a list of one-entry maps as tappable rows: each row shows the map's title and, on tap,
 * passes its key to the TipsItemListener given at construction.
 */
package pro360.com.pro_app.ui.tips

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.databinding.ItemTipsTextBinding

/** The sub-topics of a tips topic; each row is one key-to-title map, a tap hands on the key. */
class TipsAdapter(
    private val context: Context,
    private val listener: TipsItemListener,
    private val list: List<Map<String, String>>
) : RecyclerView.Adapter<TipsAdapter.ViewHolder>() {

    interface TipsItemListener {
        fun tipClicked(value: String)
    }

    class ViewHolder(val binding: ItemTipsTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTipsTextBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first entry of each map is read, so further entries are ignored and an empty
        // map makes first() throw.
        val (key, title) = list[position].entries.first()
        holder.binding.textTitle.text = title
        holder.binding.tipsItem.setOnClickListener { listener.tipClicked(key) }
    }
}
