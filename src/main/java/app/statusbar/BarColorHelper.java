/*
 * Colors the status and navigation bars of an activity's window and sets its system UI layout
 * flags through DarkModeHelper, passing along whether the status bar is transparent so content can
 * be laid out under it. Any exception is printed and the call simply returns.
 */
package app.statusbar;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 状态栏辅助工具类。
 */
public final class BarColorHelper {

    /**
     * 设置状态栏及导航栏颜色及图标亮暗模式。
     */
    public static void setBarColors(AppCompatActivity activity, int statusBarColor, int navigationBarColor) {
        try {
            Window window = activity.getWindow();
            // 手动添加window标志位，以允许自定义状态栏和导航栏颜色。
            try {
                window.requestFeature(Window.FEATURE_NO_TITLE);
            } catch (Exception e) {
                // 内容视图已设置后无法再请求窗口特性，此时跳过即可。
            }
            // setStatusBarColor and setNavigationBarColor only take effect with the translucent
            // flags cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, hence these steps before
            // the color calls.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Where applyUiFlags runs, Color.TRANSPARENT gives true and, with both dark arguments
            // false, LAYOUT_STABLE | LAYOUT_FULLSCREEN is set; any other color gives false and the
            // flags are reset to SYSTEM_UI_FLAG_VISIBLE.
            boolean extraFlags = statusBarColor == Color.TRANSPARENT;
            DarkModeHelper.setDarkStatusBarIcons(activity, false, false, extraFlags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
