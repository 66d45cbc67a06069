// Stand-in for the interface that the data-binding compiler generates in each app build: the app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
