/*
 * Functional contract whose one method receives an Observer of T or of any supertype.
 */
package rx;

@FunctionalInterface
public interface ObservableSource<T> {

    public void subscribeActual(Observer<? super T> observer);
}
