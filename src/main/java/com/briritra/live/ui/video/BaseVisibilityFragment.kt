package com.briritra.live.ui.video

import androidx.fragment.app.Fragment

/**
 * A fragment told when it is shown to or hidden from the user: on resume and pause, and when it is
 * shown or hidden in its fragment manager.
 */
open class BaseVisibilityFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        onFragmentVisibilityChanged(!isHidden)
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisibilityChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisibilityChanged(!hidden && isResumed)
    }

    open fun onFragmentVisibilityChanged(visible: Boolean) {
    }
}
