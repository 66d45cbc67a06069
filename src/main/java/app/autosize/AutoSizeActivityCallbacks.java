/*
 * Forwards Activity lifecycle events to an AdaptListener, passing the activity as both target and
 * host when it is created and each time it starts. The constructor builds at most one fragment
 * adapter, chosen by the dependency flags in AutoSizeConfig. When custom fragment adaptation is
 * on, onActivityCreated registers the AndroidX adapter on a FragmentActivity before adapting the
 * activity itself, so fragments added to it get their own callbacks. The other lifecycle events do
 * nothing.
 */
package app.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * ================================================
 * Activity 生命周期回调, 在 Activity 创建和启动时通知 {@link AdaptListener} 进行适配
 *
 * <p>
 *
 * @see FragmentCallbackAdapter
 * @see AndroidXFragmentCallbackAdapter
 * ================================================
 */
public final class AutoSizeActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    public AdaptListener adaptListener;
    public FragmentCallbackAdapter supportCallbacks;
    public AndroidXFragmentCallbackAdapter fragmentCallbacks;

    public AutoSizeActivityCallbacks(AdaptListener adaptListener) {
        // AndroidX is tested first, so with both flags set only fragmentCallbacks is built; with
        // neither flag set, both adapters stay null.
        if (AutoSizeConfig.DEPENDENCY_ANDROIDX) {
            fragmentCallbacks = new AndroidXFragmentCallbackAdapter(adaptListener);
        } else if (AutoSizeConfig.DEPENDENCY_SUPPORT) {
            supportCallbacks = new FragmentCallbackAdapter(adaptListener);
        }
        this.adaptListener = adaptListener;
    }

    /**
     * 开启自定义 Fragment 适配时, 为 FragmentActivity 注册 Fragment 生命周期回调, 然后适配当前 Activity
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (AutoSizeConfig.getInstance().isCustomFragment()) {
            // The null check covers setups without AndroidX; passing true also registers the
            // callbacks for nested child fragments.
            if (fragmentCallbacks != null && activity instanceof FragmentActivity) {
                FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                // 注册 Fragment 生命周期回调
                fragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        if (adaptListener != null) {
            adaptListener.onAdapt(activity, activity);
        }
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        if (adaptListener != null) {
            adaptListener.onAdapt(activity, activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
