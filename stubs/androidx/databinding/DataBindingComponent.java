// Stand-in for androidx.databinding:databinding-runtime (not the original).
// DataBindingComponent: the (here empty) holder of instance binding adapters; generated code
// only passes it around.
package androidx.databinding;

public interface DataBindingComponent {
}
