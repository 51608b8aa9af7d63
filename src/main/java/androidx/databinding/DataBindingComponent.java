package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. It would declare
 * one getter per class holding instance @BindingAdapter methods; the app has none, so it is empty.
 * The generated bindings take it as an optional constructor argument.
 */
public interface DataBindingComponent {
}
