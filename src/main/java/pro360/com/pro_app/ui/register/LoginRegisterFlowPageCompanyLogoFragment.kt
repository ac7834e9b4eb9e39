/*
 * Lets the user set a company logo during registration, either by taking a photo with a camera app
 * or by choosing an image from a gallery app, and then uploads it. Tapping the logo view opens a
 * two-item chooser. The chosen item starts an activity for a result, and onActivityResult sends
 * the returned gallery Uri or the captured photoFile to uploadFile. Upload disposables stay in
 * uploads until onDestroy, while the waiting dialog follows showWaiting only between onStart and
 * onStop. On success the URL goes into RegistrationFlowHelper.logoURL; submit adds nothing, and
 * next only marks the page ready.
 */
package pro360.com.pro_app.ui.register

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.appcompat.widget.AppCompatButton
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.sydetec.pro_app.lib.service.QuoteServiceAddJson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.io.File

import kotterknife.bindView

import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.manager.getFilePath
import pro360.com.pro_app.manager.RegistrationFlowHelper
import pro360.com.pro_app.ui.common.DialogManager
import pro360.com.pro_app.ui.common.RoundImageLoader

import timber.log.Timber

class LoginRegisterFlowPageCompanyLogoFragment : LoginRegisterFlowPageAbstractFragment() {

    /**
     * These request codes tell onActivityResult which launch the result belongs to: 100 is the
     * gallery pick and 101 is the camera capture.
     */
    private val RESULT_LOAD_IMAGE = 100
    private val RESULT_CAPTURE_IMAGE = 101

    private val subscriptions = CompositeDisposable()
    /**
     * Kept apart from subscriptions so that an upload still running survives onStop and is only
     * disposed in onDestroy.
     */
    private val uploads = CompositeDisposable()
    private val next: Button by bindView(R.id.next)
    /**
     * A BehaviorSubject replays its latest value, so a value emitted while the fragment is stopped
     * reaches the dialog when onStart subscribes again.
     */
    private val showWaiting: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private lateinit var waitingDialog: MaterialDialog

    override fun onViewInitialized() {
        // onStart and onDestroy both use this dialog, so it is built here before any upload can
        // toggle it.
        waitingDialog = DialogManager.waitingDialog(activity!!)
        next.setOnClickListener {
            setReady(true)
        }
        view!!.findViewById<AppCompatButton>(R.id.back).setOnClickListener {
            listener?.back()
        }

        view!!.findViewById<ImageView>(R.id.logo).setOnClickListener {
            showAddAttachmentDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera target path if the fragment was recreated while the camera app was
        // open, so the capture result can still find the file.
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the path is saved, and only if a capture was started.
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onStart() {
        super.onStart()
        subscriptions.add(
            showWaiting.subscribe {
                if(it){
                    waitingDialog.show()
                }
                else{
                    waitingDialog.dismiss()
                }
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // clear disposes the dialog subscription but leaves the container reusable for the next
        // onStart.
        subscriptions.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        uploads.clear()
        waitingDialog.dismiss()
    }

    override fun submit(serviceAddJson: QuoteServiceAddJson?) {

    }

    override fun getLayoutResId(): Int = R.layout.fragment_register_flow_company_logo

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns early when a gallery result carries no data, since there is no Uri to upload.
        // Camera results do not need data because the image is written to photoFile.
        if(data == null && requestCode == RESULT_LOAD_IMAGE && requestCode == RESULT_LOAD_IMAGE) return
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == RESULT_LOAD_IMAGE){
                // The gallery returns a content Uri, which uploadFile(Uri) resolves to a file
                // path.
                val selectedImage = data?.data
                uploadFile(selectedImage!!)
            }
            else if (requestCode == RESULT_CAPTURE_IMAGE){
                // The camera app wrote the image into photoFile through EXTRA_OUTPUT.
                uploadFile(photoFile!!)
            }
        }
    }

    private fun showAddAttachmentDialog(){
        // The item position goes to addAttachment: 0 starts the camera and 1 starts the gallery.
        MaterialDialog.Builder(activity!!)
            .title("附件")
            .items("相機", "圖片")
            .itemsCallback(
                { dialog, itemView, position, text ->
                    addAttachment(position)
                }
            ).show()
    }

    /**
     * Set just before the camera is launched and read back when its result arrives.
     */
    private var photoFile: File? = null
    private fun addAttachment(pos : Int){
        when(pos){
            0->{
                // resolveActivity returns null when no installed app handles the intent, and in
                // that case a toast is shown instead of launching.
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Ensure that there's a camera activity to handle the intent
                if (takePictureIntent.resolveActivity(activity!!.packageManager) != null) {
                    // Create the File where the photo should go
                    photoFile = FileUploader.createImageFile()
                    // Get the content URI for the image file
                    val photoURI = FileProvider.getUriForFile(activity!!, "com.sydetec.fileprovider", photoFile!!)
                    // The full image is written to the file behind this FileProvider content URI
                    // rather than being returned in the result Intent.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    startActivityForResult(takePictureIntent, RESULT_CAPTURE_IMAGE)
                }
                else{
                    Toast.makeText(activity!!, "無相機 App", Toast.LENGTH_LONG).show()
                }
            }
            1->{
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"
                if (galleryIntent.resolveActivity(activity!!.packageManager) != null) {
                    startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
                }
                else{
                    Toast.makeText(activity!!, "無相簿 App", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun uploadFile(uri : Uri){
        // If the Uri cannot be resolved to a path, the method returns without uploading and the
        // waiting dialog is never shown.
        uploadFile(File(uri.getFilePath(requireContext()) ?: return))
    }
    fun uploadFile(file: File){
        // The dialog is shown before the upload starts. The error callback hides it, and on
        // success completeUploading hides it.
        showWaiting.onNext(true)
        uploads.add(Application.getInstance().webServiceManager.imageUploader.start(file, requireContext(), true)
            .subscribe({ completeUploading(it.data) }, { showWaiting.onNext(false); it.printStackTrace() }))
    }

    /**
     * Runs once the upload is done, which the waiting dialog covers; only then is the logo shown
     * and its URL stored for registration.
     */
    fun completeUploading(url: String){
        // Logs the returned URL through Timber at error level.
        Timber.e("upload:" + url)
        showWaiting.onNext(true)
        run {
            showWaiting.onNext(false)

            val logo = RoundImageLoader(imageUrl = url)
            // Loads the uploaded image from its URL into the logo view using the round image
            // loader.
            logo.load(activity!!, view!!.findViewById(R.id.logo))

            // Stored on the shared helper so that later registration steps can read it.
            RegistrationFlowHelper.logoURL = url
            // The plus icon and hint are hidden once a logo is shown, and nothing restores them.
            view!!.findViewById<ImageView>(R.id.icon_plus).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.txt_hint).visibility = View.GONE
        }
    }
}
