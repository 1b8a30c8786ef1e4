/*
 * Holds one bindable flag, starting false, for showing the discover-people leaf.
 */
package com.selvilia.gardenize.viewmodels;

import androidx.databinding.ObservableBoolean;

public class FriendsViewModel implements IViewModel {

    public final ObservableBoolean showDiscoverPeopleLeaf = new ObservableBoolean(false);

    public FriendsViewModel() {

    }

}
