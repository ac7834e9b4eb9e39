package pro360.com.pro_app

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Lays out the activity's window as a 1080x1920 screen shows it. */
fun layOutScreen(activity: Activity) {
    val window = activity.window.decorView
    window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    window.layout(0, 0, 1080, 1920)
}

/** A finger's tap at the centre of [v]: the window laid out at 1080x1920, DOWN and UP dispatched through it at that point. */
fun tap(activity: Activity, v: View) {
    layOutScreen(activity)
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val x = at[0] + v.width / 2f
    val y = at[1] + v.height / 2f
    val down = SystemClock.uptimeMillis()
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
    activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}
