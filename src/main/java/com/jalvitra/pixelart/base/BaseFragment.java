package com.jalvitra.pixelart.base;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A screen with its view model; the screen is its own navigator, and close() goes back one step.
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
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void runOnUiThread(Runnable action) {
        requireActivity().runOnUiThread(action);
    }
}
