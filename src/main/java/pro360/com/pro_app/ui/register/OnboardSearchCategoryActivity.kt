/*
 * Lets the user search for a category by typing a query and hands the chosen category back to the
 * calling screen as an activity result. Each change to the search text goes to
 * SearchCategoryViewModel. The view model's loading and result streams drive the progress bar, the
 * result list and the no-result panel. Tapping a result returns RESULT_OK with the query and item,
 * while the cancel and no-result buttons return RESULT_CANCELED. All Rx subscriptions share one
 * CompositeDisposable.
 */
package pro360.com.pro_app.ui.register

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.jakewharton.rxbinding3.view.clicks
import com.lokalise.sdk.LokaliseContextWrapper
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_categories.CategoryItem
import io.reactivex.disposables.CompositeDisposable
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityOnboardSearchCategoryBinding
import pro360.com.pro_app.ui.register.adapter.CategorySearchAdapter
import pro360.com.pro_app.ui.service.addcategory.SearchCategoryViewModel

class OnboardSearchCategoryActivity : AppCompatActivity(),CategorySearchAdapter.CategorySearchCallback{
    companion object{
        /**
         * Extra key used both for the optional starting query passed in and for the query text
         * returned with a result.
         */
        val BUNDLE_KEYWORD = "BUNDLE_KEYWORD"
        val BUNDLE_CATEGORY_ITEM = "BUNDLE_CATEGORY_ITEM"
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LokaliseContextWrapper.wrap(it) })
        Application.instance.changeConfiguration()
    }

    private lateinit var binding: ActivityOnboardSearchCategoryBinding
    private lateinit var viewModel: SearchCategoryViewModel
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardSearchCategoryBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        viewModel = ViewModelProvider(this)[SearchCategoryViewModel::class.java]

        binding.listResult.adapter = CategorySearchAdapter(this)
        binding.listResult.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // A keyword passed by the caller is put into the search view and submitted, so the screen
        // opens already searching for it.
        intent.getStringExtra(BUNDLE_KEYWORD)?.apply {
            binding.searchView.setQuery(this, true)
        }

        setKeyboardListener(this)
    }

    override fun onStart() {
        super.onStart()

        binding.searchView.queryHint = getString(R.string.enter_category_you_want)
        binding.searchView.requestFocus()
        subscriptions.add(binding.btnCancel.clicks().subscribe {
            setResult(RESULT_CANCELED)
            finish()
        })

        // RxBinding's queryTextChanges emits the current text when subscribed, so a keyword set in
        // onCreate reaches the view model here.
        subscriptions.add(binding.searchView.queryTextChanges()
            .subscribe {
                viewModel.queryTextChanged(it.toString())
                // The no-result message is rebuilt for every query, so it always names the text
                // the user is currently looking at.
                binding.txtNoResult.text = getString(R.string.no_relate_category, it)
            })

        subscriptions.add(viewModel.showLoading().subscribe {
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.INVISIBLE
            }
        })

        subscriptions.add(viewModel.resultList().subscribe {
            // This cast relies on the CategorySearchAdapter installed in onCreate; replacing the
            // list's adapter elsewhere would make it throw.
            val adapter = binding.listResult.adapter as CategorySearchAdapter
            adapter.setData(it)
            // An empty result shows the no-result panel; INVISIBLE hides it but keeps its layout
            // space.
            if (it.isEmpty()) {
                binding.panelNoResult.visibility = View.VISIBLE
            } else {
                binding.panelNoResult.visibility = View.INVISIBLE
            }
        })

        subscriptions.add(binding.btnNoResult.clicks().subscribe {
            setResult(RESULT_CANCELED)
            finish()
        })
    }

    /**
     * Shows the clDone bar only while the soft keyboard is open, and makes its finish button close
     * the keyboard.
     */
    fun setKeyboardListener(activity: Activity) {
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen ->
            if (null == binding.clDone) {
                return@setEventListener
            }
            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener { view -> closeKeyBoard(view) }
        }
    }

    fun closeKeyBoard(view: View) {
        // Hides the soft keyboard for the window that holds the tapped view; flag 0 sets no extra
        // hide conditions.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription added in onStart but leaves the container usable for
        // later additions.
        subscriptions.clear()
    }

    override fun itemClick(item: CategoryItem) {
        val intent = Intent()
        // Returns the current query along with the item, so the caller can read both from the
        // result intent using the companion keys.
        intent.putExtra(BUNDLE_KEYWORD, binding.searchView.query.toString())
        intent.putExtra(BUNDLE_CATEGORY_ITEM, item)
        setResult(RESULT_OK, intent)
        finish()
    }
}
