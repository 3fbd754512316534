// Replacement for the androidx data-binding runtime (not served by any registry here), written
// from the app's generated binding classes that pass it around.
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. The app's binding adapters are
 * all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
