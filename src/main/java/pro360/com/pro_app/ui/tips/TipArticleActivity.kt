/*
 * Shows one tips article and collects yes-or-no feedback on it. The view model first gets every
 * entry of the TIPS preferences and then the article key from the intent. Its LiveData fill the
 * toolbar title, image and web content, and mirror the feedback choice on the buttons. Clicks are
 * subscribed in onStart and added to the base activity's subscriptions.
 */
package pro360.com.pro_app.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityTipArticleBinding
import pro360.com.pro_app.ui.common.BaseActivity

/** One tips article from the cached TIPS prefs, with a helpful / not helpful feedback. */
class TipArticleActivity : BaseActivity() {
    private val viewModel by viewModel<TipsViewModel>()
    private lateinit var binding: ActivityTipArticleBinding

    companion object {
        private const val BUNDLE_KEYWORD = "BUNDLE_KEYWORD"

        fun start(context: Context, key: String) {
            context.startActivity(Intent(context, TipArticleActivity::class.java).putExtra(BUNDLE_KEYWORD, key))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipArticleBinding.inflate(layoutInflater)
        // The two window setup calls sit on either side of setContentView.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // create gets the whole preference map before fetchArticle is called with the key.
        viewModel.create(getSharedPreferences("TIPS", AppCompatActivity.MODE_PRIVATE).all)
        // A missing extra is passed as an empty key rather than null.
        viewModel.fetchArticle(intent.getStringExtra(BUNDLE_KEYWORD) ?: "")

        viewModel.articleInfo.observe(this) { article ->
            binding.toolbarPanel.textToolbarTitle.text = article.elements.title.value
            // Only the first image is shown, and the view is hidden when the image list is empty.
            val image = article.elements.image.value.firstOrNull()
            binding.imageView.visibility = if (image == null) View.GONE else View.VISIBLE
            image?.let { Glide.with(this).load(it.url).into(binding.imageView) }
            // With a null base URL the HTML is loaded as about:blank, so relative links in it do
            // not resolve.
            binding.webviewContent.loadDataWithBaseURL(null, article.elements.content.value, "text/html", "utf-8", null)
        }
        // Null means no choice yet: neither button is selected and submit stays disabled. True and
        // false each select one button.
        viewModel.isHelpful.observe(this) { helpful ->
            binding.good.isSelected = helpful == true
            binding.bad.isSelected = helpful == false
            binding.textSubmit.isEnabled = helpful != null
        }
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(binding.toolbarPanel.btnBack.clicks().subscribe { finish() })
        subscriptions.add(binding.good.clicks().subscribe { viewModel.isHelpfulChanged(true) })
        subscriptions.add(binding.bad.clicks().subscribe { viewModel.isHelpfulChanged(false) })
        subscriptions.add(binding.textSubmit.clicks().subscribe {
            // After sending, the feedback panel is hidden and the status text shows the thank-you
            // string.
            viewModel.sendFeedback()
            binding.helpfulPanel.visibility = View.GONE
            binding.textStatus.setText(R.string.tip_article_feedback_thanks)
        })
    }
}
