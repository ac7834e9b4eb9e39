/*
 * Shows a service's photos in a list where each one can be captioned or marked for deletion, and
 * adds new photos from the camera or the gallery. onStart builds the adapter and subscribes to the
 * view model's photo list, waiting-dialog and finish streams; onStop clears them all. Adding a
 * photo goes from the upload button through a storage permission check, then a camera-or-gallery
 * dialog, an intent and onActivityResult, ending in viewModel.uploadFile. The captions and delete
 * flags are edited in place on the adapter's items, and save() hands that list to
 * viewModel.savePhoto.
 */
package pro360.com.pro_app.ui.service.info

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sydetec.pro_app.lib.model.QuoteServiceMedia
import com.squareup.picasso.Picasso

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables

import java.io.File

import kotterknife.bindView

import pro360.com.pro_app.R
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.utils.CommonUIUtils
import pro360.com.pro_app.utils.DialogUtils

/**
 * Request code for the gallery pick. Unlike the other two codes it is not private.
 */
const val RESULT_LOAD_IMAGE = 100

/**
 * Request code for the camera capture, whose result is read from photoFile rather than from the
 * returned intent.
 */
private const val RESULT_CAPTURE_IMAGE = 101

private const val REQUEST_EXTERNAL_STORAGE = 1

/**
 * Chosen once by SDK level: 33 and up ask for READ_MEDIA_IMAGES, 30 to 32 ask for read only, and
 * below 30 ask for both read and write.
 */
private val PERMISSIONS_STORAGE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
else
    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

class ServiceInfoEditPhotoFragment : ServiceInfoEditBaseFragment() {

    private val list_base: RecyclerView by bindView(R.id.list_base)

    companion object {

        // Only creates view holders. The items come from the inherited data property, which
        // onStart fills.
        class Adapter(private var context: Context?) : ServiceInfoEditBaseAdapter<QuoteServiceMedia>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return ViewHolder.generateView(context, this, parent)
            }

        }

        // Keeps the adapter so that a delete toggle can redraw the whole list.
        class ViewHolder(
                val context: Context?,
                val adapter: Adapter,
                itemView: View?) : ServiceInfoEditBaseAdapter.Companion.ViewHolder<QuoteServiceMedia>(context, itemView) {

            val photo: ImageView by bindView(R.id.photo)
            val mask: View by bindView(R.id.mask)
            val caption: EditText by bindView(R.id.caption)

            private val subscription = CompositeDisposable()

            override fun bind(data: QuoteServiceMedia) {
                // Recycled holders are bound again, so the old listeners must go first. Otherwise
                // a tap or a keystroke would also change the item shown here before.
                subscription.clear()

                caption.setText(data.caption)

                // An empty URL is turned into null, because Picasso rejects an empty path but
                // accepts null and simply loads nothing.
                Picasso.get()
                        .load(data.amazon_s3_thumb_url?.takeIf { it.isNotEmpty() })
                        .into(photo)

                mask.visibility = if (data.delete == true) View.VISIBLE else View.GONE

                // Tapping the photo toggles whether it is marked for deletion
                subscription.add(RxView.clicks(photo).subscribe {
                    // null or false becomes true, and true becomes false.
                    data.delete = data.delete?.let { !it } ?: true
                    // The full refresh calls bind again, which shows or hides the mask.
                    adapter.notifyDataSetChanged()
                })

                // textChanges emits the current text as soon as it is subscribed, so the caption
                // set above is written back once. After that every keystroke is written into the
                // item that save() later sends.
                subscription.add(RxTextView.textChanges(caption)
                        .subscribe { data.caption = "$it" })
            }

            override fun finalize() {
                subscription.clear()
            }

            companion object {

                /**
                 * Inflates with the parent for layout params but does not attach, since
                 * RecyclerView attaches rows itself.
                 */
                fun generateView(context: Context?, adapter: Adapter, viewGroup: ViewGroup?): ViewHolder {
                    return ViewHolder(context, adapter, LayoutInflater.from(context)
                            .inflate(R.layout.item_edit_service_info_photo, viewGroup, false))
                }

            }


        }

    }

    // Created in onStart. save() reads adapter.data, so it needs onStart to have run first.
    private lateinit var adapter: Adapter

    // Filled in onStart and cleared in onStop, so each start gets a fresh set of listeners.
    private val subscription = CompositeDisposable()

    // The file the camera app writes into. It is kept in instance state because the fragment may
    // be recreated while the camera is open.
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The "photoFile" key must match the one read in onCreate.
        photoFile?.let { outState.putString("photoFile", it.absolutePath) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_service_info_photo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the activity has no photo data, the view model is left as it is.
        photoData?.let(viewModel::setData)
    }

    // Requires the host activity to be ServiceInfoEditActivity, otherwise the cast throws.
    val photoData get() = (activity as ServiceInfoEditActivity).photoData

    override fun onStart() {
        super.onStart()

        adapter = Adapter(activity)

        list_base.layoutManager = LinearLayoutManager(activity)
        list_base.adapter = adapter

        subscription.add(viewModel.photo().subscribe {
            if (it == null) return@subscribe

            // The upload block is hidden once 8 photos are present
            view!!.findViewById<LinearLayout>(R.id.upload_block).visibility = if (it.size < 8) View.VISIBLE else View.GONE

            val list = ArrayList<QuoteServiceMedia>()
            // Drops null entries, so [a, null, b] becomes [a, b]. map is used only for its side
            // effect.
            it.map { media -> media?.let { list.add(it) } }
            adapter.data = list

            // Posting runs the refresh after the current callback has returned.
            CommonUIUtils.uiHandler.post {
                adapter.notifyDataSetChanged()
            }
        })

        subscription.add(RxView.clicks(view!!.findViewById<AppCompatButton>(
                R.id.btn_upload)).subscribe {
            showAddAttachmentDialog()
        })

        // Null when the fragment has no context. safeShow and safeHide are handed this value
        // either way.
        val dialog = context?.let { DialogUtils.newLoading(it) }

        // Clearing the subscriptions on stop also hides this start's dialog.
        subscription.add(Disposables.fromAction { DialogUtils.safeHide(dialog) })

        subscription.add(viewModel.showWaitingDialog().subscribe {
            if (it) DialogUtils.safeShow(dialog) else DialogUtils.safeHide(dialog)
        })

        subscription.add(viewModel.finishEvent().subscribe {
            if (it) activity?.finish()
        })
    }

    override fun onStop() {
        super.onStop()

        // clear rather than dispose, so the same container can be filled again on the next start.
        subscription.clear()
    }

    // Sends the adapter's own items, including their edited captions and delete flags.
    override fun save(): Single<Boolean> {
        return if (isValid()) {
            Log.d(javaClass.name, adapter.data.toString())
            viewModel.savePhoto(adapter.data)

        } else Single.just(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A gallery result with no intent has no Uri, so it is ignored. A camera result goes on,
        // because its image is in photoFile.
        if (data == null && requestCode == RESULT_LOAD_IMAGE) return

        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_LOAD_IMAGE) {
                viewModel.uploadFile(data!!.data)
            } else if (requestCode == RESULT_CAPTURE_IMAGE) {
                viewModel.uploadFile(photoFile!!)
            }
        }
    }

    // Without storage permission the request is made first, and onRequestPermissionsResult reopens
    // this dialog once it is granted.
    private fun showAddAttachmentDialog() {
        context?.let {
            // If any of the needed permissions is missing, the whole set is requested.
            if (PERMISSIONS_STORAGE.any { p -> ActivityCompat.checkSelfPermission(it, p) != PackageManager.PERMISSION_GRANTED }) {
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
            } else {
                // The item index is passed on as is: 0 opens the camera and 1 opens the gallery.
                MaterialDialog.Builder(it)
                        .title("Send Attachment")
                        .items("相機", "圖片")
                        .itemsCallback { _, _, i, _ ->
                            addAttachment(i)
                        }
                        .show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The dialog reopens only when the first result is a grant.
        if (requestCode == REQUEST_EXTERNAL_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) showAddAttachmentDialog()
    }

    private fun addAttachment(pos: Int) {
        context?.let {
            when (pos) {
                0 -> {

                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // resolveActivity returns null when no app can take the photo, and then a
                    // toast is shown.
                    if (takePictureIntent.resolveActivity(activity?.packageManager) != null) {
                        // Stored before the launch so that onActivityResult and
                        // onSaveInstanceState can find the file.
                        photoFile = FileUploader.createImageFile()

                        // FileProvider turns the file into a content Uri the camera app can write
                        // to. The authority must match a provider declared in the manifest.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(it,
                                "com.sydetec.fileprovider", photoFile!!))
                        startActivityForResult(takePictureIntent, RESULT_CAPTURE_IMAGE)

                    } else {
                        Toast.makeText(activity, "No Camera App", Toast.LENGTH_LONG).show()
                    }
                }

                1 -> {
                    // Picks from external image storage, limited to image MIME types.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    intent.type = "image/*"

                    if (intent.resolveActivity(activity?.packageManager) != null) {
                        startActivityForResult(intent, RESULT_LOAD_IMAGE)

                    } else {
                        Toast.makeText(activity, "No Gallery App", Toast.LENGTH_LONG).show()
                    }

                }
            }
        }
    }

    private fun isValid(): Boolean {
        return true
    }

}
