package com.briritra.live.tinker.crash;

/**
 * The crash handler kept by TinkerManager: hands each uncaught exception on to the handler that was
 * installed before it.
 */
public class SampleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
