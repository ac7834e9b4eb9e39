/*
 * Extends ViewPager so that swiping between pages can be switched off. Paging starts locked, and
 * while it is locked both touch handling and touch interception return false. The pager then
 * ignores drags and leaves events to its children until setPagingEnabled(true) is called.
 */
package pro360.com.pro_app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager(context: Context, attrs: AttributeSet) :
    ViewPager(context, attrs) {
    private var swipeable = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeable) {
            super.onTouchEvent(event)
        } else false

    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (this.swipeable) {
            super.onInterceptTouchEvent(event)
        } else false

    }

    fun setPagingEnabled(enabled: Boolean) {
        this.swipeable = enabled
    }
}
