/*
 * Edits the FAQ answers of one service. The launching screen passes the service id and the current
 * FAQ items as extras, the adapter shows them, and save sends what the adapter returns to the
 * FAQ-answers endpoint. The save button starts disabled and is enabled by the adapter's first
 * update. The view model's task counter brackets each request, and the saved dialog appears only
 * when the server returns error 0.
 */
package pro360.com.pro_app.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFaqAnswersResponseFaqItem
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditFaqBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.profile.base.showSaveCompleteDialog
import pro360.com.pro_app.ui.profile.faq.FAQEditAdapter
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

/** Edits the answers to the FAQ questions of a business; only changed answers are sent. */
class EditCategoryFreqActivity : BaseActivity() {

    companion object {
        private const val DATA_SERVICE_ID = "DATA_SERVICE_ID"
        private const val DATA_FAQ = "DATA_FAQ"

        fun start(context: Context, service: MyServicesResponseQuoteService, faqList: List<QuoteServiceQuoteFaqAnswersResponseFaqItem>) {
            // Only the service id is passed, and it is read back from the intent at save time.
            context.startActivity(Intent(context, EditCategoryFreqActivity::class.java)
                .putExtra(DATA_SERVICE_ID, service.quoteService.id)
                .putParcelableArrayListExtra(DATA_FAQ, ArrayList(faqList)))
        }
    }

    private lateinit var binding: ActivityProfileEditFaqBinding
    private val viewModel: BaseViewModel by viewModels()
    private val adapter = FAQEditAdapter()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditFaqBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        binding.txtToolbarTitle.text = getString(R.string.faq)

        @Suppress("DEPRECATION")
        val faqList = intent.getParcelableArrayListExtra<QuoteServiceQuoteFaqAnswersResponseFaqItem>(DATA_FAQ).orEmpty()
        binding.listFaq.layoutManager = LinearLayoutManager(this)
        binding.listFaq.adapter = adapter
        // Row 0 of the adapter is its header, so the list starts with a placeholder for it.
        adapter.setData(listOf(QuoteServiceQuoteFaqAnswersResponseFaqItem(null, null, null, null, null)) + faqList)
        binding.btnSave.isEnabled = false
        // The button is enabled on the first update, and nothing here disables it again, not even
        // after a save.
        adapter.updated.subscribe { binding.btnSave.isEnabled = true }.addTo(createSubscriptions)
    }

    override fun onStart() {
        super.onStart()
        // These handlers live in subscriptions, separate from createSubscriptions used in
        // onCreate.
        binding.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        binding.btnSave.clicks()
            .map { adapter.getSaveData() }
            .filter { it.isNotEmpty() }
            .flatMapMaybe { answers ->
                viewModel.addTask()
                viewModel.webService.quoteServicesService.add_faq_answers(intent.getStringExtra(DATA_SERVICE_ID).orEmpty(), answers)
                    .doFinally { viewModel.removeTask() }
                    .toMaybe()
                    .doOnError(Timber::e)
                    .onErrorComplete()
            }
            .subscribe({ if (it.error == 0) showSaveCompleteDialog() }, Timber::e)
            .addTo(subscriptions)
    }
}
