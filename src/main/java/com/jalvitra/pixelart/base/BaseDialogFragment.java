package com.jalvitra.pixelart.base;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog screen with its view model; the screen is its own navigator, and close() dismisses it.
 */
public abstract class BaseDialogFragment<N extends BaseNavigator, VM extends BaseViewModel<N>> extends DialogFragment {

    /**
     * Null until setViewModel is called; the subclass has to set it before anything uses it.
     */
    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void close() {
        // Dismisses only this dialog and does not go back, so the screen beneath it stays.
        dismiss();
    }
}
