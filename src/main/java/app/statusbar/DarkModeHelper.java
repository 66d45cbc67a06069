/*
 * Sets the window's system UI flags, choosing one of three strategies by ROM and caching the
 * choice in PickerToggleClickListener.cachedType so detection runs only on the first call.
 * Strategies 1 and 2 call setSystemUiFlags and then clear a vendor-specific dark-icon flag through
 * reflection, falling back to applyUiFlags when the reflection throws. Strategy 3 goes straight to
 * applyUiFlags. Both flag helpers map the two boolean arguments onto the same layout flag
 * combinations, and applyUiFlags resets the flags instead when extraFlags is false.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util.CrashLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 暗黑模式辅助工具类。
 */
public final class DarkModeHelper {

    /**
     * 设置状态栏和导航栏的暗黑模式。
     */
    public static void setDarkStatusBarIcons(Activity activity,
                                             boolean darkStatusBar,
                                             boolean darkNavBar,
                                             boolean extraFlags) {
        // 首次调用时根据 ROM 版本确定类型并缓存
        Integer type = PickerToggleClickListener.cachedType;
        // Selection: a ROM name whose parsed version is at least 4 gives 1; otherwise a ROM
        // version of at least 4 gives 2; otherwise 3. An empty name or a parse exception counts as
        // below 4.
        if (type == null) {
            String rom = PickerToggleClickListener.getRomName();
            boolean hasMinVersion = false;
            if (!TextUtils.isEmpty(rom)) {
                try {
                    hasMinVersion = CrashLogger.parseVersion(rom) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (hasMinVersion) {
                type = PickerToggleClickListener.cachedType = 1;
            } else if (PickerToggleClickListener.getRomVersion() >= 4) {
                type = PickerToggleClickListener.cachedType = 2;
            } else {
                type = PickerToggleClickListener.cachedType = 3;
            }
        }

        if (type == 1) {
            String rom = PickerToggleClickListener.getRomName();
            int extra = 0;
            if (!TextUtils.isEmpty(rom)) {
                try {
                    extra = CrashLogger.parseVersion(rom);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // From parsed version 7 up only applyUiFlags runs. Below that, for example at 5, the
            // flags are set and the vendor extra flag is also cleared by reflection.
            if (extra >= 7) {
                applyUiFlags(activity, darkStatusBar, darkNavBar, extraFlags);
            } else {
                setSystemUiFlags(activity, darkStatusBar, darkNavBar);
                Window window = activity.getWindow();
                final Class<? extends Window> clazz = window.getClass();
                try {
                    // 通过反射调用 setExtraFlags 清除状态栏暗色标志
                    Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field lightStatusBar = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = lightStatusBar.getInt(layoutParams);
                    Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                    // setExtraFlags(0, mask) writes 0 under the dark-mode mask, clearing that bit.
                    // A missing class, field or method lands in the catch, which falls back to
                    // applyUiFlags.
                    method.invoke(activity.getWindow(), 0, darkModeFlag);
                } catch (Exception e) {
                    applyUiFlags(activity, darkStatusBar, darkNavBar, extraFlags);
                }
            }
        } else if (type == 2) {
            if (activity == null) {
                return;
            }
            setSystemUiFlags(activity, darkStatusBar, darkNavBar);
            try {
                // 通过反射清除 meizuFlags 中的状态栏暗色图标位
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                Field darkFlag;
                darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit constant is static, so it is read with null. value &= ~bit clears only
                // that bit and leaves the rest set; for example, 0b0110 with bit 0b0100 becomes
                // 0b0010.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                value &= ~bit;
                meizuFlags.setInt(lp, value);
                // getAttributes returns params that must be handed back through setAttributes
                // before the changed flags take effect.
                activity.getWindow().setAttributes(lp);
                // On ROM version 7 or higher, applyUiFlags runs in addition to the reflective
                // change.
                if (PickerToggleClickListener.getRomVersion() >= 7) {
                    applyUiFlags(activity, darkStatusBar, darkNavBar, extraFlags);
                }
            } catch (Exception e) {
                applyUiFlags(activity, darkStatusBar, darkNavBar, extraFlags);
            }
        } else if (type == 3) {
            applyUiFlags(activity, darkStatusBar, darkNavBar, extraFlags);
        }
    }

    /**
     * 根据状态栏和导航栏参数设置系统UI布局标志。
     */
    public static void setSystemUiFlags(Activity activity, boolean statusBar, boolean navbar) {
        // Both true gives LAYOUT_STABLE only. Both false, or status false with nav true, also adds
        // LAYOUT_FULLSCREEN so content extends under the status bar. Status true with nav false
        // leaves the flags untouched.
        if (statusBar && navbar) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!statusBar && !navbar) {
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        } else if (!statusBar && navbar) {
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void applyUiFlags(Activity activity, boolean statusBar, boolean navbar, boolean extraFlags) {
        try {
            // With extraFlags false, SYSTEM_UI_FLAG_VISIBLE (which is 0) resets all visibility
            // flags; with true, the same mapping as setSystemUiFlags applies. Any exception is
            // swallowed.
            if (extraFlags) {
                Window window = activity.getWindow();
                if (statusBar && navbar) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else if (!statusBar && !navbar) {
                    int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    window.getDecorView().setSystemUiVisibility(flag);
                } else if (!statusBar && navbar) {
                    int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    window.getDecorView().setSystemUiVisibility(flag);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (Exception ignore) {
        }
    }
}
