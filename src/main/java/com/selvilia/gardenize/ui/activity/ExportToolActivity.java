/*
 * Hosts the export screens in the fragment container, starting with the welcome fragment. There is
 * no view model; the activity only sets up the toolbar. Every options item except home opens the
 * help dialog.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityExportToolBinding;
import com.selvilia.gardenize.ui.dialog.DialogExportHelp;
import com.selvilia.gardenize.ui.fragment.ExportWelcomeFragment;
import com.selvilia.gardenize.viewmodels.IViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * The export tool: the welcome screen, the steps (type, items, e-mail) and the report, one after
 * the other in the fragment container; the help item of their menu explains the tool.
 */
public class ExportToolActivity extends BaseMVVMActivity<ActivityExportToolBinding, IViewModel> {

    @Override
    public int provideLayoutId() {
        return R.layout.activity_export_tool;
    }

    @Override
    public IViewModel provideViewModel() {
        // The layout binding is all this screen uses; it has no view model.
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.export_headline));
        // Goes through the dispatcher, so the arrow behaves like the system back button.
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        // Only on first creation: after recreation the fragment manager restores the current
        // screen, and replacing it would send the user back to the welcome screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ExportWelcomeFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is left to the superclass's handling.
            return super.onOptionsItemSelected(item);
        }
        // Any other item id opens the help dialog, tagged with its class's simple name.
        DialogExportHelp.newInstance().show(getSupportFragmentManager(), DialogExportHelp.class.getSimpleName());
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // $InternalALPlugin sees the call first; its return value is not used, and the superclass
        // creates the view.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
