/*
 * Shows each county as a row with a checkbox and an expandable three-column grid of area
 * checkboxes, and records which areas are picked. Selections live in selectedList, keyed by county
 * name, and which counties are expanded lives in areaVisibleList, also keyed by name. setData must
 * run before the list is laid out, because getItemCount reads the lateinit countyList. A click
 * first updates these collections and then calls notifyItemChanged, so the rebind redraws the row
 * from them. getSelectedArea hands back the map that setData received.
 */
package pro360.com.pro_app.ui.request.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.gridlayout.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView

import pro360.com.pro_app.databinding.CellJobCenterFilterAreaBinding
import pro360.com.pro_app.databinding.CellJobCenterFilterItemBinding

class FilterAreaAdapter(val context: Context) :
    RecyclerView.Adapter<FilterAreaAdapter.ViewHolder>() {

    /**
     * Each entry pairs a county name with its areas; the first value of an area pair is the label
     * shown in its cell.
     */
    lateinit var countyList: List<Pair<String, List<Pair<String, String>>>>
    /**
     * Holders are recycled, so a row's expanded state is kept here by county name and restored on
     * every bind.
     */
    var areaVisibleList: MutableSet<String> = mutableSetOf()
    /**
     * A county with no entry and a county with an empty set both count as having nothing selected.
     */
    var selectedList: MutableMap<String, MutableSet<Pair<String, String>>> = mutableMapOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        areaZipTable: List<Pair<String, List<Pair<String, String>>>>,
        selectedList: MutableMap<String, MutableSet<Pair<String, String>>>
    ) {
        this.countyList = areaZipTable
        // This stores the caller's own map rather than a copy, so every change made here also
        // shows in the caller's map.
        this.selectedList = selectedList
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CellJobCenterFilterAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return countyList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = countyList[position]
        // A recycled holder still has the area cells of the row it showed before, so they are
        // removed to avoid duplicates.
        holder.areaContainer.removeAllViews()
        holder.countyName.text = item.first
        // With 2 of 5 areas selected this shows an underlined "(2/5)". A missing entry sets the
        // text to null and an empty set sets it to "".
        holder.areaCount.text = selectedList[item.first]?.let {
            if (it.isNotEmpty()) {
                HtmlCompat.fromHtml(
                    "<u>(${it.size}/${item.second.size})</u>",
                    0
                )
            } else
                ""
        }
        // With no entry, null never equals a size, so the box stays unchecked even for a county
        // that has no areas.
        val isAllSelected = selectedList[item.first]?.size == item.second.size
        holder.checkCounty.isChecked = isAllSelected

        holder.checkCounty.setOnClickListener {
            // By the time this listener runs, the click has already flipped isChecked, so it
            // carries the new state.
            checkAllItem(item, holder.checkCounty.isChecked, position)
        }
        if (areaVisibleList.contains(item.first)) {
            item.second.forEach { cityZip ->
                val areaItem = CellJobCenterFilterItemBinding.inflate(LayoutInflater.from(context))
                areaItem.textItem.text = cityZip.first
                areaItem.checkboxItem.isChecked = selectedList[item.first]?.contains(cityZip) == true
                areaItem.viewItem.setOnClickListener {
                    // The whole cell takes the click, so the checkbox is toggled by hand here and
                    // not by the click itself.
                    val checked = !areaItem.checkboxItem.isChecked
                    val size = checkSingleItem(item.first, cityZip, checked)

                    areaItem.checkboxItem.isChecked = checked

                    // The county box and the count are updated in place, without a rebind, so the
                    // other expanded cells are not rebuilt.
                    if (size == item.second.size)
                        holder.checkCounty.isChecked = true
                    else
                        holder.checkCounty.isChecked = false

                    holder.areaCount.text = if (size == 0)
                        ""
                    else
                        HtmlCompat.fromHtml(
                            "<u>($size/${item.second.size})</u>",
                            0
                        )
                }
                holder.areaContainer.addView(
                    areaItem.root,
                    cellParams(item.second.indexOf(cityZip))
                )
            }
        }
        if (areaVisibleList.contains(item.first)) {
            holder.areaContainer.visibility = View.VISIBLE
            holder.divider.visibility = View.VISIBLE
        } else {
            holder.areaContainer.visibility = View.GONE
            holder.divider.visibility = View.GONE
        }
        holder.viewCounty.setOnClickListener {
            if (holder.areaContainer.visibility == View.GONE) {
                holder.areaContainer.visibility = View.VISIBLE
                holder.divider.visibility = View.VISIBLE
                areaVisibleList.add(item.first)
            } else {
                holder.areaContainer.visibility = View.GONE
                holder.divider.visibility = View.GONE
                areaVisibleList.remove(item.first)
            }
            // The rebind builds the area cells when a county is expanded, because collapsed rows
            // have none.
            notifyItemChanged(position)
        }

    }

    private fun checkSingleItem(
        countyName: String,
        area: Pair<String, String>,
        isChecked: Boolean,
    ): Int {
        // A county's set is created on its first selection.
        val areaSelectedList = selectedList[countyName] ?: mutableSetOf()

        if (isChecked)
            areaSelectedList.add(area)
        else
            areaSelectedList.remove(area)

        // Stores the set back so that a newly created one is kept; unchecking the last area leaves
        // an empty set in the map.
        selectedList[countyName] = areaSelectedList
        return areaSelectedList.size
    }

    private fun checkAllItem(
        county: Pair<String, List<Pair<String, String>>>,
        isChecked: Boolean,
        position: Int
    ) {
        val areaSelectedList = selectedList[county.first] ?: mutableSetOf()
        if (isChecked) {
            // Adding to the set skips areas that are already selected, so the county ends up with
            // exactly its full area list.
            areaSelectedList.addAll(county.second)
            selectedList[county.first] = areaSelectedList
        } else
            selectedList.remove(county.first)

        notifyItemChanged(position)
    }

    // Lays the area cells out in a three-column grid
    private fun cellParams(index: Int): GridLayout.LayoutParams {
        return GridLayout.LayoutParams(
            GridLayout.spec(
                GridLayout.UNDEFINED,
                1f
            ),
            GridLayout.spec(
                index % 3,
                1f
            )
        ).apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.FILL)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // This also empties the map the caller passed to setData, because both hold the same map.
        selectedList.clear()
        notifyDataSetChanged()
    }

    fun getSelectedArea(): MutableMap<String, MutableSet<Pair<String, String>>> {
        return selectedList
    }

    class ViewHolder(binding: CellJobCenterFilterAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewCounty: ConstraintLayout = binding.viewCounty
        val countyName: TextView = binding.textCountyName
        val checkCounty: CheckBox = binding.checkboxCounty
        val areaCount: TextView = binding.textAreaCount
        val areaContainer: GridLayout = binding.areaContainer
        val divider: View = binding.dividerBottom
    }
}
