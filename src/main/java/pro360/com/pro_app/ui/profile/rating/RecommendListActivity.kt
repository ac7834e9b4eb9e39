/*
 * Shows one service's client feedback as a list and lets the user share the service's external
 * review link as plain text. start puts the service id, the feedback list and the service into
 * intent extras. onCreate reads them back, seeds the view model with any passed feedback and sets
 * up the list. onStart feeds the view model's recommendation stream into the adapter, wires the
 * back and invite buttons, and then asks the view model for the list of the stored service id.
 * Each onStart adds its subscriptions to the base activity's subscriptions.
 */
package pro360.com.pro_app.ui.profile.rating

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.QuoteService
import com.sydetec.pro_app.lib.model.quote_services.QuoteServiceQuoteFeedbacksResponseItem
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.RecommendListActivitiyBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.viewmodel.BaseViewModel

class RecommendListActivity: BaseActivity() {

    private lateinit var binding: RecommendListActivitiyBinding
    val viewModel: FeedbackListViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    companion object {
        private const val DATA_FEEDBACK = "DATA_FEEDBACK"
        private const val DATA_SERVICE = "DATA_SERVICE"
        private const val DATA_SERVICES_ID = "DATA_SERVICES_ID"

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra takes only that
         * type.
         */
        fun start(context: Context, servicesId: String, feedback: List<QuoteServiceQuoteFeedbacksResponseItem>, service: QuoteService) {
            context.startActivity(
                Intent(context, RecommendListActivity::class.java)
                    .putExtra(DATA_SERVICES_ID, servicesId)
                    .putParcelableArrayListExtra(DATA_FEEDBACK, ArrayList(feedback))
                    .putExtra(DATA_SERVICE, service)
            )
        }
    }

    /**
     * Read lazily and only by the invite click. If the extra is missing, the non-null cast throws
     * at that first read, not when the activity opens.
     */
    val service: QuoteService by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_SERVICE, QuoteService::class.java) as QuoteService
        } else {
            (intent.getParcelableExtra<Parcelable>(DATA_SERVICE) as? QuoteService) as QuoteService
        }
    }

    /**
     * Falls back to an empty string when the intent carries no id. That empty value is still
     * passed to getRecommendList.
     */
    var currentServicesId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecommendListActivitiyBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        binding.txtToolbarTitle.text = getString(R.string.profile_client_recommend_title)
        // API 33 and up use the typed overload; older versions use the untyped call. Either way
        // the result is null if the extra is absent.
        val feedback: List<QuoteServiceQuoteFeedbacksResponseItem>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra(DATA_FEEDBACK, QuoteServiceQuoteFeedbacksResponseItem::class.java)
        }else{
            intent.getParcelableArrayListExtra<QuoteServiceQuoteFeedbacksResponseItem>(DATA_FEEDBACK)
        }
        currentServicesId = intent.getStringExtra(DATA_SERVICES_ID) ?: ""

        // Without a feedback extra the view model is not seeded, and the list depends only on
        // getRecommendList.
        if (feedback != null) {
            viewModel.create(feedback)
        }

        binding.feedbackList.adapter = RecommendAdapter(Int.MAX_VALUE)
        binding.feedbackList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.feedbackList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // Pull-to-refresh and load-more are turned off, so the list only changes through
        // currentRecommendList.
        binding.feedbackList.setPullRefreshEnabled(false)
        binding.feedbackList.setLoadingMoreEnabled(false)
    }

    override fun onStart() {
        super.onStart()

        // The adapter cast relies on onCreate having installed a RecommendAdapter before onStart
        // runs.
        viewModel.currentRecommendList
            .subscribe {
                (binding.feedbackList.adapter as RecommendAdapter).setData(it)
            }
            .addTo(subscriptions)

        binding.btnBack
            .clicks()
            .subscribe { finish() }
            .addTo(subscriptions)

        subscriptions.add(
            binding
                .recommendBtnInvite
                .clicks()
                .subscribe {
                    // The shared text is the resource string with the review URL appended directly
                    // after it.
                    val contact = service.external_review_url
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "text/plain"
                    // Only the resource text is a format string; the review URL may contain '%'
                    val url = String.format(getString(R.string.profile_client_recommend_default_contact)) + contact
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(sendIntent)
                }
        )

        // Called after the subscriptions are made, so results pushed through currentRecommendList
        // reach the adapter.
        viewModel.getRecommendList(currentServicesId)
    }
}
