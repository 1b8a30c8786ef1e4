/*
 * Binds the planner screen's ConstraintLayout to a PlannerFragment.ClickHandler and a
 * PlannerViewModel. Setting either variable, or a change in one of ten observed LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears all bits
 * under the lock, re-reads only the LiveData whose own bit or the model's bit is set, and
 * re-registers observers. It then pushes visibility, progress, text and click listeners to the
 * views. Bits 0x1 to 0x200 are the LiveData slots, 0x400 the handler, 0x800 the model and 0x1000 a
 * full refresh, and every mask below is built from them.
 */
package com.selvilia.gardenize.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvilia.gardenize.BR;
import com.selvilia.gardenize.R;

/**
 * Binds the planner screen: its buttons call the PlannerFragment.ClickHandler; the planner view model's states show or hide
 * its sections and give the week's completion percentage.
 */
@SuppressWarnings("unchecked")
public class FragmentPlannerBindingImpl extends FragmentPlannerBinding {

    /**
     * sIncludes is null, so there are no included layouts. sViewsWithIds maps each view that has
     * an id but receives no binding to its slot in the array. The views that get listeners, slots
     * 4 to 7, 20 and 40, plus the root at 0, are absent here and are found by their tags instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; for example, slot 8 is
        // cast to CalendarView and slot 43 to TipView.
        sViewsWithIds.put(com.selvilia.gardenize.R.id.barrier_growth_tip, 1);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.barrier_notifications, 2);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.barrier_to_do, 3);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.calendar_view, 8);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group, 9);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_collapse_expand_complete_profile, 10);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_complete_profile, 11);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_my_package_error, 12);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_no_internet_error, 13);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_notification_error, 14);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_notifications, 15);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_to_do, 16);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.group_try_package_error, 17);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.growth_area_view, 18);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.image_collapse_expand_complete_profile, 19);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.progress_bar, 21);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recycler_view_my_package, 22);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recycler_view_notifications, 23);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recycler_view_to_do, 24);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.recycler_view_try_package, 25);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.space_left, 26);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.space_right, 27);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_complete_profile_description, 28);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_complete_profile_title, 29);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_empty_to_do_error, 30);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_error_no_internet_header, 31);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_error_no_internet_message, 32);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_error_notifications_header, 33);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_error_notifications_message, 34);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_filter_count, 35);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_label, 36);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_my_package_label, 37);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_notifications_label, 38);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_progress, 39);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_to_dos, 41);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.text_try_package_label, 42);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.tip_view, 43);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_divider_complete_profile, 44);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_divider_notifications, 45);
        sViewsWithIds.put(com.selvilia.gardenize.R.id.view_divider_to_do, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl0 mOnClickListener0;
    /**
     * Listeners 0 to 5 wrap the click handler, and listener 6 wraps the view model. Each is
     * created on first need and then reused, with setValue swapping its target.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    private OnClickListenerImpl2 mOnClickListener2;
    private OnClickListenerImpl3 mOnClickListener3;
    private OnClickListenerImpl4 mOnClickListener4;
    private OnClickListenerImpl5 mOnClickListener5;
    private OnClickListenerImpl6 mOnClickListener6;

    public FragmentPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size, covering slots 0 to 46: the root at 0 up to the to-do divider at
        // 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 observable fields, local ids 0 to 9; these match the cases in onFieldChange and the
        // updateLiveDataRegistration slots in executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.selvilia.gardenize.util.calendar.CalendarView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (com.selvilia.gardenize.util.growth.GrowthAreaView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (com.selvilia.gardenize.util.tip.TipView) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that located the six listener-carrying views during mapping; the views
        // stay reachable through their fields.
        this.buttonAddNewToDo.setTag(null);
        this.buttonEnableNotifications.setTag(null);
        this.buttonToTheQuestions.setTag(null);
        this.buttonTurnOnMobileData.setTag(null);
        this.imageFilter.setTag(null);
        this.textSeeAllNotifications.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass touches every bound view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x1000 is part of every mask in executeBindings, so
                // any bits already set add nothing.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that exists before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two variables this layout declares; any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException from the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler) variable);
        }
        else if (BR.plannerViewModel == variableId) {
            setPlannerViewModel((com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x400 is in mask 0x1400 only, so a new handler rebuilds the six handler
            // listeners and no LiveData is re-read.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setPlannerViewModel(@Nullable com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel PlannerViewModel) {
        this.mPlannerViewModel = PlannerViewModel;
        synchronized(this) {
            // Bit 0x800 is in every model-related mask. A new model therefore re-reads and
            // re-registers all ten LiveData, and re-points the growth area, the tip view and the
            // toggle listener.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.plannerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, so it names which
        // LiveData changed. An unknown id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePlannerViewModelIsInternetAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePlannerViewModelIsNotificationPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePlannerViewModelGetShouldShowCompleteProfile((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePlannerViewModelIsCompleteProfileCollapsed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePlannerViewModelIsNotificationsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePlannerViewModelIsMyPackagesEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePlannerViewModelIsTryPackagesEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePlannerViewModelGetTotalCompletedEventsList((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangePlannerViewModelGetShouldShowTip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangePlannerViewModelGetShouldShowGrowthArea((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsInternetAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsInternetAvailable, int fieldId) {
        // A LiveData change arrives with BR._all. Only then is bit 0x1 set and true returned,
        // which makes the base class request a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsNotificationPermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsNotificationPermissionGranted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same pattern; bit 0x2 re-reads the notification-permission LiveData.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelGetShouldShowCompleteProfile(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelGetShouldShowCompleteProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slots 2 and 3 set 0x4 and 0x8, and both bits lead to completeProfileExpanded
                    // being recomputed from both values.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsCompleteProfileCollapsed(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsCompleteProfileCollapsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsNotificationsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsNotificationsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsMyPackagesEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsMyPackagesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelIsTryPackagesEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelIsTryPackagesEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelGetTotalCompletedEventsList(androidx.lifecycle.LiveData<java.lang.Integer> PlannerViewModelGetTotalCompletedEventsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 7 holds an Integer rather than a Boolean; bit 0x80 refreshes the
                    // progress bar and the percentage text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelGetShouldShowTip(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelGetShouldShowTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x100 and 0x200, set here and below, each drive one view's visibility:
                    // the tip view and the growth area.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlannerViewModelGetShouldShowGrowthArea(androidx.lifecycle.LiveData<java.lang.Boolean> PlannerViewModelGetShouldShowGrowthArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock that every setter and change handler uses, so a
            // bit set while this pass runs stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler clickHandler = mClickHandler;
        com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel plannerViewModel = mPlannerViewModel;
        // Locals start as null, false or 0. A local that no block computes keeps its default, but
        // the view update that uses it is guarded by a mask inside the computing one, so defaults
        // never reach the views.
        View.OnClickListener clickHandlerOnAddEventAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnAddFilterAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnEnableNotificationAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnSeeAllNotificationsAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnToTheQuestionsAndroidViewViewOnClickListener = null;
        View.OnClickListener clickHandlerOnTurnOnMobileDataAndroidViewViewOnClickListener = null;
        View.OnClickListener plannerViewModelToggleCompleteProfileAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsInternetAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsNotificationPermissionGranted = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelGetShouldShowCompleteProfile = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsCompleteProfileCollapsed = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsNotificationsEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsMyPackagesEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelIsTryPackagesEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Integer> plannerViewModelGetTotalCompletedEventsList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelGetShouldShowTip = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> plannerViewModelGetShouldShowGrowthArea = null;
        boolean internetAvailable = false;
        boolean notificationPermissionGranted = false;
        boolean shouldShowCompleteProfile = false;
        boolean completeProfileCollapsed = false;
        boolean notificationsEmpty = false;
        boolean myPackagesEmpty = false;
        boolean tryPackagesEmpty = false;
        int totalCompletedInPercentage = 0;
        boolean shouldShowTip = false;
        boolean shouldShowGrowthArea = false;
        boolean internetUnavailable = false;
        boolean notificationPermissionDenied = false;
        boolean completeProfileExpanded = false;
        boolean notificationsNotEmpty = false;
        boolean myPackagesNotEmpty = false;
        boolean tryPackagesNotEmpty = false;
        java.lang.String totalCompletedInPercentageText = null;

        // 0x1400 is the handler bit or a full refresh. With a null handler every listener stays
        // null, the six views get null listeners, and taps do nothing.
        if ((dirtyFlags & 0x1400L) != 0) {
                if (clickHandler != null) {
                    clickHandlerOnAddEventAndroidViewViewOnClickListener = (((mOnClickListener0 == null) ? (mOnClickListener0 = new OnClickListenerImpl0()) : mOnClickListener0).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    clickHandlerOnAddFilterAndroidViewViewOnClickListener = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    clickHandlerOnEnableNotificationAndroidViewViewOnClickListener = (((mOnClickListener2 == null) ? (mOnClickListener2 = new OnClickListenerImpl2()) : mOnClickListener2).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    clickHandlerOnSeeAllNotificationsAndroidViewViewOnClickListener = (((mOnClickListener3 == null) ? (mOnClickListener3 = new OnClickListenerImpl3()) : mOnClickListener3).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    clickHandlerOnToTheQuestionsAndroidViewViewOnClickListener = (((mOnClickListener4 == null) ? (mOnClickListener4 = new OnClickListenerImpl4()) : mOnClickListener4).setValue(clickHandler));
                }
                if (clickHandler != null) {
                    clickHandlerOnTurnOnMobileDataAndroidViewViewOnClickListener = (((mOnClickListener5 == null) ? (mOnClickListener5 = new OnClickListenerImpl5()) : mOnClickListener5).setValue(clickHandler));
                }
        }
        // 0x1bff is every bit except the handler's, so a handler-only change skips all LiveData
        // work.
        if ((dirtyFlags & 0x1bffL) != 0) {
                if ((dirtyFlags & 0x1801L) != 0) {
                        // With a null model this local stays null. Registering null drops the
                        // slot's previous observer, and safeUnbox turns the missing value into
                        // false. The result is internetUnavailable true and internetAvailable
                        // false.
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isInternetAvailable()
                            plannerViewModelIsInternetAvailable = plannerViewModel.isInternetAvailable();
                        }
                        // Observes the current LiveData in slot 0 and replaces whatever that slot
                        // observed before, so later emissions come back through case 0 of
                        // onFieldChange.
                        updateLiveDataRegistration(0, plannerViewModelIsInternetAvailable);

                        // read plannerViewModel.isInternetAvailable().getValue()
                        internetAvailable = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsInternetAvailable != null ? plannerViewModelIsInternetAvailable.getValue() : null);
                        // The no-internet group is driven by this negation and the to-do group by
                        // internetAvailable, so the two groups always receive opposite values.
                        internetUnavailable = !internetAvailable;
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isNotificationPermissionGranted()
                            plannerViewModelIsNotificationPermissionGranted = plannerViewModel.isNotificationPermissionGranted();
                        }
                        updateLiveDataRegistration(1, plannerViewModelIsNotificationPermissionGranted);

                        // read plannerViewModel.isNotificationPermissionGranted().getValue()
                        notificationPermissionGranted = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsNotificationPermissionGranted != null ? plannerViewModelIsNotificationPermissionGranted.getValue() : null);
                        // A null or unset LiveData value unboxes to false, so it counts as denied
                        // here.
                        notificationPermissionDenied = !notificationPermissionGranted;
                }
                // Shares mask 0x180c with the next block. A change to either the show flag or the
                // collapsed flag re-reads both, because completeProfileExpanded needs both current
                // values.
                if ((dirtyFlags & 0x180cL) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.getShouldShowCompleteProfile()
                            plannerViewModelGetShouldShowCompleteProfile = plannerViewModel.getShouldShowCompleteProfile();
                        }
                        updateLiveDataRegistration(2, plannerViewModelGetShouldShowCompleteProfile);

                        // read plannerViewModel.getShouldShowCompleteProfile().getValue()
                        shouldShowCompleteProfile = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelGetShouldShowCompleteProfile != null ? plannerViewModelGetShouldShowCompleteProfile.getValue() : null);
                }
                if ((dirtyFlags & 0x180cL) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isCompleteProfileCollapsed()
                            plannerViewModelIsCompleteProfileCollapsed = plannerViewModel.isCompleteProfileCollapsed();
                        }
                        updateLiveDataRegistration(3, plannerViewModelIsCompleteProfileCollapsed);

                        // read plannerViewModel.isCompleteProfileCollapsed().getValue()
                        completeProfileCollapsed = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsCompleteProfileCollapsed != null ? plannerViewModelIsCompleteProfileCollapsed.getValue() : null);
                }
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isNotificationsEmpty()
                            plannerViewModelIsNotificationsEmpty = plannerViewModel.isNotificationsEmpty();
                        }
                        updateLiveDataRegistration(4, plannerViewModelIsNotificationsEmpty);

                        // read plannerViewModel.isNotificationsEmpty().getValue()
                        notificationsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsNotificationsEmpty != null ? plannerViewModelIsNotificationsEmpty.getValue() : null);
                        // A missing value unboxes to false, which makes notificationsNotEmpty
                        // true.
                        notificationsNotEmpty = !notificationsEmpty;
                }
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isMyPackagesEmpty()
                            plannerViewModelIsMyPackagesEmpty = plannerViewModel.isMyPackagesEmpty();
                        }
                        updateLiveDataRegistration(5, plannerViewModelIsMyPackagesEmpty);

                        // read plannerViewModel.isMyPackagesEmpty().getValue()
                        myPackagesEmpty = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsMyPackagesEmpty != null ? plannerViewModelIsMyPackagesEmpty.getValue() : null);
                        // Same negation as above: a null value gives myPackagesNotEmpty true.
                        myPackagesNotEmpty = !myPackagesEmpty;
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.isTryPackagesEmpty()
                            plannerViewModelIsTryPackagesEmpty = plannerViewModel.isTryPackagesEmpty();
                        }
                        updateLiveDataRegistration(6, plannerViewModelIsTryPackagesEmpty);

                        // read plannerViewModel.isTryPackagesEmpty().getValue()
                        tryPackagesEmpty = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelIsTryPackagesEmpty != null ? plannerViewModelIsTryPackagesEmpty.getValue() : null);
                        tryPackagesNotEmpty = !tryPackagesEmpty;
                }
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.getTotalCompletedEventsList()
                            plannerViewModelGetTotalCompletedEventsList = plannerViewModel.getTotalCompletedEventsList();
                        }
                        updateLiveDataRegistration(7, plannerViewModelGetTotalCompletedEventsList);

                        // read plannerViewModel.getTotalCompletedEventsList().getValue()
                        totalCompletedInPercentage = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelGetTotalCompletedEventsList != null ? plannerViewModelGetTotalCompletedEventsList.getValue() : null);
                        // safeUnbox maps a null Integer to 0, giving "0%". A value of 75 gives
                        // progress 75 and the text "75%". The number is used as it comes, with no
                        // clamping.
                        totalCompletedInPercentageText = (totalCompletedInPercentage) + ("%");
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.getShouldShowTip()
                            plannerViewModelGetShouldShowTip = plannerViewModel.getShouldShowTip();
                        }
                        updateLiveDataRegistration(8, plannerViewModelGetShouldShowTip);

                        // read plannerViewModel.getShouldShowTip().getValue()
                        shouldShowTip = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelGetShouldShowTip != null ? plannerViewModelGetShouldShowTip.getValue() : null);
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (plannerViewModel != null) {
                            // read plannerViewModel.getShouldShowGrowthArea()
                            plannerViewModelGetShouldShowGrowthArea = plannerViewModel.getShouldShowGrowthArea();
                        }
                        updateLiveDataRegistration(9, plannerViewModelGetShouldShowGrowthArea);

                        // read plannerViewModel.getShouldShowGrowthArea().getValue()
                        shouldShowGrowthArea = androidx.databinding.ViewDataBinding.safeUnbox(plannerViewModelGetShouldShowGrowthArea != null ? plannerViewModelGetShouldShowGrowthArea.getValue() : null);
                }
                // Example: show true and collapsed false give true; show true and collapsed true
                // give false; show false always gives false.
                if ((dirtyFlags & 0x180cL) != 0) {
                        // read shouldShowCompleteProfile && !completeProfileCollapsed
                        completeProfileExpanded = shouldShowCompleteProfile && !completeProfileCollapsed;
                }
                // Built only from a non-null model. With a null model this local stays null, and
                // the collapse/expand image gets a null listener.
                if ((dirtyFlags & 0x1800L) != 0 && plannerViewModel != null) {
                    plannerViewModelToggleCompleteProfileAndroidViewViewOnClickListener = (((mOnClickListener6 == null) ? (mOnClickListener6 = new OnClickListenerImpl6()) : mOnClickListener6).setValue(plannerViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0 && plannerViewModel != null) {
            this.growthAreaView.setPlannerViewModel(plannerViewModel);
            this.tipView.setPlannerViewModel(plannerViewModel);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Guarded by the model bits rather than a LiveData bit, because the listener depends
            // only on which model is set.
            this.imageCollapseExpandCompleteProfile.setOnClickListener(plannerViewModelToggleCompleteProfileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Runs on a change in internet availability, a new model or a full refresh; each
            // group's visibility is set through the project's isVisibleGone adapter.
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNoInternetError, internetUnavailable);
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupToDo, internetAvailable);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNotificationError, notificationPermissionDenied);
        }
        // Mask 0x1804 omits the collapsed bit. For example, a collapse emission sets 0x8: 0x8 &
        // 0x1804 is 0, so this group is left alone, while 0x8 & 0x180c is non-zero, so the
        // collapse/expand group below is updated.
        if ((dirtyFlags & 0x1804L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupCompleteProfile, shouldShowCompleteProfile);
        }
        if ((dirtyFlags & 0x180cL) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupCollapseExpandCompleteProfile, completeProfileExpanded);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupNotifications, notificationsNotEmpty);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupMyPackageError, myPackagesNotEmpty);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.groupTryPackageError, tryPackagesNotEmpty);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // The progress bar and the text both use the same unboxed value, so they always agree
            // after a pass.
            this.progressBar.setProgress(totalCompletedInPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProgress, totalCompletedInPercentageText);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.tipView, shouldShowTip);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            com.selvilia.gardenize.util.binding_adapters.ViewBindingAdaptersKt.isVisibleGone(this.growthAreaView, shouldShowGrowthArea);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Each of the six views gets the listener for its own handler method, and all six are
            // replaced together in one pass.
            this.buttonAddNewToDo.setOnClickListener(clickHandlerOnAddEventAndroidViewViewOnClickListener);
            this.imageFilter.setOnClickListener(clickHandlerOnAddFilterAndroidViewViewOnClickListener);
            this.buttonEnableNotifications.setOnClickListener(clickHandlerOnEnableNotificationAndroidViewViewOnClickListener);
            this.textSeeAllNotifications.setOnClickListener(clickHandlerOnSeeAllNotificationsAndroidViewViewOnClickListener);
            this.buttonToTheQuestions.setOnClickListener(clickHandlerOnToTheQuestionsAndroidViewViewOnClickListener);
            this.buttonTurnOnMobileData.setOnClickListener(clickHandlerOnTurnOnMobileDataAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        /**
         * Handler the click is forwarded to; it is replaced on every setValue.
         */
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this same object, aimed at the new handler.
         */
        public OnClickListenerImpl0 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Ignores the clicked view and calls the handler method with no arguments. The handler
            // is non-null because setValue hands out this listener only for a non-null one.
            this.value.onAddEvent();
        }
    }
    /**
     * Listeners 1 to 5 follow the same pattern and call onAddFilter, onEnableNotification,
     * onSeeAllNotifications, onToTheQuestions and onTurnOnMobileData.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddFilter();
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        public OnClickListenerImpl2 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnableNotification();
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        public OnClickListenerImpl3 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSeeAllNotifications();
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        public OnClickListenerImpl4 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToTheQuestions();
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value;
        public OnClickListenerImpl5 setValue(com.selvilia.gardenize.feature_planner.presentation.PlannerFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTurnOnMobileData();
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        /**
         * Holds the view model rather than the click handler.
         */
        private com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel value;
        public OnClickListenerImpl6 setValue(com.selvilia.gardenize.feature_planner.presentation.viewmodel.PlannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls toggleCompleteProfile on the model that was bound when the listener was last
            // set.
            this.value.toggleCompleteProfile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plannerViewModel.isInternetAvailable()
        flag 1 (0x2L): plannerViewModel.isNotificationPermissionGranted()
        flag 2 (0x4L): plannerViewModel.getShouldShowCompleteProfile()
        flag 3 (0x8L): plannerViewModel.isCompleteProfileCollapsed()
        flag 4 (0x10L): plannerViewModel.isNotificationsEmpty()
        flag 5 (0x20L): plannerViewModel.isMyPackagesEmpty()
        flag 6 (0x40L): plannerViewModel.isTryPackagesEmpty()
        flag 7 (0x80L): plannerViewModel.getTotalCompletedEventsList()
        flag 8 (0x100L): plannerViewModel.getShouldShowTip()
        flag 9 (0x200L): plannerViewModel.getShouldShowGrowthArea()
        flag 10 (0x400L): clickHandler
        flag 11 (0x800L): plannerViewModel
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
