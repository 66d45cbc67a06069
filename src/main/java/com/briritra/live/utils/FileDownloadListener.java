/*
 * Reports the end of one URL's download to every callback registered for that URL in
 * DownloadCallbacks. Success passes the file; failure shows a toast with an error code or message,
 * then passes null.
 */
package com.briritra.live.utils;

import androidx.annotation.Nullable;

import callback.ResultCallback;
import download.DownloadException;

import java.io.File;
import java.util.ArrayList;

/**
 * 下载监听器
 */
public final class FileDownloadListener implements DownloadListener {
    public final String url;

    public FileDownloadListener(String url) {
        this.url = url;
    }

    /**
     * 下载进度
     */
    @Override
    public final void onDownloading(int progress) {
    }

    /**
     * 下载成功
     */
    @Override
    public final void onDownloadSuccess(File file) {
        // Removing the entry before iterating means each waiting callback runs once, and a later
        // request for the same URL starts a new list.
        ArrayList<ResultCallback<File>> resultCallbackList = DownloadCallbacks.callbacks.remove(url);
        if (resultCallbackList != null) {
            for (ResultCallback<File> callback : resultCallbackList) {
                // A throwing callback is ignored so the remaining callbacks still run.
                try {
                    if (callback != null) callback.onResult(file);
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * 下载出错
     */
    @Override
    public final void onDownloadFailed(@Nullable Throwable t) {
        // A null throwable, or one without a localized message, leaves the text empty; a
        // DownloadException shows only its code.
        String message = "";
        if (t instanceof DownloadException) {
            message = ((DownloadException) t).getCode() + "";
        } else if (t != null) {
            message = t.getLocalizedMessage() != null ? t.getLocalizedMessage() : "";
        }
        ToastUtils.showMessage("礼物动画下载失败：" + message);

        ArrayList<ResultCallback<File>> resultCallbackList = DownloadCallbacks.callbacks.remove(url);
        if (resultCallbackList != null) {
            for (ResultCallback<File> callback : resultCallbackList) {
                try {
                    if (callback != null) callback.onResult(null);
                } catch (Throwable throwable) {
                }
            }
        }
    }
}
