package androidx.databinding;

/**
 * Written by hand in place of the data-binding processor's output: the app binds no adapters of
 * its own, so the component declares nothing.
 */
public interface DataBindingComponent {
}
