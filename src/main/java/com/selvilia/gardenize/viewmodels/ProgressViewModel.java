/*
 * Holds one bindable message string for a progress view.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableField;

public class ProgressViewModel implements IViewModel {

    public final ObservableField<String> message = new ObservableField<>();
}
