/*
 * Shows hired cases in a RecyclerView and picks the row layout from the max cap. Int.MAX_VALUE
 * means the full list, with big rows that include the hire date. Any other value means the compact
 * panel rows. setData either replaces or appends the items, and the row count is clipped to max,
 * so the panel shows at most max of however many items are held.
 */
package pro360.com.pro_app.ui.profile.hire

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.sydetec.pro_app.lib.model.quote_services.Hired
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelHiredItemListBigBinding
import pro360.com.pro_app.databinding.FragmentMainProfilesPanelHiredItemListBinding

/**
 * Hired cases, at most [max] rows: the profile panel's short rows, or (unlimited, the full list)
 * the big rows with the hire date.
 */
class HiredListAdapter(private val max: Int) : RecyclerView.Adapter<HiredListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds every loaded item; the number of visible rows may be smaller.
     */
    private val list = mutableListOf<Hired>()

    /** [replace] drops the rows shown, otherwise the items are appended (a further page). */
    fun setData(data: List<Hired>, replace: Boolean) {
        if (replace) list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The layout depends only on max, so every holder of one adapter has the same binding type
        // and onBindViewHolder takes one branch.
        return ViewHolder(if (max == Int.MAX_VALUE) FragmentMainProfilesPanelHiredItemListBigBinding.inflate(inflater, parent, false)
        else FragmentMainProfilesPanelHiredItemListBinding.inflate(inflater, parent, false))
    }

    /**
     * With max 3 and 8 loaded items, only 3 rows show; with Int.MAX_VALUE, all 8 show.
     */
    override fun getItemCount() = minOf(list.size, max)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        when (val b = holder.binding) {
            is FragmentMainProfilesPanelHiredItemListBigBinding -> {
                b.txtCategory.text = item.title
                b.txtLocation.text = item.address
                // take(10) keeps the first ten characters of the stamp; a null stamp leaves the
                // field empty.
                b.txtHiredDate.text = item.hired_on?.take(10)
            }
            is FragmentMainProfilesPanelHiredItemListBinding -> {
                b.txtCategory.text = item.title
                b.txtLocation.text = item.address
            }
        }
    }
}
