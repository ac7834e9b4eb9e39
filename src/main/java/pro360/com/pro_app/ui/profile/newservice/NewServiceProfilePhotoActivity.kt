/*
 * Drives the new-service step where a profile photo is chosen for one service ID. Picked images go
 * as files to the view model, which must first get the ID through create. Its URL stream updates
 * the preview and the next button, and its error stream raises a size alert. Leaving asks for
 * confirmation, while next opens the contact step with the same ID and closes this screen.
 */
package pro360.com.pro_app.ui.profile.newservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.NewServicePhotoActivityBinding
import pro360.com.pro_app.databinding.ToolbarBackBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.common.toFile
import pro360.com.pro_app.viewmodel.BaseViewModel

class NewServiceProfilePhotoActivity : BaseActivity() {
    companion object {
        val DATA_SERVICE_ID = "DATA_SERVICE_ID"
        fun start(context: Context, serviceID: String) {
            context.startActivity(
                Intent(context, NewServiceProfilePhotoActivity::class.java)
                    .putExtra(DATA_SERVICE_ID, serviceID)
            )
        }
    }

    /**
     * Read on first use from the extra put by start; the non-null cast means the activity must be
     * launched with that extra.
     */
    val serviceID by lazy { intent.getStringExtra(DATA_SERVICE_ID) as String }

    private lateinit var binding : NewServicePhotoActivityBinding
    private lateinit var toolbarBinding : ToolbarBackBinding

    private  val viewModel: NewServiceProfilePhotoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewServicePhotoActivityBinding.inflate(layoutInflater)
        val content = binding.root
        extSetupWindowBeforeSetContentView()
        setContentView(content)
        extSetupWindowAfterSetContentView(content)

        toolbarBinding = binding.toolbarPanel

        toolbarBinding.textToolbarTitle.text = getString(R.string.create_new_service_title)

        // Stored before the image subscription below so every upload is tied to this service.
        viewModel.create(serviceID)
        // Images that cannot be turned into a file are dropped without reaching the view model.
        getOnGetImage().subscribe { new ->
            viewModel.changePhoto( new.toFile(this) ?: return@subscribe)
        }.addTo(createSubscriptions)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The toolbar back button also routes here, so both ways out ask first; only confirming runs
     * the default back behaviour.
     */
    override fun onBackPressed() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.new_service_unsaved_title))
            .content(getString(R.string.new_service_unsaved_content))
            .positiveText(getString(R.string.action_confirm))
            .negativeText(getString(R.string.action_cancel))
            .onPositive { _, _ -> super.onBackPressed() }
            .show()
    }

    override fun onStart() {
        super.onStart()

        toolbarBinding.btnBack.clicks().subscribe {
            onBackPressed()
        }.addTo(subscriptions)

        binding.btnUpdateImage.clicks().subscribe {
            showAddAttachmentDialog()
        }.addTo(subscriptions)

        // The URL stream replays its latest value, so each onStart redraws the last uploaded photo
        // and relabels the next button.
        viewModel.phoneURL().subscribe { url ->
            binding.btnNext.text = getString(R.string.action_next_step)
            RoundImageLoader(url = url, placeholder = R.drawable.img_placeholder_profile)
                    .load(this, binding.imageProfile)
        }.addTo(subscriptions)

        binding.btnNext.clicks().subscribe {
            NewServiceContactActivity.start(this, serviceID)
            finish()
        }.addTo(subscriptions)

        // The error stream does not replay, so an alert emitted while stopped is never shown.
        subscriptions.add(viewModel.showErrorDialogEvent().subscribe { show ->
            if (show) {
                AlertDialog.Builder(this)
                        .setMessage(getString(R.string.file_max_size_alert))
                        .setPositiveButton(R.string.action_determine) { _, _ -> }
                        .show()
            }
        })
    }
}
