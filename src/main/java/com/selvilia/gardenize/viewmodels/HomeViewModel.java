/*
 * Holds the navigation drawer's bindable list: a LinearLayoutManager made once from the context,
 * and a NavigationMenuAdapter built by setNavigationAdapter from a CustomMenu and the
 * item-selected listener. The two indicator methods mark the inspiration and notifications items
 * with a count and visibility, and do nothing until an adapter has been set.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.ui.adapter.NavigationMenuAdapter;
import com.selvilia.gardenize.util.models.CustomMenu;

public class HomeViewModel implements IViewModel {

    private Context context;

    public final ObservableField<NavigationMenuAdapter> adapter = new ObservableField<>();
    public final ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    public final ObservableBoolean showFollowingLeaf = new ObservableBoolean(false);
    public final ObservableBoolean showDiscoverPeopleLeaf = new ObservableBoolean(false);

    /**
     * Handed to every adapter that setNavigationAdapter creates, so item taps reach it through the
     * adapter.
     */
    private NavigationView.OnNavigationItemSelectedListener navListener;

    public HomeViewModel(Context context, NavigationView.OnNavigationItemSelectedListener bottomNavigationListener) {
        this.context = context;
        this.navListener = bottomNavigationListener;
        this.layoutManager.set(new LinearLayoutManager(context));

    }

    public void showNewIndicator(boolean visible, int numIndicator) {
        if (this.adapter.get() != null)
            this.adapter.get().showItemIndicator(R.id.inspiration, numIndicator, visible);
    }

    public void showNewNotificationsIndicator(boolean visible, int numIndicator) {
        if (this.adapter.get() != null)
            this.adapter.get().showItemIndicator(R.id.notifications, numIndicator, visible);
    }

    public void setNavigationAdapter(CustomMenu customMenu) {
        // Each call replaces the adapter with a new instance; because the instance differs,
        // setting the field notifies bound views, which pick up the new list.
        this.adapter.set(new NavigationMenuAdapter(customMenu, navListener));
    }
}
