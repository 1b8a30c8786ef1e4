/*
 * Supplies the object a screen's base class binds as its view model; the default returns null, so
 * nothing is bound.
 */
package com.selvilia.gardenize.ui;

/**
 * Implemented by screens whose binding takes a view model as its "vm" variable.
 *
 * @param <VM> view model type
 */
public interface IViewModelProvider<VM> {

    /**
     * Screens that set their binding variables themselves keep the default, and no view model is
     * bound for them.
     *
     * @return view model to bind, or null
     */
    default VM provideViewModel() {
        return null;
    }
}
