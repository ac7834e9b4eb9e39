/*
 * Main-thread Handler shared by the app; runnables posted to it run on the UI thread.
 */
package pro360.com.pro_app.utils

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object CommonUIUtils {
    val uiHandler = Handler(Looper.getMainLooper())
}
