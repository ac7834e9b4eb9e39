/*
 * Shared behaviour of the app's activities, tied to the lifecycle. onStart subscribes to the view
 * model's waiting and alert streams, and onStop drops those subscriptions and stops the model.
 * onResume registers the notification receiver and onPause removes it, while onDestroy clears
 * createSubscriptions and dismisses the waiting dialog. Photo attachments run from
 * showAddAttachmentDialog through addAttachment to onActivityResult, which hands the image uri to
 * onGetImage subscribers.
 */
package pro360.com.pro_app.ui.common

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.lokalise.sdk.LokaliseContextWrapper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.io.File
import pro360.com.pro_app.R
import pro360.com.pro_app.databinding.ToastCheckInformationBinding
import pro360.com.pro_app.manager.FileUploader
import pro360.com.pro_app.notification.FCMMessageService
import pro360.com.pro_app.utils.imagePickIntent
import pro360.com.pro_app.viewmodel.AlertSimpleModel
import pro360.com.pro_app.viewmodel.AlertSimpleModelRes
import pro360.com.pro_app.viewmodel.BaseViewModel

/**
 * Base of the app's screens: two subscription scopes, the waiting dialog and error dialogs of the
 * screen's view model, keyboard helpers, photo capture or pick, and the foreground notifications
 * that FCMMessageService broadcasts.
 */
open class BaseActivity : AppCompatActivity() {

    /** Cleared in onStop. */
    val subscriptions = CompositeDisposable()
    /** Cleared in onDestroy. */
    val createSubscriptions = CompositeDisposable()

    /**
     * Created on the first showWaitingDialog call and reused afterwards; dismissed in onDestroy.
     */
    var waitingDialog: MaterialDialog? = null
    /**
     * Set before the camera is launched, so that onActivityResult can find the file the capture
     * was written to.
     */
    protected var photoFile: File? = null

    /** Emits the picked (request 100) or captured (request 101) image. */
    @get:JvmName("onGetImageSubject")
    val onGetImage: PublishSubject<Uri> = PublishSubject.create()
    /**
     * On the JVM the property's getter is renamed to onGetImageSubject, so this function can own
     * the name getOnGetImage without a signature clash. A PublishSubject does not replay, so only
     * subscribers attached before a result arrives receive the image.
     */
    fun getOnGetImage() = onGetImage

    /**
     * Posts each notification broadcast that arrives while the screen is in the foreground. An
     * intent without the notification extra is ignored, and a missing id falls back to 0, so such
     * notifications replace one another.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val notification = intent.getParcelableExtra<Notification>(FCMMessageService.NOTIFICATION_Intent) ?: return
            NotificationManagerCompat.from(context)
                .notify(intent.getIntExtra(FCMMessageService.NOTIFICATION_ID, 0), notification)
        }
    }

    /** The screen's view model, whose waiting and error events this base shows. */
    open fun getBaseViewModel(): BaseViewModel? = null

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped before the activity attaches it, so resources and strings
        // looked up through this activity go through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are added on every start and cleared in onStop, so returning to the screen
        // never leaves two subscriptions to the same stream.
        getBaseViewModel()?.let { vm ->
            subscriptions.add(vm.showWaitingDialog().subscribe { if (it) showWaitingDialog() else hideWaitingDialog() })
            subscriptions.add(vm.alertDialog().subscribe { showErrorDialogRes(it) })
        }
    }

    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(FCMMessageService.NOTIFICATION_ALERT)
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps cannot reach it.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(notificationReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(notificationReceiver)
    }

    override fun onStop() {
        super.onStop()
        subscriptions.clear()
        // The view model is stopped each time the screen stops, after its event subscriptions have
        // been cleared.
        getBaseViewModel()?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        createSubscriptions.clear()
        waitingDialog?.dismiss()
    }

    /**
     * The text defaults to the reloading message. A second call while the dialog is up only
     * updates its text.
     */
    fun showWaitingDialog(text: String = getString(R.string.data_reloading)) {
        val dialog = waitingDialog ?: MaterialDialog.Builder(this).progress(true, 0).cancelable(false).build()
        waitingDialog = dialog
        dialog.setContent(text)
        // Skipping the show while finishing avoids attaching a dialog to a window that is being
        // torn down.
        if (!dialog.isShowing && !isFinishing) dialog.show()
    }

    fun hideWaitingDialog() {
        waitingDialog?.dismiss()
    }

    open fun showErrorDialog(alertSimpleModel: AlertSimpleModel) {
        val builder = MaterialDialog.Builder(this)
            .content(alertSimpleModel.content ?: "")
            .positiveText(getString(R.string.action_confirm))
        // An empty title leaves the dialog untitled, and a null content shows an empty message.
        if (alertSimpleModel.title.isNotEmpty()) builder.title(alertSimpleModel.title)
        builder.show()
    }

    /**
     * Converts the resource-based model. Title and error code pass through unchanged, and content
     * is a string resource id resolved here.
     */
    open fun showErrorDialogRes(alertSimpleModelRes: AlertSimpleModelRes) =
        showErrorDialog(AlertSimpleModel(alertSimpleModelRes.title, getString(alertSimpleModelRes.content), alertSimpleModelRes.errorCode))

    fun showCustomToast(msg: String) {
        val binding = ToastCheckInformationBinding.inflate(layoutInflater)
        binding.tvMessage.text = msg
        // Built on the application context and centred on screen, with the inflated layout as its
        // view. Setting that view is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        Toast(applicationContext).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            view = binding.root
        }.show()
    }

    /** Shows the keyboard, for the given field when there is one. */
    fun showKeyBoard(v: View? = null) {
        val imm = getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // With no view the keyboard is toggled. With a view it is shown only if that view accepts
        // focus.
        if (v == null) imm.toggleSoftInput(0, 0) else if (v.requestFocus()) imm.showSoftInput(v, 0)
    }

    fun closeKeyboard() {
        // The window's soft-input state is set to hidden as well, which takes effect even when
        // nothing has focus and the hide call below is skipped.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        currentFocus?.let { closeKeyBoard(it) }
    }

    fun closeKeyBoard(v: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /** For dispatchTouchEvent: a touch outside the focused text field closes the keyboard. */
    fun autoCloseKeyboard(ev: MotionEvent) {
        val focused = currentFocus
        // Only a press that starts while an EditText holds focus is checked; moves and other
        // focused views are ignored.
        if (ev.action == MotionEvent.ACTION_DOWN && focused is EditText) {
            val rect = Rect()
            focused.getGlobalVisibleRect(rect)
            // The raw touch point is tested against the field's visible rectangle. A press inside
            // the field keeps both focus and keyboard.
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                focused.clearFocus()
                closeKeyBoard(focused)
            }
        }
    }

    fun showAddAttachmentDialog() {
        MaterialDialog.Builder(this)
            .title(getString(R.string.action_upload_photo))
            .items(getString(R.string.camera), getString(R.string.text_gallery))
            .itemsCallback { _, _, which, _ -> addAttachment(which) }
            .show()
    }

    /** 0 takes a photo with the camera, 1 picks one from the gallery. */
    protected fun addAttachment(pos: Int) {
        // Any value other than 0 opens the gallery.
        if (pos == 0) {
            val imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera is launched only when some app can handle the capture intent. The image
            // file is created first so that its FileProvider uri can be passed as the output
            // location.
            if (imageIntent.resolveActivity(packageManager) != null) {
                val file = FileUploader.createImageFile()
                photoFile = file
                imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "pro360.com.pro_app.fileprovider", file))
                startActivityForResult(imageIntent, 101)
            } else {
                Toast.makeText(applicationContext, "No Camera App", Toast.LENGTH_LONG).show()
            }
        } else {
            try {
                // Wrapped because startActivityForResult throws ActivityNotFoundException when no
                // app can handle the pick intent.
                startActivityForResult(imagePickIntent(), 100)
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(this, getString(R.string.error_not_found_gallery_app), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // A gallery result emits the returned data uri; a result without one emits nothing.
            100 -> data?.data?.let { onGetImage.onNext(it) }
            // A camera result emits a file uri for photoFile, the file the capture was written
            // into.
            101 -> photoFile?.let { onGetImage.onNext(Uri.fromFile(it)) }
        }
    }
}
