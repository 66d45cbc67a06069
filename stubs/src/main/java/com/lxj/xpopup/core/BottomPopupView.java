// Stand-in for XPopup (not served): a popup whose content sits at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        popupInfo.popupPosition = PopupPosition.Bottom;
    }

    @Override
    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return;
        }
        View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        // There is no drag to dismiss here, unlike XPopup's bottom popup, whose content can be
        // dragged down to close it.
        addView(content, lp);
    }

    /** The inflated content of the popup. */
    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
