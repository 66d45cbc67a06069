/*
 * Shows a small square loading dialog as a DialogFragment, one per fragment manager under a fixed
 * tag. The companion's show dismisses any existing instance, adds a new one synchronously through
 * the overridden showNow, and then applies cancelability. The companion's dismiss looks up the tag
 * and closes that instance. The activity overloads use the activity's manager and the fragment
 * overloads use the fragment's child manager, so each scope tracks its own dialog.
 */
package com.briritra.live.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.rendatra.live.app.R

class LoadingDialog : DialogFragment() {

    /**
     * The display's real width in pixels, computed once per instance on first use.
     */
    private val screenWidth by lazy {
        val point = Point()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .apply {
                defaultDisplay.getRealSize(point)
            }
        point.x
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        // Makes the background transparent, then sizes the window to a square a quarter of the
        // screen width; for example, a 1080 px width gives 270 x 270.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (screenWidth * 0.25).toInt().let { size ->
            window.setLayout(size, size)
        }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        //反射修改mDismissed和mShownByMe参数
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        // Sets the same private flags that DialogFragment's own show methods set, so these field
        // names must exist in the linked androidx version.
        mDismissedField.isAccessible = true
        mDismissedField.setBoolean(this, false)
        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.isAccessible = true
        mShownByMeField.setBoolean(this, true)
        val ft = manager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.add(this, tag)
        // Commits synchronously and allows state loss, so showing after the activity has saved its
        // state does not throw.
        ft.commitNowAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the size comes from onResume rather than from the layout's
        // params.
        return LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
    }

    companion object {

        private const val TAG = "LoadingDialog"

        fun show(activity: FragmentActivity, cancleable: Boolean = true) {
            showDialog(activity.supportFragmentManager, cancleable)
        }

        fun dismiss(activity: FragmentActivity) {
            dismissDialog(activity.supportFragmentManager)
        }

        fun show(fragment: Fragment, cancleable: Boolean = true) {
            showDialog(fragment.childFragmentManager, cancleable)
        }

        fun dismiss(fragment: Fragment) {
            dismissDialog(fragment.childFragmentManager)
        }

        private fun showDialog(fm: FragmentManager, cancleable: Boolean) {
            (fm.findFragmentByTag(TAG) as? LoadingDialog)?.dismiss()
            // The previous instance is dismissed first, so only one remains under the tag.
            LoadingDialog().apply {
                showNow(fm, TAG)
                // Set after showNow, when the fragment has already been added.
                isCancelable = cancleable
            }
        }

        private fun dismissDialog(fm: FragmentManager) {
            // Dismiss failures are swallowed, and nothing happens when no dialog carries the tag.
            runCatching {
                (fm.findFragmentByTag(TAG) as? LoadingDialog)?.dismiss()
            }
        }
    }
}
