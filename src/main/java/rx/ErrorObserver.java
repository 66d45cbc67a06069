/*
 * Generic callback contract for an argument-less error and for disposal.
 */
package rx;

public interface ErrorObserver<T> {

    public void onError();

    public void dispose();

}
