/*
 * A bottom popup built on XPopup's BottomPopupView that inflates the dialog_fast_login layout and
 * holds a FastLoginClickListener supplied by callers.
 */
package com.briritra.live.view;

import android.content.Context;

import com.rendatra.live.app.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FastLoginBottomPopView extends BottomPopupView {
    /**
     * The field is public and also has a getter and setter; it is null until something sets it.
     */
    public FastLoginClickListener onItemClickListener;
    public FastLoginBottomPopView(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_fast_login;
    }


    public FastLoginClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(FastLoginClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
