/*
 * Base for data-bound fragments. The layout is inflated and bound once, and the view is kept and
 * reused if the fragment's view is created again. Each onCreateView sets the result of
 * provideViewModel as binding variable 82. The class also supplies toast, focus, premium-dialog
 * and analytics helpers.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.ui.IViewModelProvider;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.viewmodels.IViewModel;

import org.json.JSONObject;

/**
 * Base Fragment class containing ViewModel and LayoutResource providers.
 *
 * @param <VB> Android DataBinding
 * @param <VM> ViewModel
 */
public abstract class BaseBindingFragment<VB extends ViewDataBinding, VM extends IViewModel> extends BaseFragment
        implements IViewModelProvider<VM> {

    private View view;
    /**
     * Hides BaseFragment.mContext. After onAttach this field holds the application context while
     * BaseFragment's field holds the activity, so subclass code reading mContext gets the
     * application context.
     */
    public Context mContext;

    private VB binding;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity.getApplicationContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // On a second onCreateView the kept view is returned and its existing binding is fetched,
        // but a new view model is still bound to it.
        if (view == null) {
            view = inflater.inflate(provideLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        // binding variable id of the view model
        binding.setVariable(82, provideViewModel());
        return view;
    }

    public VB getBinding() {
        return binding;
    }

    public void openPremiumView(PremiumFragment.Mode mode) {
        UpgradeDialog.newInstance(mode).show(getChildFragmentManager(), UpgradeDialog.TAG);
    }

    /**
     * Requires an attached activity. Focus is cleared and the keyboard hidden only when some view
     * has focus.
     */
    public void removeCurrentFocus() {
        if (getLifecycleActivity().getCurrentFocus() != null) {
            getLifecycleActivity().getCurrentFocus().clearFocus();
            hideKeyboard(getBinding().getRoot());
        }
    }

    public void sendFirebaseEvent(String event, Bundle data) {
        // All whitespace is stripped, e.g. "Add plant" becomes "Addplant". The same name and data
        // then go to Mixpanel and Firebase.
        String trimmed = event.replaceAll("\\s+", "");
        JSONObject mixData = Utils.getJsonObjectFromBundle(data);
        GardenizeApplication.getMixPanel().track(trimmed, mixData);
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(trimmed, data);
    }

    public void showMessage(int id) {
        Toast.makeText(getContext(), id, Toast.LENGTH_LONG).show();
    }

    public void showMessage(String message) {
        Toast.makeText(getLifecycleActivity(), message, Toast.LENGTH_LONG).show();
    }
}
