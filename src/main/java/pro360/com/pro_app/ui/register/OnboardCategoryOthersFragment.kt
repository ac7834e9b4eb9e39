/*
 * Shows the categories related to the first chosen category, in `CategoryContAdapter`. Ticking or
 * unticking calls back into `addOtherCategory`/`removeOtherCategory`, which update the activity's
 * job-preference map. Next stores the adapter's selected ids and marks the page ready. The list is
 * loaded by `refresh`, either from outside or from `readFromPrefs` using the JSON category info
 * saved earlier.
 */
package pro360.com.pro_app.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_categories.SimpleCategory
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardCategoryOthersBinding
import pro360.com.pro_app.ui.register.adapter.CategoryContAdapter

/**
 * Wizard page 1: categories related to the first one, any number of which can be added.
 */
class OnboardCategoryOthersFragment : OnboardAbstractFragment(), CategoryContAdapter.OtherListener {
    private var _binding: FragmentOnboardCategoryOthersBinding? = null
    private val binding get() = _binding!!
    private val adapter = CategoryContAdapter()
    /**
     * Null until `refresh` runs; `readFromPrefs` uses it to load only once.
     */
    private var category: SimpleCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardCategoryOthersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewInitialized() {
        adapter.setOtherListener(this)
        binding.listCategoryOthers.layoutManager = LinearLayoutManager(context)
        binding.listCategoryOthers.adapter = adapter
        binding.btnNext.clicks().retry().subscribe { writeToPrefs() }.addTo(createSubscriptions)
    }

    /**
     * Lists the categories related to the chosen first category, with the given ones checked.
     */
    fun refresh(firstCategory: SimpleCategory, selected: LinkedHashSet<String>) {
        category = firstCategory
        // `refresh` is public and may run without a view; the title is then left unchanged.
        if (_binding != null) binding.textTitle.text = getString(R.string.onboard_category_others_title, firstCategory.display_name)
        // Asks only for categories related to the first category's id; failures are only printed,
        // leaving the list as it was.
        Application.instance.webServiceManager.quoteCategoriesService.relatedByCategoryId(listOf(firstCategory.id))
            .subscribe({ adapter.setData(it.quote_categories, selected) },
                { it.printStackTrace() })
            .addTo(createSubscriptions)
    }

    override fun addOtherCategory(id: String) {
        (requireActivity() as OnboardActivity).jobPreferenceForm(id, false)
    }

    override fun removeOtherCategory(id: String) {
        val activity = requireActivity() as OnboardActivity
        // Rebuilds the activity's map without the unticked id and hands back a mutable copy.
        activity.setJobPreferenceLists(activity.getJobPreferenceList().filterKeys { it != id }.toMutableMap())
    }

    override fun readFromPrefs() {
        checkIfFragmentAttached {
            val info = onBoardPrefs.getString(PREF_CATEGORY_INFO, null)
            // Skipped once a category is set, so coming back to this page does not reload the list
            // and reset its checks.
            if (category == null && info != null) {
                refresh(Gson().fromJson(info, SimpleCategory::class.java),
                    LinkedHashSet(onBoardPrefs.getStringSet(PREF_OTHERS_CATEGORY, emptySet())!!))
            }
        }
    }

    override fun writeToPrefs(vararg param: String) {
        checkIfFragmentAttached {
            // Copies the adapter's selection into a `LinkedHashSet`, keeping the adapter's order
            // in the copy.
            onBoardPrefs.edit().putStringSet(PREF_OTHERS_CATEGORY, LinkedHashSet(adapter.selectedItems)).apply()
            isReady = true
        }
    }
}
