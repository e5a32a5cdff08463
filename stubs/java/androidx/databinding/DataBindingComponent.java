/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: see README.
 */
package androidx.databinding;

/** Binding adapters' holder; this app declares none. */
public interface DataBindingComponent {
}
