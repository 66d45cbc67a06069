/*
 * Downloads files with OkHttp on a thread pool and writes each to a ".part" file before renaming
 * it into place. Progress, the finished File or the exception are posted to the main thread. Each
 * file yields exactly one success or failure callback, and possibly progress callbacks before
 * that.
 */
package com.briritra.live.utils

import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.briritra.live.LiveApp
import download.DownloadException
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads files in the background; the listener hears progress, the file or the error on the
 * main thread.
 */
object MDownloadUtil {

    /**
     * One client is shared by every download.
     */
    private val client = OkHttpClient()
    /**
     * A cached pool can give each start call its own thread, so separate calls download at the
     * same time, while a list given to one call is fetched one file after another.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Every listener callback is posted through this handler, so listeners run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads [url] to [path]; without a path the file goes to the app's download folder under
     * the name the address ends with.
     */
    fun start(url: String?, path: String?, listener: DownloadListener?) {
        // Any exception, including the missing-address check, is caught here and reported through
        // onDownloadFailed.
        executor.execute {
            try {
                val file = download(url, path, listener)
                mainHandler.post { listener?.onDownloadSuccess(file) }
            } catch (e: Exception) {
                mainHandler.post { listener?.onDownloadFailed(e) }
            }
        }
    }

    /** Downloads each (address, path) pair in turn; the listener hears about each file. */
    fun start(files: List<Pair<String?, String?>>, listener: DownloadListener?) {
        // The list is copied now, so later changes to the caller's list do not reach the
        // background loop.
        val list = ArrayList(files)
        executor.execute {
            list.forEach { (url, path) ->
                try {
                    val file = download(url, path, listener)
                    mainHandler.post { listener?.onDownloadSuccess(file) }
                } catch (e: Exception) {
                    mainHandler.post { listener?.onDownloadFailed(e) }
                }
            }
        }
    }

    private fun download(url: String?, path: String?, listener: DownloadListener?): File {
        // A null or empty address throws IllegalArgumentException, which start reports as a
        // failure.
        require(!url.isNullOrEmpty()) { "no download address" }
        val target = if (path != null) {
            File(path)
        } else {
            val dir = LiveApp.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: LiveApp.context.filesDir
            File(dir, url.substringAfterLast('/').substringBefore('?').ifEmpty { "download" })
        }
        target.parentFile?.mkdirs()
        // Writing to the ".part" file means the target name only appears once the whole body has
        // been read.
        val part = File(target.path + ".part")
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) {
                // A non-2xx response fails with its HTTP code.
                throw DownloadException(response.code)
            }
            val body = response.body ?: throw DownloadException(response.code)
            // contentLength is -1 when the size is unknown, and then no progress is reported.
            val total = body.contentLength()
            var done = 0L
            var lastProgress = -1
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            // Whole percent: 512 of 2048 bytes gives 25. Posting only on change
                            // limits the callbacks to about 101 per file.
                            val progress = (done * 100 / total).toInt()
                            if (progress != lastProgress) {
                                lastProgress = progress
                                mainHandler.post { listener?.onDownloading(progress) }
                            }
                        }
                    }
                }
            }
        }
        // Any earlier file at the target path is deleted before the rename.
        if (target.exists()) {
            target.delete()
        }
        part.renameTo(target)
        return target
    }
}
