/*
 * Lets the user pick a logo. Any of three views opens the system picker for image content. The
 * chosen content is copied into a cache file and passed to uploadPhoto, and photoURL is loaded
 * into the logo view whenever it is set. Next reports the page ready whether or not a logo was
 * chosen.
 */
package pro360.com.pro_app.ui.register.profile

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.io.File
import pro360.com.pro_app.databinding.FragmentProfileLogoBinding

/** Profile onboarding page 3: the business logo, picked from the device and uploaded. */
class ProfileLogoFragment : ProfileAbstractFragment<FragmentProfileLogoBinding>() {
    private val REQUEST_PICK_IMAGE = 3

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProfileLogoBinding.inflate(inflater, container, false)

    override fun onViewInitialized() {
        Observable.merge(binding.btnLogo.clicks(), binding.imageEdit.clicks(), binding.imageLogo.clicks())
            .subscribe {
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE)
            }.addTo(createSubscriptions)
        viewModel.photoURL.observe(viewLifecycleOwner) {
            // A null or empty URL leaves the current image in place.
            if (!it.isNullOrEmpty()) Glide.with(this).load(it).into(binding.imageLogo)
        }
        binding.btnNext.clicks().retry().subscribe { setReady(true) }.addTo(createSubscriptions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Results for other requests, cancelled picks and results without a content URI are
        // ignored.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // A fixed name, so each pick overwrites the previous copy in the cache directory.
        val file = File(requireContext().cacheDir, "profile_logo.jpg")
        // Copies the picked content into the file, closing both streams when done.
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        viewModel.uploadPhoto(file)
    }
}
