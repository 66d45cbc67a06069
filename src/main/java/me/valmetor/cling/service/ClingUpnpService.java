/*
 * A Cling UPnP Android service that replaces the base class's binder with a ClingBinder and
 * returns it from onBind.
 */
package me.valmetor.cling.service;

import android.content.Intent;
import android.os.IBinder;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class ClingUpnpService extends AndroidUpnpServiceImpl {

    @Override
    public final void onCreate() {
        super.onCreate();
        // This runs after super.onCreate, so it overwrites whatever binder the base class
        // assigned.
        binder = new ClingBinder(this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
