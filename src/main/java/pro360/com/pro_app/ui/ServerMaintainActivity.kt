/*
 * Shows a maintenance page that closes itself once its view model reports the server is back. The
 * activity observes mldServerStatus, and a true value finishes it. Each onStart asks the view
 * model to check again. The companion start method opens the page from any context.
 */
package pro360.com.pro_app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.databinding.ActivityServerMaintainBinding
import pro360.com.pro_app.ui.common.BaseActivity

class ServerMaintainActivity : BaseActivity() {

    private lateinit var binding: ActivityServerMaintainBinding
    val viewModel: ServerMaintainViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerMaintainBinding.inflate(layoutInflater)
        val rootView = binding.root
        // The window helper runs in two halves around setContentView: one before the content is
        // set, the other after, with the inflated root view.
        extSetupWindowBeforeSetContentView()
        setContentView(rootView)
        extSetupWindowAfterSetContentView(rootView)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        viewModel.mldServerStatus.observe(this, Observer { b ->
            if (b) {
                finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // This runs on every onStart, so coming back to the screen starts a new check and not only
        // on first creation.
        viewModel.checkNewVersion()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ServerMaintainActivity::class.java)
            // NEW_TASK is required because start may be called with a non-Activity context;
            // SINGLE_TOP keeps the screen's own check, answered 299 again, from stacking another.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
        }
    }
}
