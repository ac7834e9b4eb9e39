/*
 * Builds a ring chart from stacked circular ProgressBars inside a RelativeLayout. A full grey ring
 * is added first as the background. Each addBorderPortion call then inflates another bar, tints it
 * and rotates it to start where the previous portion ended, tracked by startDegree. reset clears
 * the layout and restores both the starting angle and the background.
 */
package pro360.com.pro_app.utils

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout


import pro360.com.pro_app.R

class RingChart(
    val context: Context,
    var parentLayout: RelativeLayout?
) {
    private var startDegree = 270f
    private val backgroundPresent = 100

    init {
        val greyBarsPortion = getBorderPortion(context, context.getColor(R.color.grey_300), backgroundPresent)
        parentLayout?.addView(greyBarsPortion)
    }

    // [color] is a colour value (Color.*, or a resource's colour as read), not a resource id
    private fun getBorderPortion(context: Context, color: Int, present: Int): ProgressBar {
        val inflater = LayoutInflater.from(context)
        val progressBar = inflater
            .inflate(R.layout.view_ring_progressbar, parentLayout, false) as ProgressBar

        progressBar.also {
            it.rotation = (startDegree % 360f)
            // present is a percentage turned into degrees, so 25 gives 90. startDegree grows by
            // that amount, so after the 100% background it is 630, and the next bar's rotation is
            // 630 % 360 = 270, the same start.
            val progress = ((present.toFloat() / 100) * 360f).toInt()
            it.progress = progress
            startDegree += progress.toFloat()
            if (Build.VERSION.SDK_INT >= 29) {
                it.progressDrawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                it.progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        return progressBar
    }

    fun addBorderPortion(context: Context, color: Int, present: Int) {
        val progressBar = getBorderPortion(context, color, present)
        parentLayout?.addView(progressBar)
    }

    fun reset() {
        parentLayout?.removeAllViews()
        startDegree = 270f
        val greyBarsPortion = getBorderPortion(context, context.getColor(R.color.grey_300), backgroundPresent)
        parentLayout?.addView(greyBarsPortion)
    }
}
