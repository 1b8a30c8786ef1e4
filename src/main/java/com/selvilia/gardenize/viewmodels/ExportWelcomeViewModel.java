/*
 * Backs the export welcome screen with heading resource ids, a button label, a remaining-exports
 * line and a trial flag. setNumberOfExports updates the label, line and flag from a count, and
 * onStart then opens the export flow when the count is positive or the upgrade path otherwise;
 * onTrial just forwards. Until a count is set it stays 0, so the button reads upgrade and onStart
 * goes to startGoPremium.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.TierType;

/**
 * ViewModel for export welcome
 */

public class ExportWelcomeViewModel implements IViewModel {

    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<String> numberOfExportsString = new ObservableField<>();
    public final ObservableBoolean trial = new ObservableBoolean(true);
    /**
     * These hold R.string ids, not text, and are set once in the constructor.
     */
    public final ObservableInt welcomeTo;
    public final ObservableInt exportingTool;
    public final ObservableInt exportManual;
    public final ObservableInt processConsists;

    public interface Listener {
        void onStartClick();

        void onTrialClick();

        void startGoPremium();
    }

    private long numberOfExports;
    private Listener listener;
    private final Context context;
    private TierType currentTier;

    public ExportWelcomeViewModel(Listener listener, Context c) {
        this.context = c;
        this.listener = listener;
        welcomeTo = new ObservableInt(R.string.export_welcome_to);
        exportingTool = new ObservableInt(R.string.export_headline);
        exportManual = new ObservableInt(R.string.export_manual);
        processConsists = new ObservableInt(R.string.export_process_consists);
        buttonText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.upgrade));
        numberOfExportsString.set("");
    }

    /**
     * Example: a count of 3 calls onStartClick; 0 or a negative count calls startGoPremium; with
     * no listener nothing happens.
     */
    public void onStart() {
        if (listener != null)
            if (numberOfExports > 0)
                listener.onStartClick();
            else
                listener.startGoPremium();
    }

    public void onTrial() {
        if (listener != null) {
            listener.onTrialClick();
        }
    }

    public void setNumberOfExports(long numberOfExports) {
        this.numberOfExports = numberOfExports;
        // Built in two steps, label then ": " and the count, e.g. the remaining_exports text
        // followed by ": 2".
        numberOfExportsString.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.remaining_exports));
        numberOfExportsString.set(numberOfExportsString.get() + ": " + numberOfExports);
        // Once any count is known the button shows export_start, even when the count is 0.
        buttonText.set($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.export_start));
        // Trial stays true for a count of 0 or less.
        if (numberOfExports > 0)
            trial.set(false);
        else
            trial.set(true);
    }

    public void setCurrentTier(TierType tier) {
        currentTier = tier;
    }

}
