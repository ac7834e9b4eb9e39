/*
 * Lets fragments pick a photo and watch two groups of Rx subscriptions. showAddPhotoDialog passes
 * the chosen row to addAttachment, which starts the camera under request code 101 or the picker
 * under 100. onActivityResult then sends the image Uri through onGetImage. photoFile links the
 * camera launch to its result, so it must be set before request 101 returns. The keyboard helpers
 * and checkIfFragmentAttached are separate utilities.
 */
package pro360.com.pro_app.ui.common

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.File

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.utils.imagePickIntent

open class BaseFragment : Fragment() {
    protected var photoFile: File? = null

    /**
     * Cleared in onStop, so it holds work that should run only while the fragment is started.
     */
    val subscriptions = CompositeDisposable()
    /**
     * Cleared in onDestroyView, so it holds work tied to the fragment's view.
     */
    val createSubscriptions = CompositeDisposable()

    /**
     * A PublishSubject does not replay values, so a subscriber added after a result arrives misses
     * that image.
     */
    val onGetImage = PublishSubject.create<Uri>()

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() keeps the container usable after the next start.
        subscriptions.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        createSubscriptions.clear()
    }

    fun showAddPhotoDialog() {
        // The row index becomes the pos of addAttachment: 0 is the camera and 1 is the gallery, in
        // the order the items are listed.
        MaterialDialog.Builder(requireActivity())
            .title(requireActivity().getString(R.string.action_upload_photo))
            .items(requireActivity().getString(R.string.camera), requireActivity().getString(R.string.text_gallery))
            .itemsCallback { dialog, itemView, which, text -> addAttachment(which) }
            .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when {
                // A gallery result carries the picked image's Uri in data.
                requestCode == 100 && data != null && data.data != null -> {

                    onGetImage.onNext(data.data ?: return)
                }

                // The camera writes to the EXTRA_OUTPUT file and returns no Uri, so the Uri is
                // built from photoFile; when photoFile is null nothing is emitted.
                requestCode == 101 -> {
                    val uri = photoFile?.let {
                        Uri.fromFile(it)
                    }
                    onGetImage.onNext(uri ?: return)
                }
            }
        }
    }

    protected fun addAttachment(pos: Int) {
        val context = context ?: return
        when (pos) {
            0 -> {
                //Создаем экземпляр класса Intent
               val imageIntent =  Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // resolveActivity returns null when no app handles image capture, and the toast is
                // shown instead.
                if (imageIntent.resolveActivity(requireActivity().packageManager) != null) {
                    // Each launch makes a new file and overwrites photoFile, so only the latest
                    // capture is reported.
                    photoFile = FileUploader.createImageFile()
                    imageIntent?.putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(context, "pro360.com.pro_app.fileprovider", photoFile!!)
                    )

                    // The authority passed to getUriForFile must match a FileProvider the app
                    // registers, or getUriForFile throws.
                    startActivityForResult(imageIntent, 101)
                } else {
                    Toast.makeText(requireActivity().applicationContext, "No Camera App", Toast.LENGTH_LONG).show()
                }

            }
            1 -> {

                //Создаем экземпляр класса Intent
                try {

                    // startActivityForResult throws ActivityNotFoundException when nothing handles
                    // the intent, and the catch turns that into a message.
                    startActivityForResult(imagePickIntent(), 100)
                } catch (e: android.content.ActivityNotFoundException) {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.error_not_found_gallery_app),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    fun showKeyBoard() {
        (activity?.getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.toggleSoftInput(0, 0)
    }

    fun closeKeyboard() {
        // Setting the hidden state affects only how the window treats the keyboard, so
        // closeKeyboardFocus also hides it now.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        closeKeyboardFocus()
    }

    fun closeKeyBoard(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

    }

    fun closeKeyboardFocus() {
        val im = activity?.getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager
        // hideSoftInputFromWindow needs a window token, so nothing happens when no view has focus.
        if (activity?.currentFocus != null && im != null) {
            im.hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken,
                0
            )
        }
    }

    /**
     * operation runs with the context as its receiver only while the fragment is added; otherwise
     * it is skipped silently.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }
}
