/*
 * Receives the outcome of a Tinker patch attempt and first kills the patch-service process. Then,
 * on the main thread, it either reports a success event to Umeng analytics with the patch id, user
 * id and installed version, or removes the stored loaded-patch id on failure. On success it also
 * sets a NEED_RESTART flag and deletes the raw patch file. If checkIfNeedKill returns true, it
 * waits for the screen to turn off before killing its own process; killQuietly clears the flag
 * just before that kill.
 */
package com.briritra.live.tinker.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.briritra.live.LiveApp;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.umeng.analytics.MobclickAgent;
import com.briritra.live.data.MyUserInstance;
import com.briritra.live.tinker.TinkerPatchTool;
import com.briritra.live.tinker.Utils;
import com.briritra.live.utils.KvUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles the Tinker patch result: reports it and restarts the process once the screen turns off.
 */

public class SampleResultService extends DefaultTinkerResultService {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onPatchResult(final PatchResult result) {
        // A null result is only logged, so no process is killed, no event is sent and no stored
        // keys change.
        if (result == null) {
            TinkerLog.e("Tinker.SampleResultService", "SampleResultService received null result!!!!");
            return;
        }
        TinkerLog.i("Tinker.SampleResultService", "SampleResultService receive result: %s", result.toString());

        //first, we want to kill the recover process
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        // The analytics and key-value work is posted to the main looper, so it runs later on the
        // main thread rather than inline with the rest of this method.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess) {
                    final Map<String, String> eventParams = new HashMap<>(3);
                    eventParams.put("patch_id",KvUtils.INSTANCE.decodeString(TinkerPatchTool.LOADED_PATCH_ID));
                    eventParams.put("user_id", MyUserInstance.INSTANCE.getUserinfo().getId());
                    final PackageInfo info = getInstalledPackageInfo();
                    // If the package lookup returns null, both version fields are sent as empty
                    // strings rather than omitted.
                    eventParams.put("version_code", info == null ? "" : String.valueOf(info.versionCode));
                    eventParams.put("version_name", info == null ? "" : info.versionName);
                    MobclickAgent.onEvent(LiveApp.context, "load patch success", eventParams);
                } else {
                    // On failure the loaded-patch id is removed from the key-value store, and no
                    // event is sent.
                    KvUtils.INSTANCE.removeKey(TinkerPatchTool.LOADED_PATCH_ID);
                }
            }
        });

        if (result.isSuccess) {
            // This flag stays set until killQuietly removes it just before the process dies.
            KvUtils.INSTANCE.put("NEED_RESTART", true);

            deleteRawPatchFile(new File(result.rawPatchFilePath));

            //not like TinkerResultService, I want to restart just when the screen is off!
            if (checkIfNeedKill(result)) {
                TinkerLog.i("Tinker.SampleResultService", "tinker wait screen to restart process");
                // The ScreenState helper receives a callback, and killQuietly runs from its
                // onScreenOff.
                new Utils.ScreenState(getApplicationContext(), new Utils.ScreenState.IOnScreenOff() {
                    @Override
                    public void onScreenOff() {
                        killQuietly();
                    }
                });
            } else {
                TinkerLog.i("Tinker.SampleResultService", "I have already install the newly patch version!");
            }
        }
    }

    /**
     * Removes the restart flag first, then tells the analytics SDK the process is ending, and
     * finally kills the current process by its own pid.
     */
    public final void killQuietly() {
        KvUtils.INSTANCE.removeKey("NEED_RESTART");
        TinkerLog.i("Tinker.SampleResultService", "app is background now, i can kill quietly");
        MobclickAgent.onKillProcess(LiveApp.context);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns null instead of throwing when this app's own package is not found, which the success
     * path turns into empty version strings.
     */
    private PackageInfo getInstalledPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
