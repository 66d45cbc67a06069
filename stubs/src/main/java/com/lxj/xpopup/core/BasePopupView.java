// Stand-in for XPopup (not served): a popup view laid over the activity's content, with its layout inflated on show.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected boolean isCreated;
    protected boolean isShowing;

    public BasePopupView(Context context) {
        super(context);
        popupInfo = new PopupInfo();
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    /** Adds the popup over the content of the activity that the context belongs to. */
    public BasePopupView show() {
        // No back-key handling is set up, so isDismissOnBackPressed has no effect here. In XPopup
        // it lets the back key dismiss the popup. Showing and dismissing also happen at once,
        // without XPopup's animations.
        Activity activity = findActivity(getContext());
        if (isShowing || activity == null) {
            return this;
        }
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
        }
        if (Boolean.TRUE.equals(popupInfo.hasShadowBg)) {
            setBackgroundColor(Color.parseColor("#7F000000"));
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        isShowing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return isShowing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            // Only the vertical position is tested, so a touch beside the content but level with
            // it keeps the popup open. XPopup tests the content's full bounds.
            if (content == null || event.getY() < content.getTop() || event.getY() > content.getBottom()) {
                dismiss();
            }
        }
        return true;
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
