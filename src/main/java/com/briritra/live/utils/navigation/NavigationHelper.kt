/*
 * Measures the bottom navigation bar once, when an Activity is passed to the constructor, and
 * afterwards only returns the stored height and presence flag. init calls getNavigationBarHeight,
 * which first asks hasNavBar whether a bar is visible. hasNavBar reads vendor-specific and then
 * standard system settings to detect gesture navigation, and otherwise compares the real screen
 * size with the app's usable size. The bar's height is looked up from the platform dimension
 * resources through getInternalDimensionSize only when a bar is found. Nothing is measured again,
 * so later rotations or navigation-mode changes are not reflected.
 */
package com.briritra.live.utils.navigation

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import com.gyf.immersionbar.NavigationBarType
import com.gyf.immersionbar.OSUtils
import com.briritra.live.utils.DensityUtils

/**
 * 导航条管理
 */
class NavigationHelper(activity: Activity) {
    // 底部导航栏高度
    private var mNavigationBarHeight = 0
    // 底部导航栏是否存在
    private var mHasNavigationBar = false

    init {
        // The height must be set first because presence is derived from it: gesture navigation or
        // a missing dimension resource both give 0, so mHasNavigationBar ends up false.
        mNavigationBarHeight = getNavigationBarHeight(activity)
        mHasNavigationBar = mNavigationBarHeight > 0
    }

    /**
     * 底部操作栏高度
     */
    private fun getNavigationBarHeight(context: Context): Int {
        // The cast succeeds because the only caller, init, passes the Activity itself; any other
        // Context would throw ClassCastException.
        if (hasNavBar(context as Activity)) {
            return getNavigationBarHeightInternal(context)
        }
        return 0
    }


    /**
     * 底部操作栏高度
     */
    private fun getNavigationBarHeightInternal(context: Context): Int {
        // Orientation is read once, at construction, so an app that starts in portrait keeps the
        // portrait dimension even if the screen later rotates.
        val resourceName: String = if (context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            "navigation_bar_height"
        } else {
            "navigation_bar_height_landscape"
        }
        return getInternalDimensionSize(context, resourceName)
    }

    /**
     * Returns false when the system settings report gesture navigation; otherwise it reports a bar
     * only if the app's display area is smaller than the physical screen in width or height.
     */
    private fun hasNavBar(activity: Activity): Boolean {
        val gestureBean = GestureUtils.GestureBean()
        // Huawei
        if (activity != null) {
            if (activity.contentResolver != null) {
                val contentResolver = activity.contentResolver
                var type = NavigationBarType.UNKNOWN
                var isGesture = false
                // -1 is the default passed to every getInt here, so it stays -1 when a key is
                // absent or no vendor check matches, and that triggers the generic fallback
                // further down.
                var normalNav = -1
                // Each vendor branch reads its own setting key and maps the values it knows to
                // CLASSIC or a gesture type; a value other than -1 that it does not know leaves
                // isGesture false and also skips the generic fallback.
                if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
                    // Only the settings table differs between these two sub-branches; both map 0
                    // to CLASSIC and 1 to GESTURES.
                    if (OSUtils.isEMUI3_x()) {
                        normalNav = Settings.System.getInt(
                            contentResolver,
                            "navigationbar_is_min", -1
                        )
                        if (normalNav == 0) {
                            type = NavigationBarType.CLASSIC
                            isGesture = false
                        } else if (normalNav == 1) {
                            type = NavigationBarType.GESTURES
                            isGesture = true
                        }
                    } else {
                        normalNav = Settings.Global.getInt(
                            contentResolver,
                            "navigationbar_is_min", -1
                        )
                        if (normalNav == 0) {
                            type = NavigationBarType.CLASSIC
                            isGesture = false
                        } else if (normalNav == 1) {
                            type = NavigationBarType.GESTURES
                            isGesture = true
                        }
                    }
                }
                // Xiao Mi
                else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                    //0：经典三键
                    //1：全面屏
                    normalNav = Settings.Global.getInt(
                        contentResolver,
                        "force_fsg_nav_bar", -1
                    )
                    if (normalNav == 0) {
                        type = NavigationBarType.CLASSIC
                        isGesture = false
                    } else if (normalNav == 1) {
                        type = NavigationBarType.GESTURES
                        isGesture = true
                        Settings.Global.getInt(
                            contentResolver,
                            "hide_gesture_line", -1
                        )
                    }
                }
                // vivo
                else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                    //0：经典三键
                    //2：全面屏
                    normalNav = Settings.Secure.getInt(
                        contentResolver,
                        "navigation_gesture_on", -1
                    )
                    // Here 1 maps to GESTURES_THREE_STAGE and 2 to GESTURES, unlike the branches
                    // where 1 alone means gestures.
                    if (normalNav == 0) {
                        type = NavigationBarType.CLASSIC
                        isGesture = false
                    } else if (normalNav == 1) {
                        type = NavigationBarType.GESTURES_THREE_STAGE
                        isGesture = true
                    } else if (normalNav == 2) {
                        type = NavigationBarType.GESTURES
                        isGesture = true
                    }
                } // OPPO
                else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                    //0：经典三键
                    //1、2、3：全面屏
                    normalNav = Settings.Secure.getInt(
                        contentResolver,
                        "hide_navigationbar_enable", -1
                    )
                    if (normalNav == 0) {
                        type = NavigationBarType.CLASSIC
                        isGesture = false
                    } else if (normalNav == 1 || normalNav == 2 || normalNav == 3) {
                        type = NavigationBarType.GESTURES
                        isGesture = true
                    }
                } // Samsung
                else if (OSUtils.isSamsung()) {
                    //0：经典三键
                    //1：全面屏
                    normalNav = Settings.Global.getInt(
                        contentResolver,
                        "navigation_bar_gesture_while_hidden", -1
                    )
                    // If the first key is absent, a second key is tried before the generic
                    // navigation_mode check; when the first key is 1, an unset detail type
                    // defaults to 1 and so gives GESTURES.
                    if (normalNav != -1) {
                        if (normalNav == 0) {
                            type = NavigationBarType.CLASSIC
                            isGesture = false
                        } else if (normalNav == 1) {
                            val type_navigation = Settings.Global.getInt(
                                contentResolver,
                                "navigation_bar_gesture_detail_type", 1
                            )
                            type = if (type_navigation == 1) {
                                NavigationBarType.GESTURES
                            } else {
                                NavigationBarType.GESTURES_THREE_STAGE
                            }
                            Settings.Global.getInt(
                                contentResolver,
                                "navigation_bar_gesture_hint", 1
                            )
                            isGesture = true
                        }
                    } else {
                        normalNav = Settings.Global.getInt(
                            contentResolver,
                            "navigationbar_hide_bar_enabled", -1
                        )
                        if (normalNav == 0) {
                            type = NavigationBarType.CLASSIC
                            isGesture = false
                        } else if (normalNav == 1) {
                            type = NavigationBarType.GESTURES
                            isGesture = true
                        }
                    }
                }
                // Generic fallback for unmatched vendors or absent keys: navigation_mode 0 is
                // CLASSIC, 1 is DOUBLE (still counted as a visible bar) and 2 is GESTURES.
                if (normalNav == -1) {
                    normalNav = Settings.Secure.getInt(
                        contentResolver,
                        "navigation_mode", -1
                    )
                    if (normalNav == 0) {
                        type = NavigationBarType.CLASSIC
                        isGesture = false
                    } else if (normalNav == 1) {
                        type = NavigationBarType.DOUBLE
                        isGesture = false
                    } else if (normalNav == 2) {
                        type = NavigationBarType.GESTURES
                        isGesture = true
                    }
                }
                gestureBean.isGesture = isGesture
                gestureBean.type = type
            }
        }
        // With gesture navigation no button bar takes up screen space, so the size comparison is
        // skipped.
        if (gestureBean.isGesture) {
            return false
        }
        // get real screen height and width
        val display = activity.windowManager.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        // getRealMetrics covers the whole physical display, while getMetrics leaves out system
        // decorations; for example, a real height of 2400 and a display height of 2256 leave 144
        // px, so a bar is reported.
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        // Width is checked as well because in landscape the bar can sit at the side, which shrinks
        // the width rather than the height.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }


    /**
     * Looks up a framework dimension by name and returns it in pixels scaled for the app's
     * resources, or 0 when the name is unknown or the lookup throws.
     */
    fun getInternalDimensionSize(context: Context, key: String): Int {
        var result = 0
        try {
            val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
            if (resourceId > 0) {
                val appSize = context.resources.getDimensionPixelSize(resourceId)
                val systemSize = Resources.getSystem().getDimensionPixelSize(resourceId)
                // The system value is used unchanged only when it is not smaller than appSize and,
                // on Android 10 (Q) and newer, only for status_bar_height; every other case
                // rescales appSize by the ratio of system density to app density.
                if (systemSize < appSize ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && key != "status_bar_height")
                ) {
                    // 按系统密度与应用密度之比换算应用中的尺寸
                    val density = context.resources.displayMetrics.density
                    // For example, appSize 144 px at app density 3.0 and system density 2.75 gives
                    // 144 * 2.75 / 3.0 = 132 px.
                    val rescaledSize = appSize * Resources.getSystem().displayMetrics.density / density
                    // Rounds half away from zero, then truncates to Int.
                    result = (if (rescaledSize >= 0) rescaledSize + 0.5f else rescaledSize - 0.5f).toInt()
                } else {
                    result = systemSize
                }
            }
        } catch (ex: Resources.NotFoundException) {
        }
        return result
    }

    /**
     * 获取虚拟按键的高度
     */
    val navigationBarHeight: Int
        get() {
            if (OSUtils.isHuaWei()) {
                // 华为机型在原生导航栏的高度基础上增加9dp
                return mNavigationBarHeight + DensityUtils.dp2px(9f)
            }
            return mNavigationBarHeight
        }

    /**
     * 判断手机是否有虚拟按键
     *
     * @return true为有，false为没有
     */
    fun hasNavigationBar(): Boolean {
        // Set once in init; it is true exactly when the measured height was positive.
        return mHasNavigationBar
    }
}
