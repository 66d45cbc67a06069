/*
 * Forwards fragment creation to the AdaptListener, passing the fragment as the target and the
 * activity from its getActivity as the host; the other fragment lifecycle events keep the base
 * class's empty handling.
 */
package app.autosize;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * ================================================
 * 将 Fragment 的生命周期回调转交给 {@link AdaptListener}
 *
 * <p>
 *
 * @see AutoSizeActivityCallbacks
 * ================================================
 */
public final class FragmentCallbackAdapter extends FragmentManager.FragmentLifecycleCallbacks {
    public AdaptListener adaptListener;

    public FragmentCallbackAdapter(AdaptListener adaptListener) {
        this.adaptListener = adaptListener;
    }

    @Override
    public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
        if (adaptListener != null) {
            adaptListener.onAdapt(fragment, fragment.getActivity());
        }
    }
}
