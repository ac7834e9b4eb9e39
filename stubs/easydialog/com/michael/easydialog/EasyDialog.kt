// Stand-in for EasyDialog (com.michael.easydialog), which no registry serves: a tip bubble shown above or below a point or a view.
package com.michael.easydialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

class EasyDialog(private val context: Context) {

    companion object {
        const val GRAVITY_TOP = 0
        const val GRAVITY_BOTTOM = 1
    }

    fun interface OnEasyDialogDismissed {
        fun onDismissed()
    }

    private val dialog = Dialog(context).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    private val density = context.resources.displayMetrics.density
    private val background = GradientDrawable().apply { cornerRadius = 4 * density; setColor(Color.WHITE) }
    /**
     * The bubble is a plain rounded box. EasyDialog also draws a triangle that points at the
     * location.
     */
    private val frame = FrameLayout(context).apply {
        background = this@EasyDialog.background
        val pad = (8 * density).toInt()
        setPadding(pad, pad, pad, pad)
    }
    private var location = intArrayOf(0, 0)
    private var anchorHeight = 0
    private var gravity = GRAVITY_BOTTOM
    private var matchParent = true
    private var marginLeft = 0
    private var marginRight = 0
    private var onDismissed: OnEasyDialogDismissed? = null

    fun setLayout(layout: View) = apply {
        frame.removeAllViews()
        frame.addView(layout)
    }

    fun setBackgroundColor(color: Int) = apply { background.setColor(color) }

    /** The point (x, y on screen) the tip points at. */
    fun setLocation(location: IntArray) = apply {
        this.location = location
        anchorHeight = 0
    }

    /** Points at the middle of the view's top edge (GRAVITY_TOP) or bottom edge. */
    fun setLocationByAttachedView(view: View) = apply {
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        location = intArrayOf(xy[0] + view.width / 2, xy[1])
        anchorHeight = view.height
    }

    fun setGravity(gravity: Int) = apply { this.gravity = gravity }

    fun setTouchOutsideDismiss(dismiss: Boolean) = apply { dialog.setCanceledOnTouchOutside(dismiss) }

    fun setMatchParent(matchParent: Boolean) = apply { this.matchParent = matchParent }

    fun setMarginLeftAndRight(left: Int, right: Int) = apply {
        marginLeft = left
        marginRight = right
    }

    fun setOnEasyDialogDismissed(listener: OnEasyDialogDismissed) = apply { onDismissed = listener }

    fun show() = apply {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val room = maxOf(0, screenWidth - marginLeft - marginRight)
        frame.measure(
            View.MeasureSpec.makeMeasureSpec(room, if (matchParent) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = frame.measuredWidth
        val h = frame.measuredHeight
        dialog.setContentView(frame)
        dialog.setOnDismissListener { onDismissed?.onDismissed() }
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.setGravity(Gravity.TOP or Gravity.START)
            window.attributes = window.attributes.also {
                it.x = (location[0] - w / 2).coerceIn(marginLeft, maxOf(marginLeft, screenWidth - marginRight - w))
                // Any gravity other than GRAVITY_TOP places the bubble below the point. EasyDialog
                // also has GRAVITY_LEFT and GRAVITY_RIGHT, which this stub neither defines nor
                // handles.
                it.y = if (gravity == GRAVITY_TOP) location[1] - h else location[1] + anchorHeight
                it.width = w
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        dialog.show()
    }
}
