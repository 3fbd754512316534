/*
 * Adapts Android's CompoundButton checked-change callback to one Listener method. Each adapter
 * stores a source id fixed at construction and passes it along with the button and new checked
 * state. One Listener can therefore serve several buttons and tell them apart by id.
 */
package com.jalvitra.pixelart.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;

    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The button and checked state reach the listener unchanged. Only the stored id is added.
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0,
                boolean callbackArg_1);
    }
}
