package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app's binding adapters. The app declares
 * no instance binding adapters, so it has no methods; bindings receive it as an optional argument.
 */
public interface DataBindingComponent {
}
