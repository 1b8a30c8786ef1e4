/*
 * Help dialog that inflates its layout from provideLayoutId, binds it with data binding and
 * attaches a fresh ExportHelpViewModel that calls back into this fragment. The view model's OK
 * callback dismisses the dialog.
 */
package com.selvilia.gardenize.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.DialogExportHelpBinding;
import com.selvilia.gardenize.ui.ILayoutResourceProvider;
import com.selvilia.gardenize.ui.IViewModelProvider;
import com.selvilia.gardenize.viewmodels.ExportHelpViewModel;

public class DialogExportHelp extends DialogFragment implements ILayoutResourceProvider, IViewModelProvider<ExportHelpViewModel>, ExportHelpViewModel.Listener{

    private DialogExportHelpBinding binding;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept between onCreateView calls; on a repeat call its existing
        // binding is looked up instead of inflating again, but a new view model is still attached
        // each time.
        if (view == null) {
            view = inflater.inflate(provideLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        binding.setVm(provideViewModel());
        return view;
    }

    public static DialogExportHelp newInstance(){
        return new DialogExportHelp();
    }

    @Override
    public ExportHelpViewModel provideViewModel() {
        // Each call builds a new view model, so no state carries over from earlier bindings.
        return new ExportHelpViewModel(this);
    }

    @Override
    public void onOkClick() {
        dismiss();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.dialog_export_help;
    }
}
