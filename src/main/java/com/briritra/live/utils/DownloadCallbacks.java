/*
 * Holds, per download URL, the callbacks waiting for that file; FileDownloadListener removes and
 * runs them when that download ends.
 */
package com.briritra.live.utils;

import callback.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DownloadCallbacks {
    /**
     * 下载回调缓存
     */
    public static LinkedHashMap<String, ArrayList<ResultCallback<File>>> callbacks = new LinkedHashMap<>();
}
