/*
 * Lets the user pick the zip codes an item is offered in. table holds pairs of a county name and
 * that county's list of district and zip pairs. selected is the set of chosen zips, and county is
 * the index of the county shown on the right. Every change goes through toggle or a county tap and
 * then calls refresh. refresh redraws both lists and the header row from those three values.
 */
package pro360.com.pro_app.ui.shop.item

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditCategoryAreaBinding
import pro360.com.pro_app.databinding.ItemEditCategoryAreaBinding
import pro360.com.pro_app.databinding.ItemEditCategoryAreaCountyBinding
import pro360.com.pro_app.ui.common.BaseActivity

/**
 * Picks the districts (zip codes) an item is offered in: counties on the left, the county's
 * districts on the right with an "all of the county" row. Nothing is saved here: the next button
 * hands the zip codes back as DATA_AREA_LIST.
 */
class ShopEditServiceAreaActivity : BaseActivity() {
    private lateinit var binding: ActivityEditCategoryAreaBinding
    /**
     * Each entry is a county name paired with its list of (district, zip) pairs. Both adapters
     * index into it.
     */
    private val table = Application.instance.provideAreaCode().reducedAreaZipTable
    /**
     * A linked set drops duplicate zips and keeps them in the order they were chosen, which is the
     * order handed back.
     */
    private val selected = linkedSetOf<String>()
    /**
     * Index of the county shown on the right. It starts at the first county.
     */
    private var county = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryAreaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Zips passed in at launch start out selected.
        intent.getStringArrayListExtra(DATA_AREA_LIST)?.let { selected.addAll(it) }
        binding.toolbarPanel.txtToolbarTitle.text = getString(R.string.step_service_area_title)
        binding.toolbarPanel.btnClose.visibility = View.GONE
        binding.toolbarPanel.btnBack.setOnClickListener { finish() }
        binding.btnNext.text = getString(R.string.action_done)

        binding.listServiceCounty.layoutManager = LinearLayoutManager(this)
        binding.listServiceCounty.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ItemEditCategoryAreaCountyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = table.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = ItemEditCategoryAreaCountyBinding.bind(holder.itemView)
                // The number of this county's zips that are selected. For example, 3 selected
                // shows "name (3)".
                val count = table[position].second.count { it.second in selected }
                row.text.text = if (count == 0) table[position].first else "${table[position].first} ($count)"
                row.text.setTextColor(ContextCompat.getColor(this@ShopEditServiceAreaActivity,
                    if (position == county) R.color.colorPrimary else R.color.black))
                // Shows the tapped county's districts, highlighted in the primary colour.
                row.itemCell.setOnClickListener { county = position; refresh() }
            }
        }
        binding.listServiceArea.layoutManager = LinearLayoutManager(this)
        binding.listServiceArea.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ItemEditCategoryAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            // Zero when the table is empty.
            override fun getItemCount() = table.getOrNull(county)?.second?.size ?: 0

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = ItemEditCategoryAreaBinding.bind(holder.itemView)
                val (district, zip) = table[county].second[position]
                row.txtCheckbox.text = district
                row.checkbox.isChecked = zip in selected
                // Adds the zip if it is absent and removes it if present.
                row.panelControl.setOnClickListener { toggle(listOf(zip), zip !in selected) }
            }
        }
        binding.panelAreaHeader.setOnClickListener {
            val zips = table[county].second.map { it.second }
            // If any district of the county is unchecked, the header selects all of them. If all
            // are checked, it clears them.
            toggle(zips, !selected.containsAll(zips))
        }
        binding.btnNext.setOnClickListener {
            // Returns the selected zips in the order they were chosen.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(DATA_AREA_LIST, ArrayList(selected)))
            finish()
        }
        refresh()
    }

    private fun toggle(zips: List<String>, add: Boolean) {
        // removeAll is given a set so each membership check is a hash lookup.
        if (add) selected.addAll(zips) else selected.removeAll(zips.toSet())
        refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refresh() {
        val zips = table.getOrNull(county)?.second?.map { it.second }.orEmpty()
        binding.txtHeaderCheckbox.text = getString(R.string.all_district, table.getOrNull(county)?.first.orEmpty())
        // Checked only when the county has districts and all of them are selected.
        binding.checkboxHeader.isChecked = zips.isNotEmpty() && selected.containsAll(zips)
        // Done is disabled while no zip is selected.
        binding.btnNext.isEnabled = selected.isNotEmpty()
        binding.listServiceCounty.adapter?.notifyDataSetChanged()
        binding.listServiceArea.adapter?.notifyDataSetChanged()
    }

    companion object {
        const val DATA_AREA_LIST = "DATA_AREA_LIST"

        fun start(activity: Activity, launcher: ActivityResultLauncher<Intent>, zips: List<String>) {
            // The caller's launcher receives the result, with the zip list under DATA_AREA_LIST.
            launcher.launch(Intent(activity, ShopEditServiceAreaActivity::class.java).putStringArrayListExtra(DATA_AREA_LIST, ArrayList(zips)))
        }
    }
}
