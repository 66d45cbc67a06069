package com.briritra.live.tinker;

import com.tencent.tinker.entry.ApplicationLike;
import com.briritra.live.tinker.crash.SampleUncaughtExceptionHandler;

/**
 * Static holders shared by the Tinker setup; initialized starts false.
 */
public class TinkerManager {
    public static ApplicationLike applicationLike;

    public static SampleUncaughtExceptionHandler exceptionHandler;

    public static boolean initialized = false;
}
