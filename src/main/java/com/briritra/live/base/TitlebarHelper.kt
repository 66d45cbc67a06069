/*
 * Builds a title bar entirely in code: a lazily created FrameLayout holds a back image, a centered
 * bold title, right-hand text and a menu image. Each child adds itself to the bar the first time
 * its property is read, so only the children some caller touches ever appear. A caller attaches
 * the bar in one of two ways. wrapContentView puts the bar and a content view into a new vertical
 * LinearLayout or FrameLayout. wrapActivityContent adds the bar to the activity's decor view and
 * pushes the activity's mRootView down by the bar's height. The bar's height must be final before
 * wrapActivityContent runs, because that method reads it to shift the root view.
 */
package com.briritra.live.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.view.GravityCompat

import com.rendatra.live.app.R
import com.calroro.skin.resource.SkinCompatResources
import com.briritra.live.utils.SystemUtil.fitSystemStatusBar
import com.briritra.live.utils.DensityUtil
import com.briritra.live.utils.DensityUtils
import com.briritra.live.utils.SystemUtil
import com.briritra.live.utils.extensions.pt

class TitlebarHelper(val context: Context) {
    /**
     * Bar height in dp. The container converts it to pixels with DensityUtil.dp2px.
     */
    val height = 44
    val defaulBgColor = Color.WHITE
    val defaultSize = 18f
    val defaultColor = Color.parseColor("#333333")

    val defaultBackIcon = R.mipmap.arrow_back

    fun setDefaultImgBgSytle(activity: AbsActivity, titleText: String) {
        // This is set before wrapActivityContent, which adds this height to the root view's top
        // margin. For example, if dpToPx(88f) is 264 and the status bar is 72, the bar is 192px
        // high.
        titleBarLayout.layoutParams.height = DensityUtils.dpToPx(88f) - SystemUtil.getStatusBarHeight(activity)
        wrapActivityContent(activity, false, true, R.mipmap.ic_back_play)
        // The skinned drawable is tried first. If it is null, the bar falls back to the plain
        // resource.
        val background = SkinCompatResources.getDrawable(R.mipmap.top_bg_small)
        if (background != null) {
            titleBarLayout.background = background
        } else {
            titleBarLayout.setBackgroundResource(R.mipmap.top_bg_small)
        }
        setTitleText(titleText)
        setTitleTextColor(Color.WHITE)
    }


    fun setTitleTextColor(@ColorInt color: Int) {
        tvTitle.setTextColor(color)
    }

    /**
     * Creating this is cheap, but it triggers nothing by itself. Children exist only once their
     * own lazy properties are read.
     */
    val titleBarLayout: FrameLayout by lazy {
        FrameLayout(context).apply {
            elevation = 0.5f.pt.toFloat()
            setBackgroundColor(defaulBgColor)
            layoutParams = ViewGroup.LayoutParams(
                MATCH_PARENT,
                DensityUtil.dp2px(this@TitlebarHelper.height)
            )
            val paddingTop = 17.pt
            setPadding(0, paddingTop, 0, 0)
        }
    }
    val tvRight: TextView by lazy {
        TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            // The view adds itself here inside its lazy initializer, so it is attached exactly
            // once, on first access.
            titleBarLayout.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = 12.5f.pt
                gravity = GravityCompat.END or Gravity.CENTER_VERTICAL
            })
        }
    }
    fun setTvRight(rightText: String): TitlebarHelper {
        tvRight.text = rightText
        return this
    }

    val ivBack: ImageView by lazy {
        ImageView(context).apply {
            // The view is a 44dp square with 10dp padding, which leaves about 24dp for the icon
            // inside a larger touch area.
            titleBarLayout.addView(this, FrameLayout.LayoutParams(DensityUtil.dp2px(44), DensityUtil.dp2px(44)).apply {
                leftMargin = DensityUtil.dp2px(3)
                gravity = Gravity.CENTER_VERTICAL
            })
            val padding = DensityUtil.dp2px(10)
            setPadding(padding, padding, padding, padding)
        }
    }

    fun setBackIcon(backIcon: Int) {
        ivBack.setImageResource(backIcon)
    }

    val tvTitle: TextView by lazy {
        TextView(context).apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(defaultColor)
            textSize = defaultSize
            titleBarLayout.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER })
        }

    }

    fun setTitleText(titleText: String) {
        tvTitle.text = titleText
    }

    val ivMenu: ImageView by lazy {
        ImageView(context).apply {
            // It takes the full bar height and wraps its width. The 16dp side padding widens the
            // tap area.
            titleBarLayout.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, MATCH_PARENT
            ).apply {
                gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            })
            val padding = DensityUtil.dp2px(10)
            setPadding(DensityUtil.dp2px(16), padding, DensityUtil.dp2px(16), padding)
        }
    }

    fun setMenuIcon(menuIcon: Int) {
        ivMenu.setImageResource(menuIcon)
    }

    /**
     * @param backIcon 返回按钮的图标id，不传会使用默认的。
     *                 当传[View.NO_ID]时，不会设置返回按钮的图标和点击事件。
     */
    fun wrapContentView(
        contentView: View,
        isFlow: Boolean = true,
        hasStatuBar: Boolean = true,
        backIcon: Int = defaultBackIcon
    ): View {
        // In overlay mode the content also starts at the top, so it gets the same status-bar
        // fitting as the bar.
        if (hasStatuBar) {
            fitSystemStatusBar(titleBarLayout)
            if (!isFlow) {
                fitSystemStatusBar(contentView)
            }
        }

        // Icons that are not positive are skipped, including View.NO_ID (-1) and 0. In that case
        // no icon and no click handler are set. The handler finishes the context only when it is
        // an Activity.
        if (backIcon > 0) {
            ivBack.setImageResource(backIcon)
            ivBack.setOnClickListener {
                (context as? Activity)?.finish()
            }
        }
        // When true, the bar is stacked above the content. When false, a FrameLayout places both
        // at the top, so the content starts under the bar.
        if (isFlow) {
            val host = LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                orientation = LinearLayout.VERTICAL

                addView(titleBarLayout)
                addView(contentView)
            }
            return host
        } else {
            val host = FrameLayout(context).apply {
                addView(titleBarLayout)
                addView(contentView)
            }
            return host
        }
    }

    /**
     * @param backIcon 返回按钮的图标id，不传会使用默认的。
     *                 当传[View.NO_ID]时，不会设置返回按钮的图标和点击事件。
     */
    fun wrapActivityContent(
        activity: AbsActivity,
        fullScreen: Boolean = false,
        isLinear: Boolean = true,
        backIcon: Int = defaultBackIcon
    ) {
        // In full screen the bar does not get the status-bar fitting.
        if (!fullScreen) {
            fitSystemStatusBar(titleBarLayout)
        }

        if (backIcon > 0) {
            ivBack.setImageResource(backIcon)
            ivBack.setOnClickListener {
                activity.finish()
            }
        }
        // The bar goes straight onto the decor view, on top of the window content, rather than
        // into mRootView.
        val activityContentView = activity.window.decorView as ViewGroup
        activityContentView.addView(titleBarLayout)


        val rootView = activity.mRootView
        if (isLinear) {
            // This cast requires mRootView's layout params to be FrameLayout.LayoutParams.
            val layoutParams = rootView.layoutParams as FrameLayout.LayoutParams
            // The value uses +=, so each call pushes the root view down by another bar height.
            layoutParams.topMargin += titleBarLayout.layoutParams.height
            val rootViewHeight = layoutParams.height
            // Only fixed heights grow. MATCH_PARENT (-1) and WRAP_CONTENT (-2) stay as they are.
            // For example, a height of 600 with a 192px bar becomes 792.
            if (rootViewHeight > 0) {
                layoutParams.height =
                    rootViewHeight + titleBarLayout.layoutParams.height
            }
            rootView.layoutParams = layoutParams
        } else {
            // The content is not shifted here, so the bar overlays it with a transparent
            // background.
            titleBarLayout.setBackgroundColor(Color.TRANSPARENT)
        }

    }

}
