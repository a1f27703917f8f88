/*
 * Turns horizontal flings on a view into calls to onSwipeRight or onSwipeLeft, which subclasses
 * override. onTouch passes each event to a GestureDetector built in init with the inner listener.
 * That listener compares the fling's start and end points.
 */
package pl.weldevo.ui.note

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(c: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector?

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (gestureDetector == null) return false
        try {
            // Any exception from the detector is swallowed, and the touch is reported as
            // unhandled.
            return gestureDetector.onTouchEvent(motionEvent)
        } catch (exception: Exception) {
        }
        return false
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float,
        ): Boolean {
            try {
                val diffY = e2.y - (e1?.y ?: 0F)
                val diffX = e2.x - (e1?.x ?: 0F)
                // Only flings that are mostly horizontal count. For example, 150 px right and 40
                // px down at 300 px/s passes both thresholds of 100 and calls onSwipeRight.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
    }

    init {
        gestureDetector = GestureDetector(c, GestureListener())
    }
}
