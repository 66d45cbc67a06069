package app.autosize;

import android.app.Activity;

/**
 * ================================================
 * 适配回调, target 为需要适配的 Activity 或 Fragment, activity 为其所在的 Activity
 *
 * <p>
 *
 * @see AutoSizeActivityCallbacks
 * ================================================
 */
public interface AdaptListener {
    /**
     * For an Activity, both arguments are the same object.
     */
    void onAdapt(Object target, Activity activity);
}
