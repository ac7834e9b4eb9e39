/*
 * Drives the shared dialog helpers, the push handler, the permission-denied dialog and the image
 * list on a BlockActivity that Robolectric builds, with ApiServerRule answering the app's network
 * calls. Each test builds its own screen through screen() and acts on the newest shown
 * MaterialDialog through latest(). It then checks the listener callbacks it recorded, the
 * notifications that were posted or the intent the activity started. latest() always reads the
 * most recently shown dialog, so each check must come right after the call that shows the dialog
 * it means.
 */
package pro360.com.pro_app.ui.common

import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apistandin.ApiServerRule
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro360.com.pro_app.R
import pro360.com.pro_app.layOutScreen
import pro360.com.pro_app.notification.FCMMessageService
import pro360.com.pro_app.ui.main.BlockActivity
import pro360.com.pro_app.utils.PermissionManager

@RunWith(RobolectricTestRunner::class)
class CommonDialogsTest {
    @get:Rule val api = ApiServerRule()

    /**
     * setup() runs create, start and resume, so dialogs can be shown on the returned activity at
     * once.
     */
    private fun screen() = Robolectric.buildActivity(BlockActivity::class.java).setup().get()
    /**
     * The cast is unchecked: if the newest dialog is not a MaterialDialog, the test fails with
     * ClassCastException rather than an assertion error.
     */
    private fun latest() = ShadowDialog.getLatestDialog() as MaterialDialog

    @Test
    fun alertAndConfirmDialogsReachEveryListenerNameAndParameterName() {
        val activity = screen()
        // Callback names are collected in call order, so the final check proves both that each
        // listener ran and that the alert's ran before the confirm's.
        val answered = mutableListOf<String>()
        // Only runOnOk is overridden, so the positive button of the alert must reach the listener
        // by that method name.
        DialogManager.commonAlertDialog(activity, "Title", "Body", "No", "Yes", object : IAlertDialogListener {
            override fun runOnOk() { answered += "runOnOk" }
        })
        latest().getActionButton(DialogAction.POSITIVE).performClick()
        // The named arguments pin the parameter names context, content, positiveButtonText and
        // listener, so renaming any of them breaks this call at compile time.
        DialogManager.commonConfirmDialog(context = activity, content = "Saved", positiveButtonText = "OK",
            listener = object : IAlertDialogListener { override fun onConfirm() { answered += "onConfirm" } })
        assertEquals("Saved", latest().contentView!!.text.toString())
        assertEquals("OK", latest().getActionButton(DialogAction.POSITIVE).text.toString())
        latest().getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(listOf("runOnOk", "onConfirm"), answered)
    }

    @Test
    fun foregroundPushIsShownOnTheOpenScreen() {
        // A resumed activity is put in place before the message arrives; the returned activity
        // itself is not kept.
        screen()
        val push = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.notification.body", "New message")
            putString("type", "1"); putString("quote_bid_id", "301")
        }
        // onMessageReceived is called directly on a service that Robolectric has created, with the
        // bundle wrapped as a RemoteMessage.
        Robolectric.buildService(FCMMessageService::class.java).create().get().onMessageReceived(RemoteMessage(push))
        // Idling the main looper runs any work the service posted there before the notifications
        // are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // A second activity is built only to reach the NotificationManager; one message must give
        // exactly one notification.
        val manager = screen().getSystemService(NotificationManager::class.java)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun deniedPermissionDialogOpensTheAppSettings() {
        val activity = screen()
        PermissionManager.permissionDeniedDialog(activity, "camera")
        assertTrue(latest().contentView!!.text.contains("camera"))
        latest().getActionButton(DialogAction.POSITIVE).performClick()
        // nextStartedActivity takes the first intent the activity started, which must open the
        // system's app-details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun anImageTappedAfterAPdfOpensTheViewerAtThatImage() {
        val activity = screen()
        // The PDF comes first, so tapping adapter position 1 (front.png) must open the viewer on
        // page 0 of the two images: position 1 minus one PDF gives 0.
        val urls = arrayOf("http://localhost/files/terms.pdf", "http://localhost/files/front.png", "http://localhost/files/back.png")
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = ImageListAdapter(activity, urls) }
        activity.setContentView(list)
        // RecyclerView creates view holders only during layout, so without this call
        // findViewHolderForAdapterPosition returns null.
        layOutScreen(activity)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image).performClick()
        // The viewer is built from the very intent the tap started, so it sees exactly the extras
        // the adapter sent.
        val viewer = Robolectric.buildActivity(ImageViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The ViewPager2 is expected to be the first child of the activity's content view;
        // anything else fails the cast.
        val pager = viewer.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewPager2
        assertEquals(0, pager.currentItem)
        assertEquals(2, pager.adapter!!.itemCount)
    }
}
