// Stand-in for Cling's Android UPnP service (not served; DLNA needs a network of devices): a bound service with no UPnP stack.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AndroidUpnpServiceImpl extends Service {
    protected Binder binder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class Binder extends android.os.Binder {
        public AndroidUpnpServiceImpl getService() {
            return AndroidUpnpServiceImpl.this;
        }
    }
}
