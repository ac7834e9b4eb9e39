/*
 * Shows each item's toString() in the text view of a one-row layout and reports taps as positions
 * through onItemClick(). Subclasses can change the layout through layoutRes(); that layout must
 * contain a TextView with id text. setData replaces the whole list and redraws it.
 */
package pro360.com.pro_app.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pro360.com.pro_app.R

/** A one-line text list; a tap emits the row's position. */
open class SimpleListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<T> = listOf()
        /**
         * Only setData or subclasses replace the list, and outside readers use it to map a clicked
         * position back to its item.
         */
        protected set
    private val itemClick = PublishSubject.create<Int>()

    open class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text)
    }

    open fun layoutRes(): Int = R.layout.item_simple_text_start

    fun setData(data: List<T>) {
        list = data
        notifyDataSetChanged()
    }

    fun onItemClick(): Observable<Int> = itemClick.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.text?.text = list[position].toString()
        // The position is read at tap time and reaches subscribers as -1 while the row is being
        // removed.
        holder.itemView.setOnClickListener { itemClick.onNext(holder.adapterPosition) }
    }

    override fun getItemCount() = list.size
}
