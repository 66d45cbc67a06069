/*
 * Asks the server for a hot patch that matches this build's version code and hands it to Tinker
 * for installation. checkPatch does its work on a new thread and compares the first returned patch
 * with the id saved by installPatch. It then installs a file already in the patch directory, or
 * downloads the file first. An atomic flag keeps only one check in flight, and the finally block
 * or the download callbacks clear it.
 */
package com.briritra.live.tinker

import android.content.Context
import android.util.Log
import com.briritra.live.LiveApp
import com.tencent.tinker.lib.tinker.TinkerInstaller
import com.briritra.live.BuildConfig
import com.briritra.live.base.FilePaths
import com.briritra.live.network.NetworkDataSource
import com.briritra.live.utils.DownloadListener
import com.briritra.live.utils.KvUtils
import com.briritra.live.utils.MDownloadUtil
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object TinkerPatchTool {

    private const val TAG = "TinkerPatchTool"
    /**
     * Stays true while a check or its download is running, and getAndSet in checkPatch makes
     * concurrent callers return at once.
     */
    private val isChecking: AtomicBoolean = AtomicBoolean(false)
    const val LOADED_PATCH_ID = "LOADED_PATCH_ID"
    const val NEED_RESTART = "NEED_RESTART"


    fun checkPatch() {
        if (isChecking.getAndSet(true)) {
            return
        }
        Log.d(TAG, "checkPatch start")
        Thread {
            // Set only after MDownloadUtil.start has been called, so the finally block leaves the
            // flag for the download callbacks to clear.
            var downloading = false
            try {
            Log.d(TAG, "checkPatch request")
            val baseVersionCode = BuildConfig.VERSION_CODE
            val newPatch = NetworkDataSource.checkPatch(baseVersionCode)
            if (newPatch.succeed()) {
                Log.d(TAG, "checkPatch response success")
                val patchBean = newPatch.data
                if (patchBean != null && patchBean.size > 0) {
                    Log.d(TAG, "checkPatch response:${patchBean.size}个")
                    // Only the first entry of the response list is considered, and any further
                    // patches are ignored.
                    val patch = patchBean[0]
                    if (baseVersionCode == patch.base_code) {
                        Log.d(TAG, "checkPatch 命中： baseCode=${patch.base_code},patchId=${patch.patch_id}")
                        val loadedId = KvUtils.decodeString(LOADED_PATCH_ID)
                        // A match with the id saved by installPatch means this patch was already
                        // handed to Tinker, so the thread exits and the finally block still clears
                        // the flag.
                        if (loadedId == patch.patch_id) {
                            Log.d(TAG, "checkPatch 这个patch已经安装过了")
                            return@Thread
                        }

                        if (patch.patch_url.isNotEmpty()) {
                            val download = File(FilePaths.PATCH_DIR)
                            if (download.exists().not()) {
                                download.mkdirs()
                            }

                            val file = File(download, "${patch.patch_id}.apk")
                            // Rejects ids that resolve outside the patch directory: an id of
                            // "../x" yields a canonical path that no longer starts with the
                            // directory path plus a separator.
                            if (!file.canonicalPath.startsWith(download.canonicalPath + File.separator)) {
                                Log.d(TAG, "checkPatch 命中，但是补丁文件路径无效： patchId=${patch.patch_id}")
                                return@Thread
                            }
                            if (file.exists()) {
                                Log.d(TAG, "checkPatch 命中，本地已有补丁，直接安装： url=${patch.patch_url}")
                                installPatch(file, patch.patch_id)
                            } else {
                                Log.d(TAG, "checkPatch 命中，本地没有补丁，下载： url=${patch.patch_url}")
                                MDownloadUtil.start(patch.patch_url, file.absolutePath, object : DownloadListener {
                                    override fun onDownloadSuccess(file: File?) {
                                        if (file != null) {
                                            Log.d(TAG, "checkPatch 命中，补丁已下载好，安装")
                                            installPatch(file, patch.patch_id)
                                            // Cleared here because the finally block skipped
                                            // clearing the flag once downloading was set.
                                            isChecking.set(false)
                                        } else {
                                            Log.d(TAG, "checkPatch 命中，补丁已下载好，但是补丁文件没了")
                                            onDownloadFailed(null)
                                        }
                                    }

                                    override fun onDownloadFailed(e: Throwable?) {
                                        Log.d(TAG, "checkPatch 命中，补丁下载失败！重试..${e.toString()}")
                                        // Clearing the flag lets a later checkPatch call try the
                                        // download again, and nothing here retries it
                                        // automatically.
                                        isChecking.set(false)
                                    }

                                    override fun onDownloading(progress: Int) {
                                        Log.d(TAG, "checkPatch 补丁下载中:${progress}")
                                    }

                                })
                                downloading = true
                            }

                        } else {
                            Log.d(TAG, "checkPatch 命中，但是补丁下载地址为空")
                        }
                    } else {
                        Log.d(TAG, "checkPatch 未命中： baseCode=${patch.base_code},patchId=${patch.patch_id}")
                    }
                } else {
                    Log.d(TAG, "checkPatch response empty")
                }
            } else {
                Log.d(TAG, "checkPatch response failed")
            }
            } finally {
                // Runs for early returns and thrown exceptions alike, so the flag is released on
                // every path that did not start a download.
                if (!downloading) {
                    isChecking.set(false)
                }
            }
        }.start()
    }


    /**
     * Only logs if the file is missing. Otherwise it saves patchId under LOADED_PATCH_ID first, so
     * later checks skip this id, then gives the absolute path to Tinker.
     */
    fun installPatch(patchFile: File, patchId: String) {
        Log.d(TAG, "checkPatch 准备安装")
        if (patchFile.exists()) {
            Log.d(TAG, "checkPatch 命中，本地补丁已找到，安装")
            KvUtils.put(LOADED_PATCH_ID, patchId)
            TinkerInstaller.onReceiveUpgradePatch(
                LiveApp.context, patchFile.absolutePath
            )
        } else {
            Log.d(TAG, "checkPatch 命中，本地补丁不存在")
        }
    }


    private fun printLog(msg: String) {
        Log.d(TAG, "=====>>> $msg")
    }

    /**
     * Installs patch.apk from the app's external cache directory, if it exists, under a fixed id.
     */
    fun forTest(context: Context) {
        val file = File("${context.externalCacheDir}/patch.apk")
        if (file.exists()) {
            printLog("测试补丁文件存在 ${file.absolutePath}")
            installPatch(file, "755")
        } else {
            printLog("测试补丁文件不存在 ${file.absolutePath}")
        }
    }
}
