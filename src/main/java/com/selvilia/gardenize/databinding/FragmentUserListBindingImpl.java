/*
 * Binds the user-list screen's views to a UserListViewModel and keeps them in step with it. setVm
 * stores the model and marks it dirty. Each observable field read from the model is registered
 * under a numbered slot, and a change to that field sets one bit in mDirtyFlags. executeBindings
 * later snapshots that mask, recomputes only the values whose bits are set, and pushes them into
 * the views. An included search layout binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one. Click listeners carrying numeric source ids all come back
 * through _internalCallbackOnClick, which forwards each click to a model method.
 */
package com.selvilia.gardenize.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.UserImage;
import com.selvilia.gardenize.data.models.UserProfile;
import com.selvilia.gardenize.networking.models.RelationshipStatus;
import com.selvilia.gardenize.ui.adapter.NotificationAdapter;
import com.selvilia.gardenize.ui.adapter.UsersAdapter;
import com.selvilia.gardenize.util.BindingAdapters;
import com.selvilia.gardenize.util.StringUtils;
import com.selvilia.gardenize.viewmodels.UserListViewModel;

/**
 * Implements the callback listener interface so that the six click listeners built in the
 * constructor can report their numeric source id back to this object.
 */
public class FragmentUserListBindingImpl extends FragmentUserListBinding implements com.selvilia.gardenize.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts over the 31 binding slots: the view in slot 2 hosts search_layout,
     * whose child binding is stored in slot 27. The slot count must match the 31 passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(2, 
            new String[] {"search_layout"},
            new int[] {27},
            new int[] {R.layout.search_layout});
        // Views found only by id, with no bound expressions, are placed in slots 28 to 30 so the
        // superclass constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 28);
        sViewsWithIds.put(R.id.nested_scroll, 29);
        sViewsWithIds.put(R.id.card_view_more_request, 30);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView clearSearchImage;
    /**
     * Text comes from vm.followRequestsFrom. It is rewritten only when slot 18's bit (0x40000),
     * the model bit or the full-invalidation bit is dirty.
     */
    @NonNull
    private final android.widget.TextView followRequestsFromText;
    /**
     * Clicking this row, its arrow or the more-follow-request row ends in the same model method,
     * onSeeMoreClicked.
     */
    @NonNull
    private final android.widget.LinearLayout seeMoreLayout;
    @NonNull
    private final android.widget.ImageView coverImageView;
    /**
     * Shows the first follow-requester's description, or the localized not-set string when that
     * description is null or empty. Its Resources are used for that string lookup.
     */
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * The plant, area and event counts are each passed through StringUtils.formatBigNumber before
     * they are displayed.
     */
    @NonNull
    private final android.widget.TextView countPlantsText;
    @NonNull
    private final android.widget.TextView countAreasText;
    @NonNull
    private final android.widget.TextView countEventsText;
    /**
     * Shares one visibility value with llUserListMoreFollowRequest and moreFollowRequestLayout, so
     * all three appear and disappear together.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView seeMoreArrow;
    /**
     * Receives true only when the no-results views are shown and no search is active.
     */
    @NonNull
    private final android.widget.Space emptyStateSpace;
    /**
     * Its drawable is set under the isSearching mask. Its visibility follows noResultsVisible,
     * together with the title, description and hint texts.
     */
    @NonNull
    private final android.widget.ImageView noResultsImage;
    @NonNull
    private final android.widget.TextView noResultsTitleText;
    @NonNull
    private final android.widget.TextView noResultsDescriptionText;
    @NonNull
    private final android.widget.TextView noResultsHintText;
    /**
     * Uses the listener with source id 5, which calls vm.onDiscoverPeopleClick().
     */
    @NonNull
    private final android.widget.Button discoverPeopleButton;
    /**
     * Divider whose visibility is GONE unless vm.showViewLine is true.
     */
    @NonNull
    private final android.view.View viewLine;
    @NonNull
    private final android.widget.LinearLayout moreFollowRequestLayout;
    @NonNull
    private final android.widget.TextView firstNameText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener seeMoreArrowClickListener;
    /**
     * Source id 1: calls vm.onClearSearchClick().
     */
    @Nullable
    private final android.view.View.OnClickListener clearSearchClickListener;
    /**
     * Source id 5: the discover-people button.
     */
    @Nullable
    private final android.view.View.OnClickListener discoverPeopleClickListener;
    /**
     * Source id 3: the see-more row, which calls onSeeMoreClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener seeMoreClickListener;
    /**
     * Source id 2: the more-follow-request row, which also calls onSeeMoreClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener moreFollowRequestClickListener;
    /**
     * Source id 6: attached to fabAddUsers and calls vm.onDiscoverClicked().
     */
    @Nullable
    private final android.view.View.OnClickListener discoverClickListener;

    /**
     * Entry point for an inflated root. mapBindings walks the view tree and fills a 31-slot array
     * using the include and id tables. The private constructor then takes each view from its slot.
     */
    public FragmentUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives 19 as the number of observable slots this binding can register,
     * matching localFieldId 0 to 18 in onFieldChange. It then receives the views the base class
     * exposes as fields, each cast from its slot.
     */
    private FragmentUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.EditText) bindings[28]
            , (com.github.clans.fab.FloatingActionButton) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.selvilia.gardenize.databinding.SearchLayoutBinding) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags on mapped views are cleared after lookup. setRootTag below then attaches this
        // binding to the root so it can be found again from that view.
        this.fabAddUsers.setTag(null);
        this.imgProfile.setTag(null);
        this.ivNewFollowRequestBadge.setTag(null);
        this.llSearchFollow.setTag(null);
        this.llUserListMoreFollowRequest.setTag(null);
        // Views used only by this class, each taken from the slot index that mapBindings assigned
        // to it.
        this.clearSearchImage = (android.widget.ImageView) bindings[1];
        this.clearSearchImage.setTag(null);
        this.followRequestsFromText = (android.widget.TextView) bindings[11];
        this.followRequestsFromText.setTag(null);
        this.seeMoreLayout = (android.widget.LinearLayout) bindings[12];
        this.seeMoreLayout.setTag(null);
        this.coverImageView = (android.widget.ImageView) bindings[13];
        this.coverImageView.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[14];
        this.descriptionText.setTag(null);
        this.countPlantsText = (android.widget.TextView) bindings[15];
        this.countPlantsText.setTag(null);
        this.countAreasText = (android.widget.TextView) bindings[16];
        this.countAreasText.setTag(null);
        this.countEventsText = (android.widget.TextView) bindings[17];
        this.countEventsText.setTag(null);
        this.seeMoreArrow = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.seeMoreArrow.setTag(null);
        this.emptyStateSpace = (android.widget.Space) bindings[20];
        this.emptyStateSpace.setTag(null);
        this.noResultsImage = (android.widget.ImageView) bindings[21];
        this.noResultsImage.setTag(null);
        this.noResultsTitleText = (android.widget.TextView) bindings[22];
        this.noResultsTitleText.setTag(null);
        this.noResultsDescriptionText = (android.widget.TextView) bindings[23];
        this.noResultsDescriptionText.setTag(null);
        this.noResultsHintText = (android.widget.TextView) bindings[24];
        this.noResultsHintText.setTag(null);
        this.discoverPeopleButton = (android.widget.Button) bindings[25];
        this.discoverPeopleButton.setTag(null);
        this.viewLine = (android.view.View) bindings[5];
        this.viewLine.setTag(null);
        this.moreFollowRequestLayout = (android.widget.LinearLayout) bindings[6];
        this.moreFollowRequestLayout.setTag(null);
        this.firstNameText = (android.widget.TextView) bindings[9];
        this.firstNameText.setTag(null);
        this.recView.setTag(null);
        this.recyclerNotifications.setTag(null);
        // Makes searchLayoutFollow a child of this binding, so its change reports arrive through
        // slot 14.
        setContainedBinding(this.searchLayoutFollow);
        this.swipeRefresh.setTag(null);
        this.tvUserListRequestFromGardenizers.setTag(null);
        setRootTag(root);
        // listeners
        seeMoreArrowClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 4);
        // Each listener is given a source id that _internalCallbackOnClick switches on. Ids 2, 3
        // and 4 all lead to onSeeMoreClicked.
        clearSearchClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 1);
        discoverPeopleClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 5);
        seeMoreClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 3);
        moreFollowRequestClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 2);
        discoverClickListener = new com.selvilia.gardenize.generated.callback.OnClickListener(this, 6);
        // Replaces the initial all-ones mask with the full-invalidation bit and schedules the
        // first pass. Click listeners are attached only in passes where that bit is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x100000. Every mask that guards a view update includes that
     * bit, so the next pass recomputes all values and any other pending bits are covered anyway.
     * The included search binding is invalidated too, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        searchLayoutFollow.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding's mask is set, or if the included search
     * layout still has its own work. The lock only guards the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchLayoutFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 82, the id that setVm also announces through notifyPropertyChanged.
     * Any other id returns false so the caller can tell the variable was not taken here. An object
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            setVm((com.selvilia.gardenize.viewmodels.UserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x80000, so the pass that follows reads the new model.
     * Every first-stage mask includes that bit, so swapping models re-reads each field and moves
     * every slot's registration to the new model's observables.
     */
    @Override
    public void setVm(@Nullable com.selvilia.gardenize.viewmodels.UserListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included search binding as well, so both bindings observe under
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchLayoutFollow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and slot n sets bit 1 << n (slot 5 sets 0x20, slot 18 sets 0x40000).
     * Returning true makes the base class schedule a rebind; an unknown slot returns false and
     * nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClearSearchVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAdapter((ObservableField<UsersAdapter>) object, fieldId);
            case 3 :
                return onChangeVmShowMoreFollowRequest((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmShowDiscoverFriends((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmColorScheme((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmShowRequestFromGardenizersHeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmFollowRequestFirstUser((ObservableField<UserProfile>) object, fieldId);
            case 8 :
                return onChangeVmHasUsers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmNoResultsDescription((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmIsSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmFollowRequestFirstUserGet((UserProfile) object, fieldId);
            case 12 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmNoResultsTitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeSearchLayoutFollow((com.selvilia.gardenize.databinding.SearchLayoutBinding) object, fieldId);
            case 15 :
                return onChangeVmNotificationAdapter((ObservableField<NotificationAdapter>) object, fieldId);
            case 16 :
                return onChangeVmHasNotificationsData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeVmShowViewLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmFollowRequestsFrom((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the bit, and ObservableBoolean.set reports
     * its changes that way. Any other field id is ignored and returns false. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmClearSearchVisibility(androidx.databinding.ObservableBoolean VmClearSearchVisibility, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableBoolean VmIsRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAdapter(ObservableField<UsersAdapter> VmAdapter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowMoreFollowRequest(androidx.databinding.ObservableBoolean VmShowMoreFollowRequest, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowDiscoverFriends(androidx.databinding.ObservableBoolean VmShowDiscoverFriends, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmColorScheme(androidx.databinding.ObservableInt VmColorScheme, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowRequestFromGardenizersHeader(androidx.databinding.ObservableBoolean VmShowRequestFromGardenizersHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Fires when the field is set to a different profile. Changes made inside the profile object
     * itself arrive through slot 11 instead.
     */
    private boolean onChangeVmFollowRequestFirstUser(ObservableField<UserProfile> VmFollowRequestFirstUser, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmHasUsers(androidx.databinding.ObservableBoolean VmHasUsers, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNoResultsDescription(ObservableField<String> VmNoResultsDescription, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsSearching(androidx.databinding.ObservableBoolean VmIsSearching, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 watches the UserProfile object that was registered during the last pass. Its bit
     * 0x800 shares the 0x180880 mask with slot 7, so a change from either one redraws the whole
     * follow-request card.
     */
    private boolean onChangeVmFollowRequestFirstUserGet(UserProfile VmFollowRequestFirstUserGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNoResultsTitle(ObservableField<String> VmNoResultsTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 is the one bit that the first-stage mask 0x1fbfff leaves out. A change reported
     * only by the included layout therefore skips every model read here and just runs the child
     * binding.
     */
    private boolean onChangeSearchLayoutFollow(com.selvilia.gardenize.databinding.SearchLayoutBinding SearchLayoutFollow, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNotificationAdapter(ObservableField<NotificationAdapter> VmNotificationAdapter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * hasNotificationsData is read later than the other fields, and only once isLoading is known
     * to be false. Its bit 0x10000 is part of the isLoading mask 0x191500, so that read can still
     * be reached when this flag alone changes.
     */
    private boolean onChangeVmHasNotificationsData(androidx.databinding.ObservableBoolean VmHasNotificationsData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmShowViewLine(androidx.databinding.ObservableBoolean VmShowViewLine, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmFollowRequestsFrom(ObservableField<String> VmFollowRequestsFrom, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so changes arriving during the pass set fresh
     * bits and schedule another pass instead of being lost. The local copy then gains high bits
     * (above 0x100000) that record which branch a condition took. Later stages test those bits to
     * decide whether a second value must be read. Those bits never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserListViewModel vm = mVm;
        // When a mask misses, these locals keep false, 0 or null. Those defaults are not pushed to
        // any view, because each view update is guarded by the same mask that computes its value,
        // or by a narrower one.
        boolean vmShowMoreFollowRequestNot;
        boolean vmShowDiscoverFriendsGet;
        boolean descriptionObjectNull;
        boolean followRequestNotSeen;
        boolean vmClearSearchVisibilityGet;
        boolean vmIsLoadingGet;
        boolean vmIsSearchingGet;
        UsersAdapter vmAdapterGet;
        String eventsCount;
        String profileImageThumb;
        boolean vmIsRefreshingGet;
        int headerVisibility;
        String firstName;
        String coverImageThumb;
        boolean vmIsLoadingNot;
        NotificationAdapter vmNotificationAdapterGet;
        String vmFollowRequestsFromGet;
        int vmColorSchemeGet;
        String plantsCount;
        String areasCount;
        int viewLineVisibility;
        ObservableBoolean vmHasUsers;
        String vmNoResultsDescriptionGet;
        ObservableBoolean vmIsLoading;
        String vmNoResultsTitleGet;
        String description;
        ObservableBoolean vmIsSearching;
        boolean vmHasUsersGet;
        Drawable noResultsDrawable;

        // 0x1fbfff covers bits 0 to 20 except 0x4000, the included layout's bit. If only that bit
        // is dirty, every value keeps its default and only the child binding runs.
        if ((dirtyFlags & 0x1fbfffL) != 0) {
            // Each block repeats one pattern. Its mask is the field's own bit plus 0x80000 (model
            // replaced) and 0x100000 (full invalidation). The block reads the observable from vm,
            // re-registers it under its slot, and falls back to false, 0 or null when the model or
            // the field is null.
            if ((dirtyFlags & 0x180001L) != 0) {
                // read vm.clearSearchVisibility
                ObservableBoolean vmClearSearchVisibility = vm != null ? vm.clearSearchVisibility : null;
                // updateRegistration moves slot 0 to the observable just read. After a model swap,
                // the old model's field stops marking this binding dirty.
                updateRegistration(0, vmClearSearchVisibility);
                vmClearSearchVisibilityGet = vmClearSearchVisibility != null ? vmClearSearchVisibility.get() : false;
            } else {
                vmClearSearchVisibilityGet = false;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                // read vm.isRefreshing
                ObservableBoolean vmIsRefreshing = vm != null ? vm.isRefreshing : null;
                updateRegistration(1, vmIsRefreshing);
                vmIsRefreshingGet = vmIsRefreshing != null ? vmIsRefreshing.get() : false;
            } else {
                vmIsRefreshingGet = false;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                // read vm.adapter
                ObservableField<UsersAdapter> vmAdapter = vm != null ? vm.adapter : null;
                updateRegistration(2, vmAdapter);
                vmAdapterGet = vmAdapter != null ? vmAdapter.get() : null;
            } else {
                vmAdapterGet = null;
            }
            // The mask adds isLoading's bit 0x1000 because the row's visibility combines
            // showMoreFollowRequest with isLoading.
            if ((dirtyFlags & 0x181008L) != 0) {
                // read vm.showMoreFollowRequest
                ObservableBoolean vmShowMoreFollowRequest = vm != null ? vm.showMoreFollowRequest : null;
                updateRegistration(3, vmShowMoreFollowRequest);
                // read !vm.showMoreFollowRequest.get()
                vmShowMoreFollowRequestNot = !(vmShowMoreFollowRequest != null ? vmShowMoreFollowRequest.get() : false);
                // A true showMoreFollowRequest sets 0x8000000, which later makes the pass read
                // isLoading even when only this flag changed. A false one sets 0x10000000, and
                // isLoading is then not needed for the row.
                if (vmShowMoreFollowRequestNot) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            } else {
                vmShowMoreFollowRequestNot = false;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                // read vm.showDiscoverFriends
                ObservableBoolean vmShowDiscoverFriends = vm != null ? vm.showDiscoverFriends : null;
                updateRegistration(4, vmShowDiscoverFriends);
                vmShowDiscoverFriendsGet = vmShowDiscoverFriends != null ? vmShowDiscoverFriends.get() : false;
            } else {
                vmShowDiscoverFriendsGet = false;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                // read vm.colorScheme
                ObservableInt vmColorScheme = vm != null ? vm.colorScheme : null;
                updateRegistration(5, vmColorScheme);
                vmColorSchemeGet = vmColorScheme != null ? vmColorScheme.get() : 0;
            } else {
                vmColorSchemeGet = 0;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                // read vm.showRequestFromGardenizersHeader
                ObservableBoolean vmShowRequestFromGardenizersHeader = vm != null ? vm.showRequestFromGardenizersHeader : null;
                updateRegistration(6, vmShowRequestFromGardenizersHeader);
                boolean vmShowRequestFromGardenizersHeaderGet = vmShowRequestFromGardenizersHeader != null ? vmShowRequestFromGardenizersHeader.get() : false;
                // The header is VISIBLE when the flag is true and GONE otherwise. When the mask
                // misses, headerVisibility stays 0, but the header view is not touched.
                if (vmShowRequestFromGardenizersHeaderGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
                // read vm.showRequestFromGardenizersHeader.get() ? View.VISIBLE : View.GONE
                headerVisibility = vmShowRequestFromGardenizersHeaderGet ? View.VISIBLE : View.GONE;
            } else {
                headerVisibility = 0;
            }
            // 0x180880 pairs slot 7 (the field) with slot 11 (the profile it holds). Replacing the
            // profile and changing it in place both rebuild every card value below.
            if ((dirtyFlags & 0x180880L) != 0) {
                // read vm.followRequestFirstUser
                ObservableField<UserProfile> vmFollowRequestFirstUser = vm != null ? vm.followRequestFirstUser : null;
                updateRegistration(7, vmFollowRequestFirstUser);
                // read vm.followRequestFirstUser.get()
                UserProfile vmFollowRequestFirstUserGet = vmFollowRequestFirstUser != null ? vmFollowRequestFirstUser.get() : null;
                // Registering the current profile under slot 11 moves that slot off any earlier
                // profile. A null profile leaves the slot with nothing to observe.
                updateRegistration(11, vmFollowRequestFirstUserGet);
                UserImage followRequestProfileImage;
                String followRequestCountPlants;
                String followRequestCountAreas;
                String followRequestCountEvents;
                RelationshipStatus followRequestRelationshipStatus;
                UserImage followRequestCoverImage;
                // With no profile, every card value starts from null, including the description
                // that later becomes the not-set string.
                if (vmFollowRequestFirstUserGet != null) {
                    followRequestProfileImage = vmFollowRequestFirstUserGet.getProfileImage();
                    followRequestCountPlants = vmFollowRequestFirstUserGet.getCountPlants();
                    followRequestCountAreas = vmFollowRequestFirstUserGet.getCountAreas();
                    firstName = vmFollowRequestFirstUserGet.getFirstName();
                    followRequestCountEvents = vmFollowRequestFirstUserGet.getCountEvents();
                    followRequestRelationshipStatus = vmFollowRequestFirstUserGet.getRelationshipStatus();
                    followRequestCoverImage = vmFollowRequestFirstUserGet.getCoverImage();
                    description = vmFollowRequestFirstUserGet.getDescription();
                } else {
                    description = null;
                    followRequestProfileImage = null;
                    followRequestCountPlants = null;
                    followRequestCountAreas = null;
                    firstName = null;
                    followRequestCountEvents = null;
                    followRequestRelationshipStatus = null;
                    followRequestCoverImage = null;
                }
                profileImageThumb = followRequestProfileImage != null ? followRequestProfileImage.getThumb() : null;
                // Each count is formatted from the string the profile returns, or from null when
                // there is no profile.
                plantsCount = StringUtils.formatBigNumber(followRequestCountPlants);
                areasCount = StringUtils.formatBigNumber(followRequestCountAreas);
                eventsCount = StringUtils.formatBigNumber(followRequestCountEvents);
                // read vm.followRequestFirstUser.get().getDescription() == null
                descriptionObjectNull = description == null;
                // A null description sets 0x40000000. A non-null one sets 0x20000000, which lets
                // the later isEmpty() call run only when description can be dereferenced.
                if (descriptionObjectNull) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
                // safeUnbox turns a null Boolean into false. A missing relationship status or seen
                // flag therefore counts as not seen: getSeen() returning null gives
                // followRequestNotSeen true, which goes to the badge's visibility binding.
                Boolean followRequestSeen = followRequestRelationshipStatus != null ? followRequestRelationshipStatus.getSeen() : null;
                coverImageThumb = followRequestCoverImage != null ? followRequestCoverImage.getThumb() : null;
                // read !vm.followRequestFirstUser.get().getRelationshipStatus().getSeen()
                followRequestNotSeen = !safeUnbox(followRequestSeen);
            } else {
                description = null;
                profileImageThumb = null;
                followRequestNotSeen = false;
                plantsCount = null;
                areasCount = null;
                firstName = null;
                eventsCount = null;
                coverImageThumb = null;
                descriptionObjectNull = false;
            }
            // hasUsers is read when either hasUsers (0x100) or isSearching (0x400) changes,
            // because the search bar's visibility combines both. True sets 0x4000000. False sets
            // 0x2000000, which later forces a read of isSearching.
            if ((dirtyFlags & 0x180500L) != 0) {
                // read vm.hasUsers
                vmHasUsers = vm != null ? vm.hasUsers : null;
                updateRegistration(8, vmHasUsers);
                vmHasUsersGet = vmHasUsers != null ? vmHasUsers.get() : false;
                if (vmHasUsersGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            } else {
                vmHasUsersGet = false;
                vmHasUsers = null;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                // read vm.noResultsDescription
                ObservableField<String> vmNoResultsDescription = vm != null ? vm.noResultsDescription : null;
                updateRegistration(9, vmNoResultsDescription);
                vmNoResultsDescriptionGet = vmNoResultsDescription != null ? vmNoResultsDescription.get() : null;
            } else {
                vmNoResultsDescriptionGet = null;
            }
            // isSearching is read here only when its own bit, the model bit or the
            // full-invalidation bit is dirty. When just hasUsers changed, it is read later through
            // the 0x2000000 bit instead.
            if ((dirtyFlags & 0x180400L) != 0) {
                // read vm.isSearching
                vmIsSearching = vm != null ? vm.isSearching : null;
                updateRegistration(10, vmIsSearching);
                vmIsSearchingGet = vmIsSearching != null ? vmIsSearching.get() : false;
                if (vmIsSearchingGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                noResultsDrawable = vmIsSearchingGet
                        ? AppCompatResources.getDrawable(noResultsImage.getContext(), R.drawable.icon_no_data_found_image)
                        : AppCompatResources.getDrawable(noResultsImage.getContext(), R.drawable.icon_no_data_found_image);
            } else {
                noResultsDrawable = null;
                vmIsSearching = null;
                vmIsSearchingGet = false;
            }
            // 0x191500 gathers everything that depends on isLoading: the no-results group
            // (hasUsers 0x100, isSearching 0x400) and the notifications list (hasNotificationsData
            // 0x10000).
            if ((dirtyFlags & 0x191500L) != 0) {
                // read vm.isLoading
                vmIsLoading = vm != null ? vm.isLoading : null;
                updateRegistration(12, vmIsLoading);
                vmIsLoadingGet = vmIsLoading != null ? vmIsLoading.get() : false;
                // read !vm.isLoading.get()
                vmIsLoadingNot = !vmIsLoadingGet;
                // The negated flag is turned into one steering bit per group. 0x4000000000 means
                // "not loading" for the no-results group and enables the hasUsers read.
                // 0x40000000000 does the same for the notifications group and enables the
                // hasNotificationsData read.
                if ((dirtyFlags & 0x181500L) != 0) {
                    if (vmIsLoadingNot) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x191000L) != 0) {
                    if (vmIsLoadingNot) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                vmIsLoading = null;
                vmIsLoadingGet = false;
                vmIsLoadingNot = false;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                // read vm.noResultsTitle
                ObservableField<String> vmNoResultsTitle = vm != null ? vm.noResultsTitle : null;
                updateRegistration(13, vmNoResultsTitle);
                vmNoResultsTitleGet = vmNoResultsTitle != null ? vmNoResultsTitle.get() : null;
            } else {
                vmNoResultsTitleGet = null;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                // read vm.notificationAdapter
                ObservableField<NotificationAdapter> vmNotificationAdapter = vm != null ? vm.notificationAdapter : null;
                updateRegistration(15, vmNotificationAdapter);
                vmNotificationAdapterGet = vmNotificationAdapter != null ? vmNotificationAdapter.get() : null;
            } else {
                vmNotificationAdapterGet = null;
            }
            // With no model, the null observable reads as false, so vmShowViewLineNot is true and
            // the divider is GONE.
            if ((dirtyFlags & 0x1a0000L) != 0) {
                // read vm.showViewLine
                ObservableBoolean vmShowViewLine = vm != null ? vm.showViewLine : null;
                updateRegistration(17, vmShowViewLine);
                boolean vmShowViewLineNot = !(vmShowViewLine != null ? vmShowViewLine.get() : false);
                if (vmShowViewLineNot) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // read !vm.showViewLine.get() ? View.GONE : View.VISIBLE
                viewLineVisibility = vmShowViewLineNot ? View.GONE : View.VISIBLE;
            } else {
                viewLineVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0000L) != 0) {
                // read vm.followRequestsFrom
                ObservableField<String> vmFollowRequestsFrom = vm != null ? vm.followRequestsFrom : null;
                updateRegistration(18, vmFollowRequestsFrom);
                vmFollowRequestsFromGet = vmFollowRequestsFrom != null ? vmFollowRequestsFrom.get() : null;
            } else {
                vmFollowRequestsFromGet = null;
            }
        } else {
            // Defaults for a pass where only the included layout was dirty. None of the view
            // updates below match that mask, so these values are never shown.
            plantsCount = null;
            viewLineVisibility = 0;
            vmNoResultsDescriptionGet = null;
            vmShowMoreFollowRequestNot = false;
            vmShowDiscoverFriendsGet = false;
            eventsCount = null;
            noResultsDrawable = null;
            vmNoResultsTitleGet = null;
            vmFollowRequestsFromGet = null;
            followRequestNotSeen = false;
            areasCount = null;
            firstName = null;
            vmHasUsersGet = false;
            coverImageThumb = null;
            vmHasUsers = null;
            vmIsLoadingNot = false;
            descriptionObjectNull = false;
            description = null;
            headerVisibility = 0;
            vmIsRefreshingGet = false;
            vmClearSearchVisibilityGet = false;
            vmColorSchemeGet = 0;
            vmIsSearching = null;
            vmNotificationAdapterGet = null;
            vmIsLoading = null;
            vmIsLoadingGet = false;
            vmIsSearchingGet = false;
            profileImageThumb = null;
            vmAdapterGet = null;
        }
        // no-results views: shown while not loading and there are no users
        boolean noResultsVisible;
        // Runs only when not loading. It reads hasUsers again if the first stage skipped it, which
        // happens when only isLoading changed, and refreshes slot 8 and its steering bits.
        // Example: loading finishes with no users, hasUsers is false, and noResultsVisible becomes
        // true.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // read vm.hasUsers.get()
            if (vm != null) {
                vmHasUsers = vm.hasUsers;
            }
            updateRegistration(8, vmHasUsers);
            if (vmHasUsers != null) {
                vmHasUsersGet = vmHasUsers.get();
            }
            if ((dirtyFlags & 0x180500L) != 0) {
                if (vmHasUsersGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            noResultsVisible = !vmHasUsersGet;
        } else {
            noResultsVisible = false;
        }
        boolean descriptionIsEmpty;
        // isEmpty() is called only after the 0x20000000 bit showed that description was non-null.
        // The explicit null test guards the same case.
        if ((dirtyFlags & 0x20000000L) != 0 && description != null) {
            // read vm.followRequestFirstUser.get().getDescription().isEmpty()
            descriptionIsEmpty = description.isEmpty();
        } else {
            descriptionIsEmpty = false;
        }
        // 0x8000000 means showMoreFollowRequest is true, so the row depends on isLoading. This
        // reads isLoading when the first stage did not, for example when only
        // showMoreFollowRequest changed.
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read vm.isLoading.get()
            if (vm != null) {
                vmIsLoading = vm.isLoading;
            }
            updateRegistration(12, vmIsLoading);
            if (vmIsLoading != null) {
                vmIsLoadingGet = vmIsLoading.get();
            }
        }
        boolean vmHasNotificationsDataGet;
        // 0x40000000000 is set only when not loading, so hasNotificationsData is read and
        // re-registered only then. While loading, slot 16 keeps its previous registration.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // read vm.hasNotificationsData
            ObservableBoolean vmHasNotificationsData = vm != null ? vm.hasNotificationsData : null;
            updateRegistration(16, vmHasNotificationsData);
            vmHasNotificationsDataGet = vmHasNotificationsData != null ? vmHasNotificationsData.get() : false;
        } else {
            vmHasNotificationsDataGet = false;
        }
        int moreFollowRequestVisibility;
        // The row is VISIBLE only when showMoreFollowRequest is true and isLoading is false. A
        // false flag forces the loading value to true, which gives GONE. Example: showMore true
        // and loading false give VISIBLE; showMore false gives GONE whatever loading is.
        if ((dirtyFlags & 0x181008L) != 0) {
            // read !vm.showMoreFollowRequest.get() ? true : vm.isLoading.get()
            if (vmShowMoreFollowRequestNot) {
                vmIsLoadingGet = true;
            }
            if (vmIsLoadingGet) {
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x8000000000L;
            }
            moreFollowRequestVisibility = vmIsLoadingGet ? View.GONE : View.VISIBLE;
        } else {
            moreFollowRequestVisibility = 0;
        }
        // Combines the two description tests: a null or an empty description both yield true,
        // which swaps in the not-set string below.
        if ((dirtyFlags & 0x180880L) != 0) {
            // read vm.followRequestFirstUser.get().getDescription() == null ? true : vm.followRequestFirstUser.get().getDescription().isEmpty()
            if (descriptionObjectNull) {
                descriptionIsEmpty = true;
            }
            if (descriptionIsEmpty) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        } else {
            descriptionIsEmpty = false;
        }
        // Applies the loading half of !isLoading ? !hasUsers : false, so the no-results views are
        // hidden while loading. 0x100000000 records a true result and later drives the isSearching
        // read for the spacer.
        if ((dirtyFlags & 0x181500L) != 0) {
            // read !vm.isLoading.get() ? !vm.hasUsers.get() : false
            if (!vmIsLoadingNot) {
                noResultsVisible = false;
            }
            if (noResultsVisible) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        } else {
            noResultsVisible = false;
        }
        // The notifications list gets false unless its mask matched and loading is over. In that
        // case it keeps the hasNotificationsData value read above.
        if ((dirtyFlags & 0x191000L) == 0 || !vmIsLoadingNot) {
            vmHasNotificationsDataGet = false;
        }
        // A missing or empty description is replaced by the localized "not set" string, looked up
        // through the Sydalio plugin.
        if ((dirtyFlags & 0x180880L) != 0) {
            if (descriptionIsEmpty) {
                description = $InternalALPlugin.getStringNoDefaultValue(descriptionText.getResources(), R.string.description_notset);
            }
        } else {
            // Outside the card mask, description is cleared. descriptionText is only written under
            // that same mask, so the cleared value is never shown.
            description = null;
        }
        boolean emptyStateSpaceVisible;
        // Both 0x100000000 (no-results views shown) and 0x2000000 (hasUsers false) need
        // isSearching: the first for the spacer, the second for the search bar. The read covers
        // passes where the first stage skipped isSearching because only hasUsers or isLoading
        // changed.
        if ((dirtyFlags & 0x102000000L) != 0) {
            // read vm.isSearching.get()
            if (vm != null) {
                vmIsSearching = vm.isSearching;
            }
            updateRegistration(10, vmIsSearching);
            if (vmIsSearching != null) {
                vmIsSearchingGet = vmIsSearching.get();
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                if (vmIsSearchingGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            // The spacer follows the no-results views only when no search is active. Example: no
            // users, not loading and not searching give true.
            if ((dirtyFlags & 0x100000000L) != 0) {
                emptyStateSpaceVisible = !vmIsSearchingGet;
            } else {
                emptyStateSpaceVisible = false;
            }
        } else {
            emptyStateSpaceVisible = false;
        }
        // Gives the search bar's visibility binding the value hasUsers || isSearching. With users
        // it receives true; without users it receives the isSearching value read earlier.
        if ((dirtyFlags & 0x180500L) != 0) {
            // read vm.hasUsers.get() ? true : vm.isSearching.get()
            if (vmHasUsersGet) {
                vmIsSearchingGet = true;
            }
        } else {
            vmIsSearchingGet = false;
        }
        // Final guard for the spacer: it is false unless the no-results mask matched and
        // noResultsVisible is true.
        if ((dirtyFlags & 0x181500L) == 0 || !noResultsVisible) {
            emptyStateSpaceVisible = false;
        }
        // The listeners are fixed objects created once, so they are attached only when the
        // full-invalidation bit is set, not on every model change.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.fabAddUsers.setOnClickListener(discoverClickListener);
            this.llUserListMoreFollowRequest.setOnClickListener(moreFollowRequestClickListener);
            this.clearSearchImage.setOnClickListener(clearSearchClickListener);
            this.seeMoreLayout.setOnClickListener(seeMoreClickListener);
            this.seeMoreArrow.setOnClickListener(seeMoreArrowClickListener);
            this.discoverPeopleButton.setOnClickListener(discoverPeopleClickListener);
        }
        // The floating button's visibility binding follows showDiscoverFriends. Without a model it
        // receives false.
        if ((dirtyFlags & 0x180010L) != 0) {
            BindingAdapters.bindVisibility(this.fabAddUsers, vmShowDiscoverFriendsGet, null);
        }
        // The whole follow-request card updates together. The profile and cover images pass
        // different placeholder drawables and different trailing arguments to bindImageView. The
        // badge follows followRequestNotSeen.
        if ((dirtyFlags & 0x180880L) != 0) {
            BindingAdapters.bindImageView(this.imgProfile, profileImageThumb, AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.icon_profile_image_place_holder), null, true, null);
            BindingAdapters.bindVisibility(this.ivNewFollowRequestBadge, followRequestNotSeen, null);
            BindingAdapters.bindImageView(this.coverImageView, coverImageThumb, AppCompatResources.getDrawable(coverImageView.getContext(), R.drawable.icon_profile_garden_cover_place_holder), null, null, null);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.countPlantsText, plantsCount);
            TextViewBindingAdapter.setText(this.countAreasText, areasCount);
            TextViewBindingAdapter.setText(this.countEventsText, eventsCount);
            TextViewBindingAdapter.setText(this.firstNameText, firstName);
        }
        // The search bar container receives the hasUsers || isSearching value worked out above.
        if ((dirtyFlags & 0x180500L) != 0) {
            BindingAdapters.bindVisibility(this.llSearchFollow, vmIsSearchingGet, null);
        }
        // One visibility value drives the more-follow-request row, its arrow and its inner layout.
        if ((dirtyFlags & 0x181008L) != 0) {
            this.llUserListMoreFollowRequest.setVisibility(moreFollowRequestVisibility);
            this.seeMoreArrow.setVisibility(moreFollowRequestVisibility);
            this.moreFollowRequestLayout.setVisibility(moreFollowRequestVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            BindingAdapters.bindVisibility(this.clearSearchImage, vmClearSearchVisibilityGet, null);
        }
        // followRequestsFromText is written whenever slot 18, the model or a full invalidation is
        // dirty, even with a null string.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            TextViewBindingAdapter.setText(this.followRequestsFromText, vmFollowRequestsFromGet);
        }
        if ((dirtyFlags & 0x181500L) != 0) {
            BindingAdapters.bindVisibility(this.emptyStateSpace, emptyStateSpaceVisible, null);
        }
        // The image's drawable is reset on the isSearching mask, while its visibility follows the
        // no-results group below.
        if ((dirtyFlags & 0x180400L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.noResultsImage, noResultsDrawable);
        }
        // 0x181100 is narrower than the 0x181500 used to compute noResultsVisible. A change to
        // isSearching alone recomputes the value but does not rewrite these four views.
        if ((dirtyFlags & 0x181100L) != 0) {
            BindingAdapters.bindVisibility(this.noResultsImage, noResultsVisible, null);
            BindingAdapters.bindVisibility(this.noResultsTitleText, noResultsVisible, null);
            BindingAdapters.bindVisibility(this.noResultsDescriptionText, noResultsVisible, null);
            BindingAdapters.bindVisibility(this.noResultsHintText, noResultsVisible, null);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.noResultsTitleText, vmNoResultsTitleGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.noResultsDescriptionText, vmNoResultsDescriptionGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.viewLine.setVisibility(viewLineVisibility);
        }
        // A new adapter in vm.adapter, or a new model, calls setAdapter again. Without a model the
        // adapter passed is null.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.recView.setAdapter(vmAdapterGet);
        }
        // recView's visibility follows hasUsers alone, while the no-results views use the
        // loading-aware value.
        if ((dirtyFlags & 0x180100L) != 0) {
            BindingAdapters.bindVisibility(this.recView, vmHasUsersGet, null);
        }
        // The notifications list gets the adapter held in vm.notificationAdapter, or null when
        // there is none.
        if ((dirtyFlags & 0x188000L) != 0) {
            this.recyclerNotifications.setAdapter(vmNotificationAdapterGet);
        }
        if ((dirtyFlags & 0x191000L) != 0) {
            BindingAdapters.bindVisibility(this.recyclerNotifications, vmHasNotificationsDataGet, null);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The colour scheme int is passed as read, or 0 without a model, to
            // BindingAdapters.bindColorScheme.
            BindingAdapters.bindColorScheme(this.swipeRefresh, vmColorSchemeGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // The refresh spinner mirrors vm.isRefreshing; without a model it receives false.
            this.swipeRefresh.setRefreshing(vmIsRefreshingGet);
        }
        // Receives VISIBLE or GONE from the header flag, computed under the same mask.
        if ((dirtyFlags & 0x180040L) != 0) {
            this.tvUserListRequestFromGardenizers.setVisibility(headerVisibility);
        }
        // The included search layout runs its own pass last, using its own dirty state, whether or
        // not this binding had work to do.
        executeBindingsOn(searchLayoutFollow);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches by the source id given in the constructor. Each case reads mVm once and does
        // nothing when no model is set, so clicks before setVm are dropped. Ids 2, 3 and 4 (the
        // more-request row, the see-more row and its arrow) all call onSeeMoreClicked; an id with
        // no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 1, the clear-search image.
                    vm.onClearSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSeeMoreClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSeeMoreClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onSeeMoreClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 5, the discover-people button shown with the no-results views.
                    vm.onDiscoverPeopleClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                UserListViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Source 6, the floating add-users button.
                    vm.onDiscoverClicked();
                }
                break;
            }
        }
    }
}
