/*
 * Base for data-bound fragments that exchange refresh notices through LocalBroadcastManager.
 * onViewCreated draws a fresh source id and creates an empty filter and the manager. A subclass
 * adds actions to the filter and registers broadcastReceiver, which drops intents without an
 * action and the fragment's own broadcasts, then passes the rest to onBroadcastReceived.
 * sendLocalBroadcast sends a follow-status intent tagged with this fragment's source id, and
 * onDestroy unregisters the receiver.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.ui.IViewModelProvider;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.UUID;

/**
 * Base Fragment class containing ViewModel and LayoutResource providers, which also
 * receives local refresh broadcasts.
 */
public abstract class BaseRefreshFragment<D extends ViewDataBinding, VM extends IViewModel>
        extends BaseFragment implements IViewModelProvider<VM> {

    public static final String BROADCAST_REFRESH_PROFILE = "com.selvilia.gardenize.BROADCAST_REFRESH_PROFILE";
    public static final String BROADCAST_REFRESH_FOLLOW_STATUS = "com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS";
    /**
     * The only action delivered back to the fragment that sent it.
     */
    public static final String BROADCAST_REFRESH_NOTIFICATIONS_COUNT = "com.selvilia.gardenize.BROADCAST_REFRESH_NOTIFICATIONS_COUNT";
    public static final String BROADCAST_REFRESH_NOTIFICATIONS = "com.selvilia.gardenize.BROADCAST_REFRESH_NOTIFICATIONS";

    private static final String EXTRA_USER_PROFILE = "user_profile";
    private static final String EXTRA_SOURCE_ID = "source_id";
    protected LocalBroadcastManager localBroadcastManager;
    protected IntentFilter intentFilter;
    /**
     * A new random value on each view creation. It lets the receiver recognize broadcasts this
     * fragment sent itself.
     */
    protected String sourceId;
    /**
     * Hides BaseFragment.mContext and holds the context passed to onAttach.
     */
    public Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            String id = intent.getStringExtra(EXTRA_SOURCE_ID);
            // For example, fragment A sends a follow-status intent with its id: fragment B
            // receives it and A skips it. An intent without a source id yields null here, which
            // never matches, so it is delivered. A notification-count broadcast reaches even its
            // sender.
            if (sourceId.equals(id) && !action.equals(BROADCAST_REFRESH_NOTIFICATIONS_COUNT)) {
                return;
            }

            onBroadcastReceived(intent);
        }
    };

    private View view;

    private D binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (this.view == null) {
            this.view = inflater.inflate(provideLayoutId(), container, false);
            binding = DataBindingUtil.bind(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
        }
        // binding variable id of the view model
        binding.setVariable(82, provideViewModel());

        return this.view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // localBroadcastManager is created in onViewCreated; if the view was never created there
        // is nothing to unregister. Subclasses must register broadcastReceiver themselves.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sourceId = UUID.randomUUID().toString();
        intentFilter = new IntentFilter();
        localBroadcastManager = LocalBroadcastManager.getInstance(requireActivity());
    }

    public void openPremiumView(PremiumFragment.Mode mode) {
        UpgradeDialog.newInstance(mode).show(getChildFragmentManager(), UpgradeDialog.TAG);

    }

    protected abstract void onBroadcastReceived(Intent intent);

    /**
     * Requires onViewCreated to have run, since localBroadcastManager is created there.
     */
    public void sendLocalBroadcast(UserProfile userProfile) {
        Intent intent = new Intent(BROADCAST_REFRESH_FOLLOW_STATUS)
                .putExtra(EXTRA_SOURCE_ID, sourceId)
                .putExtra(EXTRA_USER_PROFILE, userProfile);
        localBroadcastManager.sendBroadcast(intent);
    }

    public void showMessage(int id) {
        Toast.makeText(getContext(), id, Toast.LENGTH_LONG).show();
    }

    public void showMessage(String message) {
        Toast.makeText(getLifecycleActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns the profile attached by sendLocalBroadcast, or null when the intent carries none.
     */
    protected UserProfile getUserProfileExtra(Intent intent) {
        return intent.getParcelableExtra(EXTRA_USER_PROFILE);
    }

    public D getBinding() {
        return binding;
    }
}
