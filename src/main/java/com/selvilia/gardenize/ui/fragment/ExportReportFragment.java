/*
 * Shows an export report screen whose view model is built from an export type, four counts passed
 * as strings and a trial flag, all taken from the fragment arguments. The view model calls back
 * through ExportReportViewModel.Listener. "Export more" records a statistic and pops the back
 * stack through the "steps" entry. "Start screen" records a statistic and shows a non-cancelable
 * upgrade prompt that can open PremiumActivity and finish the current activity. A help menu is
 * added to the options menu.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.FragmentExportReportBinding;
import com.selvilia.gardenize.ui.activity.PremiumActivity;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.viewmodels.ExportReportViewModel;

public class ExportReportFragment extends BaseBindingFragment<FragmentExportReportBinding, ExportReportViewModel> implements ExportReportViewModel.Listener {

    public static final String ARG_EXPORT_TYPE = "export_type";
    public static final String ARG_PLANT_COUNT = "plant_count";
    public static final String ARG_AREA_COUNT = "area_count";
    public static final String ARG_EVENT_COUNT = "event_count";
    public static final String ARG_PHOTOS_COUNT = "photos_count";
    public static final String ARG_TRIAL_EXPORT = "trial_export";

    /**
     * The counts are passed through as strings and are never parsed here.
     */
    public static ExportReportFragment newInstance(int exportType,
                                                   String plantCount,
                                                   String areaCount,
                                                   String eventCount,
                                                   String photosCount,
                                                   boolean trialExport) {
        ExportReportFragment exportReportFragment = new ExportReportFragment();
        Bundle		  arguments			= new Bundle();
        arguments.putInt(ARG_EXPORT_TYPE, exportType);
        arguments.putString(ARG_PLANT_COUNT, plantCount);
        arguments.putString(ARG_AREA_COUNT, areaCount);
        arguments.putString(ARG_EVENT_COUNT, eventCount);
        arguments.putString(ARG_PHOTOS_COUNT, photosCount);
        arguments.putBoolean(ARG_TRIAL_EXPORT, trialExport);
        exportReportFragment.setArguments(arguments);
        return exportReportFragment;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_export_report;
    }

    @Override
    public ExportReportViewModel provideViewModel() {
        // Without arguments, the export type is 0, the counts are "0" and trial is off. With
        // arguments, a missing count key reads back as null from the Bundle, not "0".
        Bundle arguments  = getArguments();
        int	   exportType = 0;
        boolean  trialExport = false;
        String plantCount = "0";
        String areaCount = "0";
        String eventCount = "0";
        String photosCount = "0";
        if (arguments != null) {
            exportType = arguments.getInt(ARG_EXPORT_TYPE);
            plantCount = arguments.getString(ARG_PLANT_COUNT);
            areaCount = arguments.getString(ARG_AREA_COUNT);
            eventCount = arguments.getString(ARG_EVENT_COUNT);
            photosCount = arguments.getString(ARG_PHOTOS_COUNT);
            trialExport = arguments.getBoolean(ARG_TRIAL_EXPORT, false);

        }
        return new ExportReportViewModel(getLifecycleActivity(), this, exportType, plantCount, areaCount, eventCount, photosCount, trialExport);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates using the activity's MenuInflater rather than the inflater parameter.
        getLifecycleActivity().getMenuInflater().inflate(R.menu.activity_export_help, menu);
    }

	@Override
	public void onExportMoreClick()
		{
		sendStatistic("ExportingtoolWelcome", "Click", "Exportmore");
		// POP_BACK_STACK_INCLUSIVE removes the entry named "steps" as well as every entry above
		// it.
		getFragmentManager().popBackStack("steps", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}

    @Override
    public void goStartScreen() {
        sendStatistic("ExportingtoolWelcome", "Click", "GoStartScreen");

        // Strings are fetched through $InternalALPlugin. The final lambda starts PremiumActivity
        // and then finishes the hosting activity, so the user cannot return to this screen.
        DialogFragment dialog = PromptDialog.newInstance(null, $InternalALPlugin.getStringNoDefaultValue(this, R.string.current_subscription_tier_not_allow_more_exports ),$InternalALPlugin.getStringNoDefaultValue(this, R.string.cancel_s ),
        $InternalALPlugin.getStringNoDefaultValue(this, R.string.upgrade ), null, dialog1 -> {
                    startActivity(new Intent(requireContext(), PremiumActivity.class));
                    requireActivity().finish();
                });
        // Non-cancelable, so the dialog can only be left through its buttons.
        dialog.setCancelable(false);
        dialog.show(requireActivity().getSupportFragmentManager(), "UpgradeInfo");
    }
}
