// Stand-in for TextDrawable (com.amulyakhare), which no registry serves: a coloured circle with letters drawn in its middle.
package com.amulyakhare.textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import kotlin.math.min

class TextDrawable private constructor(private val text: String, color: Int) : ShapeDrawable(OvalShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // Bold type here, while TextDrawable's builder draws a light sans-serif face by default.
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        textPaint.textSize = min(r.width(), r.height()) / 2f
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    class Builder {
        fun buildRound(text: String, color: Int) = TextDrawable(text, color)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
