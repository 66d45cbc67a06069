/*
 * Exposes a single-value source as an Observable. Success becomes one onNext followed by
 * onComplete, and errors pass straight through. The adapter is itself the Disposable handed
 * downstream, so dispose and isDisposed act on the upstream subscription.
 */
package app.rx.adapter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleToObservable<T> extends Observable<T> {

    public final SingleSource<? extends T> upstream;

    public static final class ObserverAdapter<T> implements SingleObserver<T>, Disposable {

        public final Observer<? super T> downstream;
        public Disposable upstreamDisposable;

        public ObserverAdapter(Observer<? super T> observer) {
            this.downstream = observer;
        }

        public void onSubscribe(Disposable d) {
            // validate refuses a null or second Disposable: it disposes the extra one, reports the
            // problem, and downstream is not notified again.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;
                this.downstream.onSubscribe(this);
            }
        }

        /**
         * One value followed at once by completion, matching the single-result contract.
         */
        public void onSuccess(T t) {
            this.downstream.onNext(t);
            this.downstream.onComplete();
        }

        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        public void dispose() {
            this.upstreamDisposable.dispose();
        }

        public boolean isDisposed() {
            return this.upstreamDisposable.isDisposed();
        }
    }

    public SingleToObservable(SingleSource<? extends T> source) {
        this.upstream = source;
    }

    public void subscribeActual(Observer<? super T> observer) {
        this.upstream.subscribe(new ObserverAdapter(observer));
    }
}
