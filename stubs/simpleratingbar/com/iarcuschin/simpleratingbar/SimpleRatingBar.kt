// Stand-in for SimpleRatingBar (com.iarcuschin), which no registry serves: a row of stars that holds its rating and draws it.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * SimpleRatingBar can be set from XML attributes (srb_numberOfStars, srb_rating, srb_starSize,
 * colours) and lets the user pick a rating by touch; this stub reads none of those attributes and
 * has no touch handling, so it always starts at five 16dp stars in fixed colours with rating 0.
 */
class SimpleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    var numberOfStars = 5
        set(value) {
            field = maxOf(1, value)
            rating = rating
            requestLayout()
        }

    /** Between 0 and numberOfStars; a fraction fills part of a star. */
    var rating = 0f
        set(value) {
            field = value.coerceIn(0f, numberOfStars.toFloat())
            invalidate()
        }

    private val density = resources.displayMetrics.density
    private val gap = 2 * density
    private val filled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFB300.toInt() }
    private val empty = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFD6D6D6.toInt() }
    private val star = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 16 * density
        setMeasuredDimension(
            resolveSize((numberOfStars * size + (numberOfStars - 1) * gap).toInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val w = width - paddingLeft - paddingRight - (numberOfStars - 1) * gap
        val size = min(w / numberOfStars, (height - paddingTop - paddingBottom).toFloat())
        if (size <= 0) return
        for (i in 0 until numberOfStars) {
            val left = paddingLeft + i * (size + gap)
            starPath(left, paddingTop.toFloat(), size)
            canvas.drawPath(star, empty)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0) {
                canvas.save()
                canvas.clipRect(left, paddingTop.toFloat(), left + size * fill, paddingTop + size)
                canvas.drawPath(star, filled)
                canvas.restore()
            }
        }
    }

    /** A five-pointed star inside the square at (left, top) with the given side. */
    private fun starPath(left: Float, top: Float, size: Float) {
        star.reset()
        val cx = left + size / 2
        val cy = top + size / 2
        for (p in 0 until 10) {
            val r = if (p % 2 == 0) size / 2 else size / 5
            val a = Math.PI / 5 * p - Math.PI / 2
            val x = (cx + r * cos(a)).toFloat()
            val y = (cy + r * sin(a)).toFloat()
            if (p == 0) star.moveTo(x, y) else star.lineTo(x, y)
        }
        star.close()
    }
}
