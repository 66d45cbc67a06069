/*
 * Tinker patch reporter in which each override forwards its arguments unchanged to
 * DefaultPatchReporter, so patch-merge reports behave exactly as the default does. Every override
 * is final, so subclasses cannot change this behaviour. TinkerManager hands an instance to
 * TinkerInstaller.install, together with the load reporter and result service.
 */
package com.briritra.live.tinker.reporter;

import android.content.Context;
import android.content.Intent;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

    /**
     *
     * 自定义PatchReporter，用来接收Tinker补丁合成相关反馈。
     *
     */
    public class SamplePatchReporter extends DefaultPatchReporter {

        public SamplePatchReporter(Context context) {
            // The context goes only to the default reporter; this class keeps no state of its own.
            super(context);
        }

        @Override
        public final void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
            super.onPatchInfoCorrupted(patchFile, oldVersion, newVersion);
        }

        @Override
        public final void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
            super.onPatchVersionCheckFail(patchFile, oldPatchInfo, patchFileVersion);
        }

        @Override
        public final void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
            super.onPatchTypeExtractFail(patchFile, extractTo, filename, fileType);
        }

        /**
         * Receives the patch file, the dex files being optimized and the failure, and forwards all
         * three unchanged.
         */
        @Override
        public final void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
            super.onPatchDexOptFail(patchFile, dexFiles, t);
        }

        @Override
        public final void onPatchResult(File patchFile, boolean success, long cost) {
            // The success flag and the cost come from Tinker and are passed on without any check.
            super.onPatchResult(patchFile, success, cost);
        }

        @Override
        public final void onPatchPackageCheckFail(File patchFile, int errorCode) {
            super.onPatchPackageCheckFail(patchFile, errorCode);
        }

        @Override
        public final void onPatchServiceStart(Intent intent) {
            // The intent that started the patch service is forwarded as it is.
            super.onPatchServiceStart(intent);
        }

        @Override
        public final void onPatchException(File patchFile, Throwable e) {
            // Forwards patch-merge exceptions, as every other callback here does.
            super.onPatchException(patchFile, e);
        }
    }
