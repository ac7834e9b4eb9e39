package pro360.com.pro_app.ui.service.addcategory

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_categories.QuoteCategory
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.rxkotlin.Observables
import pro360.com.pro_app.Application
import pro360.com.pro_app.databinding.ActivityEditCategoryListBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.category.EditCategoryAdapter
import pro360.com.pro_app.ui.service.category.EditCategoryViewModel

/** The categories of a service, grouped by vendor category, to check or uncheck and save. */
class EditQuoteServiceListActivity : BaseActivity() {
    private lateinit var binding: ActivityEditCategoryListBinding
    private val viewModel: EditCategoryViewModel by viewModels()
    private var adapter: EditCategoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.listServiceCategory.layoutManager = LinearLayoutManager(this)
        val service = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_SERVICE, MyServicesResponseQuoteService::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(DATA_SERVICE))!!
        viewModel.start(service)
        createSubscriptions.add(Observables.combineLatest(viewModel.categoryList(), viewModel.IDs()) { groups, ids ->
            EditCategoryAdapter(groups.toMutableList(), ids)
        }.take(1).subscribe {
            adapter = it
            binding.listServiceCategory.adapter = it
            binding.progressBar.visibility = View.GONE
        })
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.search(newText)
                return true
            }
        })
        createSubscriptions.add(viewModel.scrollListPosition().subscribe { groupId ->
            adapter?.let {
                it.expandGroup(groupId)
                binding.listServiceCategory.scrollToPosition(it.getGroupIndex(groupId))
            }
        })
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(binding.btnSave.clicks().subscribe {
            val ids = adapter?.checkedID() ?: return@subscribe
            subscriptions.add(viewModel.save(ids).subscribe({
                Application.instance.authManager.reloadAll()
                finish()
            }, { it.printStackTrace() }))
        })
    }

    companion object {
        private const val DATA_SERVICE = "DATA_SERVICE"

        fun start(context: Context, service: MyServicesResponseQuoteService, categoryIndexIdMap: Map<String, QuoteCategory>) {
            context.startActivity(Intent(context, EditQuoteServiceListActivity::class.java).putExtra(DATA_SERVICE, service))
        }
    }
}
