/*
 * Base for the editor's list adapters: a subclass supplies the row holder, and each row binds the
 * item at its position in data. Assigning data does not notify the list. When a row is recycled,
 * its holder's finalize runs before the row is reused.
 */
package pro360.com.pro_app.ui.service.info

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list of editable items, each bound to its row. */
abstract class ServiceInfoEditBaseAdapter<T> : RecyclerView.Adapter<ServiceInfoEditBaseAdapter.Companion.ViewHolder<T>>() {
    var data: List<T> = emptyList()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) = holder.bind(data[position])

    override fun onViewRecycled(holder: ViewHolder<T>) = holder.finalize()

    companion object {
        // itemView must not be null, because the !! throws otherwise.
        abstract class ViewHolder<T>(context: Context?, itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
            abstract fun bind(data: T)

            /** Drops what the row listens to. */
            open fun finalize() {}
        }
    }
}
