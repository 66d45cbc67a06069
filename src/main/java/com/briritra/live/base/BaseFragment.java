/*
 * A deprecated fragment base that inflates its view once and reuses it, can register with
 * EventBus, and offers loading-dialog and ViewModel helpers. It sizes layouts against a design
 * width of 375 dp. onCreateView calls createView, which by default inflates getLayoutId, and then
 * the subclass's initView.
 */
package com.briritra.live.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import eventbus.EventBusHelper;
import me.jessyan.autosize.internal.CustomAdapt;
import org.greenrobot.eventbus.EventBus;

import com.briritra.live.ui.dialog.LoadingDialog;
import com.briritra.live.utils.DensityUtils;

@Deprecated
public abstract class BaseFragment extends Fragment implements CustomAdapt {
    private View view;
    /**
     * Static, so the one-second window is shared by every fragment instance that derives from this
     * class.
     */
    private static long lastClickTime;
    private final static int MIN_DELAY_TIME = 1000;

    public boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // Each call records its time. For example, with calls at 5000 ms and 5600 ms the second
        // returns true, and a third at 6700 ms is compared with 5600 and returns false.
        boolean isClick = currentTime - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is detached from its old parent so the new container can add it. initView
        // does not run again, so any state set there survives.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = createView(inflater, container, savedInstanceState);
        initView(view);
        // Registration happens only on the first view creation, after the views are bound (a sticky
        // event is delivered on registering), and the matching unregistration happens in onDestroy.
        if (isRegisterEventBus()) {
            try {
                EventBusHelper.register(this);
            } catch (Exception e) {
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusHelper.unregister(this);
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean clickActive() {
        // Uses DensityUtils' own fast-click check, not isFastClick above.
        return isResumed() && !DensityUtils.isFastClick();
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public int getLayoutId() {
        // 0 is not a layout resource, so a subclass must override this or createView.
        return 0;
    }

    public abstract void initView(View root);

    public void showLoading(boolean cancelable) {
        LoadingDialog.Companion.show(this, cancelable);
    }

    public void showLoading() {
        LoadingDialog.Companion.show(this, true);
    }

    public void dismissLoading() {
        LoadingDialog.Companion.dismiss(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        // With AndroidAutoSize, width-based adaptation at 375 makes the screen width count as 375
        // dp for this fragment's layouts.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375f;
    }

    public <VM extends ViewModel> VM createViewModel(Class<VM> clazz) {
        // Scoped to this fragment, so repeated calls with the same class return the same instance
        // until the fragment is destroyed.
        return new ViewModelProvider(this).get(clazz);
    }
}
