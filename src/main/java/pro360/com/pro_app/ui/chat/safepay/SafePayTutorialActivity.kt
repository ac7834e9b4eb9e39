/*
 * Shows the safe-pay tutorial as a screen opened for a result. Pressing Next can save a flag that
 * hides the tutorial in future and then returns RESULT_OK. The close button and the back key only
 * finish the screen, so the caller gets the default RESULT_CANCELED.
 */
package pro360.com.pro_app.ui.chat.safepay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivitySafePayTutorialBinding
import pro360.com.pro_app.databinding.ToolbarCloseBinding
import pro360.com.pro_app.ui.common.BaseActivity

class SafePayTutorialActivity: BaseActivity() {

    companion object {
        fun startForResult(activity: AppCompatActivity) {
            val intent = Intent(activity, SafePayTutorialActivity::class.java)
            // Starts the screen with request code 0.
            activity.startActivityForResult(intent, 0)
        }
    }

    private lateinit var binding : ActivitySafePayTutorialBinding
    private lateinit var toolbarBinding : ToolbarCloseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySafePayTutorialBinding.inflate(layoutInflater)
        // The two window helpers run on either side of setContentView, and the second one receives
        // the inflated root.
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        toolbarBinding = binding.toolbarPanel
        toolbarBinding.textToolbarTitle.text = getString(R.string.safe_pay)
    }

    override fun onStart() {
        super.onStart()

        // Click handlers are attached in onStart, so they are added each time the screen starts.
        subscriptions.add(binding.btnNext.clicks().subscribe {
            // The never-show choice is saved only on Next; closing the screen discards it.
            if (binding.cbNeverShowTutorial.isChecked) {
                Application.instance.hideSafePayTutorial()
            }
            setResult(Activity.RESULT_OK)
            finish()
        })

        subscriptions.add(toolbarBinding.btnClose.clicks().subscribe {
            onBackPressed()
        })
    }

    /**
     * Finishes directly without setting a result, which leaves RESULT_CANCELED for the caller.
     */
    override fun onBackPressed() {
        finish()
    }

}
