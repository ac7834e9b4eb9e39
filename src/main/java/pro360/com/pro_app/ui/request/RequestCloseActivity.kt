/*
 * Shows the request-close screen under a toolbar. The Next button and the toolbar's home (up)
 * action both call the view model's nextPage and pass this activity. The companion start opens the
 * screen with a plain intent that carries no extras. In onCreate the binding is inflated first,
 * and the window setup runs around setContentView in the numbered order.
 */
package pro360.com.pro_app.ui.request

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityRequestCloseBinding
import pro360.com.pro_app.ui.common.ActionBarActivity

class RequestCloseActivity : ActionBarActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen gets no request data from
         * whoever calls it.
         */
        fun start(context: Context) {
            val intent = Intent(context, RequestCloseActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun actionBarTitle(): String = getString(R.string.request_close_title)

    private lateinit var binding: ActivityRequestCloseBinding

    val viewModel: RequestCloseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit binding must be assigned here before any access, or reading it throws.
        binding = ActivityRequestCloseBinding.inflate(layoutInflater)
        val view = binding.root
        // 1. SETUP BEFORE SET VIEW
        extSetupWindowBeforeSetContentView()
        // 2. SET VIEW
        setContentView(view)
        // 3. SETUP AFTER SET VIEW
        extSetupWindowAfterSetContentView(rootView = view)
        // Installing the toolbar as the support action bar is what routes its home clicks to
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        binding.btnNext.setOnClickListener {
            viewModel.nextPage(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow does not finish the activity directly; it goes through the same
            // nextPage path as the Next button.
            android.R.id.home -> {
                viewModel.nextPage(this)
            }
            else -> super.onOptionsItemSelected(item)
        }

        // True is returned for every item, even those passed to super, so super's own result is
        // ignored.
        return true
    }
}
