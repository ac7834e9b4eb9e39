// Stand-in for the MoEngage SDK (com.moengage), which no registry serves: the base of the app's listener for MoEngage pushes.
package com.moengage.pushbase.push

import android.app.Activity
import android.os.Bundle

open class PushMessageListener {
    /** Called when the user taps a MoEngage notification, with its payload. */
    open fun onNotificationClick(activity: Activity, payload: Bundle) {}
}
