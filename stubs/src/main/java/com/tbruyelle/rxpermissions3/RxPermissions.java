// Stand-in for RxPermissions (not served): asks for runtime permissions through a headless fragment and gives the answers as an Observable.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();
    public static final Object TRIGGER = new Object();

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    private RxPermissionsFragment getFragment() {
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Each trigger from upstream asks for all the permissions and emits true only if every one is granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> answers(permissions)
                .buffer(permissions.length)
                .map(results -> {
                    for (Boolean granted : results) {
                        if (!granted) {
                            return false;
                        }
                    }
                    return !results.isEmpty();
                }));
    }

    /** Each trigger from upstream asks for the permissions and emits one answer per permission. */
    public <T> ObservableTransformer<T, Boolean> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> answers(permissions));
    }

    /** Asks for the permissions and emits one answer, true only if every one is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.just(true).compose(ensure(permissions));
    }

    private Observable<Boolean> answers(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Boolean>> list = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            RxPermissionsFragment fragment = null;
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    list.add(Observable.just(true));
                    continue;
                }
                if (fragment == null) {
                    fragment = getFragment();
                }
                PublishSubject<Boolean> subject = fragment.getSubjectByPermission(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    fragment.setSubjectForPermission(permission, subject);
                }
                list.add(subject);
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]));
            }
            return Observable.concat(list);
        });
    }

    /** Asks for the permissions and emits one answer per permission, in their order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.fromArray(permissions).concatMap(name -> answers(name).map(granted -> new Permission(name, granted)));
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return !isGranted(permission);
    }
}
