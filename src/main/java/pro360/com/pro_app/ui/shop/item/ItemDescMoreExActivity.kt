/*
 * Shows an example item description by rendering a fixed string resource as HTML in a WebView. The
 * toolbar offers only a back button, which finishes the activity. onCreate inflates the binding
 * and sets up the window before and after setContentView. It then fills in the toolbar and hands
 * the string to loadHtmlText. Links the user taps are not opened in this page; each one starts
 * WebViewActivity with the link's URL.
 */
package pro360.com.pro_app.ui.shop.item

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isGone

import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityItemDescMoreExampleBinding
import pro360.com.pro_app.databinding.ToolbarCloseBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.WebViewActivity

class ItemDescMoreExActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ItemDescMoreExActivity::class.java))
        }
    }

    private lateinit var binding: ActivityItemDescMoreExampleBinding
    private lateinit var toolbarBinding: ToolbarCloseBackBinding

    /**
     * Suppresses the lint warning raised by turning on JavaScript in loadHtmlText.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemDescMoreExampleBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        val view: View = binding.root
        // The two window-setup calls sit on either side of setContentView, so that order should be
        // kept.
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)

        toolbarBinding.textToolbarTitle.text = getString(R.string.item_description_example)
        // The close button is hidden, leaving back as the only toolbar action.
        toolbarBinding.btnClose.isGone = true

        toolbarBinding.btnBack.setOnClickListener { finish() }

        val string = getString(R.string.shop_item_description_example)
        loadHtmlText(string)
    }

    /**
     * Sets up the WebView before loading, so the click handler is already in place for the
     * rendered links.
     */
    private fun loadHtmlText(inputString: String) {
        val webSettings = binding.content.settings

        // Enable JavaScript
        webSettings.javaScriptEnabled = true

        // open clicked links in WebViewActivity instead of this web view
        binding.content.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                WebViewActivity.start(this@ItemDescMoreExActivity, url, url, null)
                // Returning true stops this WebView from loading the URL itself.
                return true
            }
        }

        // load the HTML string into the web view
        binding.content.loadDataWithBaseURL(null, inputString, "text/html", "UTF-8", null)
    }

}
