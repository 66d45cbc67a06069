/*
 * Walks the activity's content tree once and gives every view that is not an EditText a touch
 * listener that hides the soft keyboard from the focused view.
 */
package com.briritra.live.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Closes the keyboard when the user touches the screen anywhere but in a text field.
 */
object KeyboadrdHideUtil {

    fun init(activity: Activity) {
        // If the content view is missing, nothing is set up.
        setUp(activity.window.decorView.findViewById<View>(android.R.id.content) ?: return, activity)
    }

    private fun setUp(view: View, activity: Activity) {
        // EditText views are skipped, so touching a text field does not close the keyboard.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                activity.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
                // Returning false leaves the touch to the view's normal handling.
                false
            }
        }
        if (view is ViewGroup) {
            // Only views present when init runs are reached. Views added later get no listener.
            for (i in 0 until view.childCount) {
                setUp(view.getChildAt(i), activity)
            }
        }
    }
}
