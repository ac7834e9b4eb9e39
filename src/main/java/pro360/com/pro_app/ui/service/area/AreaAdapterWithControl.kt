/*
 * Shows an expandable list of area groups with an extra control header as the first row. addHead
 * puts an empty group at index 0. getGroupViewType and isGroup mark that index as TYPE_TOP, and
 * onCreateGroupViewHolder inflates the control layout for it. The header's three switches are kept
 * in sync with ServiceAreaViewModel in both directions. The subscriptions doing this live in one
 * CompositeDisposable, which is cleared before each rebind and whenever the list leaves the window
 * or the adapter. District checkboxes are shown but not clickable.
 */
package pro360.com.pro_app.ui.service.area

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jakewharton.rxbinding2.view.RxView
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import io.reactivex.disposables.CompositeDisposable

import pro360.com.pro_app.R

class AreaAdapterWithControl(
        group: MutableList<AreaGroup>, val viewModel: ServiceAreaViewModel, checkedAreaZip: MutableSet<String>
) : AreaZipListAdapter(addHead(group), checkedAreaZip) {

    companion object {
        /**
         * Copies the list so the caller's list is left unchanged. For example, [A, B] becomes
         * [empty, A, B], so A moves from index 0 to 1.
         */
        fun addHead(group: MutableList<AreaGroup>): MutableList<AreaGroup> {
            val list = group.toMutableList()
            list.add(0, AreaGroup("", listOf()))
            return list
        }

        const val TYPE_TOP = 5
    }

    /**
     * Holds every header subscription. clear() disposes all of them so an old holder stops
     * updating, and the container can still be used for the next bind.
     */
    val subscriptions = CompositeDisposable()

    // Drops subscriptions while the list is off screen and binds the header again when it returns.
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Rebinds only when the header is currently laid out at position 0. Otherwise
            // onBindGroupViewHolder binds it when it scrolls into view.
            val header = (v as RecyclerView).findViewHolderForAdapterPosition(0) as? TopViewHolder ?: return
            // Clearing first keeps a reattach from stacking a second set of listeners on the
            // switches.
            subscriptions.clear()
            bindEvents(header)
        }

        override fun onViewDetachedFromWindow(v: View) {
            subscriptions.clear()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        if (viewType == TYPE_TOP) {
            return TopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_area_control, parent, false))
        }
        return super.onCreateGroupViewHolder(parent, viewType)
    }

    override fun onBindChildViewHolder(holder: DistrictViewHolder, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        super.onBindChildViewHolder(holder, flatPosition, group, childIndex)
        holder.checkBox.isClickable = false
    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>?) {
        if (holder is TopViewHolder) {
            // Drops subscriptions tied to any previously bound header, so only one holder's
            // switches react.
            subscriptions.clear()
            bindEvents(holder)
            return
        }
        super.onBindGroupViewHolder(holder, flatPosition, group)
        holder as CountyViewHolder
        // The count text is blanked for every county row.
        holder.selectcount.text = ""
    }

    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>?): Int {
        // Position 0 is always the empty group added by addHead.
        if (position == 0) return TYPE_TOP
        return super.getGroupViewType(position, group)
    }

    override fun isGroup(viewType: Int): Boolean {
        if (viewType == TYPE_TOP) return true
        return super.isGroup(viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Disposes the header subscriptions once the adapter leaves the RecyclerView.
        subscriptions.clear()
    }

    private fun bindEvents(topViewHolder: TopViewHolder) {

        // View-model values set the switch states. The click streams below read isChecked when the
        // tap fires and pass it to the matching edit method.
        subscriptions.add(viewModel.canTravelTo().subscribe {
            topViewHolder.switch_can_travel.isChecked = it
        })

        subscriptions.add(viewModel.canAtWorkshop().subscribe {
            topViewHolder.switch_can_at_workshop.isChecked = it
        })

        subscriptions.add(viewModel.canRemote().subscribe {
            topViewHolder.switch_can_remote.isChecked = it
        })

        subscriptions.add(RxView.clicks(topViewHolder.switch_can_travel).subscribe {
            viewModel.editTravelTo(topViewHolder.switch_can_travel.isChecked)
        })

        subscriptions.add(RxView.clicks(topViewHolder.switch_can_at_workshop).subscribe {
            viewModel.editAtWorkShop(topViewHolder.switch_can_at_workshop.isChecked)
        })

        subscriptions.add(RxView.clicks(topViewHolder.switch_can_remote).subscribe {
            viewModel.editRemote(topViewHolder.switch_can_remote.isChecked)
        })

    }
}
