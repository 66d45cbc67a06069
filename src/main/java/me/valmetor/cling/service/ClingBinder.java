package me.valmetor.cling.service;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

/** The binder that ClingUpnpService hands to its clients; it gives them the service. */
public class ClingBinder extends AndroidUpnpServiceImpl.Binder {
    private final ClingUpnpService service;

    public ClingBinder(ClingUpnpService service) {
        service.super();
        this.service = service;
    }

    @Override
    public ClingUpnpService getService() {
        return service;
    }
}
