/*
 * Lets the pro choose which of their services gets a new category. onCreate reads the service list
 * from the intent into the view model. With exactly one service it starts AddCategoryActivity with
 * true and closes; otherwise it lists the services by business name, and a row tap starts
 * AddCategoryActivity with false, leaving this screen on the back stack. start is the way in, as
 * it packs the list under the key onCreate reads.
 */
package pro360.com.pro_app.ui.service.addcategory

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySelectCompanyBinding
import pro360.com.pro_app.databinding.ItemServiceSelectionBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.SelectServiceViewModel

/** Picks the company a category is added to; with one company it goes straight on. */
class SelectServiceActivity : BaseActivity() {
    private lateinit var binding: ActivitySelectCompanyBinding
    private val viewModel: SelectServiceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // From API 33 the typed getParcelableArrayListExtra is used, since older versions have
        // only the untyped, deprecated one. A missing extra gives an empty list, which shows an
        // empty screen.
        viewModel.create(
            (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableArrayListExtra(DATA_SERVICES, MyServicesResponseQuoteService::class.java)
            else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra(DATA_SERVICES)) ?: listOf()
        )
        // The return skips the view setup, as the screen is closing.
        if (viewModel.services.size == 1) {
            AddCategoryActivity.start(this, viewModel.services[0], true)
            finish()
            return
        }
        binding.toolbarPanel.textToolbarTitle.text = getString(R.string.add_category_title)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemServiceSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = viewModel.services.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val service = viewModel.services[position]
                // Each bind looks the row binding up again from the item view, since the holder
                // keeps none.
                ItemServiceSelectionBinding.bind(holder.itemView).tvCompany.text = service.quoteService.business_name
                holder.itemView.setOnClickListener { AddCategoryActivity.start(this@SelectServiceActivity, service, false) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Back and close both just finish; the subscription is made on every onStart and kept in
        // subscriptions.
        subscriptions.add(binding.toolbarPanel.btnBack.clicks().mergeWith(binding.toolbarPanel.btnClose.clicks()).subscribe { finish() })
    }

    companion object {
        private const val DATA_SERVICES = "DATA_SERVICES"

        fun start(activity: Activity, services: List<MyServicesResponseQuoteService>) {
            // The list is copied into an ArrayList because the extra takes that type.
            activity.startActivity(Intent(activity, SelectServiceActivity::class.java).putParcelableArrayListExtra(DATA_SERVICES, ArrayList(services)))
        }
    }
}
