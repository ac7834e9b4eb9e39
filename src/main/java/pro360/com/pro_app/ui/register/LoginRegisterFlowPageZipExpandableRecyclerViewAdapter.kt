/*
 * Shows the postal-code picker as an expandable list: each group is a region and each child is a
 * checkable zip code. The first group row uses a separate header layout that also has a button to
 * select or clear every group. The selection is not stored here. Every click goes through the
 * fragment's addZip, removeZip and selectDeselectAll, and binding reads it back with containsZip.
 * Bulk changes are followed by a deferred notifyDataSetChanged and checkSelectedCount, so the rows
 * and the Next button match the fragment's set again.
 */
package pro360.com.pro_app.ui.register

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

import pro360.com.pro_app.R
import pro360.com.pro_app.utils.CommonUIUtils

class LoginRegisterFlowPageZipExpandableRecyclerViewAdapter(
    private var context: Context?,
    private var fragment: LoginRegisterFlowPageZipFragment,
    groups: List<LoginRegisterFlowPageZipMultiCheckedExpandableGroup>
)
    : MultiTypeExpandableRecyclerViewAdapter<LoginRegisterFlowPageZipGenreViewHolder, LoginRegisterFlowPageZipCheckableChildViewHolder>(groups) {

    companion object {
        /**
         * Extra group view type for the header row; isGroup must also accept it, or the base
         * adapter would treat header rows as children.
         */
        const val ITEMVIEW_HEADER = 3
    }

    override fun isGroup(viewType: Int): Boolean {
        return super.isGroup(viewType) || viewType == ITEMVIEW_HEADER
    }

    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>?): Int {
        // Only the first flat row gets the header layout. The row at position 0 is always a group
        // row, because the flat list starts with the first group.
        if (position == 0) return ITEMVIEW_HEADER
        return super.getGroupViewType(position, group)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): LoginRegisterFlowPageZipGenreViewHolder {
        val view = LayoutInflater.from(context).inflate(
            if (viewType == ITEMVIEW_HEADER)
                R.layout.item_register_flow_service_zip_genre_header
            else
                R.layout.item_register_flow_service_zip_genre, null)

        // Inflating with a null parent drops the layout params from the XML, so full-width,
        // wrap-height params are set here by hand.
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        view?.layoutParams = layoutParams

        return LoginRegisterFlowPageZipGenreViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): LoginRegisterFlowPageZipCheckableChildViewHolder {
        return LoginRegisterFlowPageZipCheckableChildViewHolder(LayoutInflater.from(context).inflate(R.layout.item_simple_text_left_checkable, null))
    }

    override fun onBindGroupViewHolder(holder: LoginRegisterFlowPageZipGenreViewHolder, flatPosition: Int, group: ExpandableGroup<*>?) {
        val group = group as LoginRegisterFlowPageZipMultiCheckedExpandableGroup

        // Holders are reused, so the old listener is cleared before this row's state is written.
        holder.deselectall.setOnClickListener(null)
        holder.name.text = group.title
        holder.deselectall.visibility = if (isGroupExpanded(flatPosition)) View.VISIBLE else View.INVISIBLE

        val deselectall = context!!.getString(R.string.btn_cancel_selectall)
        // The label comes from the group's isSelected flag: when the flag is true it shows a
        // hard-coded label, otherwise the cancel-selection string.
        if (group.isSelected) holder.deselectall.text = "全部選擇"
        else holder.deselectall.text = deselectall

        holder.deselectall.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // The label's current text picks the action. Trace: isSelected is false, so the
                // label is the cancel string; a click removes the group's zips and flips the flag
                // to true; the rebind then shows the hard-coded label. The next click adds every
                // zip and flips the flag back to false.
                if (holder.deselectall.text == deselectall) {
                    fragment.selectDeselectAll(group, false)
                } else {
                    holder.deselectall.text = deselectall
                    fragment.selectDeselectAll(group, true)
                }

                group.isSelected = !group.isSelected
                // Posting defers the full rebind until after this click finishes. The rebind
                // recomputes every label from isSelected, and checkSelectedCount updates Next from
                // the new set size.
                CommonUIUtils.uiHandler.post {
                    notifyDataSetChanged()
                    fragment.checkSelectedCount()
                }
            }
        })

        val selectall_tw = holder.selectall_tw
        // selectall_tw is null in layouts without that button, so the listener is only attached in
        // the header row.
        selectall_tw?.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                val selectall = context?.getString(R.string.btn_selectall_tw)
                val deselectall = context?.getString(R.string.btn_deselectall_tw)

                // When the label reads the select string, every zip in every group is added and
                // the label switches to the deselect string; otherwise every zip is removed.
                val doSelect = selectall_tw?.text == selectall
                selectall_tw.text = if (doSelect)
                    deselectall
                else
                    selectall


                // groups here is the adapter's full list of groups, so the header button affects
                // every region, not just this one.
                for(group in groups) {
                    fragment.selectDeselectAll(group, doSelect)
                }

                CommonUIUtils.uiHandler.post {
                    notifyDataSetChanged()
                    fragment.checkSelectedCount()
                }
            }
        })
    }

    override fun onBindChildViewHolder(holder: LoginRegisterFlowPageZipCheckableChildViewHolder, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        val group = group as LoginRegisterFlowPageZipMultiCheckedExpandableGroup

        val parcelable = group.items[childIndex] as LoginRegisterFlowPageZipMapParcelable
        holder.name.text = parcelable.name
        val zip = parcelable.zip

        // Tapping anywhere on the row toggles the checkbox, which then runs the listener below.
        holder.itemView?.setOnClickListener {
            holder.checkbox.toggle()
        }
        // The listener is removed before isChecked is restored from the fragment. Otherwise a
        // reused holder would fire add or remove for the wrong zip while being bound.
        holder.checkbox.setOnCheckedChangeListener(null)
        holder.checkbox.isChecked = fragment.containsZip(zip)
        holder.checkbox.setOnCheckedChangeListener(object: CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked)
                    fragment.addZip(zip)
                else
                    fragment.removeZip(zip)

                fragment.checkSelectedCount()
            }
        })
    }
}
