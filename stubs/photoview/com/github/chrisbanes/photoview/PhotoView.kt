// Stand-in for PhotoView (com.github.chrisbanes), which no registry serves: an ImageView that zooms by pinch or double tap and pans when zoomed.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    private val zoom = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Toggles between 2x and 1x here, whereas PhotoView steps through its minimum, medium
            // and maximum scales.
            zoomBy(if (scale > 1f) 1f / scale else 2f, e.x, e.y)
            return true
        }

        // Pans without fling or keeping the picture at the view's edges, unlike PhotoView.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            zoom.postTranslate(-dx, -dy)
            updateMatrix()
            return true
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (zoom != null) { // null while the ImageView constructor sets android:src
            zoom.reset()
            scale = 1f
            updateMatrix()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestures.onTouchEvent(event)
        return true
    }

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        // Scale stays within 1x to 4x here; PhotoView's defaults are 1x to 3x.
        val target = (scale * factor).coerceIn(1f, 4f)
        zoom.postScale(target / scale, target / scale, focusX, focusY)
        scale = target
        if (scale == 1f) zoom.reset()
        updateMatrix()
    }

    /** The picture fitted to the view (centred, whole), then the user's zoom and pan. */
    private fun updateMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0) return
        val dw = if (d.intrinsicWidth > 0) d.intrinsicWidth else width
        val dh = if (d.intrinsicHeight > 0) d.intrinsicHeight else height
        val m = Matrix()
        m.setRectToRect(RectF(0f, 0f, dw.toFloat(), dh.toFloat()), RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        m.postConcat(zoom)
        imageMatrix = m
    }
}
