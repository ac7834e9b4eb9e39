/*
 * Shows the blocked-user screen: the binding inflates the layout, and the two window setup helpers
 * run on either side of setContentView, with the root view passed to the second one.
 */
package pro360.com.pro_app.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import pro360.com.pro_app.databinding.ActivityBlockedBinding
import pro360.com.pro_app.ui.common.BaseActivity

class BlockActivity : BaseActivity() {
    private lateinit var binding: ActivityBlockedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned here, before any other use, because it is lateinit.
        binding = ActivityBlockedBinding.inflate(layoutInflater)
        val view = binding.root

        // Keep this order: one helper runs before the content view is set and the other after it.
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)    }

    companion object {
        /**
         * NEW_TASK lets the Application context start it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
