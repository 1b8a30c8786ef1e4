/*
 * Hosts a single UserListFragment in R.id.container for a user id and a list type taken from the
 * launch intent, with a title chosen by the type. It listens for the follow status broadcast and
 * passes each follow action it carries to that fragment. The fragment is created only once, so
 * after a recreation the existing one keeps receiving the broadcasts.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityUserListBinding;
import com.selvilia.gardenize.ui.fragment.BaseRefreshFragment;
import com.selvilia.gardenize.ui.fragment.UserListFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.viewmodels.UserListViewModel;
import com.sydalio.android.$InternalALPlugin;

/**
 * One user list (a user's followers or followings, or the people to discover) in a
 * UserListFragment; follow changes made on other screens reach the list through the follow
 * status broadcast.
 */
public class UserListActivity extends BaseRefreshActivity<ActivityUserListBinding, UserListViewModel> {

    /**
     * Intent extra keys; getIntent writes them and onCreate reads them back.
     */
    private static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    private UserListFragment userListFragment;

    /**
     * The type travels as a Serializable extra and is cast back in onCreate.
     */
    public static Intent getIntent(long userId, UserListFragment.UserListType type) {
        return new Intent(GardenizeApplication.getContext(), UserListActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without EXTRA_USER_ID the list belongs to the signed-in user.
        long userId = getIntent().getLongExtra(EXTRA_USER_ID, GardenizeApplication.getUserIdNew(this));
        UserListFragment.UserListType type = (UserListFragment.UserListType) getIntent().getSerializableExtra(EXTRA_TYPE);
        // FOLLOWERS gives the followers title and FOLLOWING the following title; any other type, a
        // missing (null) one included, gives the visit accounts title.
        setTitle($InternalALPlugin.getStringNoDefaultValue(this, type == UserListFragment.UserListType.FOLLOWERS ? R.string.followers
                : type == UserListFragment.UserListType.FOLLOWING ? R.string.following : R.string.visit_accounts));
        setDisplayHomeAsUpEnabled(true);

        // After a recreation the fragment manager has already restored the fragment in the
        // container. It is looked up first so that a second copy is not added on top of it, and so
        // the field points at the copy on screen.
        userListFragment = (UserListFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (userListFragment == null) {
            // The simple list: its rows carry the follow button (the extended rows never show it),
            // and one's own followers come with the follow requests.
            userListFragment = UserListFragment.newInstance(userId, type, true);
            getSupportFragmentManager().beginTransaction().add(R.id.container, userListFragment).commit();
        }

        // The follow status action is added to the inherited filter before the receiver is
        // registered, which is what makes handleBroadcastIntent see these intents.
        intentFilter.addAction(BaseRefreshFragment.BROADCAST_REFRESH_FOLLOW_STATUS);
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void handleBroadcastIntent(Intent intent) {
        if (BaseRefreshFragment.BROADCAST_REFRESH_FOLLOW_STATUS.equals(intent.getAction())) {
            // The fragment is always set by this point, because the receiver is only registered at
            // the end of onCreate.
            userListFragment.onFollowAction(extractFollowAction(intent));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button instead of opening a parent screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int provideToolbarLayoutId() {
        return R.id.tool_bar;
    }

    @Override
    public int getBottomNavMenuItemIndex() {
        // Keeps the bottom navigation's following item selected while this screen is open.
        return R.id.following;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    public UserListViewModel provideViewModel() {
        return new UserListViewModel();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
