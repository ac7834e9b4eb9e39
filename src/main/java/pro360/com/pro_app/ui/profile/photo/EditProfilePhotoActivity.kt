/*
 * Lets the user manage the photos of one service in a three-column grid: reorder them by dragging,
 * select and delete several at once, and add images or a video. onCreate reads the service id and
 * an optional image URI from the launching intent and hands them to the view model. It also feeds
 * the view model's servicePhoto stream into the adapter. A drag is saved through movePhotoDown
 * only when the drop leaves an order different from the service's current photo list. A new image
 * passes the size check, is uploaded, and then ProfilePhotoPagerActivity opens on the last photo.
 */
package pro360.com.pro_app.ui.profile.photo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.sydetec.common.extensions.extSetupWindowAfterSetContentView
import com.sydetec.common.extensions.extSetupWindowBeforeSetContentView
import io.reactivex.rxkotlin.addTo
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ActivityProfileEditPhotoBinding
import pro360.com.pro_app.ui.common.BaseActivity
import pro360.com.pro_app.ui.common.toFile
import pro360.com.pro_app.viewmodel.BaseViewModel

class EditProfilePhotoActivity : BaseActivity() {

    companion object {
        private const val DATA_URI = "DATA_URI"
        /**
         * The service id key is a literal that contains backtick characters, and onCreate reads it
         * back with the identical literal, so both strings must change together.
         */
        fun start(context: Context, serviceId: String, newPhotoURI: Uri? = null) {
            context.startActivity(
                Intent(context, EditProfilePhotoActivity::class.java)
                    .putExtra("`DATA_SERVICE_ID`", serviceId)
                    .putExtra(DATA_URI, newPhotoURI)
            )
        }
    }

    private lateinit var binding: ActivityProfileEditPhotoBinding
    override fun getBaseViewModel(): BaseViewModel = viewModel
    val viewModel: EditProfilePhotoViewModel by viewModels()
    var touchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileEditPhotoBinding.inflate(layoutInflater)
        extSetupWindowBeforeSetContentView()
        setContentView(binding.root)
        extSetupWindowAfterSetContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used; older versions use the untyped call
        // with a safe cast, so an extra that is not a Uri yields null.
        val uri = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(DATA_URI, Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(DATA_URI) as? Uri
        }
        val serviceId = intent.getStringExtra("`DATA_SERVICE_ID`")

        // With a URI, the intent image is uploaded only on first creation; after recreation,
        // savedInstanceState is non-null and create(it) runs instead, so the same image is not
        // uploaded twice. If the URI is present but the service id is missing, nothing is loaded.
        if (uri != null) {
            serviceId?.let {
                viewModel.serviceId(it)
                if (savedInstanceState == null) createPhotoFromIntent(uri) else viewModel.create(it)
            }
        } else if (serviceId != null) {
            viewModel.create(serviceId)
        }

        // Every URI emitted by onGetImage goes through the same size check and upload path as
        // createPhoto.
        onGetImage
            .subscribe { createPhoto(it) }
            .addTo(createSubscriptions)

        val photoAdapter = PhotoAdapter()
        // Lets the photos in the grid be reordered by dragging
        val touchCallback = object : ItemTouchHelper.Callback() {
            // Dragging is allowed in all four directions, and the swipe flags are 0, so onSwiped
            // never has work to do.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int = makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Called repeatedly as the dragged item passes each target; the adapter list is
                // reordered live, and returning true confirms the move to the helper.
                photoAdapter.moveData(viewHolder.adapterPosition, target.adapterPosition)
                return true
            }

            // The order is saved once the dragged photo is dropped.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Comparing against the view model's photo list avoids a request when a photo is
                // dropped back in its original order; toList hands over a separate list from the
                // adapter's.
                if (photoAdapter.list != viewModel.service.value?.quoteServicePhoto) viewModel.movePhotoDown(photoAdapter.list.toList())
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }

        // Kept in a field so edit mode can detach it and later reattach it to the grid.
        touchHelper = ItemTouchHelper(touchCallback)
        touchHelper?.attachToRecyclerView(binding.listPhotos)

        binding.listPhotos.adapter = photoAdapter
        binding.listPhotos.layoutManager = GridLayoutManager(this, 3)

        viewModel
            .servicePhoto()
            .subscribe { photoAdapter.setData(it) }
            .addTo(createSubscriptions)

        photoAdapter
            .onItemClicked
            .subscribe {
                // A visible delete button means check mode, where a tap only toggles selection,
                // and the button is enabled only while at least one photo is checked. Outside
                // check mode, the tap opens the pager at the tapped item, using one value taken
                // from the service stream.
                if (binding.btnDeletePhoto.visibility == View.VISIBLE) {
                    binding.btnDeletePhoto.isEnabled = (binding.listPhotos.adapter as PhotoAdapter).getChecked().isNotEmpty()
                } else {
                    val dataCaptor = viewModel.service.take(1)
                    dataCaptor.subscribe { service ->
                        ProfilePhotoPagerActivity.start(
                            this,
                            service.quoteService.id,
                            it,
                            newPhoto = false
                        )
                    }
                }
            }.addTo(createSubscriptions)

    }

    private fun createPhoto(uri: Uri) {
        // Files over the size limit are rejected by the view model
        val file = uri.toFile(this)
        if (file == null || viewModel.verifyFileSize(file)) return
        viewModel
            .createPhoto(uri.toFile(this) ?: return, this)
            .subscribe({
                // Opens the pager at the last index, where the new photo is expected to sit; with
                // 4 photos that is 3, and a null list gives (1) - 1 = 0.
                ProfilePhotoPagerActivity.start(
                    this,
                    it.quoteService.id,
                    (it.quoteServicePhoto?.size ?: 1) - 1,
                    newPhoto = true
                )
            }, { it.printStackTrace() })
            .addTo(createSubscriptions)
    }

    /**
     * Same as createPhoto except for the view model call used to upload the image that arrived
     * with the launching intent.
     */
    private fun createPhotoFromIntent(uri: Uri) {
        val file = uri.toFile(this)
        if (file == null || viewModel.verifyFileSize(file)) return
        viewModel
            .createPhotoFromIntent(uri.toFile(this) ?: return, this)
            .subscribe(
                {
                    ProfilePhotoPagerActivity.start(
                        this,
                        it.quoteService.id,
                        (it.quoteServicePhoto?.size ?: 1) - 1,
                        newPhoto = true
                    )
                },
                { it.printStackTrace() }
            )
            .addTo(createSubscriptions)
    }

    /**
     * These bindings are registered on every start into subscriptions, separate from the
     * createSubscriptions filled once in onCreate.
     */
    override fun onStart() {
        super.onStart()
        viewModel.start()

        binding.btnUploadImage.clicks()
            .subscribe { showAddAttachmentDialog() }
            .addTo(subscriptions)

        binding.btnUploadVideo.clicks()
            .subscribe {
                // The video screen opens only once the service and its id are loaded; clicks
                // before that are ignored.
                viewModel.service.value?.quoteService?.id?.let { id ->
                    UploadVideoActivity.start(this, id)
                }
            }.addTo(subscriptions)

        binding.btnEditPhoto.checkedChanges()
            .subscribe { checked ->
                if (checked) {
                    // Detaching the touch helper stops photos from being dragged while they are
                    // being selected. The upload area is hidden until check mode ends, when the
                    // helper is reattached.
                    touchHelper?.attachToRecyclerView(null)
                    (binding.listPhotos.adapter as PhotoAdapter).enableCheck(true)
                    binding.btnEditPhoto.text = getString(R.string.action_cancel)
                    binding.btnDeletePhoto.visibility = View.VISIBLE
                    binding.clUpload.visibility = View.GONE
                } else {
                    touchHelper?.attachToRecyclerView(binding.listPhotos)
                    (binding.listPhotos.adapter as PhotoAdapter).enableCheck(false)
                    binding.btnEditPhoto.text = getString(R.string.action_selected)
                    binding.btnDeletePhoto.visibility = View.GONE
                    binding.clUpload.visibility = View.VISIBLE
                }
            }
            .addTo(subscriptions)

        binding.btnDeletePhoto.clicks()
            .subscribe {
                MaterialDialog.Builder(this)
                    .title(R.string.profile_photo_delete_title)
                    .content(R.string.profile_photo_delete_content)
                    .positiveText(getString(R.string.action_confirm))
                    .negativeText(getString(R.string.action_cancel))
                    .onPositive { _, _ ->
                        viewModel.deleteChecked((binding.listPhotos.adapter as PhotoAdapter).getChecked())
                    }.cancelListener {
                        it.dismiss()
                    }
                    .show()
            }
            .addTo(subscriptions)

        binding.btnBack.clicks()
            .subscribe {
                finish()
            }.addTo(subscriptions)

        viewModel.showErrorDialogEvent()
            .subscribe {
                // Only true events show the oversize alert; its button just closes the dialog.
                if (it) AlertDialog.Builder(this)
                    .setMessage(getString(R.string.file_max_size_alert))
                    .setPositiveButton(R.string.action_determine) { _, _ -> }
                    .show()
            }
            .addTo(subscriptions)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter detaches it from the RecyclerView when the activity is destroyed.
        binding.listPhotos.adapter = null
    }
}
