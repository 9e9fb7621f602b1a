// Stand-in for the data-binding runtime 3.x's android.databinding.DataBindingComponent (normally
// generated, holding the binding adapters' instances; the app's layouts use none).
package android.databinding;

public interface DataBindingComponent {
}
