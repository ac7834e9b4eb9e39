/*
 * Shows the area table in a FilterAreaAdapter seeded with a copy of the view model's chosen areas.
 * Clear works on that copy only, and Cancel discards it. Apply hands the non-empty counties back
 * to the view model before closing.
 */
package pro360.com.pro_app.ui.request.custom_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import pro360.com.pro_app.Application
import pro360.com.pro_app.databinding.FragmentFilterAreaBottomDialogBinding
import pro360.com.pro_app.ui.request.JobCenterViewModel
import pro360.com.pro_app.ui.request.adapter.FilterAreaAdapter

/** The job center's area sheet: counties and their districts; the choice counts on Apply. */
class FilterAreaBottomDialogFragment : BottomSheetDialogFragment() {
    private lateinit var viewModel: JobCenterViewModel
    private var _binding: FragmentFilterAreaBottomDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The view model is set on the instance, not in arguments, so a recreated sheet lacks it.
         */
        fun newInstance(viewModel: JobCenterViewModel) = FilterAreaBottomDialogFragment().apply { this.viewModel = viewModel }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterAreaBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet restored without its view model has nothing to filter.
        if (!::viewModel.isInitialized) return dismiss()
        val adapter = FilterAreaAdapter(requireContext())
        // A copy, so Cancel leaves the filter as it was.
        adapter.setData(Application.instance.provideAreaCode().reducedAreaZipTable,
            viewModel.getSelectedArea().mapValues { it.value.toMutableSet() }.toMutableMap())
        binding.listArea.layoutManager = LinearLayoutManager(requireContext())
        binding.listArea.adapter = adapter
        binding.textCancel.setOnClickListener { dismiss() }
        // Clears the adapter's copy only; the filter changes on Apply.
        binding.textClear.setOnClickListener { adapter.clear() }
        binding.btnApply.setOnClickListener {
            // Counties left with no district are dropped before the filter is set.
            viewModel.filterArea(adapter.getSelectedArea().filterValues { it.isNotEmpty() }.toMutableMap())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment doesn't keep the destroyed view.
        _binding = null
    }
}
