/*
 * Handles file inputs in the web view. openFileInput opens a chooser that offers the content
 * picker plus a camera capture into a new file. onActivityResult gives the result to the upload
 * callback still pending. mFileUploadCallbackFirst takes one Uri and mFileUploadCallbackSecond
 * takes an array. The host must pass its activity results to onActivityResult after the chooser
 * starts, or the callbacks stay pending.
 */
package pro360.com.pro_app.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.webkit.ValueCallback

import androidx.core.content.FileProvider

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader

class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = 0) : AdvanceWebView(context, attrs, defStyleAttr) {

    /**
     * Holds the file the camera was told to write to. An empty result with this set is treated as
     * a camera capture.
     */
    var cameraURI: Uri? = null

    override fun openFileInput(
        fileUploadCallbackFirst: ValueCallback<Uri>?,
        fileUploadCallbackSecond: ValueCallback<Array<Uri>>?,
        allowMultiple: Boolean
    ) {
        cameraURI = null
        // A callback left from an earlier chooser gets null, which ends its request before it is
        // replaced.
        if (mFileUploadCallbackFirst != null) {
            mFileUploadCallbackFirst.onReceiveValue(null)
        }
        mFileUploadCallbackFirst = fileUploadCallbackFirst

        if (mFileUploadCallbackSecond != null) {
            mFileUploadCallbackSecond.onReceiveValue(null)
        }
        mFileUploadCallbackSecond = fileUploadCallbackSecond

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile =  FileUploader.createImageFile()
        // Passing this content Uri as EXTRA_OUTPUT makes the camera write the photo there instead
        // of into the result intent.
        cameraURI = FileProvider.getUriForFile(context, "pro360.com.pro_app.fileprovider", photoFile)

        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraURI)

        val intentSelectImage = Intent(Intent.ACTION_GET_CONTENT)
        intentSelectImage.addCategory(Intent.CATEGORY_OPENABLE)
        // Several picked items come back in clipData rather than data.
        if (allowMultiple) {
            intentSelectImage.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intentSelectImage.type = mUploadableFileTypes
        val intentCameraOrSelectImage = Intent.createChooser(
            intentSelectImage,
            context.getString(R.string.action_upload_photo)
        )
        // EXTRA_INITIAL_INTENTS adds the camera as one more entry in the chooser built around
        // ACTION_GET_CONTENT.
        intentCameraOrSelectImage.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePhotoIntent))

        val activity = mActivity.get()
        // When get() returns null, no chooser opens and the stored callbacks stay pending.
        activity?.startActivityForResult(intentCameraOrSelectImage, mRequestCodeFilePicker)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == mRequestCodeFilePicker && resultCode == Activity.RESULT_OK) {
            // No data and no clip data means the camera was used and wrote to cameraURI; the
            // pending callback gets that result.
            if (intent == null || (intent.data == null && intent.clipData == null)) {

                if (cameraURI != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst?.onReceiveValue(cameraURI)
                        mFileUploadCallbackFirst = null
                    } else if (mFileUploadCallbackSecond != null) {
                        mFileUploadCallbackSecond?.onReceiveValue(arrayOf(cameraURI!!))
                        mFileUploadCallbackSecond = null
                    }
                }
                return
            }

            // The single-Uri callback takes only intent.data, so a pick that sets only clipData
            // gives it null.
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst?.onReceiveValue(intent.data)
                mFileUploadCallbackFirst = null
            } else if (mFileUploadCallbackSecond != null) {

                var dataUris: Array<Uri>? = null

                try {
                    // dataString is used first. Otherwise each clipData item is copied in order:
                    // picking 3 images gives an array of 3 Uris, and Uri.EMPTY only fills the
                    // slots before they are overwritten.
                    if (intent.dataString != null) {
                        dataUris = arrayOf(Uri.parse(intent.dataString))
                    } else {
                        if (intent.clipData != null) {
                            dataUris = Array(intent.clipData!!.itemCount) { Uri.EMPTY }
                            for (i in 0 until intent.clipData!!.itemCount) {
                                dataUris[i] = intent.clipData!!.getItemAt(i).uri
                            }
                        }
                    }
                } catch (ignored: Exception) {
                }

                mFileUploadCallbackSecond?.onReceiveValue(dataUris)
                mFileUploadCallbackSecond = null
            }
        } else {
            // A cancelled pick, or any other request code, gives the pending callback null.
            // Because of the else-if, only the first callback is cleared when both are set.
            if (mFileUploadCallbackFirst != null) {
                mFileUploadCallbackFirst?.onReceiveValue(null)
                mFileUploadCallbackFirst = null
            } else if (mFileUploadCallbackSecond != null) {
                mFileUploadCallbackSecond?.onReceiveValue(null)
                mFileUploadCallbackSecond = null
            }
        }
    }


}
