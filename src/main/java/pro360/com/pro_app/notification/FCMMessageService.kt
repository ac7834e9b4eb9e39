/*
 * Handles Firebase Cloud Messaging callbacks: incoming messages and token rotation. MoEngage
 * payloads are handed to the MoEngage helper. Any message with a notification payload also
 * triggers two in-app broadcasts: a chat refresh, and an alert that carries a built Notification,
 * an id and a model read from the message data. Posting that notification is left to whoever
 * receives NOTIFICATION_ALERT. New tokens are saved to Prefs, passed to MoEngage, and registered
 * through authManager only while the user is logged in.
 */
package pro360.com.pro_app.notification

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper
import com.pixplicity.easyprefs.library.Prefs
import pro360.com.pro_app.Application
import pro360.com.pro_app.R
import pro360.com.pro_app.ui.SplashActivity
import pro360.com.pro_app.ui.main.MainActivity
import timber.log.Timber

class FCMMessageService : FirebaseMessagingService() {

    /**
     * Alert id counter held by this service instance, starting at 1 and raised after each alert
     * broadcast.
     */
    private var notificationID = 1

    /**
     * Broadcast actions, extra keys and Prefs keys. UpdateTokenWorker also uses the Prefs keys.
     */
    companion object {
        const val NOTIFICATION_Intent = "NOTIFICATION_Intent"
        const val NOTIFICATION_ALERT = "NOTIFICATION_ALERT"
        const val NOTIFICATION_MODEL = "NOTIFICATION_MODEL"
        const val NOTIFICATION_UPDATE_CHAT = "NOTIFICATION_UPDATE_CHAT"
        const val NOTIFICATION_ID = "NOTIFICATION_ID"
        const val PREF_TOKEN = "PREF_TOKEN"
        const val PREF_NEED_REFRESH_TOKEN = "PREF_NEED_REFRESH_TOKEN"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Timber.e("From: ${remoteMessage.from}")

        val moEHelper = MoEPushHelper.getInstance()
        // MoEngage messages are not returned early, so one that also has a notification payload
        // still goes through the broadcast path below.
        if (moEHelper.isFromMoEngagePlatform(remoteMessage.data)) {
            MoEFireBaseHelper.getInstance().passPushPayload(applicationContext, remoteMessage.data)
        }

        if (remoteMessage.data.isNotEmpty()) {
            Timber.e("Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Timber.e("Message Notification Body: ${it.body}")
            // setPackage keeps both broadcasts inside this app's own receivers.
            sendBroadcast(Intent(NOTIFICATION_UPDATE_CHAT).setPackage(packageName))
            // The data payload is copied into extras so that SplashActivity.getNotificationModel
            // can read it from this intent further down.
            val intent = Intent(this, MainActivity::class.java).apply {
                // Forward the data payload as extras
                for ((key, value) in remoteMessage.data) {
                    putExtra(key, value)
                }
            }
            // A time-based request code gives each notification its own PendingIntent, so
            // each one keeps the extras of its own message.
            val requestCode = System.currentTimeMillis().toInt()
            val pendingIntent = TaskStackBuilder.create(this).run {
                // Add the intent, which inflates the back stack.
                addNextIntentWithParentStack(intent)
                // Get the PendingIntent containing the entire back stack.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android 12 a PendingIntent must declare its mutability, so
                    // FLAG_IMMUTABLE is added only there. FLAG_UPDATE_CURRENT overwrites the
                    // extras of a matching existing PendingIntent.
                    getPendingIntent(
                        requestCode,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT)
                }
            }
            // On Android 8 and later the notification shows only if a channel with the id
            // CHAT_CHANNEL exists.
            val builder = NotificationCompat.Builder(this, "CHAT_CHANNEL")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("PRO360專家版")
                    .setContentText(it.body)
                    .setContentIntent(pendingIntent)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(it.body))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
            // The Notification is built here but not posted. Receivers get it as a Parcelable
            // extra together with the id to post it under.
            sendBroadcast(Intent(NOTIFICATION_ALERT)
                    .setPackage(packageName)
                    .putExtra(NOTIFICATION_ID, notificationID)
                    .putExtra(NOTIFICATION_Intent, builder.build())
                    .putExtra(NOTIFICATION_MODEL, SplashActivity.getNotificationModel(intent)))
            // Each later alert from this instance carries a different id, so posting it need not
            // replace an earlier one.
            notificationID++
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.e("onTokenRefresh")
        saveRegisterToken(token)
        // The token goes to MoEngage even when no user is logged in.
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        if (Application.instance.authManager.checkIfLogined()) {
            Application.instance.authManager.registerFCM()
        }
    }

    /**
     * Writes the same two keys as UpdateTokenWorker, storing the token and setting the refresh
     * flag to true.
     */
    private fun saveRegisterToken(token: String) {
        Prefs.putString(PREF_TOKEN, token)
        Prefs.putBoolean(PREF_NEED_REFRESH_TOKEN, true)
    }
}
