/*
 * Drives the category sheet from JobCenterViewModel. Queries, taps, Clear and Apply go to the view
 * model, so the selection lives there and the three lists only reflect it. The genre list is built
 * once from the first category list. The selection stream redraws the chips and both lists'
 * checkboxes, while the search-result and searchClear streams switch between browsing and
 * searching. All subscriptions end in onDestroyView.
 */
package pro360.com.pro_app.ui.request.custom_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pro360.com.pro_app.databinding.CellJobCenterFilterCategorySearchBinding
import pro360.com.pro_app.databinding.CellRequestFilterSubGreneBinding
import pro360.com.pro_app.databinding.FragmentFilterCategoryBottomDialogBinding
import pro360.com.pro_app.ui.request.JobCenterViewModel
import pro360.com.pro_app.ui.request.adapter.FilterCategoryAdapter
import pro360.com.pro_app.ui.request.adapter.GenreSubGenreData

/**
 * The job center's category sheet: genres with their sub-genres' categories, a search over the
 * categories and the chosen sub-genres as removable chips. Apply loads the list again.
 */
class FilterCategoryBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: JobCenterViewModel
    private var _binding: FragmentFilterCategoryBottomDialogBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the view's subscriptions; it is cleared, not disposed, in onDestroyView, so it stays
     * usable.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Null until the first category list arrives, so the selection redraw skips it until then.
     */
    private var categoryAdapter: FilterCategoryAdapter? = null
    private val searchAdapter = SearchAdapter()
    private val selectedAdapter = SelectedAdapter()

    companion object {
        fun newInstance(viewModel: JobCenterViewModel) = FilterCategoryBottomDialogFragment().apply { this.viewModel = viewModel }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterCategoryBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet has no view model and closes.
        if (!::viewModel.isInitialized) return dismiss()
        binding.listCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.listSearchCategory.layoutManager = LinearLayoutManager(requireContext())
        binding.listSearchCategory.adapter = searchAdapter
        binding.listSelectedCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.listSelectedCategory.adapter = selectedAdapter
        // The sheet opens in browse mode, with the search list hidden.
        showSearch(false)

        // Only the first category list builds the adapter; a genre is named by display_name, then
        // name, then "".
        subscriptions.add(viewModel.getAllCategoryList().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe({ genres ->
            categoryAdapter = FilterCategoryAdapter(requireContext(), viewModel,
                genres.map { GenreSubGenreData(it.display_name ?: it.name ?: "", it.sub_genres.orEmpty()) }.toMutableList())
            binding.listCategory.adapter = categoryAdapter
        }, { it.printStackTrace() }))
        // The chips list the keys whose sets are non-empty, and the panel hides when every set is
        // empty; both lists redraw so their checkboxes follow the selection.
        subscriptions.add(viewModel.selectedCategoryList().subscribe { map ->
            selectedAdapter.setData(map.filterValues { it.isNotEmpty() }.keys.toList())
            binding.panelSelection.visibility = if (map.values.any { it.isNotEmpty() }) View.VISIBLE else View.GONE
            categoryAdapter?.notifyDataSetChanged()
            searchAdapter.notifyDataSetChanged()
        })
        // An empty result shows the no-result panel.
        subscriptions.add(viewModel.searchCategoryResult().observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
            searchAdapter.setData(list)
            binding.panelNoResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        })
        // The view model's clear empties the field without submitting and returns to browsing.
        subscriptions.add(viewModel.searchClear().subscribe {
            binding.searchView.setQuery("", false)
            showSearch(false)
        })

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submit is handled as one more text change.
            override fun onQueryTextSubmit(query: String) = onQueryTextChange(query)
            override fun onQueryTextChange(newText: String): Boolean {
                // Any text switches to the search list, and each text goes to the view model.
                showSearch(newText.isNotEmpty())
                viewModel.queryTextChanged(newText)
                return true
            }
        })
        // Clearing goes through the view model, which answers on searchClear.
        binding.searchClear.setOnClickListener { viewModel.clearQueryText() }
        binding.textCancel.setOnClickListener { dismiss() }
        // Resets the category selection in the view model; the sheet stays open.
        binding.textClear.setOnClickListener { viewModel.filterCategoryReset() }
        binding.btnApply.setOnClickListener {
            viewModel.filterCategory()
            dismiss()
        }
    }

    private fun showSearch(searching: Boolean) {
        binding.listSearchCategory.visibility = if (searching) View.VISIBLE else View.GONE
        binding.listCategory.visibility = if (searching) View.GONE else View.VISIBLE
        binding.searchClear.visibility = if (searching) View.VISIBLE else View.GONE
        // The no-result panel is hidden when leaving search; on entering, the search result
        // decides it.
        if (!searching) binding.panelNoResult.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.clear()
        // Released so the fragment doesn't keep the destroyed view.
        _binding = null
    }

    /** Categories found by the search; a tap adds or removes one from the filter. */
    private inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.Holder>() {
        private var list: List<CategoryItem> = emptyList()

        inner class Holder(val binding: CellJobCenterFilterCategorySearchBinding) : RecyclerView.ViewHolder(binding.root)

        fun setData(items: List<CategoryItem>) {
            list = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellJobCenterFilterCategorySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = list[position].quoteCategory
            // Checked if any chosen sub-genre holds a category with this id, read at bind time.
            val selected = viewModel.getSelectedCategory().values.any { set -> set.any { it.id == category.id } }
            holder.binding.textItem.text = category.display_name.ifEmpty { category.name ?: "" }
            holder.binding.checkboxItem.isChecked = selected
            // A tap flips that state through the view model, and the redraw comes back through
            // selectedCategoryList.
            holder.binding.viewItem.setOnClickListener { viewModel.filterCategoryById(category.id, !selected) }
        }
    }

    /** The chosen sub-genres; the cross removes one. */
    private inner class SelectedAdapter : RecyclerView.Adapter<SelectedAdapter.Holder>() {
        private var list: List<String> = emptyList()

        inner class Holder(val binding: CellRequestFilterSubGreneBinding) : RecyclerView.ViewHolder(binding.root)

        fun setData(items: List<String>) {
            list = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CellRequestFilterSubGreneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.textSubGenre.text = list[position]
            // The key is read from the list at tap time, using the position captured at bind.
            holder.binding.imageRemove.setOnClickListener { viewModel.filterCategoryRemove(list[position]) }
        }
    }
}
