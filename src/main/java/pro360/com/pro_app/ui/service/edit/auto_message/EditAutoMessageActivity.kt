/*
 * Shows a category's auto messages in two lists, in use and switched off, both fed by
 * EditAutoMessageViewModel. onCreate gives the model the request from the intent and binds its
 * LiveData to the lists, the loading panel and the navigation. Opening or adding a message goes
 * through toCreateMessageEvent, which starts CreateAutoMessageActivity with the creator the model
 * built.
 */
package pro360.com.pro_app.ui.service.edit.auto_message

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityEditAutoMessageBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.service.addcategory.EditServiceCategoryViewRequest
import pro360.com.pro_app.viewmodel.BaseViewModel

/** The auto messages of a category: in use and switched off; a row opens it, the button adds one. */
class EditAutoMessageActivity : BaseActivity() {
    private lateinit var binding: ActivityEditAutoMessageBinding
    private val viewModel by viewModel<EditAutoMessageViewModel>()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAutoMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request extra is required: the !! throws when it is absent. API 33 and up use the
        // typed lookup; earlier versions use the deprecated one.
        viewModel.create((if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_EDIT_QUOTE_SERVICE_VIEW_DATA, EditServiceCategoryViewRequest::class.java)
        else @Suppress("DEPRECATION") intent.getParcelableExtra(DATA_EDIT_QUOTE_SERVICE_VIEW_DATA))!!)
        binding.toolbarPanel.txtToolbarTitle.text = getString(R.string.auto_message_title)
        binding.toolbarPanel.progressBar.visibility = View.GONE
        binding.toolbarPanel.btnClose.visibility = View.GONE
        binding.btnNext.text = getString(R.string.auto_message_create)
        // Each list gets its own adapter instance, so the two lists hold separate data.
        val inUse = InUseMessageAdapter(viewModel)
        val unused = InUseMessageAdapter(viewModel)
        binding.listInUseMessage.layoutManager = LinearLayoutManager(this)
        binding.listUnusedMessage.layoutManager = LinearLayoutManager(this)
        binding.listInUseMessage.adapter = inUse
        binding.listUnusedMessage.adapter = unused
        viewModel.inUseEvent.observe(this) { inUse.setData(it) }
        viewModel.unusedEvent.observe(this) {
            unused.setData(it)
            // The heading over the switched-off list is hidden while that list is empty.
            binding.textUnusedMessageLabel.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.loadingEvent.observe(this) { binding.panelLoading.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.toCreateMessageEvent.observe(this) { CreateAutoMessageActivity.start(this, it) }
    }

    override fun onStart() {
        super.onStart()
        // Reloading here rather than in onCreate refreshes both lists every time the screen
        // returns, including after a message was saved or deleted elsewhere.
        viewModel.start()
        subscriptions.add(binding.toolbarPanel.btnBack.clicks().subscribe { finish() })
        // The add button asks for a new message, so no item is passed.
        subscriptions.add(binding.btnNext.clicks().subscribe { viewModel.editMessageClicked(true, null) })
    }

    companion object {
        private const val DATA_EDIT_QUOTE_SERVICE_VIEW_DATA = "DATA_EDIT_QUOTE_SERVICE_VIEW_DATA"

        fun start(context: Context, request: EditServiceCategoryViewRequest, isInSettingFlow: Boolean) {
            context.startActivity(Intent(context, EditAutoMessageActivity::class.java)
                .putExtra(DATA_EDIT_QUOTE_SERVICE_VIEW_DATA, request)
                .putExtra("DATA_IS_IN_SETTING_FLOW", isInSettingFlow))
        }
    }
}
