/*
 * Adapts Android's View click callback to a single Listener method. The adapter prepends the
 * source id it was built with, so one Listener can tell which click source fired.
 */
package com.jalvitra.pixelart.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is forwarded unchanged alongside the stored id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
