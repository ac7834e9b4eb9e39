/*
 * Lets a pro edit a service's business name and logo. Two view models split the work. The contact
 * view model holds the pending name and saves it when save is tapped. The photo view model uploads
 * a picked image right away and reports its URL, waiting state and size errors. onCreate reads the
 * service extra, seeds both models and the views, and subscribes to picked images. onStart binds
 * the buttons, the photo model's streams and the name field.
 */
package pro360.com.pro_app.ui.profile.title

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditTitleBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.RoundImageLoader
import pro360.com.pro_app.ui.common.toFile
import pro360.com.pro_app.ui.profile.base.showSaveCompleteDialog
import pro360.com.pro_app.ui.profile.contact.EditProfileContactViewModel
import pro360.com.pro_app.ui.profile.newservice.NewServiceProfilePhotoViewModel
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Edits the business name (saved with the save button) and its logo (saved when picked). */
class EditProfileTitleActivity : BaseActivity() {

    companion object {
        private const val DATA_SERVICE = "DATA_SERVICE"

        fun start(context: Context, service: MyServicesResponseQuoteService) {
            // The Parcelable cast selects the overload that the reader in onCreate depends on.
            context.startActivity(Intent(context, EditProfileTitleActivity::class.java).putExtra(DATA_SERVICE, service as Parcelable))
        }
    }

    private lateinit var binding: ActivityProfileEditTitleBinding
    private val viewModel: EditProfileContactViewModel by viewModels()
    private val photoViewModel: NewServiceProfilePhotoViewModel by viewModels()

    /**
     * Only the contact view model is returned as the base view model; the photo model's waiting
     * state is shown by hand in onStart.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditTitleBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        binding.txtToolbarTitle.text = getString(R.string.profile_edit_title)

        // Uses the typed getter on API 33 and up, and the deprecated getter plus a safe cast below
        // that; without a service, the screen closes.
        @Suppress("DEPRECATION")
        val service = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_SERVICE, MyServicesResponseQuoteService::class.java)
        else intent.getParcelableExtra<Parcelable>(DATA_SERVICE) as? MyServicesResponseQuoteService) ?: return finish()
        viewModel.create(this, service)
        photoViewModel.create(service.quoteService.id)
        binding.editCompanyName.setText(service.quoteService.business_name)
        // Shows the saved logo thumbnail until the photo model reports a new URL.
        RoundImageLoader(url = service.attachment?.amazon_s3_thumb_url, placeholder = R.drawable.img_placeholder_profile)
            .load(this, binding.imageProfile)

        // Registered once in onCreate on createSubscriptions, unlike the onStart bindings. An
        // image that cannot be turned into a file is skipped.
        getOnGetImage().subscribe { uri ->
            photoViewModel.changePhoto(uri.toFile(this) ?: return@subscribe)
        }.addTo(createSubscriptions)
    }

    override fun onStart() {
        super.onStart()
        binding.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        binding.btnUpdateImage.clicks().subscribe { showAddAttachmentDialog() }.addTo(subscriptions)

        photoViewModel.phoneURL().subscribe { url ->
            RoundImageLoader(url = url, placeholder = R.drawable.img_placeholder_profile).load(this, binding.imageProfile)
        }.addTo(subscriptions)
        // The waiting dialog follows each boolean from the photo model.
        photoViewModel.showWaitingDialog().subscribe { if (it) showWaitingDialog() else hideWaitingDialog() }.addTo(subscriptions)
        photoViewModel.showErrorDialogEvent().subscribe { show ->
            if (show) AlertDialog.Builder(this).setMessage(getString(R.string.file_max_size_alert))
                .setPositiveButton(R.string.action_determine) { _, _ -> }.show()
        }.addTo(subscriptions)

        // A business needs a name: save stays off while the field is blank.
        binding.editCompanyName.textChanges().subscribe { name ->
            binding.btnSave.isEnabled = name.isNotBlank()
            // textChanges emits the prefilled name at once, so the button state is set before any
            // typing. The name is stored trimmed.
            viewModel.changeInfo { it.apply { business_name = name.toString().trim() } }
        }.addTo(subscriptions)

        // Save failures are logged and dropped, so the button keeps working; error code 0 shows
        // the completion dialog.
        binding.btnSave.clicks()
            .flatMapMaybe { viewModel.save().toMaybe().doOnError(Timber::e).onErrorComplete() }
            .subscribe({ if (it.error == 0) showSaveCompleteDialog() }, Timber::e)
            .addTo(subscriptions)
    }
}
