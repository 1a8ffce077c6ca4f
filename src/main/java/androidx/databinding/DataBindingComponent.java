package androidx.databinding;

/**
 * The component interface the data-binding compiler writes for each app: bindings take one in
 * their constructors. The app has no instance binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
