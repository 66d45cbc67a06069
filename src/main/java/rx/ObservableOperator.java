/*
 * Functional contract turning an Observable of Upstream into an ObservableSource of Downstream.
 */
package rx;

@FunctionalInterface
public interface ObservableOperator<Upstream, Downstream> {

    public ObservableSource<Downstream> apply(Observable<Upstream> observer);
}
