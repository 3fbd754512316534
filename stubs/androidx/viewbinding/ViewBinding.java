// Replacement for the androidx viewbinding runtime (not served by any registry here), written
// from the app's generated binding classes that implement it.
package androidx.viewbinding;

import android.view.View;

/** A binding object over an inflated layout; its root is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
