/*
 * Each ScreenState registers its own receiver for screen-off broadcasts. On the first one it calls
 * the listener, then unregisters itself through the context it was registered with. A null
 * listener still lets the receiver remove itself.
 */
package com.briritra.live.tinker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Helpers of the patch result service.
 */
public class Utils {

    /**
     * Tells once when the screen turns off, then stops listening.
     */
    public static class ScreenState {

        public interface IOnScreenOff {
            void onScreenOff();
        }

        public ScreenState(final Context context, final IOnScreenOff onScreenOffInterface) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    // A null intent, or any other action, is ignored, and the receiver stays
                    // registered.
                    if (Intent.ACTION_SCREEN_OFF.equals(intent == null ? null : intent.getAction())) {
                        if (onScreenOffInterface != null) {
                            onScreenOffInterface.onScreenOff();
                        }
                        // Unregisters through the same context used to register, so each receiver
                        // fires at most once.
                        context.unregisterReceiver(this);
                    }
                }
            }, filter);
        }
    }
}
