/*
 * Hosts a web view for the beamer page, with JavaScript and DOM storage on and with home, back and
 * forward buttons. A navigation to any URL containing "dashboard" is stopped and handed to
 * BeamerViewModel. The view model's page LiveData then asks MainActivity to switch its page. The
 * view model's beamerUrl LiveData decides what the web view loads, and homePage is called both
 * when the view is created and when the home icon is tapped. A done bar shows only while the soft
 * keyboard is open, and tapping it closes the keyboard.
 */
package pro360.com.pro_app.ui.beamer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import pro360.com.pro_app.Application
import pro360.com.pro_app.databinding.FragmentBeamerBinding
import pro360.com.pro_app.ui.common.BaseFragment
import pro360.com.pro_app.ui.main.MainActivity

/**
 * The beamer news page in a web view. A link into the pro dashboard changes the main screen's page
 * instead of loading in the web view.
 */
class BeamerFragment : BaseFragment() {

    private var _binding: FragmentBeamerBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can outlive the view read
     * _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: BeamerViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(BeamerViewModel::class.java)
        _binding = FragmentBeamerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webviewBeamer.settings.javaScriptEnabled = true
        binding.webviewBeamer.settings.domStorageEnabled = true
        binding.webviewBeamer.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Returning false lets the web view load the URL itself; returning true cancels
                // that load after the link has gone to the view model.
                if (!url.contains("dashboard")) return false
                viewModel.clickLink(url)
                return true
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                // Going through the nullable field turns a page event that arrives after
                // onDestroyView into a no-op.
                _binding?.progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                _binding?.progressBar?.visibility = View.GONE
            }
        }
        // Bound to viewLifecycleOwner, so updates stop with the view and never reach a cleared
        // binding.
        viewModel.beamerUrl.observe(viewLifecycleOwner) { binding.webviewBeamer.loadUrl(it) }
        // With as?, a host activity that is not MainActivity simply ignores the page request.
        viewModel.page.observe(viewLifecycleOwner) { (activity as? MainActivity)?.requestChangePageFromBeamer(it) }
        viewModel.homePage(requireContext())
        binding.clDone.tvFinishInput.setOnClickListener { closeKeyBoard(it) }
        // The listener is tied to the activity, and its callback reads _binding so it does nothing
        // once the view is gone.
        KeyboardVisibilityEvent.setEventListener(requireActivity()) { visible ->
            _binding?.clDone?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // The click subscriptions are made again on every start and collected in subscriptions
        // from BaseFragment.
        subscriptions.add(binding.imageHome.clicks().subscribe { viewModel.homePage(requireContext()) })
        // Back and forward act only when the web view's history has an entry in that direction;
        // otherwise the click does nothing.
        subscriptions.add(binding.backPage.clicks().subscribe { if (binding.webviewBeamer.canGoBack()) binding.webviewBeamer.goBack() })
        subscriptions.add(binding.nextPage.clicks().subscribe { if (binding.webviewBeamer.canGoForward()) binding.webviewBeamer.goForward() })
        subscriptions.add(viewModel.blockedUserDialogEvent().subscribe {
            Application.instance.requestQuoteHandler.blockingUser(requireActivity(), it, false)
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.beamerViewVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
