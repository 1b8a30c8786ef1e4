/*
 * Shows the export-tool welcome screen and handles the click callbacks of its view model.
 * onViewCreated turns on the options menu and starts observing the application's subscription
 * tier, which pushes the export count and tier type into the bound view model each time the tier
 * changes. The trial and start clicks log an analytics event and then swap the fragment container
 * to the export steps screen. That screen is added to the back stack under "welcome", so Back
 * returns here. startGoPremium logs the same start event marked as not approved and shows the
 * upgrade dialog instead.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.databinding.FragmentExportWelcomeBinding;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.ExportWelcomeViewModel;

public class ExportWelcomeFragment extends BaseBindingFragment<FragmentExportWelcomeBinding, ExportWelcomeViewModel>
        implements ExportWelcomeViewModel.Listener {

    public static ExportWelcomeFragment newInstance() {
        return new ExportWelcomeFragment();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_export_welcome;
    }

    @Override
    public ExportWelcomeViewModel provideViewModel() {
        // The fragment passes itself as the listener, so the view model's clicks arrive in
        // onTrialClick, onStartClick and startGoPremium.
        return new ExportWelcomeViewModel(this, mContext);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The help menu is inflated with the activity's inflater. It only shows because
        // onViewCreated calls setHasOptionsMenu(true).
        getLifecycleActivity().getMenuInflater().inflate(R.menu.activity_export_help, menu);
    }

    @Override
    public void onTrialClick() {
        Bundle bundle = new Bundle();
        sendFirebaseEvent("export_click_try", bundle);
        // The true argument is the only difference from the onStartClick path, which passes false.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_slide_in_right,  // slide in
                        R.anim.anim_slide_out_right,
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_right)
                .replace(R.id.fragment_container, ExportToolStepsFragment.newInstance(true))
                .addToBackStack("welcome")
                .commit();
    }

    @Override
    public void onStartClick() {
        Bundle bundle = new Bundle();
        // The "yes" here and the "no" in startGoPremium let both outcomes of the start button
        // share the single "export_click_start" event name.
        bundle.putString("action_approved", "yes");
        sendFirebaseEvent("export_click_start", bundle);
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.anim_slide_in_right,  // slide in
                        R.anim.anim_slide_out_right,
                        R.anim.anim_slide_in_right,
                        R.anim.anim_slide_out_right)
                .replace(R.id.fragment_container, ExportToolStepsFragment.newInstance(false))
                .addToBackStack("welcome")
                .commit();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        observeSubscriptionTier();
    }

    @Override
    public void startGoPremium() {
        Bundle bundle = new Bundle();
        bundle.putString("action_approved", "no");
        sendFirebaseEvent("export_click_start", bundle);
        // The dialog goes on the activity's fragment manager under UpgradeDialog.TAG, not on this
        // fragment's own manager.
        UpgradeDialog.newInstance(PremiumFragment.Mode.UPGRADE_TO_EXPORT_DATA).show(requireActivity().getSupportFragmentManager(), UpgradeDialog.TAG);
    }

    private void observeSubscriptionTier() {
        // Observing with getViewLifecycleOwner ties the updates to the view's lifetime rather than
        // the fragment's, because they write into the binding.
        GardenizeApplication.getContext().getSubscriptionTierObservable().observe(getViewLifecycleOwner(), subscriptionTier -> {
            getBinding().getVm().setNumberOfExports(subscriptionTier.getNumberOfExport());
            getBinding().getVm().setCurrentTier(subscriptionTier.getTierType());
        });
    }
}
