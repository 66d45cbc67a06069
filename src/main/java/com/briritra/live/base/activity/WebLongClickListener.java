/*
 * Forwards a long click to a handler picked by kind: kind 0 hands the view to the web activity and
 * returns its result, and any other kind runs the code input view's handler instead.
 */
package com.briritra.live.base.activity;

import android.view.View;

import com.briritra.live.view.codeinputview.VerificationCodeInputView;

public final class WebLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                return WebViewActivity.onWebViewLongClick((WebViewActivity) target, view);

            default:
                VerificationCodeInputView.handleLongClick((VerificationCodeInputView) target);
                // Returning false leaves the long click unconsumed, so the view's own long-press
                // handling can still run.
                return false;
        }
    }

    public WebLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
