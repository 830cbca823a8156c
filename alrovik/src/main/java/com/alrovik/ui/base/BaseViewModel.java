package com.alrovik.ui.base;

import androidx.lifecycle.ViewModel;

/** A screen's view model; the navigator is the screen that handles its clicks. */
public class BaseViewModel<N> extends ViewModel {
    /**
     * Null until setNavigator is called, so getNavigator can return null.
     */
    private N navigator;

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }
}
