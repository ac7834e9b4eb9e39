/*
 * Covers the photo grid and the screens it leads to. A photo handed to the grid is uploaded, and
 * the grid then opens the pager, where a caption is saved. Photos ticked in edit mode are deleted
 * after a confirmation dialog. A video link is validated before it can be added. Recreating the
 * grid while its intent still carries the photo must not upload it twice. photos rereads service
 * 11's QuoteServicePhoto array from the store on each call. seedPhotos writes rows straight into
 * the store before any screen starts, so the grid loads them on its first request.
 */
package pro360.com.pro_app.ui.profile

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import apistandin.ApiServerRule
import apistandin.el
import apistandin.obj
import apistandin.str
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.JsonArray
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.profile.ProfileTestSupport.app
import pro360.com.pro_app.ui.profile.ProfileTestSupport.login
import pro360.com.pro_app.ui.profile.ProfileTestSupport.next
import pro360.com.pro_app.ui.profile.ProfileTestSupport.start
import pro360.com.pro_app.ui.profile.ProfileTestSupport.tap
import pro360.com.pro_app.ui.profile.ProfileTestSupport.until
import pro360.com.pro_app.ui.profile.ProfileTestSupport.view
import pro360.com.pro_app.ui.profile.ProfileTestSupport.waitFor
import pro360.com.pro_app.ui.profile.photo.EditProfilePhotoActivity
import pro360.com.pro_app.ui.profile.photo.ProfilePhotoPagerActivity
import pro360.com.pro_app.ui.profile.photo.UploadVideoActivity

/** Jobs 6, 7, 8: the business's photos: upload, caption, delete, and a YouTube video. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotosTest {
    @get:Rule val api = ApiServerRule()
    /**
     * A missing or non-array field yields an empty JsonArray, so size() checks start at 0 instead
     * of failing.
     */
    private val photos get() = api.store.row("quote_services", "11")!!.get("QuoteServicePhoto") as? JsonArray ?: JsonArray()

    @Before fun setUp() = login()

    /**
     * Each caption becomes one photo with id and sort_order i + 1 and type_id "0". For example,
     * seedPhotos("front", "back") stores id 1 "front" and id 2 "back", in that order.
     */
    private fun seedPhotos(vararg captions: String) = api.store.row("quote_services", "11")!!.add("QuoteServicePhoto", el(captions.mapIndexed { i, c ->
        obj("id" to "${i + 1}", "quote_service_id" to "11", "caption" to c, "sort_order" to "${i + 1}", "type_id" to "0",
            "amazon_s3_original_url" to "http://localhost/p$i.jpg", "amazon_s3_thumb_url" to "http://localhost/p$i.jpg")
    }))

    /**
     * Waits until the latest dialog is a MaterialDialog, then clicks its positive button; the
     * delete test uses this to confirm.
     */
    private fun dialogPositive() = (waitFor { ShadowDialog.getLatestDialog() as? MaterialDialog }).getActionButton(DialogAction.POSITIVE).performClick()

    /** The photo grid started as a picker hands it a photo: service 11 and a small PNG's uri. */
    private fun startWithPickedPhoto(): ActivityController<EditProfilePhotoActivity> {
        // Maps the png extension to image/png so that looking up the file's type by extension
        // finds one under Robolectric.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val file = File(app.cacheDir, "shop.png").apply {
            // Writes a real 40×30 PNG so the upload reads decodable image content.
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Besides the service id, the intent carries the file's uri under DATA_URI, which sets the
        // grid uploading as soon as it starts.
        return start(EditProfilePhotoActivity::class.java, android.content.Intent(app, EditProfilePhotoActivity::class.java)
            .putExtra(ProfileActivity.DATA_SERVICE_ID, "11").putExtra("DATA_URI", Uri.fromFile(file)))
    }

    @Test
    fun pickedPhotoIsUploadedAndItsCaptionSaved() {
        val grid = startWithPickedPhoto().get()
        // Once the upload is stored, the grid starts the pager, which next() then picks up.
        until { photos.size() == 1 }
        val pager = next(grid, ProfilePhotoPagerActivity::class.java)
        val page = waitFor { pager.view<RecyclerView>(R.id.list_image).findViewHolderForAdapterPosition(0) }
        page.itemView.findViewById<EditText>(R.id.edit_description).setText("Our van")
        val save = pager.view<View>(R.id.btn_save)
        // Save becomes visible only after the caption changes, so the test waits before tapping
        // it.
        until { save.visibility == View.VISIBLE }
        save.tap()
        until { photos[0].asJsonObject.str("caption") == "Our van" }
    }

    @Test
    fun checkedPhotoIsDeleted() {
        seedPhotos("front", "back")
        val grid = start(EditProfilePhotoActivity::class.java, android.content.Intent(app, EditProfilePhotoActivity::class.java)
            .putExtra(ProfileActivity.DATA_SERVICE_ID, "11")).get()
        val list = grid.view<RecyclerView>(R.id.list_photos)
        until { list.adapter!!.itemCount == 2 }
        // Ticking the edit checkbox puts the grid into selection mode, so tapping a cell selects
        // it instead of opening it.
        grid.view<CheckBox>(R.id.btn_edit_photo).isChecked = true
        val delete = grid.view<View>(R.id.btn_delete_photo)
        // Selects the second seeded photo, "back", so only "front" must remain.
        waitFor { list.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.cell).tap()
        // Delete is enabled only once something is selected.
        until { delete.isEnabled }
        delete.tap()
        dialogPositive()
        until { photos.size() == 1 }
        assertEquals("front", photos[0].asJsonObject.str("caption"))
    }

    @Test
    fun youTubeLinkIsCheckedThenAdded() {
        val grid = start(EditProfilePhotoActivity::class.java, android.content.Intent(app, EditProfilePhotoActivity::class.java)
            .putExtra(ProfileActivity.DATA_SERVICE_ID, "11")).get()
        // Waits for the view model to load the service before the video button is used.
        until { grid.viewModel.service.value != null }
        grid.view<View>(R.id.btn_upload_video).tap()
        val video = next(grid, UploadVideoActivity::class.java)
        until { video.waitingDialog?.isShowing != true } // its service is loading: add sends nothing before it
        val link = video.view<EditText>(R.id.et_video_link)
        val add = video.view<View>(R.id.btn_add_video)
        link.setText("https://example.com/not-a-video")
        // A link that is not a video shows the error and keeps add disabled.
        until { video.view<View>(R.id.tv_video_link_error).visibility == View.VISIBLE }
        assertFalse(add.isEnabled)
        link.setText("https://youtu.be/dQw4w9WgXcQ")
        until { add.isEnabled }
        add.tap()
        until { photos.size() == 1 }
        // type_id "1" marks the entry as a video, against "0" for the seeded photos; the link
        // itself is stored as the original url.
        assertEquals("1", photos[0].asJsonObject.str("type_id"))
        assertEquals("https://youtu.be/dQw4w9WgXcQ", photos[0].asJsonObject.str("amazon_s3_original_url"))
    }

    @Test
    fun pickedPhotoIsUploadedOnceWhenTheScreenIsRecreated() {
        val controller = startWithPickedPhoto()
        waitFor { shadowOf(controller.get()).nextStartedActivity } // the pager, once the upload is done
        // recreate() destroys and rebuilds the grid with the same intent, which still holds
        // DATA_URI.
        val grid = controller.recreate().get()
        // Waits for any waiting dialog to close, so that a second upload, if one started, would
        // finish before the count.
        until { grid.waitingDialog?.isShowing != true }
        // Still one photo after recreation.
        assertEquals(1, photos.size())
    }
}
