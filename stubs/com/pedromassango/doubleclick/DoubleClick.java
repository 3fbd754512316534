// Replacement for the pedromassango doubleclick library (not served by any registry here),
// written from its caller ui/home/ModelStaggeredAdapter.kt.
package com.pedromassango.doubleclick;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A click listener that tells a single click from a double click by time. A second click within
 * the platform's double-tap timeout of the first is a double click; a first click with no second
 * one within that interval is reported as a single click once the interval has passed.
 */
public class DoubleClick implements View.OnClickListener {

    private final DoubleClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Set while a first click waits for a possible second one.
    private Runnable pendingSingleClick;

    public DoubleClick(DoubleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        if (pendingSingleClick != null) {
            handler.removeCallbacks(pendingSingleClick);
            pendingSingleClick = null;
            listener.onDoubleClick(view);
            return;
        }
        pendingSingleClick = new Runnable() {
            @Override
            public void run() {
                pendingSingleClick = null;
                listener.onSingleClick(view);
            }
        };
        handler.postDelayed(pendingSingleClick, ViewConfiguration.getDoubleTapTimeout());
    }
}
