/*
 * Shows an expandable list of counties and their districts, ticking each district whose zip is in
 * checkedAreaZip. The caller hands in that set, and taps change it in place, so the caller reads
 * the final choice from checkedAreaZip. Each group is an AreaGroup whose districts are one-entry
 * maps from name to zip.
 */
package pro360.com.pro_app.ui.service.area

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import kotterknife.bindView
import pro360.com.pro_app.R

/**
 * Counties with their districts; a district row is checked while its zip is in checkedAreaZip, and
 * a tap on it adds or removes the zip. A county row shows how many of its districts are checked.
 */
open class AreaZipListAdapter(groups: MutableList<AreaGroup>, val checkedAreaZip: MutableSet<String>) :
    MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, DistrictViewHolder>(groups) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        CountyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_area_zip_county, parent, false))

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder =
        DistrictViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_edit_category_area, parent, false))

    override fun onBindGroupViewHolder(holder: GroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>?) {
        // Groups and county holders are cast, as this adapter only makes AreaGroup groups and
        // CountyViewHolder holders.
        val area = group as AreaGroup
        holder as CountyViewHolder
        holder.name.text = area.title
        // The count of this county's districts whose zip is ticked: 5 districts with 2 zips in the
        // set shows "2".
        holder.selectcount.text = area.districts.count { checkedAreaZip.contains(it.values.first()) }.toString()
    }

    override fun onBindChildViewHolder(holder: DistrictViewHolder, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        val district = (group as AreaGroup).districts[childIndex]
        val zip = district.values.first()
        holder.name.text = district.keys.first()
        holder.checkBox.isChecked = checkedAreaZip.contains(zip)
        holder.itemView.setOnClickListener {
            // remove returns false when the zip was absent, and the zip is then added, so a tap
            // flips it; a zip shared by two districts flips both.
            if (!checkedAreaZip.remove(zip)) checkedAreaZip.add(zip)
            // A full refresh also redraws the county rows, whose counts change with the tick.
            notifyDataSetChanged()
        }
    }
}

class CountyViewHolder(view: View) : GroupViewHolder(view) {
    /**
     * bindView looks the view up on first use.
     */
    val name by bindView<TextView>(R.id.text)
    val selectcount by bindView<TextView>(R.id.selectcount)
}

class DistrictViewHolder(view: View) : ChildViewHolder(view) {
    val name by bindView<TextView>(R.id.txt_checkbox)
    val checkBox by bindView<CheckBox>(R.id.checkbox)
}
