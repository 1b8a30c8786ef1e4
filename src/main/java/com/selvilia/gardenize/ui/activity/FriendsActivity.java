/*
 * Shows the accounts the current user follows inside a UserListFragment and keeps that list in
 * step with app-wide broadcasts. onCreate either adds a new fragment or recovers the restored one.
 * It also registers with TutorialManager to toggle the view model's discover-people leaf and
 * registers the inherited receiver for two actions. When a follow-status broadcast arrives,
 * handleBroadcastIntent forwards the extracted follow action to the fragment. The tutorial
 * listener added in onCreate is removed in onDestroy.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityFriendsBinding;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.viewmodels.FriendsViewModel;

public class FriendsActivity extends BaseRefreshActivity<ActivityFriendsBinding, FriendsViewModel>
    implements TutorialManager.TutorialListener
{

    /**
     * The receiver is registered only after this field is assigned in onCreate, so broadcasts are
     * handled once it has been set.
     */
    private UserListFragment friendsFragment = null;

    @Override
    protected void handleBroadcastIntent(Intent intent)
    {

        // Checking for null first keeps the equals calls from throwing on intents that have no
        // action.
        if (intent != null && intent.getAction() != null)
        {
            if (intent.getAction().equals("com.selvilia.gardenize.BROADCAST_REFRESH_NOTIFICATIONS_COUNT"))
            {

            }
            else if (intent.getAction().equals("com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS"))
            {

                // Follow changes made elsewhere in the app reach the list here, so it reflects
                // them without a reload.
                friendsFragment.onFollowAction(extractFollowAction(intent));
            }

        }

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Zero resource ids turn off the transition animation when this screen is left.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle($InternalALPlugin.getStringNoDefaultValue(this, R.string.visit_accounts));

        // The fragment is added only on a fresh start; on recreation the restored one is reused.
        if (savedInstanceState == null)
        {
            // Lists the accounts followed by the current user's id; the two boolean flags are
            // passed as they stand.
            friendsFragment = UserListFragment.newInstance(GardenizeApplication.getUserIdNew(this), UserListFragment.UserListType.FOLLOWING, true, false);
            getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_friends, friendsFragment)
                .commit();
        }
        else
        {
            // After recreation the fragment manager has already restored the fragment into
            // fl_friends, so it is looked up by container id rather than added a second time.
            friendsFragment = (UserListFragment) getSupportFragmentManager().findFragmentById(R.id.fl_friends);
        }

        TutorialManager.getInstance().addListener(this);
        // The leaf is shown only while the tutorial is in DISCOVER_PEOPLE; onStateChanged
        // recomputes the same value after every tutorial change.
        getBinding().getVm().showDiscoverPeopleLeaf.set(TutorialManager.getInstance().isState(TutorialManager.State.DISCOVER_PEOPLE));

        // Both actions must be in the inherited filter before registerReceiver is called, because
        // the filter is read at registration.
        intentFilter.addAction("com.selvilia.gardenize.BROADCAST_REFRESH_NOTIFICATIONS_COUNT");
        intentFilter.addAction("com.selvilia.gardenize.BROADCAST_REFRESH_FOLLOW_STATUS");
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy()
    {

        // Removing the listener stops the TutorialManager singleton from keeping and calling back
        // into a destroyed activity.
        TutorialManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStateChanged(TutorialManager.State oldState, TutorialManager.State newState)
    {

        // The current state is read from the manager rather than from newState; both give the same
        // answer after a change.
        getBinding().getVm().showDiscoverPeopleLeaf.set(TutorialManager.getInstance().isState(TutorialManager.State.DISCOVER_PEOPLE));
    }

    @Override
    public int getBottomNavMenuItemIndex()
    {
        // Returns a menu item id, not a position, so bottom navigation marks the following item
        // for this screen.
        return R.id.following;
    }

    @Override
    public int provideLayoutId()
    {
        return R.layout.activity_friends;
    }

    @Override
    public int provideToolbarLayoutId()
    {
        return R.id.toolbar_layout;
    }

    @Override
    public FriendsViewModel provideViewModel()
    {
        return new FriendsViewModel();
    }

    @Override
    protected void attachBaseContext(Context context)
    {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }

}
