/*
 * Alert dialog that asks about the garden location, with three buttons mapped to the listener:
 * negative to onCancel, neutral to onShowMap and positive to onGetLocation. Each callback receives
 * the DialogInterface, so the listener can act on the dialog itself. When no listener is set, the
 * buttons only close the dialog, as AlertDialog buttons do by default.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class GardenLocationPromptDialog extends DialogFragment {

    public interface GardenLocationListener {
        void onShowMap(DialogInterface dialog);

        void onGetLocation(DialogInterface dialog);

        void onCancel(DialogInterface dialog);
    }

    private GardenLocationListener listener;

    /**
     * The empty constructor lets the fragment framework recreate the dialog; in that case the
     * listener stays null until setListener is called again.
     */
    public GardenLocationPromptDialog() {
    }

    public static GardenLocationPromptDialog newInstance(GardenLocationListener listener) {
        GardenLocationPromptDialog fragment = new GardenLocationPromptDialog();
        fragment.setListener(listener);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built with the R.style.AlertDialog theme; the button order on screen follows
        // AlertDialog's own positive, neutral and negative placement.
        return new AlertDialog.Builder(getContext(), R.style.AlertDialog)
                .setMessage($InternalALPlugin.getStringNoDefaultValue(this, R.string.dialog_maps_question))
                .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.dialog_maps_no), (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel(dialog);
                    }
                })
                .setNeutralButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.dialog_maps_button_no), (dialog, which) -> {
                    if (listener != null) {
                        listener.onShowMap(dialog);
                    }
                })
                .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(this, R.string.dialog_maps_yes), (dialog, which) -> {
                    if (listener != null) {
                        listener.onGetLocation(dialog);
                    }
                })
                .create();
    }

    public void setListener(GardenLocationListener listener) {
        this.listener = listener;
    }

}
