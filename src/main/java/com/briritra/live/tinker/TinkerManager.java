package com.briritra.live.tinker;

import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.briritra.live.tinker.crash.SampleUncaughtExceptionHandler;
import com.briritra.live.tinker.reporter.SampleLoadReporter;
import com.briritra.live.tinker.reporter.SamplePatchReporter;
import com.briritra.live.tinker.service.SampleResultService;

/**
 * The Tinker setup: its install and the holders it fills; initialized starts false.
 */
public class TinkerManager {
    public static ApplicationLike applicationLike;

    public static SampleUncaughtExceptionHandler exceptionHandler;

    public static boolean initialized = false;

    /**
     * Installs Tinker once, for the application-like it then keeps, with the app's reporters, result
     * service and crash handler.
     */
    public static void installTinker(ApplicationLike appLike) {
        if (initialized) {
            return;
        }
        applicationLike = appLike;
        Application application = applicationLike.getApplication();
        exceptionHandler = new SampleUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
        TinkerInstaller.install(applicationLike, new SampleLoadReporter(application), new SamplePatchReporter(application),
                new DefaultPatchListener(application), SampleResultService.class, new UpgradePatch());
        initialized = true;
    }
}
