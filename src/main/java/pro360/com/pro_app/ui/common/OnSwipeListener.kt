/*
 * Turns a fling into one of four swipe directions and passes it to onSwipe, whose return value
 * becomes the fling's result. The direction comes only from the angle between the fling's first
 * and last touch points; the velocities are not used.
 */
package pro360.com.pro_app.ui.common

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

abstract class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without a start event no angle can be computed, so the fling goes to the default
        // handling.
        return if (null != e1) {
            onSwipe(getDirection(e1.x, e1.y, e2.x, e2.y))
        } else
            super.onFling(e1, e2, velocityX, velocityY)


    }

    abstract fun onSwipe(direction: Direction): Boolean

    enum class Direction {
        up,
        down,
        left,
        right;

        companion object {
            /**
             * Each range is a half-open quarter circle centered on an axis; angles from 135 up to
             * 225 fall through to left.
             */
            fun fromAngle(angle: Double): Direction {
                return when {
                    inRange(angle, 45f, 135f) -> {
                        up
                    }
                    inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f) -> {
                        right
                    }
                    inRange(angle, 225f, 315f) -> {
                        down
                    }
                    else -> left
                }
            }

            private fun inRange(
                angle: Double,
                init: Float,
                end: Float
            ): Boolean {
                return angle >= init && angle < end
            }


        }
    }

    fun getDirection(x1: Float, y1: Float, x2: Float, y2: Float): Direction {
        val angle = getAngle(x1, y1, x2, y2)
        return Direction.fromAngle(angle)
    }

    /**
     * Finds out angle (in degree) between two points.
     */
    fun getAngle(x1: Float, y1: Float, x2: Float, y2: Float): Double {
        // Using y1-y2 flips screen y, which grows downward, so that up comes out positive. The PI
        // added here and the 180 degrees added below cancel out modulo 360, leaving 0 for right
        // and 90 for up. For example, a drag straight up gives atan2(d, 0) = PI/2; adding PI makes
        // 270 degrees, adding 180 makes 450, and 450 mod 360 is 90.
        val rad = atan2((y1 - y2).toDouble(), (x2 - x1).toDouble()) + Math.PI
        return (rad * 180 / Math.PI + 180) % 360
    }

}
