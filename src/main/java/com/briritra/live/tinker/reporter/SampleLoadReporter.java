/*
 * Tinker load reporter that passes each overridden callback to DefaultLoadReporter and adds two
 * steps. After every load result it queues a one-shot idle task on the calling thread's message
 * queue, and that task asks UpgradePatchRetry to retry loading a patch. When the patch listener
 * refuses a patch file, it first removes the stored loaded-patch id, then runs the default
 * handling. TinkerManager hands an instance to TinkerInstaller.install. All overrides are final,
 * so subclasses cannot change them.
 */
package com.briritra.live.tinker.reporter;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.briritra.live.tinker.TinkerPatchTool;
import com.briritra.live.utils.KvUtils;

import java.io.File;

    /**
     * 自定义LoadReporter，接收Tinker的补丁加载结果与异常回调。
     */
    public class SampleLoadReporter extends DefaultLoadReporter {

        public SampleLoadReporter(Context ctx) {
            // The context given here is the inherited field that the idle task later passes to
            // UpgradePatchRetry.
            super(ctx);
        }

        @Override
        public final void onLoadResult(File patchDirectory, int loadCode, long cost) {
            // The default handling finishes first, so the retry is queued only after it has
            // returned.
            super.onLoadResult(patchDirectory, loadCode, cost);

            // 消息队列空闲时重试加载补丁
            Looper.getMainLooper();
            // myQueue is the queue of whichever thread delivers onLoadResult, and the task runs
            // once that queue has no pending messages.
            Looper.myQueue().addIdleHandler(new  MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    UpgradePatchRetry.getInstance(context).onPatchRetryLoad();
                    // Returning false removes the handler after a single run, so each load result
                    // queues exactly one retry.
                    return false;
                }

            });
        }

        /**
         * This and the following overrides only forward their arguments unchanged to the default
         * reporter.
         */
        @Override
        public final void onLoadInterpret(int type, Throwable e) {
            super.onLoadInterpret(type, e);
        }

        @Override
        public final void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
            super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);
        }

        @Override
        public final void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirFile, String currentPatchName) {
            super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirFile, currentPatchName);
        }

        @Override
        public final void onLoadException(Throwable e, int errorCode) {
            super.onLoadException(e, errorCode);
        }

        @Override
        public final void onLoadFileMd5Mismatch(File file, int fileType) {
            super.onLoadFileMd5Mismatch(file, fileType);
        }

        @Override
        public final void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
            super.onLoadFileNotFound(file, fileType, isDirectory);
        }

        @Override
        public final void onLoadPackageCheckFail(File patchFile, int errorCode) {
            super.onLoadPackageCheckFail(patchFile, errorCode);
        }

        /**
         * Clearing LOADED_PATCH_ID first means the refused patch is no longer recorded as loaded
         * when the default handling runs.
         */
        @Override
        public final void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
            // 清除已记录的补丁ID
            KvUtils.INSTANCE.removeKey(TinkerPatchTool.LOADED_PATCH_ID);

            super.onLoadPatchListenerReceiveFail(patchFile, errorCode);
        }
    }
