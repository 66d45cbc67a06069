package com.briritra.live.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose content comes from [onCreateRootView], in the style
 * [getDialogStyle], laid out on its window by [setWindowAttributes].
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun onCreateRootView(): View

    /** Whether Back and a tap outside close the dialog. */
    open fun canCancel(): Boolean = true

    /** The dialog theme; 0 keeps the default. */
    open fun getDialogStyle(): Int = 0

    /** Sizes and places the dialog's window once it is shown. */
    open fun setWindowAttributes(window: Window?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getDialogStyle())
        isCancelable = canCancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView()

    override fun onStart() {
        super.onStart()
        setWindowAttributes(dialog?.window)
    }
}
