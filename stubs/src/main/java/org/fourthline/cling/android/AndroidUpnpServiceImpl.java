// Stand-in for Cling's Android UPnP service (not served; DLNA needs a network of devices): a bound service
// without a UPnP stack whose search finds the renderers of its own stand-in network, one TV (客厅电视) that a
// test may take away; a renderer keeps the URL it was told to play until it is stopped.
package org.fourthline.cling.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class AndroidUpnpServiceImpl extends Service {
    protected Binder binder = new Binder();
    /** The renderers on the network. */
    public final List<Renderer> renderers = new ArrayList<>(List.of(new Renderer("客厅电视")));
    private final List<SearchListener> listeners = new ArrayList<>();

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

    /** Hands the listener each renderer on the network now, and each one taken away later. */
    public void search(SearchListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        for (Renderer renderer : renderers) listener.found(renderer);
    }

    /** Takes a renderer off the network (switched off): the searches lose it. */
    public void remove(Renderer renderer) {
        renderers.remove(renderer);
        for (SearchListener listener : listeners) listener.lost(renderer);
    }

    public interface SearchListener {
        void found(Renderer renderer);

        void lost(Renderer renderer);
    }

    /** A media renderer (a TV): it plays the URL it is given until it is stopped. */
    public static class Renderer {
        public final String name;
        /** The URL it plays, null when stopped. */
        public String playing;

        public Renderer(String name) {
            this.name = name;
        }

        public void play(String url) {
            playing = url;
        }

        public void stop() {
            playing = null;
        }
    }

    public class Binder extends android.os.Binder {
        public AndroidUpnpServiceImpl getService() {
            return AndroidUpnpServiceImpl.this;
        }
    }
}
