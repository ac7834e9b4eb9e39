/*
 * Shows the about screen and sends its three text links to outside pages. onCreate inflates the
 * binding, sets the content view between the two window helpers and applies the action bar.
 * onStart subscribes each link's clicks into subscriptions, and onStop clears them, so a restart
 * does not stack duplicate handlers. Two links open WebViewActivity, and the rate link uses the
 * companion's startRateUSPage, which takes any Activity.
 */
package pro360.com.pro_app.ui.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityAboutBinding
import pro360.com.pro_app.ui.common.ActionBarActivity
import pro360.com.pro_app.ui.common.WebViewActivity

class AboutActivity : ActionBarActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun actionBarTitle(): String = getString(R.string.setting_about)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }

        // Tries a store app through a market: URI for this package name. If no activity can handle
        // that, it opens the same listing over http on play.google.com. Both calls use request
        // code 300.
        fun startRateUSPage(context: Activity) {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
            // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            try {
                context.startActivityForResult(goToMarket, 300)

            } catch (e: ActivityNotFoundException) {
                context.startActivityForResult(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)),
                    300
                )
            }
        }
    }

    //============================================================
    // Livecycle
    // ===========================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        val view = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)
        applyActionBar()
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(binding.textFansPage.clicks().subscribe { startFacebookPage() })
        subscriptions.add(binding.textUseTerm.clicks().subscribe { startUseTermPage() })
        subscriptions.add(binding.textRateIt.clicks().subscribe { startRateUSPage(this) })
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
    }

    private fun startFacebookPage() {
        WebViewActivity.start(this, getString(R.string.about_fans_page_url), "", null)
    }

    private fun startUseTermPage() {
        // The URL is the configured domain followed directly by the resource path, with no
        // separator added between them.
        val url = Application.instance.webConfig.DOMAIN + getString(R.string.use_term)
        WebViewActivity.start(this, url, getString(R.string.term_title), null)
    }
}
