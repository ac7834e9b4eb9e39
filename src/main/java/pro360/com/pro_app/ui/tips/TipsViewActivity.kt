/*
 * Shows one tips topic and opens the next topic or article when a row is tapped. The static
 * startActivity turns a few numeric ids into topic keywords and passes the keyword as an extra.
 * onCreate loads every entry of the "TIPS" preferences into TipsViewModel, asks it for that
 * keyword, then draws the title, first image and rows whenever tipsInfo emits. A row tap goes back
 * to the view model to pick the next key.
 */
package pro360.com.pro_app.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro360.com.pro_app.databinding.ActivityTipsViewBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.common.BaseActivity

class TipsViewActivity : BaseActivity(), TipsAdapter.TipsItemListener {
    private val viewModel by viewModel<TipsViewModel>()
    private lateinit var binding: ActivityTipsViewBinding
    private lateinit var toolbarBinding: ToolbarBackBinding

    companion object {
        private const val BUNDLE_KEYWORD = "BUNDLE_KEYWORD"

        fun startActivity(context: Context, activityId: String?) {
            var key = activityId
            // Numeric activity ids are mapped to their big-topic keywords
            if (key != null) {
                // The hash is compared first and equals confirms it; for example "59".hashCode()
                // is 53*31+57 = 1700, so "59" becomes the invite keyword, while any other id, or a
                // null one, is passed through unchanged.
                val hashKey = key.hashCode()
                when (hashKey) {
                    50 -> if (key.equals("2")) key = "tip_big_topic___before_consumer_read"
                    52 -> if (key.equals("4")) key = "tip_big_topic___after_consumer_read"
                    1700 -> if (key.equals("59")) key = "tip_big_topic___invite_hire_or_review"
                }
            }
            context.startActivity(
                Intent(context, TipsViewActivity::class.java)
                    .putExtra(BUNDLE_KEYWORD, key)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTipsViewBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding = binding.toolbarPanel

        val pref = getSharedPreferences(
            "TIPS",
            AppCompatActivity.MODE_PRIVATE
        )

        // The keyword extra is required here, so a launch whose activityId was null throws at this
        // line.
        val keyword = intent.getStringExtra(BUNDLE_KEYWORD)!!
        // create must run before fetchTips because the view model's preference map is lateinit and
        // would throw if read first.
        viewModel.create(pref.all)
        viewModel.fetchTips(keyword)

        // Each emission builds a new adapter from valueList and adds a divider decoration; only
        // the first image is loaded, and the image view is hidden when there is none.
        viewModel.tipsInfo.observe(this) {
            toolbarBinding.textToolbarTitle.setText(it.title)
            if (it.image.isEmpty()) {
                binding.imageView.visibility = View.GONE
            } else {
                binding.imageView.visibility = View.VISIBLE
                Glide.with(this).load(it.image[0].url)
                    .into(binding.imageView)
            }
            val adapter = TipsAdapter(this, this, it.valueList)
            binding.recyclerTips.addItemDecoration(
                DividerItemDecoration(
                    this,
                    DividerItemDecoration.VERTICAL
                )
            )
            binding.recyclerTips.adapter = adapter
        }
    }


    override fun onStart() {
        super.onStart()
        // The back-button subscription is added to subscriptions, which BaseActivity provides, and
        // it closes the screen on each click.
        subscriptions.add(toolbarBinding.btnBack.clicks().subscribe { finish() })
    }

    /**
     * nextTips returns the same key when that topic has sub-topics, the first article key when it
     * has articles instead, or an empty string; keys starting with "tip_article", in any letter
     * case, open the article screen, and any other key reopens this screen for that topic.
     */
    override fun tipClicked(value: String) {
        val key = viewModel.nextTips(value)
        if (key.startsWith("tip_article", true)) {
            TipArticleActivity.start(this, key)
        } else {
            Companion.startActivity(this, key)
        }
    }
}
