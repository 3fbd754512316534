package com.jalvitra.pixelart.base;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

/**
 * A libGDX screen with its view model; the screen is its own navigator. Its activity hosts only
 * this screen, so close() finishes the activity.
 */
public abstract class BaseGdxFragment<N extends BaseNavigator, VM extends BaseViewModel<N>> extends AndroidFragmentApplication {

    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    public void close() {
        // requireActivity throws IllegalStateException if close is called after the fragment has
        // left its activity.
        requireActivity().finish();
    }
}
