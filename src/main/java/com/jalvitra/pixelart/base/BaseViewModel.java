package com.jalvitra.pixelart.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The navigator is set by the screen and may be null until then; progress tells whether a
 * loading indicator shows.
 */
public abstract class BaseViewModel<N extends BaseNavigator> extends ViewModel {

    private N navigator;
    /**
     * Starts false, so no indicator shows before the first load. From a background thread, set it
     * with postValue.
     */
    private final MutableLiveData<Boolean> progress = new MutableLiveData<>(false);

    /**
     * The context is not kept, so a view model holds no reference to it.
     */
    public BaseViewModel(Context context) {
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public MutableLiveData<Boolean> getProgress() {
        return progress;
    }
}
