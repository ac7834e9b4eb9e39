package pro360.com.pro_app.ui.profile.hire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.RecommendListActivitiyBinding
import pro360.com.pro_app.ui.common.BaseActivity

/**
 * Shows the hired list as a vertical list that loads more pages on scroll, and reads its filter
 * values from the launching intent.
 */
class HiredListActivity : BaseActivity() {

    companion object{
        private const val SERVICE_ID = "SERVICE_ID"
        private const val SLUG = "SLUG"
        private const val DATA_SERVICE = "DATA_SERVICE"
        /**
         * Launch with this so that the service and slug arrive under the keys that the lazy
         * properties below read back.
         */
        fun start(context: Context, service: String, slug: String) {
            val starter = Intent(context, HiredListActivity::class.java)
                .putExtra(SERVICE_ID, service)
                .putExtra(SLUG, slug)
            context.startActivity(starter)
        }
    }


    private lateinit var binding: RecommendListActivitiyBinding
    /**
     * Read from the intent on first access, so this is null if the activity was started without
     * the extra.
     */
    val service: String? by lazy { intent.getStringExtra(SERVICE_ID) }
    val slug :String? by lazy {intent.getStringExtra(SLUG)}
    val viewModel: HiredListViewModel by viewModels()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=  RecommendListActivitiyBinding.inflate(layoutInflater)

        val root = binding.root
        // The window setup is split around setContentView, with one call before the content view
        // is set and one after, which takes the inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(root)
        extSetupWindowAfterSetContentView(root)

        binding.txtToolbarTitle.text = getString(R.string.profile_hired_title)
        binding.recommendBtnInvite.visibility=View.GONE
        binding.feedbackList.adapter = HiredListAdapter(Int.MAX_VALUE)
        binding.feedbackList.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.feedbackList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // Only loading more at the list end is turned on, so onLoadMore is the listener callback
        // that drives paging.
        binding.feedbackList.setPullRefreshEnabled(false)
        binding.feedbackList.setLoadingMoreEnabled(true)
        binding.feedbackList.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
             TODO("Not yet implemented")
            }

            override fun onLoadMore() {
                viewModel.loadMore()
            }
        })
        // Calling loadMoreComplete ends the list's current loading state so that a later scroll
        // can ask for the next page.
        viewModel.loadMoreCompleteEvent.observe(this) {
            if (it) {
                binding.feedbackList.loadMoreComplete()
            }
        }

        // Only a true value acts here, and it turns paging off; no line in this class turns it
        // back on.
        viewModel.noMorePageEvent.observe(this) {
            if (it) {
                binding.feedbackList.setLoadingMoreEnabled(!it)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Both ids are handed to the view model before loadMore below, so that request uses this
        // intent's values.
        viewModel.setServiceId(service.toString())
        viewModel.setCategoryId(slug.toString())
        viewModel.hiredList.observe(this) {
            (binding.feedbackList.adapter as HiredListAdapter).setData(
                it,
                false
            )
        }
        binding.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        // This asks for a page each time the activity starts, and the observer above passes each
        // emitted list to the adapter.
        viewModel.loadMore()
    }

}
