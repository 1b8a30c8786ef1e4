/*
 * Renders one of three pages of a global plant entry, and the ARG_PAGE integer set in newInstance
 * picks which one. onCreateView inflates and binds the layout for page 1, 2 or 3 into the shared
 * binding field. onViewCreated then builds the matching view model, gives it the parcelled plant
 * and attaches it by casting binding to that page's generated type. Both methods read the same
 * page number, so the cast matches the inflated layout. Page 2 first loads the user's "edit-area"
 * settings on an IO thread and attaches its view model only when they arrive on the main thread.
 * Tapping the supplier logo fetches a supplier link from the server and opens it in a web view.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantBinding;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantDetailsBinding;
import com.selvilia.gardenize.databinding.FragmentGlobalPlantNeedsBinding;
import com.selvilia.gardenize.networking.models.SupplierLink;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.networking.retrofit.ApiCalls;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.GlobalPlantDetailsViewModel;
import com.selvilia.gardenize.viewmodels.GlobalPlantNeedsViewModel;
import com.selvilia.gardenize.viewmodels.GlobalPlantViewModel;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalPlantFragment extends Fragment implements GlobalPlantViewModel.Listener {

    /**
     * Holds whichever generated binding this page inflated, so its runtime type depends on
     * ARG_PAGE.
     */
    private ViewDataBinding binding;

    /**
     * Captured in onAttach and handed to the view models' setPlant calls.
     */
    private Context context;

    /**
     * page is expected to be 1, 2 or 3. Any other value matches no case in either lifecycle
     * method.
     */
    public static GlobalPlantFragment newInstance(GlobalPlant globalPlant, int page) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_GLOBAL_PLANT", globalPlant);
        arguments.putInt("ARG_PAGE", page);
        GlobalPlantFragment fragment = new GlobalPlantFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Relies on the arguments Bundle set by newInstance.
        int page = getArguments().getInt("ARG_PAGE");
        switch (page) {
            case 1: {
                View view = inflater.inflate(R.layout.fragment_global_plant, container, false);
                binding = DataBindingUtil.bind(view);
                return view;
            }
            case 2: {
                View view = inflater.inflate(R.layout.fragment_global_plant_details, container, false);
                binding = DataBindingUtil.bind(view);
                return view;
            }
            case 3: {
                View view = inflater.inflate(R.layout.fragment_global_plant_needs, container, false);
                binding = DataBindingUtil.bind(view);
                return view;
            }
        }
        // For an unknown page, binding stays null and the base Fragment implementation supplies
        // the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int page = getArguments().getInt("ARG_PAGE");
        GlobalPlant globalPlant = getArguments().getParcelable("ARG_GLOBAL_PLANT");
        // With no plant in the arguments, every page skips setup and its layout keeps no view
        // model.
        if (globalPlant != null) {
            switch (page) {
                case 1: {
                    GlobalPlantViewModel vm1 = new GlobalPlantViewModel(this);
                    vm1.setPlant(globalPlant, context);
                    ((FragmentGlobalPlantBinding) binding).setVm(vm1);
                    break;
                }
                case 2: {
                    GlobalPlantDetailsViewModel vm2 = new GlobalPlantDetailsViewModel(getContext());
                    // The settings are looked up by the "edit-area" key and the current user id.
                    // Until they arrive, the details binding has no view model.
                    DBManager.getInstance().getUserSettings("edit-area", GardenizeApplication.getUserIdNew(getContext())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(settings -> {
                        vm2.setSettings(settings);
                        vm2.setPlant(globalPlant, context);
                        ((FragmentGlobalPlantDetailsBinding) binding).setVm(vm2);
                    });
                    break;
                }
                case 3: {
                    GlobalPlantNeedsViewModel vm3 = new GlobalPlantNeedsViewModel();
                    vm3.setPlant(globalPlant, context);
                    ((FragmentGlobalPlantNeedsBinding) binding).setVm(vm3);
                    break;
                }
            }
        }
    }

    @Override
    public void onSupplierLogoClick() {
        // The plant is read back from the arguments rather than kept in a field.
        GlobalPlant globalPlant = getArguments().getParcelable("ARG_GLOBAL_PLANT");
        // The statistic is sent on every tap, even when no supplier exists and no request is made.
        GardenizeApplication.getContext().sendStatistic("Globalplant", "Click", "Supplierlink");
        if (globalPlant != null && globalPlant.getSupplier() != null) {
            ApiCalls.getInstance().getSupplierLink(globalPlant.getServerId(), new SingleSubscriber<SupplierLink>() {
                @Override
                public void onSuccess(SupplierLink supplierLink) {
                    // The server may return placeholder values such as "null" or "disabled", or an
                    // empty string; only other non-empty links open the web view, and only while
                    // the fragment is still added (the user may have left the page meanwhile).
                    if (isAdded() && supplierLink != null && supplierLink.getLink() != null &&
                            supplierLink.getLink().length() > 0 && !supplierLink.getLink().equals("") &&
                            !supplierLink.getLink().equals("null") && !supplierLink.getLink().equals("disabled")) {

                        // The WebViewActivity receives the link under the "url" extra.
                        Intent webView = new Intent(getContext(), WebViewActivity.class);
                        webView.putExtra("url", supplierLink.getLink());
                        startActivity(webView);
                    }
                }

                // Errors are swallowed, so a failed lookup makes the tap do nothing.
                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }
}
