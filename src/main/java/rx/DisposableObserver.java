/*
 * Generic callback contract for completion, an argument-less error and disposal.
 */
package rx;

public interface DisposableObserver<T> {

    public void onComplete();

    public void onError();

    public void dispose();

}
