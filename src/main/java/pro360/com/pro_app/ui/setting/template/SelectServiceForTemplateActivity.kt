/*
 * Lists the user's businesses and, when one is tapped, fetches every quote template and opens the
 * template manager with only the templates that belong to that business or to no business. The
 * business list comes from SelectServiceForCalendarViewModel's services stream. onCreate
 * subscribes to that stream before it calls load. The same list is stored in services, so
 * itemClick can turn a row position back into a service id. The fetch runs between the view
 * model's addTask and removeTask, so its busy state covers the request.
 */
package pro360.com.pro_app.ui.setting.template

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySelectCompanyBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.edit.CompanyListAdapter
import pro360.com.pro_app.ui.setting.calendar.SelectServiceForCalendarViewModel
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

/** Picks the business whose quote templates (its own and the shared ones) are managed. */
class SelectServiceForTemplateActivity : BaseActivity(), CompanyListAdapter.CompanyCallback {

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SelectServiceForTemplateActivity::class.java))
    }

    private lateinit var binding: ActivitySelectCompanyBinding
    private val viewModel: SelectServiceForCalendarViewModel by viewModels()
    private val adapter = CompanyListAdapter(this)
    /**
     * Holds the same list the adapter was last given, so a row position indexes both the same way.
     */
    private var services: List<MyServicesResponseQuoteService> = emptyList()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCompanyBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        binding.toolbarPanel.textToolbarTitle.text = getString(R.string.setting_template)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        viewModel.services().subscribe {
            services = it
            adapter.setData(it)
        }.addTo(createSubscriptions)
        viewModel.load()
    }

    override fun onStart() {
        super.onStart()
        binding.toolbarPanel.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        binding.toolbarPanel.btnClose.clicks().subscribe { finish() }.addTo(subscriptions)
    }

    override fun itemClick(position: Int) {
        // Returns without a request when the position is out of range, or when the service or its
        // id is null.
        val serviceId = services.getOrNull(position)?.quoteService?.id ?: return
        viewModel.addTask()
        // index("") asks for all templates, and take(1) uses only the first response. doFinally
        // calls removeTask on success, on error and on disposal, so every addTask gets its
        // matching removeTask.
        viewModel.webService.quoteTemplateService.index("")
            .take(1)
            .doFinally { viewModel.removeTask() }
            .subscribe({ response ->
                val list = response.quote_templates.filter { it.quoteTemplate.quote_service_id.isNullOrEmpty() || it.quoteTemplate.quote_service_id == serviceId }
                // Shared templates have a null or empty quote_service_id and are kept along with
                // the tapped business's own. For example, with templates whose ids are "", "7" and
                // "9" and serviceId "7", the first two are passed on.
                TemplateManagementActivity.start(this, TemplateListData(list, serviceId))
            }, Timber::e)
            .addTo(subscriptions)
    }
}
