package androidx.databinding;

/**
 * What the data binding compiler generates: one getter per binding adapter class; the app has
 * none.
 */
public interface DataBindingComponent {
}
