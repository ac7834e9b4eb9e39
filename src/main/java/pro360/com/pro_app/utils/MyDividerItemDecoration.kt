/*
 * Draws a divider drawable between RecyclerView items, either stacked vertically or side by side.
 * getItemOffsets reserves a band at the bottom or right edge of every item, as thick as the
 * drawable. onDraw paints the drawable into that band, using each child's decorated bounds plus
 * its translation so that dividers follow items while they animate. The drawable comes from the
 * theme's listDivider attribute unless setDrawable replaces it, and both passes read the
 * orientation.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class MyDividerItemDecoration(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {

    val HORIZONTAL = LinearLayout.HORIZONTAL
    val VERTICAL = LinearLayout.VERTICAL
    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    /**
     * Stays null if the theme defines no listDivider. The drawing and offset code dereferences it
     * with !!, so a drawable must be present before the list is laid out.
     */
    private var mDivider: Drawable? = null

    private var mOrientation: Int = 0

    private val mBounds = Rect()

    init {
        val array = context.obtainStyledAttributes(ATTRS)
        mDivider = array.getDrawable(0)
        array.recycle()
        setOrientation(orientation)
    }

    fun setOrientation(orientation: Int) {
        // Any value other than LinearLayout's HORIZONTAL or VERTICAL throws
        // IllegalArgumentException, so mOrientation only ever holds one of the two.
        require(!(orientation != HORIZONTAL && orientation != VERTICAL)) { "Invalid orientation. It should be either HORIZONTAL or VERTICAL" }
        mOrientation = orientation
    }

    fun setDrawable(drawable: Drawable?) {
        require(!(drawable == null)) { "Drawable cannot be null." }
        mDivider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int

        // With clipToPadding on, dividers are clipped to the area inside the padding, which is
        // where children are visible.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Stopping one short skips the last attached child, so no divider is drawn after it. With
        // 0 or 1 children the loop does not run.
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Example: a decorated bottom of 300 and a translationY of 12.4 give a bottom of 312.
            // With an intrinsic height of 2, the divider covers 310 to 312.
            val bottom = mBounds.bottom + Math.round(ViewCompat.getTranslationY(child))
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right + Math.round(ViewCompat.getTranslationX(child))
            val left = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
        }
    }
}
