package pro360.com.pro_app.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.SearchView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jcodecraeer.xrecyclerview.XRecyclerView
import kotlin.math.abs

/** The main screen's bottom menu: labels always shown, whatever the number of items. */
class CustomXBottomNavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomNavigationView(context, attrs) {
    init {
        labelVisibilityMode = LABEL_VISIBILITY_LABELED
    }
}

/** A load-more list as laid out in the app's layouts. */
class CustomXRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    XRecyclerView(context, attrs)

/** A scroll view whose scrolling can be switched off (while a field is being edited). */
class CustomNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NestedScrollView(context, attrs) {
    private var enableScrolling = true

    fun setEnableScrolling(enable: Boolean) {
        enableScrolling = enable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = enableScrolling && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent) = enableScrolling && super.onTouchEvent(ev)
}

/** The search field of the category list. */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SearchView(context, attrs) {
    init {
        setIconifiedByDefault(false)
    }
}

/** A list inside a scrolling page: it takes its full height and leaves scrolling to the page. */
class InnerRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
}

/** Pull-to-refresh that ignores mostly horizontal drags (rows that swipe sideways). */
class OnlyVerticalSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var horizontal = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { startX = ev.x; startY = ev.y; horizontal = false }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                if (horizontal || (dx > touchSlop && dx > abs(ev.y - startY))) {
                    horizontal = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

/** A list whose paging by touch can be stopped (enableScroll(false)). */
class StoppableRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var scrollEnabled = true

    fun enableScroll(enable: Boolean) {
        scrollEnabled = enable
    }

    override fun onInterceptTouchEvent(e: MotionEvent) = scrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: MotionEvent) = scrollEnabled && super.onTouchEvent(e)
}

/** A linear layout manager that keeps a list from crashing when its data changes mid-layout. */
class CustomLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
