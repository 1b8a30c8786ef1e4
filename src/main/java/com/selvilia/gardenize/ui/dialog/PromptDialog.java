/*
 * Builds a non-cancelable confirmation dialog from a title, a message and up to two button labels
 * passed through the arguments bundle. onCreateDialog reformats the button labels, hides any
 * button whose label is empty and hides the title when it is empty. It then wraps the inflated
 * view in an AlertDialog. Each button calls its listener, if one is set, with the dialog and then
 * dismisses it.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class PromptDialog extends DialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_NEGATIVE_TEXT = "ARG_NEGATIVE_TEXT";
    private static final String ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT";

    private OnClickListener positiveButtonListener;
    private OnClickListener negativeButtonListener;

    /**
     * setCancelable(false) means back presses and outside touches do not close the dialog; only
     * the two buttons do. The listeners are kept in fields, not in the bundle.
     */
    private static PromptDialog createDialogObj(String title, String message, String negative, String positive, OnClickListener negativeListener, OnClickListener positiveListener) {
        final Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_NEGATIVE_TEXT, negative);
        args.putString(ARG_POSITIVE_TEXT, positive);

        PromptDialog promptDialog = new PromptDialog();
        promptDialog.setArguments(args);
        promptDialog.setNegativeButtonListener(negativeListener);
        promptDialog.setPositiveButtonListener(positiveListener);
        promptDialog.setCancelable(false);

        return promptDialog;
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = null;
        if (getArguments() != null)
            title = getArguments().getString(ARG_TITLE);
        String message = getArguments().getString(ARG_MESSAGE);
        String positiveButtonText = getArguments().getString(ARG_POSITIVE_TEXT);
        String negativeButtonText = getArguments().getString(ARG_NEGATIVE_TEXT);

        // A label longer than one character becomes title case, so "SAVE" or "save" gives "Save";
        // a single-character label is left as it is.
        if (positiveButtonText != null && positiveButtonText.length() > 1)
            positiveButtonText = positiveButtonText.substring(0, 1).toUpperCase() + positiveButtonText.substring(1).toLowerCase();
        if (negativeButtonText != null && negativeButtonText.length() > 1) {
            // A negative label equal to the string returned for errormessage_button_tryagain is
            // fully upper-cased instead of title-cased.
            if (negativeButtonText.equals($InternalALPlugin.getStringNoDefaultValue(this, R.string.errormessage_button_tryagain)))
                negativeButtonText = negativeButtonText.toUpperCase();
            else
                negativeButtonText = negativeButtonText.substring(0, 1).toUpperCase() + negativeButtonText.substring(1).toLowerCase();
        }

        // A throwaway LinearLayout is passed as parent only so the root's layout params are
        // resolved; attachToRoot is false, so the view is not added to it.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_prompt, new LinearLayout(getContext()), false);

        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        TextView tvMessage = dialogView.findViewById(R.id.tv_header);
        TextView tvPositive = dialogView.findViewById(R.id.tv_positive);
        TextView tvNegative = dialogView.findViewById(R.id.tv_negative);

        // An empty label hides its button, which makes a one-button prompt.
        tvNegative.setVisibility(!negativeButtonText.equals("") ? View.VISIBLE : View.GONE);
        tvPositive.setVisibility(!positiveButtonText.equals("") ? View.VISIBLE : View.GONE);

        if (title == null || TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            // Without a title, the message gets extra top padding, in pixels, to take the title's
            // place.
            tvMessage.setPadding(30, 50, 30, 10);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        tvMessage.setText(message);
        tvMessage.setAllCaps(false);
        tvPositive.setText(positiveButtonText);
        tvNegative.setText(negativeButtonText);

        // The listener runs before dismiss, so it still receives a live dialog.
        tvPositive.setOnClickListener(v -> {
            if (positiveButtonListener != null)
                positiveButtonListener.onClick(this);
            this.dismiss();
        });
        tvNegative.setOnClickListener(v -> {
            if (negativeButtonListener != null)
                negativeButtonListener.onClick(this);
            this.dismiss();
        });

        return new AlertDialog.Builder(getContext())
                .setView(dialogView)
                .create();

    }

    /**
     * Public entry point; for both labels and listeners, the negative one comes before the
     * positive one.
     */
    public static PromptDialog newInstance(String title, String message, String negativeButtonText,
                                           String positiveButtonText,
                                           OnClickListener negativeButtonListener,
                                           OnClickListener positiveButtonListener) {

        return createDialogObj(title, message, negativeButtonText, positiveButtonText, negativeButtonListener, positiveButtonListener);
    }

    public void setNegativeButtonListener(OnClickListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public void setPositiveButtonListener(OnClickListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public interface OnClickListener {
        void onClick(PromptDialog dialog);
    }
}
