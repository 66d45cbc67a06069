/*
 * Captures an application and a lifecycle callback, and unregisters that callback only when run,
 * so the removal is deferred to whoever executes it.
 */
package app.ui;

import android.app.Application;

import app.ui.g_2;

public final class UnregisterCallbackTask implements Runnable {

    public final Application application;
    public final g_2.a_2 callback;

    public UnregisterCallbackTask(Application application, g_2.a_2 callback) {
        super();

        this.application = application;
        this.callback = callback;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callback);
    }
}
