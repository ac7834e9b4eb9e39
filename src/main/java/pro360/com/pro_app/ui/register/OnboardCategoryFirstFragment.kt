/*
 * Lets the user pick a service category during onboarding. They can browse a genre list, then a
 * sub-genre list, then a category list, or they can open OnboardSearchCategoryActivity and take
 * its result. Either way the choice is saved to onBoardPrefs, and the host OnboardActivity opens
 * the job preference form for that category id. View-model streams are subscribed in onStart and
 * cleared in onStop. readFromPrefs restores the saved selections and reopens the search screen
 * when the last choice came from it.
 */
package pro360.com.pro_app.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.FragmentOnboardCategoryFirstBinding
import pro360.com.pro_app.ui.register.adapter.CategoryAddAdapter
import pro360.com.pro_app.ui.service.addcategory.AddCategoryViewModel
import pro360.com.pro_app.ui.service.addcategory.GenreListAdapter
import pro360.com.pro_app.ui.service.addcategory.SubGenreListAdapter

class OnboardCategoryFirstFragment : OnboardAbstractFragment(), CategoryAddAdapter.CategoryCallback {
    private var _binding: FragmentOnboardCategoryFirstBinding? = null
    lateinit var activity: OnboardActivity
    private val viewModel: AddCategoryViewModel by viewModel()
    /**
     * Cleared rather than disposed in onStop, so the same container takes new subscriptions on
     * each onStart.
     */
    private val subscriptions = CompositeDisposable()
    private val binding get() = _binding!!
    lateinit var item: CategoryItem
    /**
     * Non-null only while the current choice came from the search screen; itemClick resets it to
     * null, and readFromPrefs uses it to reopen the search.
     */
    private var keyword:String?=null
    private val genreAdapter: GenreListAdapter by lazy {
        GenreListAdapter(viewModel)
    }
    private val subGenreAdapter: SubGenreListAdapter by lazy {
        SubGenreListAdapter(viewModel)
    }
    private val categoryAdapter: CategoryAddAdapter by lazy {
        CategoryAddAdapter(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnboardActivity) {
            activity = context
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardCategoryFirstBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewInitialized() {
        binding.listGenre.adapter = genreAdapter
        binding.listSubGenre.adapter = subGenreAdapter
        binding.listCategory.adapter = categoryAdapter
    }
    override fun onStart() {
        super.onStart()
        // retry() resubscribes to the click stream if it errors, so the login button keeps
        // working.
        subscriptions.add(binding.btnLogin.clicks().retry().subscribe{
            activity.gotoLoginActivity()
        })
        subscriptions.add(viewModel.categoryGenreList().subscribe {
            genreAdapter.setData(it)
        })
        subscriptions.add(viewModel.categorySubGenreList().subscribe {
            subGenreAdapter.setData(it)
        })
        subscriptions.add(viewModel.categoryList().subscribe {
            categoryAdapter.setData(it)
        })
        subscriptions.add(viewModel.selectedGenre().subscribe {
            genreAdapter.setSelected(it)
        })
        subscriptions.add(viewModel.selectedSubGenre().subscribe {
            subGenreAdapter.setSelected(it)
        })
        binding.searchView.queryHint = getString(R.string.onboard_category_first_query_hint)
        // Removing the listener after the first touch means later touches do nothing until the
        // next onStart installs it again.
        binding.searchViewMask.setOnTouchListener { _, _ ->
            val intent = Intent(activity, OnboardSearchCategoryActivity::class.java)
            intent.putExtra(OnboardSearchCategoryActivity.BUNDLE_KEYWORD, keyword)
            startActivityForResult(intent, 0)
            binding.searchViewMask.setOnTouchListener(null) // only the first touch opens the search
            true
        }
    }
    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is the only one this fragment starts, used for both search launches.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            keyword = data?.getStringExtra(OnboardSearchCategoryActivity.BUNDLE_KEYWORD)!!
            item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(OnboardSearchCategoryActivity.BUNDLE_CATEGORY_ITEM, CategoryItem::class.java)
            } else {
                data.getParcelableExtra<Parcelable>(OnboardSearchCategoryActivity.BUNDLE_CATEGORY_ITEM) as? CategoryItem
            } as CategoryItem
            // On the search path no list is involved, so genre and sub-genre are stored as 0.
            writeToPrefs("0", "0")
            activity.jobPreferenceForm(item.quoteCategory.id, true)
        }
    }
    override fun itemClick(item: CategoryItem) {
        this.item = item
        keyword = null
        // The adapters' selections go in as strings and writeToPrefs parses them back with toInt;
        // params[0] is the genre and params[1] the sub-genre.
        writeToPrefs(genreAdapter.selected.toString(), subGenreAdapter.selected.toString())
        // An empty map is passed here, but not on the search path in onActivityResult.
        activity.setJobPreferenceLists(mutableMapOf())
        activity.jobPreferenceForm(item.quoteCategory.id, true)
    }
    override fun readFromPrefs() {
        if(keyword!=null) {
            val intent = Intent(activity, OnboardSearchCategoryActivity::class.java)
            intent.putExtra(OnboardSearchCategoryActivity.BUNDLE_KEYWORD, keyword)
            startActivityForResult(intent, 0)
            // Passing 0, 0 suppresses the transition animation, so the restored search screen
            // appears at once.
            requireActivity().overridePendingTransition(0, 0)
        }
        checkIfFragmentAttached {
            viewModel.selectGenre(onBoardPrefs.getInt(PREF_GENRE,0))
            viewModel.selectSubGenre(onBoardPrefs.getInt(PREF_SUB_GENRE,0))
            // An empty string is the default when no category has been stored yet.
            categoryAdapter.setSelected(onBoardPrefs.getString(PREF_FIRST_CATEGORY,"")!!)
        }
    }
    /**
     * item must already be set, because it is read for the id, name and JSON. Each params entry
     * must parse as an Int, or toInt throws NumberFormatException.
     */
    override fun writeToPrefs(vararg params: String) {
        checkIfFragmentAttached {
            onBoardPrefs.edit().putInt(PREF_GENRE,params[0].toInt()).apply()
            onBoardPrefs.edit().putInt(PREF_SUB_GENRE,params[1].toInt()).apply()
            onBoardPrefs.edit().putString(PREF_FIRST_CATEGORY,item.quoteCategory.id).apply()
            onBoardPrefs.edit().putString(PREF_CATEGORY_NAME,item.quoteCategory.display_name).apply()
            // Stores the whole quoteCategory as Gson JSON beside its id and display name.
            onBoardPrefs.edit().putString(PREF_CATEGORY_INFO, Gson().toJson(item.quoteCategory).toString()).apply()
            // Set only after all five values have been written.
            isReady = true
        }
    }
}
