/*
 * Resizes the activity's content view to the window's visible height when the soft keyboard opens
 * or closes, and posts keyboard events through EventBusHelper. A global layout listener on the
 * first child of android.R.id.content measures the visible display frame on every layout pass.
 * Only when that height changes does it rewrite the child's FrameLayout height and request a new
 * layout. The listener is removed by release() or on the activity's ON_DESTROY. Instances come
 * only from assistActivity, called after the content view is set so the content frame already has
 * a child.
 */
package com.briritra.live.base.fix

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import eventbus.EventBusHelper
import com.briritra.live.utils.SystemUtil

/**
 * statusBarHeight is read from the activity once, when the object is built.
 */
class AndroidBug5497Workaround private constructor(val activity: AppCompatActivity, val needIgnoreStatusBarHeight:Boolean = false, val statusBarHeight:Int= SystemUtil.getStatusBarHeight(activity)) {


    /**
     * Set by release() so the listener does nothing even if removing it from the tree observer
     * failed.
     */
    private var isReleased = false
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if(!isReleased){
                possiblyResizeChildOfContent()
            }
        }
    }

    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private var usableHeightPrevious = 0
    private val frameLayoutParams: FrameLayout.LayoutParams
    private val mChildOfContent: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow != usableHeightPrevious) {
            usableHeightPrevious = usableHeightNow
            val mContentHeight = mChildOfContent.rootView.height
            // Example: root 2000, status bar 60, visible 1200 gives 2000 - 1200 - 60 = 740, which
            // is above 2000 / 4 = 500, so the height becomes 1260.
            val heightDifference = mContentHeight - usableHeightNow -if (needIgnoreStatusBarHeight) 0 else statusBarHeight
            if (heightDifference > mContentHeight / 4) {
                frameLayoutParams.height = mContentHeight - heightDifference
                // Integer math: 2000 / 5 * 3 = 1200, so 740 posts a show event; a difference of
                // 1200 or more resizes without posting anything.
                if (heightDifference < mContentHeight / 5 * 3) {
                    EventBusHelper.post(BeforeKeyboardToggleEvent(true))
                }
            } else {
                // Small differences count as keyboard hidden, so the full root height is restored.
                frameLayoutParams.height = mContentHeight
                EventBusHelper.post(BeforeKeyboardToggleEvent(false))
            }
            // The new height takes effect only after a layout pass.
            mChildOfContent.requestLayout()
        }
    }

    fun release(){
        isReleased = true
        // Any failure while removing the listener is swallowed.
        kotlin.runCatching {
            mChildOfContent.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    init {

        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Throws if the child's parent does not give it FrameLayout params.
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
        // No lifecycle observer is added for an already destroyed activity.
        if(activity.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            activity.lifecycle.addObserver(object:LifecycleEventObserver{
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    if(event == Lifecycle.Event.ON_DESTROY){
                        runCatching {
                            mChildOfContent.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                        }
                    }

                }

            })
        }
    }

    companion object {
        fun assistActivity(activity: AppCompatActivity, needIgnoreStatusBarHeight:Boolean = false) :AndroidBug5497Workaround{
            return AndroidBug5497Workaround(activity, needIgnoreStatusBarHeight)
        }
    }
}
