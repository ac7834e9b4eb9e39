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
        binding = ActivityBlockedBinding.inflate(layoutInflater)
        val view = binding.root

        // Window setup is split around setContentView; the first call must run before the content
        // view is attached and the second needs the inflated root view.
        extSetupWindowBeforeSetContentView()
        setContentView(view)
        extSetupWindowAfterSetContentView(view)    }

    companion object {
        /**
         * Builds an explicit intent with no extra flags, so a non-activity context may need a
         * new-task flag from the caller.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockActivity::class.java))
        }
    }
}
