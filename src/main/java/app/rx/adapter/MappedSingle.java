/*
 * Turns a single-value source into one whose value is passed through a mapping function. An inner
 * observer relays the upstream subscription, the mapped success, or any error to the downstream
 * observer.
 */
package app.rx.adapter;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class MappedSingle<T, R> extends Single<R> {
    public final Function<? super T, ? extends R> mapper;
    public final SingleSource<? extends T> upstream;

    public MappedSingle(SingleSource<? extends T> upstream, Function<? super T, ? extends R> mapper) {
        this.upstream = upstream;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super R> observer) {
        this.upstream.subscribe(new SingleObserver<T>() {
            @Override
            public final void onSuccess(T value) {
                R apply;
                try {
                    // A mapper that throws turns the success into an error signal, so downstream
                    // gets exactly one terminal event.
                    apply = MappedSingle.this.mapper.apply(value);
                } catch (Throwable error) {
                    // Fatal errors are rethrown here instead of reaching downstream; every other
                    // throwable becomes an onError call.
                    Exceptions.throwIfFatal(error);
                    onError(error);
                    return;
                }
                // Runs only when mapping finished without throwing.
                observer.onSuccess(apply);
            }

            @Override
            public final void onError(Throwable error) {
                observer.onError(error);
            }

            @Override
            public final void onSubscribe(Disposable disposable) {
                observer.onSubscribe(disposable);
            }
        });
    }
}
