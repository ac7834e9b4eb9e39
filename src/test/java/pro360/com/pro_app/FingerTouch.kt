/*
 * Gives Robolectric tests a screen-sized window and a real touch. Events are dispatched through
 * the decor view, so hit testing decides which view receives the tap, just as on a device: a
 * covering view, or a view of zero size, changes what the tap reaches.
 */
package pro360.com.pro_app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.Window
import org.robolectric.Shadows.shadowOf

/** Lays out the activity's window as a 1080x1920 screen shows it. */
fun layOutScreen(activity: Activity) = layOutScreen(activity.window)

/** Lays out [w] (an activity's or a dialog's window) at 1080x1920. */
fun layOutScreen(w: Window) {
    val window = w.decorView
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    window.layout(0, 0, 1080, 1920)
}

/** A finger's tap at the centre of [v]: the window laid out at 1080x1920, DOWN and UP dispatched through it at that point. */
fun tap(activity: Activity, v: View) = tap(activity.window, v)

/** The same tap in window [w] (a dialog's). */
fun tap(w: Window, v: View) {
    // Laid out first, because without layout the view's location and size would be zero and the
    // tap would land at the window's corner.
    layOutScreen(w)
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val down = SystemClock.uptimeMillis()
    // DOWN and UP share the down time and are 50 ms apart, a short press rather than a long one.
    // The meta state is 0.
    w.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    w.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    // Idling the main looper runs the click that the view posts on UP, before the caller checks
    // its effects.
    shadowOf(Looper.getMainLooper()).idle()
}
