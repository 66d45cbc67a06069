/*
 * Callback contract for a Throwable error and for completion, with no item callback.
 */
package rx;

public interface SingleObserver<T> {

    public void onError(Throwable e);

    public void onComplete();
}
