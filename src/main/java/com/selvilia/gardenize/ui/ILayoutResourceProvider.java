package com.selvilia.gardenize.ui;

/**
 * Implemented by screens, fragments and dialogs that inflate their content from a layout resource.
 */
public interface ILayoutResourceProvider {

    /**
     * @return id of the layout to inflate
     */
    int provideLayoutId();
}
