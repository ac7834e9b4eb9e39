/*
 * Lists the signed-in user's businesses so a new shop category can be added to one. A tap opens
 * ShopAddCategoryActivity through addResultLauncher. When that screen returns RESULT_OK, its data
 * is passed on as this screen's result and this screen closes. Any other result leaves the list
 * open so another business can be chosen.
 */
package pro360.com.pro_app.ui.shop.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.android.schedulers.AndroidSchedulers
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityShopSelectCompanyBinding
import pro360.com.pro_app.databinding.ItemShopSelectServiceBinding
import pro360.com.pro_app.ui.common.BaseActivity

/** Picks the service (company) that a new shop category belongs to; the add screen's result is passed up. */
class SelectServiceActivity : BaseActivity() {
    private lateinit var binding: ActivityShopSelectCompanyBinding
    private var services = listOf<MyServicesResponseQuoteService>()

    /**
     * Must be registered as a field, before the activity starts. Only RESULT_OK is relayed to this
     * screen's caller, with the add screen's data.
     */
    private val addResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopSelectCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.textToolbarTitle.text = getString(R.string.service_add_category)
        binding.toolbar.btnClose.visibility = View.GONE
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemShopSelectServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = services.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val service = services[position]
                ItemShopSelectServiceBinding.bind(holder.itemView).tvCategoryName.text = service.quoteService.business_name
                // The row hands the tapped service to the add screen.
                holder.itemView.setOnClickListener { ShopAddCategoryActivity.start(this@SelectServiceActivity, addResultLauncher, service) }
            }
        }
        // The auth manager's services stream is observed on the main thread. Each emission
        // replaces the list and redraws it. The subscription is added to createSubscriptions.
        createSubscriptions.add(Application.instance.provideAuthManager().services().observeOn(AndroidSchedulers.mainThread()).subscribe {
            services = it.quote_services
            binding.listView.adapter?.notifyDataSetChanged()
        })
    }

    override fun onStart() {
        super.onStart()
        // The back button is bound in onStart and added to subscriptions.
        subscriptions.add(binding.toolbar.btnBack.clicks().subscribe { finish() })
    }

    companion object {
        fun start(context: Context, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, SelectServiceActivity::class.java))
        }
    }
}
