/*
 * Overrides the listener's click hook to start MainActivity itself, with the payload carried as a
 * Bundle extra.
 */
package pro360.com.pro_app.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.moengage.pushbase.push.PushMessageListener
import pro360.com.pro_app.ui.main.MainActivity

/** A tapped MoEngage notification opens the main screen with its payload under MOE_BUNDLE. */
class CustomPushMessageListener : PushMessageListener() {

    /**
     * CLEAR_TOP finishes any activities stacked above an existing MainActivity, so the tap lands
     * on it rather than on top of other screens.
     */
    override fun onNotificationClick(activity: Activity, payload: Bundle) {
        activity.startActivity(
            Intent(activity, MainActivity::class.java)
                .putExtra(MOE_BUNDLE, payload)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    companion object {
        const val MOE_BUNDLE = "MOE_BUNDLE"
    }
}
