/*
 * Callback contract for a file download's progress, success and failure.
 */
package com.briritra.live.utils

import java.io.File

/**
 * 回调
 */
interface DownloadListener {
    fun onDownloading(progress: Int)
    fun onDownloadSuccess(file: File?)
    fun onDownloadFailed(e: Throwable?)
}
