package com.jalvitra.pixelart.base;

import androidx.fragment.app.Fragment;

/**
 * A screen with its view model; the screen is its own navigator, and close() goes back one step,
 * in a navigation graph as in an activity that hosts the screen by itself.
 */
public abstract class BaseFragment<N extends BaseNavigator, VM extends BaseViewModel<N>> extends Fragment {

    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void close() {
        // Goes through the activity's back handling, so any back callbacks that are registered run
        // first. Throws if the fragment is detached.
        requireActivity().onBackPressed();
    }

    public void runOnUiThread(Runnable action) {
        // Runs the action at once when already on the main thread, and posts it otherwise; throws
        // if the fragment is detached.
        requireActivity().runOnUiThread(action);
    }
}
