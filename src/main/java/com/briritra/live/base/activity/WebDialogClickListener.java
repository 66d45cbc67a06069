/*
 * Dispatches a dialog item click to one of two static handlers chosen by the kind fixed at
 * construction, passing the dialog and the clicked index through unchanged; payload and activity
 * are stored as untyped references and only cast inside onClick.
 */
package com.briritra.live.base.activity;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.briritra.live.utils.WebviewSslHelper;

/**
 * 弹出框列表的点击事件：kind 为 0 时处理长按图片弹出框，否则处理 SSL 错误弹出框
 */
public final class WebDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;
    public final AppCompatActivity activity;

    public WebDialogClickListener(Object payload, AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // These casts throw ClassCastException at click time, not at construction, if
                // payload is not a HitTestResult or activity is not a WebViewActivity.
                WebViewActivity.onImageDialogItemClick((WebView.HitTestResult) payload, (WebViewActivity) activity, dialog, which);
                return;

            default:
                ((WebviewSslHelper.Companion) null).cancelAndFinish((SslErrorHandler) payload, activity, dialog, which);
                return;
        }
    }
}
