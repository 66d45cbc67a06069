/*
 * init builds a vertical list of text entries, one per page in pages, and makes it the popup's
 * content. Each entry dismisses the popup and navigates to its destination unless that destination
 * is already current, and the current one is drawn bold. init has to run before the popup is
 * shown, and it returns the popup for chaining.
 */
package com.briritra.live.ui.worldcup.ui.match

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.navigation.NavController
import com.rendatra.live.app.R
import com.briritra.live.utils.DensityUtils

/**
 * The World Cup menu under the floating button: each entry opens its page in the topic's
 * navigation host, the current page's entry is bold.
 */
class WorldCupFloatPopWindow(val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    /**
     * Pairs each navigation destination id with the entry's label, in display order.
     */
    private val pages = listOf(
        R.id.navigation_match to "赛程",
        R.id.navigation_guessing to "竞猜",
        R.id.navigation_integral to "积分榜",
        R.id.navigation_promotion to "晋级图"
    )

    fun init(navController: NavController): WorldCupFloatPopWindow {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        pages.forEach { (id, title) ->
            root.addView(TextView(context).apply {
                text = title
                textSize = 14f
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#333333"))
                // The current destination is read once here, when init runs; the bold entry does
                // not follow later navigation.
                if (navController.currentDestination?.id == id) typeface = android.graphics.Typeface.DEFAULT_BOLD
                setOnClickListener {
                    dismiss()
                    // Navigating only when the destination differs keeps a tap on the current page
                    // from pushing it again.
                    if (navController.currentDestination?.id != id) navController.navigate(id)
                }
            }, LinearLayout.LayoutParams(DensityUtils.dp(90f), DensityUtils.dp(40f)))
        }
        contentView = root
        // A focusable popup that also takes outside touches closes when the user taps outside it.
        isOutsideTouchable = true
        isFocusable = true
        return this
    }
}
