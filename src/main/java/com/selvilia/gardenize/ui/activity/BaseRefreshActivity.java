/*
 * Lets several open screens tell one another about social changes through the app-local broadcast
 * manager without reacting to their own. Each instance makes a random sourceId in onCreate and
 * stamps it on the follow-status broadcasts it sends. Its receiver drops any broadcast carrying
 * that same id, except the notification count refresh, and passes everything else to the
 * subclass's handleBroadcastIntent. sourceId, intentFilter and broadcastManager are all null until
 * onCreate has run, so subclasses must use them only after super.onCreate.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.ui.fragment.BaseRefreshFragment;
import com.selvilia.gardenize.viewmodels.IViewModel;

import java.util.UUID;

/**
 * Base activity that also receives the local refresh broadcasts of the social screens, such as a
 * changed follow status. Subclasses add the actions they handle to intentFilter in onCreate and
 * register receiver with broadcastManager.
 *
 * @param <VB> Android DataBinding
 * @param <VM> ViewModel
 */
public abstract class BaseRefreshActivity<VB extends ViewDataBinding, VM extends IViewModel> extends BaseMVVMActivity<VB, VM> {

    /**
     * Extra keys that sendLocalBroadcast writes and that the receiver and extractFollowAction
     * read; the sender and the readers must use the same keys.
     */
    private static final String EXTRA_USER_PROFILE = "user_profile";
    private static final String EXTRA_SOURCE_ID = "source_id";

    protected LocalBroadcastManager broadcastManager;
    protected IntentFilter intentFilter;
    /**
     * Marks the broadcasts this screen sends, so it skips its own, except notification count
     * refreshes.
     */
    protected String sourceId;

    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // equals is called on this screen's own id, so an intent with no source extra (null)
            // never matches and is handled. Example: screen A with id a sends a follow refresh;
            // A's receiver sees a equals a and stops, while screen B with id b handles it.
            if (sourceId.equals(intent.getStringExtra(EXTRA_SOURCE_ID))
                    && !action.equals(BaseRefreshFragment.BROADCAST_REFRESH_NOTIFICATIONS_COUNT)) {
                return;
            }
            handleBroadcastIntent(intent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each instance gets a new id, so two open copies of the same activity class still receive
        // each other's broadcasts.
        sourceId = UUID.randomUUID().toString();
        intentFilter = new IntentFilter();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        View toolbar = findViewById(provideToolbarLayoutId());
        if (toolbar instanceof Toolbar && getSupportActionBar() == null) {
            setSupportActionBar((Toolbar) toolbar);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass tears down, so no broadcast reaches a destroyed
        // screen.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    protected abstract void handleBroadcastIntent(Intent intent);

    /**
     * @return id of the screen's toolbar, made its action bar when the theme gives none
     */
    public abstract int provideToolbarLayoutId();

    /**
     * @return id of the bottom navigation item this screen belongs to
     */
    public abstract int getBottomNavMenuItemIndex();

    /**
     * Sends the follow status refresh tagged with this screen's sourceId, so other screens refresh
     * and this one ignores it.
     */
    public void sendLocalBroadcast(UserProfile userProfile) {
        Intent intent = new Intent(BaseRefreshFragment.BROADCAST_REFRESH_FOLLOW_STATUS)
                .putExtra(EXTRA_SOURCE_ID, sourceId)
                .putExtra(EXTRA_USER_PROFILE, userProfile);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * The profile whose follow status changed.
     */
    protected UserProfile extractFollowAction(Intent intent) {
        return intent.getParcelableExtra(EXTRA_USER_PROFILE);
    }
}
