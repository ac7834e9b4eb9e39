package pro360.com.pro_app.ui.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.databinding.ActivityAutoQuoteSettingBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity
import pro360.com.pro_app.ui.service.edit.EditCategoryMainActivity.EditQuoteServiceData
import pro360.com.pro_app.ui.service.edit.EditCategoryMainViewModel
import pro360.com.pro_app.ui.service.edit.EditPricingActivity

/**
 * Offered at the end of the first setup of a category that supports auto quote: setting it up goes
 * on to pricing and budget, skipping goes to the category's edit hub.
 */
class AutoQuoteSettingActivity : BaseActivity() {
    private lateinit var binding: ActivityAutoQuoteSettingBinding
    private val viewModel by viewModel<EditCategoryMainViewModel>()
    private val isReserveEvent by lazy { intent.getBooleanExtra(DATA_IS_RESERVE_EVENT, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoQuoteSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.create((if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_EDIT_QUOTE_SERVICE, EditQuoteServiceData::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(DATA_EDIT_QUOTE_SERVICE))!!)
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
        subscriptions.add(viewModel.request.take(1).subscribe { binding.progressBar.visibility = View.GONE })
        subscriptions.add(binding.btnSetting.clicks().flatMap { viewModel.request.take(1) }.subscribe {
            EditPricingActivity.start(this, it, "", true, isReserveEvent)
            finish()
        })
        subscriptions.add(binding.btnSkip.clicks().subscribe {
            EditCategoryMainActivity.backToEditActivity(this, viewModel.editQuoteServiceData)
            finish()
        })
    }

    override fun onStop() {
        super.onStop()
        viewModel.stop()
    }

    companion object {
        private const val DATA_EDIT_QUOTE_SERVICE = "DATA_EDIT_QUOTE_SERVICE"
        private const val DATA_IS_RESERVE_EVENT = "DATA_IS_RESERVE_EVENT"

        fun start(context: Context, data: EditQuoteServiceData, isReserveEvent: Boolean) {
            context.startActivity(Intent(context, AutoQuoteSettingActivity::class.java)
                .putExtra(DATA_EDIT_QUOTE_SERVICE, data)
                .putExtra(DATA_IS_RESERVE_EVENT, isReserveEvent))
        }
    }
}
