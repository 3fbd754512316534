// Replacement for the pedromassango doubleclick library (not served by any registry here),
// written from its caller ui/home/ModelStaggeredAdapter.kt.
package com.pedromassango.doubleclick;

import android.view.View;

/** Told whether a click on a view was a single or a double click. */
public interface DoubleClickListener {
    void onSingleClick(View view);

    void onDoubleClick(View view);
}
