/*
 * Lets a pro edit one service's business description. The service arrives as a Parcelable extra
 * through start(). onCreate reads it, seeds the contact view model and the text field, and
 * finishes at once if the extra is missing. onStart wires the back button and pushes every text
 * change into the view model's pending info. It also turns save clicks into save calls whose
 * failures are logged and dropped, so the click stream survives them.
 */
package pro360.com.pro_app.ui.profile.description

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import com.sydetec.pro_app.lib.model.quote_request.MyServicesResponseQuoteService
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditDescriptionBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.profile.base.showSaveCompleteDialog
import pro360.com.pro_app.ui.profile.contact.EditProfileContactViewModel
import pro360.com.pro_app.viewmodel.BaseViewModel

/** Edits the business description. */
class EditProfileDescriptionActivity : BaseActivity() {

    companion object {
        private const val DATA_SERVICE = "DATA_SERVICE"

        fun start(context: Context, service: MyServicesResponseQuoteService) {
            // The cast selects the Parcelable overload of putExtra, which the reader in onCreate
            // depends on.
            context.startActivity(Intent(context, EditProfileDescriptionActivity::class.java).putExtra(DATA_SERVICE, service as Parcelable))
        }
    }

    private lateinit var binding: ActivityProfileEditDescriptionBinding
    private val viewModel: EditProfileContactViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditDescriptionBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        binding.txtToolbarTitle.text = getString(R.string.profile_description_title)

        // API 33 added a typed getParcelableExtra. Older versions use the deprecated untyped call
        // plus a safe cast. A missing or wrongly typed extra ends the screen.
        @Suppress("DEPRECATION")
        val service = (if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra(DATA_SERVICE, MyServicesResponseQuoteService::class.java)
        else intent.getParcelableExtra<Parcelable>(DATA_SERVICE) as? MyServicesResponseQuoteService) ?: return finish()
        // Runs before onStart, whose textChanges subscription emits the current text at once and
        // so calls changeInfo immediately.
        viewModel.create(this, service)
        binding.editDescription.setText(service.quoteService.description)
    }

    override fun onStart() {
        super.onStart()
        binding.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        binding.editDescription.textChanges().subscribe { text ->
            viewModel.changeInfo { it.apply { description = text.toString() } }
        }.addTo(subscriptions)
        // Inside flatMapMaybe, onErrorComplete turns a failed save into no emission, so one error
        // does not end the click stream. Only error code 0 shows the completion dialog.
        binding.btnSave.clicks()
            .flatMapMaybe { viewModel.save().toMaybe().doOnError(Timber::e).onErrorComplete() }
            .subscribe({ if (it.error == 0) showSaveCompleteDialog() }, Timber::e)
            .addTo(subscriptions)
    }
}
