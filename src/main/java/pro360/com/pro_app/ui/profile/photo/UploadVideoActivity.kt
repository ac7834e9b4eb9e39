/*
 * Lets a pro add a video link to a service. The view model receives every trimmed edit of the link
 * field and reports back through mldYTLinkError and mldYTLinkId. The activity shows the error
 * text, enables the add button only when there is no error, and loads a thumbnail for the id. The
 * add button uploads the current trimmed text and finishes the screen on error code 0.
 */
package pro360.com.pro_app.ui.profile.photo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileUploadVideoBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.viewmodel.BaseViewModel
import timber.log.Timber

/** Adds a YouTube video to the business's photos: the link is checked and its thumbnail shown first. */
class UploadVideoActivity : BaseActivity() {

    companion object {
        private const val DATA_SERVICE_ID = "DATA_SERVICE_ID"

        fun start(context: Context, serviceId: String) {
            context.startActivity(Intent(context, UploadVideoActivity::class.java).putExtra(DATA_SERVICE_ID, serviceId))
        }
    }

    private lateinit var binding: ActivityProfileUploadVideoBinding
    private val viewModel: UploadVideoViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileUploadVideoBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)
        binding.txtToolbarTitle.text = getString(R.string.profile_upload_video)
        // The button stays off until the view model reports a link without error.
        binding.btnAddVideo.isEnabled = false
        // A missing extra becomes an empty id.
        viewModel.create(intent.getStringExtra(DATA_SERVICE_ID).orEmpty())

        viewModel.mldYTLinkError.observe(this) { error ->
            binding.tvVideoLinkError.visibility = if (error) View.VISIBLE else View.GONE
            binding.btnAddVideo.isEnabled = !error
        }
        // The thumbnail address is a format string resource filled in with the id.
        viewModel.mldYTLinkId.observe(this) { id ->
            Glide.with(this).load(getString(R.string.profile_video_thumb_sd, id)).into(binding.imgVideoLink)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.btnBack.clicks().subscribe { finish() }.addTo(subscriptions)
        // skipInitialValue keeps the field's starting text from being checked when the
        // subscription begins, so only edits are checked.
        binding.etVideoLink.textChanges().skipInitialValue().subscribe { viewModel.checkLink(it.toString().trim()) }.addTo(subscriptions)
        // Failed uploads are logged and dropped inside flatMapMaybe, so later taps still work.
        binding.btnAddVideo.clicks()
            .flatMapMaybe { viewModel.upload(this, binding.etVideoLink.text.toString().trim()).toMaybe().doOnError(Timber::e).onErrorComplete() }
            .subscribe({ if (it.error == 0) finish() }, Timber::e)
            .addTo(subscriptions)
    }
}
