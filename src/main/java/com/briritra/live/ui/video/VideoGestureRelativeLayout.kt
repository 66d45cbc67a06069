/*
 * Feeds every touch to one GestureDetector and passes the recognised gestures to the single
 * registered listener. A drag is classed once, on its first scroll, by scrollMode, and later
 * scrolls of the same drag keep that class. onDown resets the class. onTouchEvent adds an
 * end-of-seek call when the finger lifts after a seek drag.
 */
package com.briritra.live.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

/**
 * The landscape player's touch layer: a tap, a double tap, a horizontal drag (seek), and a
 * vertical drag on the left half (brightness) or the right half (volume).
 */
class VideoGestureRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * The x and y passed to the drag callbacks are the detector's distanceX and distanceY between
     * the last two scroll events, not totals since the drag began.
     */
    interface VideoGestureListener {
        fun onDown(e: MotionEvent?)
        fun onSingleTapGesture(e: MotionEvent?)
        fun onDoubleTapGesture(e: MotionEvent?)
        fun onFF_REWGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float)
        fun onEndFF_REW(e: MotionEvent?)
        fun onBrightnessGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float)
        fun onVolumeGesture(e1: MotionEvent?, e2: MotionEvent?, x: Float, y: Float)
    }

    private var listener: VideoGestureListener? = null
    // 0 none yet, 1 seek, 2 brightness, 3 volume: fixed by the first move of a drag
    private var scrollMode = 0

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Returning true here is what makes the detector go on to report scrolls and taps for
            // this gesture.
            scrollMode = 0
            listener?.onDown(e)
            return true
        }

        // Fires only after the double-tap timeout passes without a second tap, so a double tap
        // never also counts as a single tap.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTapGesture(e)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTapGesture(e)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scrollMode == 0) {
                // Example: a first move of distanceX -12, distanceY 4 is mostly horizontal, giving
                // 1 (seek). A first move of 2 and 10 that starts at x 100 in a 720 px wide view
                // gives 2 (brightness). The same move at x 500 gives 3 (volume). Ties go to seek,
                // and a null e1 falls back to e2's x.
                scrollMode = if (abs(distanceX) >= abs(distanceY)) 1 else if ((e1?.x ?: e2.x) < width / 2f) 2 else 3
            }
            when (scrollMode) {
                1 -> listener?.onFF_REWGesture(e1, e2, distanceX, distanceY)
                2 -> listener?.onBrightnessGesture(e1, e2, distanceX, distanceY)
                else -> listener?.onVolumeGesture(e1, e2, distanceX, distanceY)
            }
            return true
        }
    })

    fun setVideoGestureListener(listener: VideoGestureListener) {
        this.listener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Only a drag classed as seek gets the end call; lifting after a brightness or volume
        // drag, or after a tap, sends nothing.
        if (event.action == MotionEvent.ACTION_UP && scrollMode == 1) {
            listener?.onEndFF_REW(event)
        }
        // Always true, so this layout takes every touch that reaches it.
        return true
    }
}
