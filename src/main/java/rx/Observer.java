/*
 * Callback contract for items, a Throwable error, completion, and the RxJava Disposable handed
 * over on subscription.
 */
package rx;

import io.reactivex.rxjava3.disposables.Disposable;

public interface Observer<T> {

    public void onNext(T item);

    public void onError(Throwable e);

    public void onComplete();

    public void onSubscribe(Disposable d);

}
