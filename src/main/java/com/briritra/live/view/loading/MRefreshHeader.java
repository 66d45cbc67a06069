/*
 * Serves as the pull-down header for a SmartRefreshLayout. It inflates a layout holding one image,
 * grows that image while the user drags, and swaps the image on state changes depending on whether
 * the default skin is active. Only onMoving and onStateChanged act; the other callbacks are empty
 * or return fixed values.
 */
package com.briritra.live.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rendatra.live.app.R;
import com.calroro.skin.SkinManager;
import com.briritra.live.extend.ViewExtendedKt;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import org.jetbrains.annotations.Nullable;

public class MRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * The inflated layout must hold iv_refresh_header, and both acting callbacks work on this
     * view.
     */
    public ImageView loadingImageView;

    public MRefreshHeader(Context context) {
        this(context, null);
    }

    public MRefreshHeader(Context context, @Nullable  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(context, R.layout.m_refresh_header, this);
        loadingImageView = view.findViewById(R.id.iv_refresh_header);
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move down together with the content instead of staying fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // Scale runs linearly from 0.4 at percent 0 to 1.0 at percent 1, so 0.5 gives 0.7. Beyond
        // full pull height the last scale set is kept.
        if (percent <= 1) {
            loadingImageView.setScaleX(.4f + 0.6f * percent);
            loadingImageView.setScaleY(.4f + 0.6f * percent);
        }
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
    }

    @Override
    public final int onFinish(RefreshLayout refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public final void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        boolean isDefSkin = SkinManager.INSTANCE.getIsDefault();
        // Both pull states show the pull image and Refreshing shows the end image, while any other
        // state leaves the current image. Each branch picks either the default or the
        // alternate-skin resource.
        if (newState == RefreshState.ReleaseToRefresh || newState == RefreshState.PullDownToRefresh) {
            if (isDefSkin) {
                ViewExtendedKt.loadRes(loadingImageView, R.mipmap.anim_pull_refreshing);
            } else {
                ViewExtendedKt.loadRes(loadingImageView, R.mipmap.anim_pull_silence_qatar);
            }
        } else if (newState == RefreshState.Refreshing) {
            if (isDefSkin) {
                ViewExtendedKt.loadRes(loadingImageView, R.mipmap.anim_pull_end);
            } else {
                ViewExtendedKt.loadRes(loadingImageView, R.mipmap.anim_pull_end_qatar);
            }
        }
    }
}
