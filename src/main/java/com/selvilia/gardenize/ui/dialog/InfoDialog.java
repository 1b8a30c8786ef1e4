/*
 * Simple alert with a title, a message and one OK button. Title and message live in the fragment
 * arguments, so they survive recreation, while the OK listener lives only in a field. show is
 * overridden to add the fragment with commitAllowingStateLoss.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;

public class InfoDialog extends DialogFragment {

    private final static String ARG_TITLE = "ARG_TITLE", ARG_MESSAGE = "ARG_MESSAGE";

    private DialogInterface.OnClickListener positiveButtonListener;

    public InfoDialog() {
    }

    public static InfoDialog newInstance(String title, String message, DialogInterface.OnClickListener listener) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        InfoDialog fragment = new InfoDialog();
        fragment.setArguments(args);
        fragment.setPositiveButtonListener(listener);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title and message are read from the arguments, so the dialog must be created through
        // newInstance or otherwise given arguments, or getArguments() is null here.
        return $InternalALPlugin.setPositiveButton(new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getString(ARG_TITLE))
                .setMessage(getArguments().getString(ARG_MESSAGE))
                , R.string.ok, positiveButtonListener)
                .create();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show run after the host has saved its state, where a plain
        // commit would throw IllegalStateException. The dialog can then be missing after a state
        // restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(InfoDialog.this, tag);
        ft.commitAllowingStateLoss();
    }

    public void setPositiveButtonListener(DialogInterface.OnClickListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

}
