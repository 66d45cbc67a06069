/*
 * Callback contract for completion, an argument-less error and disposal.
 */
package rx;

public interface CompletableObserver {
    public void onComplete();

    public void onError();

    public void dispose();

}
