/*
 * An activity that lets the user search categories for one service passed in the launching intent.
 * onCreate binds the layout, gets SearchCategoryViewModel, builds the list adapter from that
 * service and hooks keyboard visibility. onStart then feeds query text changes into the view model
 * and renders its loading flag and result list, adding each subscription to the inherited
 * subscriptions container. setAdapter must run before onStart, because the result subscriber casts
 * the list adapter back to CategoryListAdapter. The service travels under the "DATA_SERVICE" key,
 * which start writes and setAdapter reads.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.appcompat.queryTextChanges
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityAddCategorySearchBinding
import pro360.com.pro_app.ui.common.ActionBarActivity

open class SearchCategoryActivity : ActionBarActivity() {

    protected lateinit var binding: ActivityAddCategorySearchBinding
    protected lateinit var viewModel: SearchCategoryViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCategorySearchBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // ViewModelProvider scoped to this activity hands back the same view model instance across
        // configuration changes, so search state is not rebuilt on rotation.
        viewModel = ViewModelProvider(this).get(SearchCategoryViewModel::class.java)
        setAdapter()
        setKeyboardListener(this)
    }


    open fun setAdapter() {
        val key = "DATA_SERVICE"
        // API 33 and later use the typed getParcelableExtra, while older versions fall back to the
        // deprecated untyped call plus a safe cast. Either way, a missing or wrongly typed extra
        // makes the !! throw, so the screen cannot open without a service.
        val service = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(key, MyServicesResponseQuoteService::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key) as? MyServicesResponseQuoteService
        }!!

        binding.listResult.adapter = CategoryListAdapter(service)
        binding.listResult.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL,false)
    }

    override fun onStart() {
        super.onStart()
        showKeyBoard(binding.searchView)
        binding.searchView.requestFocus()
        binding.searchView.queryHint = getString(R.string.enter_category_you_want)
        subscriptions.add(binding.btnCancel.clicks().subscribe {
            finish()
        })

        // Each query change, including the initial text emitted on subscribe, goes to the view
        // model. The no-result message is filled with that same query, so it already matches when
        // an empty list arrives.
        subscriptions.add(binding.searchView.queryTextChanges().subscribe {
            viewModel.queryTextChanged(it.toString())
            binding.txtNoResult.text = getString(R.string.no_relate_category, it)
        })

        subscriptions.add(viewModel.showLoading().subscribe {
            if (it)
                binding.progressBar.visibility = View.VISIBLE
            else
                binding.progressBar.visibility = View.INVISIBLE
        })

        subscriptions.add(viewModel.resultList().subscribe {
            // This cast only holds because setAdapter installed a CategoryListAdapter during
            // onCreate.
            val adapter = binding.listResult.adapter as CategoryListAdapter
            adapter.setData(it)

            // An empty result list shows the no-result panel. INVISIBLE rather than GONE keeps the
            // panel's layout space when results exist.
            if (it.isEmpty())
                binding.panelNoResult.visibility = View.VISIBLE
            else
                binding.panelNoResult.visibility = View.INVISIBLE

        })

        subscriptions.add(binding.btnNoResult.clicks().subscribe {
            finish()
        })

    }

    fun setKeyboardListener(activity: Activity) {
        // Show the "done" bar only while the soft keyboard is open
        KeyboardVisibilityEvent.setEventListener(
            activity
        ) { isOpen ->

            if(binding.clDone == null) return@setEventListener

            if (isOpen) {
                binding.clDone.root.visibility = View.VISIBLE
            } else {
                binding.clDone.root.visibility = View.GONE
            }
        }

        if (binding.clDone.tvFinishInput != null) {
            binding.clDone.tvFinishInput.setOnClickListener { view ->
                closeKeyBoard(view)
            }
        }
    }


    override fun actionBarTitle(): String {
        return getString(R.string.add_category_title)
    }

    companion object {
        /**
         * The service must be a MyServicesResponseQuoteService, since setAdapter asserts the extra
         * is present and of that type.
         */
        fun start(context: Context, service: MyServicesResponseQuoteService){
            context.startActivity(
                Intent(context, SearchCategoryActivity::class.java)
                    .putExtra("DATA_SERVICE", service)
            )
        }
    }

}
