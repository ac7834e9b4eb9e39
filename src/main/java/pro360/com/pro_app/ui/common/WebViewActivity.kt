/*
 * Shows a URL from the launch intent in a WebView. start() packs the URL, title, token and two
 * flags into extras, and onCreate reads them back, sets the title and loads the page with the
 * token as a request header. In stripe mode, a custom WebViewClient sends every link whose host
 * differs from the start URL's host to an outside app. Back moves through the page history before
 * closing the screen, and activity results are forwarded to the web view.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import pro360.com.pro_app.databinding.ActivityWebviewBinding
import pro360.com.pro_app.databinding.FragmentWebviewBinding

/**
 * Shows a web page, signed in with the session token when one is given. With stripe, links that
 * leave the page's host open in the browser.
 */
class WebViewActivity : BaseActivity() {
    private lateinit var webBinding: FragmentWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webBinding = FragmentWebviewBinding.inflate(layoutInflater, binding.fragWebView, true)
        // Missing extras become empty strings. A missing URL therefore loads an empty address, and
        // its host is null.
        title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val host = Uri.parse(url).host
        val stripe = intent.getBooleanExtra(EXTRA_STRIPE, false)
        // No token, or an empty token, sends no header. Headers given to loadUrl go only with that
        // initial request.
        val headers = intent.getStringExtra(EXTRA_TOKEN)?.takeIf { it.isNotEmpty() }
            ?.let { mapOf(SESSION_HEADER to it) } ?: emptyMap()
        webBinding.webView.apply {
            // Multiple-window support comes from the extra and is off when the extra is absent.
            settings.setSupportMultipleWindows(intent.getBooleanExtra(EXTRA_MULTIPLE_WINDOW, false))
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Returning true stops the web view from loading the link itself. Without
                    // stripe, or for a link on the same host, false lets the web view load it. If
                    // the start URL had no host, every link that has one leaves the app.
                    if (stripe && request.url.host != host) {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                        return true
                    }
                    return false
                }
            }
            loadUrl(url, headers)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webBinding.webView.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Steps back through page history first, and closes the activity only when there is none.
        if (webBinding.webView.canGoBack()) webBinding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val EXTRA_TOKEN = "token"
        const val EXTRA_STRIPE = "stripe"
        const val EXTRA_MULTIPLE_WINDOW = "support_multiple_window"
        /**
         * The token is sent under this header name.
         */
        const val SESSION_HEADER = "X-PRO360-User-Session-Token"

        /**
         * token may be null; onCreate then reads null and sends no header.
         */
        fun start(
            activity: Context, destinationUrl: String, title: String, token: String?,
            stripe: Boolean = false, supportMultipleWindow: Boolean = false
        ) {
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, destinationUrl)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_TOKEN, token)
                    .putExtra(EXTRA_STRIPE, stripe)
                    .putExtra(EXTRA_MULTIPLE_WINDOW, supportMultipleWindow)
            )
        }
    }
}
