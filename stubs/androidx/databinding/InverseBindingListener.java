// Replacement for the androidx data-binding runtime (not served by any registry here), written
// for CompoundButtonBindingAdapter.setListeners, which the settings binding calls.
package androidx.databinding;

/** Told that a view attribute bound two-way has changed, so the bound value can be read back. */
public interface InverseBindingListener {
    void onChange();
}
