/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: see README.
 */
package androidx.databinding;

/** Told when a two-way bound view's value changed, so the binding writes it back. */
public interface InverseBindingListener {
    void onChange();
}
