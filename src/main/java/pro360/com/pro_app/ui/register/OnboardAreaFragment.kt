/*
 * Shows a list of counties and, for the chosen county, its areas with checkboxes, then stores the
 * ticked zip codes when Next is pressed. Clicks never change views directly: they only write to
 * the view model's `county` and `selectedZips` LiveData. The observers then rebind both adapters,
 * recompute the header checkbox and enable Next. `readFromPrefs` restores the stored zip set
 * through `setSelected`. `writeToPrefs` saves the current set and sets `isReady`.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardAreaBinding
import pro360.com.pro_app.databinding.ItemEditCategoryAreaBinding
import pro360.com.pro_app.databinding.ItemEditCategoryAreaCountyBinding

/**
 * Wizard page 3: the zip codes served, picked county by county.
 */
class OnboardAreaFragment : OnboardAbstractFragment() {
    private var _binding: FragmentOnboardAreaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because `_binding` is null there.
     */
    private val binding get() = _binding!!
    private val viewModel: OnboardAreaViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardAreaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reads the county names straight from the view model. The row whose position equals
     * `county.value` is painted white and the others grey, so a county click must rebind every
     * row.
     */
    private val countyAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemEditCategoryAreaCountyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun getItemCount() = viewModel.counties.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemEditCategoryAreaCountyBinding.bind(holder.itemView)
            item.text.text = viewModel.counties[position]
            item.itemCell.setBackgroundColor(ContextCompat.getColor(item.root.context,
                if (position == viewModel.county.value) R.color.white else R.color.grey_300))
            // Reads the position at click time rather than capturing `position`, because a
            // recycled holder can be bound to another row later.
            item.itemCell.setOnClickListener { viewModel.county.value = holder.bindingAdapterPosition }
        }
    }

    private val areaAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            ItemEditCategoryAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        // The count comes from `areas()`, which depends on the current county, so this adapter is
        // notified whenever the county changes.
        override fun getItemCount() = viewModel.areas().size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = ItemEditCategoryAreaBinding.bind(holder.itemView)
            val (name, zip) = viewModel.areas()[position]
            item.txtCheckbox.text = name
            // Never null, because the LiveData starts with an empty set and `setSelected`/`toggle`
            // always assign a non-null set.
            item.checkbox.isChecked = viewModel.selectedZips.value!!.contains(zip)
            // Both the row and its checkbox toggle the zip; the checkbox's own state is then
            // overwritten when the `selectedZips` observer rebinds the list.
            item.panelControl.setOnClickListener { viewModel.toggle(zip) }
            item.checkbox.setOnClickListener { viewModel.toggle(zip) }
        }
    }

    override fun onViewInitialized() {
        binding.listCounty.layoutManager = LinearLayoutManager(context)
        binding.listCounty.adapter = countyAdapter
        binding.listArea.layoutManager = LinearLayoutManager(context)
        binding.listArea.adapter = areaAdapter
        binding.panelAreaHeader.setOnClickListener { viewModel.toggleAll() }
        binding.checkboxHeader.setOnClickListener { viewModel.toggleAll() }
        viewModel.county.observe(viewLifecycleOwner) {
            // `getOrElse` gives an empty name when the index is out of range, for example county 0
            // with an empty table.
            binding.txtHeaderCheckbox.text = getString(R.string.select_all_area_of, viewModel.counties.getOrElse(it) { "" })
            countyAdapter.notifyDataSetChanged()
            areaAdapter.notifyDataSetChanged()
            // Recomputed here because a new county has a different set of areas, even though
            // `selectedZips` did not change.
            binding.checkboxHeader.isChecked = viewModel.isAllSelected()
        }
        viewModel.selectedZips.observe(viewLifecycleOwner) {
            areaAdapter.notifyDataSetChanged()
            binding.checkboxHeader.isChecked = viewModel.isAllSelected()
            // The set spans all counties, so Next stays enabled while any county still has a
            // ticked zip.
            binding.btnNext.isEnabled = it.isNotEmpty()
        }
        // `retry()` resubscribes if the click stream fails; the subscription is disposed together
        // with `createSubscriptions`.
        binding.btnNext.clicks().retry().subscribe { writeToPrefs() }.addTo(createSubscriptions)
    }

    override fun readFromPrefs() {
        // Replaces the whole set; the `selectedZips` observer then refreshes the list, the header
        // and the Next button.
        checkIfFragmentAttached { viewModel.setSelected(onBoardPrefs.getStringSet(PREF_AREA, emptySet())!!) }
    }

    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            // `toSet()` stores a copy, not the live mutable set that later toggles change.
            onBoardPrefs.edit().putStringSet(PREF_AREA, viewModel.selectedZips.value!!.toSet()).apply()
            isReady = true
        }
    }
}
