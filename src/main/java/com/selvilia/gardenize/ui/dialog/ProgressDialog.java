/*
 * Transparent-themed progress dialog whose layout is bound to a new ProgressViewModel in onCreate;
 * setMessage updates that view model's message.
 */
package com.selvilia.gardenize.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.DialogProgressBinding;
import com.selvilia.gardenize.viewmodels.ProgressViewModel;

public class ProgressDialog extends Dialog {

    private DialogProgressBinding binding;

    public ProgressDialog(Context context) {
        super(context, R.style.AppTheme_Dialog_Transparent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(9);

        binding = DialogProgressBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        ProgressViewModel pvm = new ProgressViewModel();
        binding.setVm(pvm);
    }

    /**
     * Does nothing until onCreate has created the binding, so a message set before the dialog is
     * shown is dropped.
     */
    public void setMessage(String msg) {
        if (binding != null)
            binding.getVm().message.set(msg);
    }
}
