/*
 * Asks for one line of text in a dialog with a title header, a hinted input field, and confirm and
 * cancel buttons. newInstance places the texts in the arguments bundle and the listener in a
 * field. onCreateDialog reads them back, fills the inflated layout and wraps it in an AlertDialog.
 * The positive button passes the current text to the listener and dismisses the dialog; cancel
 * only dismisses it.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvilia.gardenize.R;

public class TextInputDialog extends DialogFragment {

    private OnInputListener onInputListener;

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_LABEL = "ARG_LABEL";
    private static final String ARG_POSITIVE_BUTTON_TEXT = "ARG_POSITIVE_BUTTON_TEXT";
    private static final String ARG_INITIAL_VALUE = "ARG_INITIAL_VALUE";

    /**
     * Overload without a starting value; it passes null, which leaves the input field empty.
     */
    public static TextInputDialog newInstance(String title, String label, String positiveButtonText,
                                              OnInputListener onInputListener) {
        return newInstance(title, label, null, positiveButtonText, onInputListener);
    }

    public static TextInputDialog newInstance(String title, String label, String initialValue,
                                              String positiveButtonText,
                                              OnInputListener onInputListener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_LABEL, label);
        args.putString(ARG_INITIAL_VALUE, initialValue);
        args.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText);

        TextInputDialog textInputDialog = new TextInputDialog();
        textInputDialog.setArguments(args);
        textInputDialog.setOnInputListener(onInputListener);

        return textInputDialog;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be present, so the dialog is meant to be created through newInstance.
        String title = getArguments().getString(ARG_TITLE);
        String label = getArguments().getString(ARG_LABEL);
        String initialValue = getArguments().getString(ARG_INITIAL_VALUE);
        String positiveButtonText = getArguments().getString(ARG_POSITIVE_BUTTON_TEXT);
        // A label longer than one character becomes title case, so "CREATE" gives "Create"; a
        // single character is kept as it is.
        if (positiveButtonText != null && positiveButtonText.length() > 1)
            positiveButtonText = positiveButtonText.substring(0, 1).toUpperCase() + positiveButtonText.substring(1).toLowerCase();

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_input, new LinearLayout(getContext()), false);

        TextInputEditText textInputEditText = dialogView.findViewById(R.id.text);
        TextView tvHeader = dialogView.findViewById(R.id.tv_header);
        TextView tvPositive = dialogView.findViewById(R.id.tv_positive);
        TextView tvNegative = dialogView.findViewById(R.id.tv_negative);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.text_input_layout);

        tvHeader.setText(title);
        // The label appears as the TextInputLayout hint rather than as separate text.
        textInputLayout.setHint(label);

        // Only a non-empty initial value is written into the field.
        if (initialValue != null && !initialValue.isEmpty())
            textInputEditText.setText(initialValue);
        tvPositive.setText(positiveButtonText);
        tvPositive.setOnClickListener(v -> {
            // The text is converted to a String before it is passed on, so the listener gets a
            // snapshot rather than the live editable.
            if (onInputListener != null)
                onInputListener.onInput(textInputEditText.getText().toString());
            this.dismiss();
        });
        // The cancel label comes from the cancel_s resource through $InternalALPlugin, and its
        // click never calls the listener.
        tvNegative.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel_s));
        tvNegative.setOnClickListener(v -> {
            this.dismiss();
        });

        return new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .create();

    }

    /**
     * Receives the entered text only when the positive button is pressed.
     */
    public interface OnInputListener {
        void onInput(CharSequence input);
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
