/*
 * Shows the current user's garden as three tabs for plants, areas and events in a view pager, with
 * counts in the tab labels, a filter badge in the menu, a sorting sheet and a subscription
 * promotion banner. onViewCreated builds the tabs, starts loading through fetchData and registers
 * the observers. fetchData queries DBManager on an IO thread and hands the results to the
 * activity-scoped CommonDataMyGardenViewModel. observePlants then copies those lists into this
 * fragment's MyGardenViewModel and the tab counts. Filter and sorting changes arrive as LiveData
 * updates on the shared model, are persisted or read back, and start a new fetchData. Positions 0,
 * 1 and 2 mean plants, areas and events in every array, switch and label.
 */
package com.selvilia.gardenize.ui.fragment;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.data.models.sorting.SortingItem;
import com.selvilia.gardenize.databinding.CustomGardenTabBinding;
import com.selvilia.gardenize.databinding.FragmentMyGardenNewBinding;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditAreaActivity;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.PremiumActivity;
import com.selvilia.gardenize.ui.activity.ViewAreaActivity;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.activity.filtering.FilterGardenBottomSheet;
import com.selvilia.gardenize.ui.activity.sorting.SortingGardenBottomSheet;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.MyGardenViewModel;

import java.util.ArrayList;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also receives click callbacks from the garden lists and tutorial state changes. The tutorial
 * listener is registered in onViewCreated and removed in onDestroyView.
 */
public class MyGardenFragment extends BaseBindingFragment<FragmentMyGardenNewBinding, MyGardenViewModel> implements MyGardenClickListener, TutorialManager.TutorialListener {
    private static final String TAG = MyGardenFragment.class.getSimpleName();

    /**
     * Tab titles in plants, areas, events order. They are filled in onViewCreated and used as the
     * prefix of every count label.
     */
    private String[] titles;
    /**
     * Label views of the three custom tabs, captured by getCustomTab. Count updates write into
     * them, and a write that fails is caught and logged.
     */
    private TextView textPlantsCount;
    private TextView textAreasCount;
    private TextView textEventsCount;
    private MenuItem menuItemFilter;
    private CommonDataMyGardenViewModel commonMyGardenVM;
    private long userId;
    private boolean isMyProfile;
    /**
     * Active and inactive icons for each tab, indexed by tab position.
     */
    private Drawable[] selectedIcons;
    private Drawable[] deselectedIcons;
    private ViewPagerFragmentAdapter viewPagerAdapter;
    FragmentMyGardenNewBinding gardenBinding;
    /**
     * Whether the latest delivered plant, area and event counts were above zero. checkForTutorials
     * reads these flags.
     */
    private boolean plantsExist;
    private boolean areasExist;
    private boolean eventsExist;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param isNurtureProfilePrompt Flag for nurture profile.
     * @return A new instance of fragment MyGardenFragment.
     */
    public static MyGardenFragment newInstance(final boolean isNurtureProfilePrompt) {
        MyGardenFragment fragment = new MyGardenFragment();

        final Bundle args = new Bundle();
        // The flag travels in the arguments bundle, so it is kept when the system recreates the
        // fragment.
        args.putBoolean("EXTRA_NURTURE_PROFILE_PROMPT", isNurtureProfilePrompt);

        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Scoped to the host activity rather than this fragment, so the same instance is returned
        // to anything that asks for it through that activity. It is obtained before the view
        // exists, so it is ready when onViewCreated runs.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_garden_new;
    }

    @Override
    public MyGardenViewModel provideViewModel() {
        return new MyGardenViewModel(this);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework never calls onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * The filter, whose badge observeFilter keeps, and the sorting.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_my_garden, menu);
        menuItemFilter = menu.findItem(R.id.action_filter);
        // The filter item uses a custom action view, and taps on it don't reach
        // onOptionsItemSelected, so its click is wired here as well.
        menuItemFilter.getActionView().setOnClickListener(v -> onFilterClick());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Both known items consume the event by returning true; any other item goes to the default
        // handling.
        if (item.getItemId() == R.id.action_filter) {
            onFilterClick();
            return true;
        } else if (item.getItemId() == R.id.action_sort) {
            onSortingClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addListener in onViewCreated. onStateChanged writes through the binding, so
        // the listener must not outlive the view.
        TutorialManager.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gardenBinding = getBinding();
        // The user id is read from GardenizeApplication and published on the shared model together
        // with the profile flag.
        userId = GardenizeApplication.getUserIdNew(getContext());
        isMyProfile = userId == GardenizeApplication.getUserIdNew(mContext);
        commonMyGardenVM.isMyProfile.set(isMyProfile);
        commonMyGardenVM.userId = userId;
        titles = new String[]{
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.my_plants),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.my_areas),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.plant_tab_name_2)};
        selectedIcons = new Drawable[]{
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_plants_select_redesign),
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_area_select_redesign),
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_event_select_redesign)};
        deselectedIcons = new Drawable[]{
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_plants_deselect_redesign),
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_area_deselect_redesign),
                ContextCompat.getDrawable(getLifecycleActivity(), R.drawable.ic_events_deselect_redesign)};
        // The page order must match titles and both icon arrays, since all of them are indexed by
        // the same position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyPlantsFragment());
        fragments.add(new MyAreasFragment());
        fragments.add(new MyEventsFragment());
        viewPagerAdapter = new ViewPagerFragmentAdapter(getmActivity(), fragments);
        gardenBinding.viewPager.setAdapter(viewPagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever page is shown.
        gardenBinding.viewPager.setOffscreenPageLimit(2);
        // attach creates the tabs from the adapter, so getTabAt below only returns tabs after this
        // call.
        new TabLayoutMediator(gardenBinding.tabLayoutRedesign, gardenBinding.viewPager,
                (tab, position) -> tab.setText(titles[position])
        ).attach();
        // This must equal the number of pages; a larger value makes getTabAt return null.
        int tabCount = 3;
        for (int i = 0; i < tabCount; i++) {
            gardenBinding.tabLayoutRedesign.getTabAt(i).setCustomView(getCustomTab(i));
        }
        // The listener is added after the first tab is already selected, so the selected look of
        // tab 0 is applied by hand here.
        ImageView image = (ImageView) gardenBinding.tabLayoutRedesign.getTabAt(0).getCustomView().findViewById(R.id.tabIconImg);
        TextView text = (TextView) gardenBinding.tabLayoutRedesign.getTabAt(0).getCustomView().findViewById(R.id.tabTxt);
        image.setImageDrawable(selectedIcons[0]);
        text.setTextColor(ContextCompat.getColor(getLifecycleActivity(), R.color.soil));
        gardenBinding.tabLayoutRedesign.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Bundle bundle = new Bundle();
                // The position is stored on the shared model, where onSortingClick reads it back.
                // It also maps to the tab_name values plant, area and event; any other position
                // sends an empty bundle.
                switch (tab.getPosition()) {
                    case 0:
                        commonMyGardenVM.setMyGardenTab(0);
                        bundle.putString("tab_name", "plant");
                        break;
                    case 1:
                        commonMyGardenVM.setMyGardenTab(1);
                        bundle.putString("tab_name", "area");
                        break;
                    case 2:
                        commonMyGardenVM.setMyGardenTab(2);
                        bundle.putString("tab_name", "event");
                        break;
                }
                sendFirebaseEvent("mygarden_select_tab", bundle);
                if (nonNull(tab.getCustomView())) {
                    ImageView image = (ImageView) tab.getCustomView().findViewById(R.id.tabIconImg);
                    TextView text = (TextView) tab.getCustomView().findViewById(R.id.tabTxt);
                    image.setImageDrawable(selectedIcons[tab.getPosition()]);
                    text.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
                }
                // Keeps the pager in step when the tab was chosen by a tap, with smooth scrolling
                // requested.
                gardenBinding.viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the inactive colour and icon of the tab that lost selection.
                ImageView image = (ImageView) tab.getCustomView().findViewById(R.id.tabIconImg);
                TextView text = (TextView) tab.getCustomView().findViewById(R.id.tabTxt);
                text.setTextColor(ContextCompat.getColor(getLifecycleActivity(), R.color.soil));
                image.setImageDrawable(deselectedIcons[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TutorialManager.getInstance().addListener(this);
        // Hint 1 shows while the tutorial is at CREATE_PLANT and hint 2 while it is at PLANT_VIEW.
        // onStateChanged refreshes both flags later.
        gardenBinding.getVm().showTutorialItem1.set(TutorialManager.getInstance().isState(TutorialManager.State.CREATE_PLANT));
        gardenBinding.getVm().showTutorialItem2.set(TutorialManager.getInstance().isState(TutorialManager.State.PLANT_VIEW));
        final long userId = GardenizeApplication.getUserIdNew(GardenizeApplication.getContext());
        // A stored filter decides the first load. With none, no filter and an empty plant-status
        // string are passed; otherwise the saved filter is combined with the status ids from
        // Utils.
        FilterItem filter = getGardenFilter();
        if (isNull(filter)) {
            fetchData(userId, null, "",
                    commonMyGardenVM.getPlantsSortingOption(),
                    commonMyGardenVM.getAreasSortingOption(),
                    commonMyGardenVM.getEventsSortingOption());
        } else {
            fetchData(userId, filter, Utils.getPlantStatusFilterIds(),
                    commonMyGardenVM.getPlantsSortingOption(),
                    commonMyGardenVM.getAreasSortingOption(),
                    commonMyGardenVM.getEventsSortingOption());
        }
        // LiveData hands its latest value to a new observer, so results stored before this
        // registration are still delivered.
        observePlants();
        Utils.initMagicIndicator1(gardenBinding.magicIndicator1, requireActivity(), titles.length, gardenBinding.viewPager);
        // These observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and registered again for each new view of this fragment.
        commonMyGardenVM.getSelectedTab().observe(getViewLifecycleOwner(), posTab -> gardenBinding.tabLayoutRedesign.getTabAt(posTab).select());
        // Each count observer records whether its list is non-empty, for checkForTutorials, and
        // rewrites the tab label. For example, 4 plants gives titles[0] followed by " (4)".
        commonMyGardenVM.getPlantCount().observe(getViewLifecycleOwner(), num -> {
            try {
                plantsExist = num > 0;
                textPlantsCount.setText(titles[0] + " (" + num + ")");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
        commonMyGardenVM.getAreaCount().observe(getViewLifecycleOwner(), num -> {
            try {
                areasExist = num > 0;
                textAreasCount.setText(titles[1] + " (" + num + ")");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
        commonMyGardenVM.getEventCount().observe(getViewLifecycleOwner(), num -> {
            try {
                eventsExist = num > 0;
                textEventsCount.setText(titles[2] + " (" + num + ")");
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
        // If the shared filter already holds a value, it is delivered when the observer registers
        // and fetchData runs again.
        observeFilter();
        observePromotionBanner();
    }

    private View getCustomTab(int position) {
        // A fresh view is inflated for each tab. The label starts as the title followed by "(0)"
        // with the inactive icon until counts arrive.
        CustomGardenTabBinding customGardenTabBinding = CustomGardenTabBinding.inflate(getLayoutInflater());
        ImageView image = customGardenTabBinding.getRoot().findViewById(R.id.tabIconImg);
        TextView text = customGardenTabBinding.getRoot().findViewById(R.id.tabTxt);
        text.setText(titles[position] + "(0)");
        image.setImageDrawable(deselectedIcons[position]);
        // Keeps a handle on the label so later count updates can rewrite it. Any position other
        // than 0 or 1 is treated as the events tab.
        if (position == 0) {
            textPlantsCount = customGardenTabBinding.getRoot().findViewById(R.id.tabTxt);
        } else if (position == 1) {
            textAreasCount = customGardenTabBinding.getRoot().findViewById(R.id.tabTxt);
        } else {
            textEventsCount = customGardenTabBinding.getRoot().findViewById(R.id.tabTxt);
        }
        return customGardenTabBinding.getRoot();
    }


    /**
     * Uses the same label format as the count observers in onViewCreated and is called directly
     * from observePlants. An exception is only logged.
     */
    private void setPlantsCountTab(final int plantsCount) {
        try {
            textPlantsCount.setText(titles[0] + " (" + plantsCount + ")");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void setAreasCountTab(final int areasCount) {
        try {
            textAreasCount.setText(titles[1] + " (" + areasCount + ")");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void setEventsCountTab(final int eventsCount) {
        try {
            textEventsCount.setText(titles[2] + " (" + eventsCount + ")");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Offers the sorting options for the selected tab and preselects that tab's current sorting;
     * an index outside 0 to 2 passes null as the current choice. observeFilter reloads the data
     * when plantsSortingLD, areasSortingLD or eventsSortingLD change.
     */
    public void onSortingClick() {
        sendFirebaseEvent("mygarden_click_filter", new Bundle());
        int selectedTab = commonMyGardenVM.getSelectedMyGardenTab();
        ArrayList<SortingItem> sortingOptions = ValuesUtils.getSortingOptions(selectedTab);
        SortingItem sortingItem = selectedTab == 0 ?
                commonMyGardenVM.getPlantsSorting() : selectedTab == 1 ? commonMyGardenVM.getAreasSorting() :
                selectedTab == 2 ? commonMyGardenVM.getEventsSorting() : null;
        SortingGardenBottomSheet modalBottomSheet = new SortingGardenBottomSheet(sortingItem, sortingOptions);
        modalBottomSheet.show(getParentFragmentManager(), "ModalBottomSheet");
    }

    /**
     * Opens the filter sheet seeded with the filter persisted in preferences, which is null when
     * none is stored.
     */
    public void onFilterClick() {
        sendFirebaseEvent("mygarden_click_filter", new Bundle());
        FilterGardenBottomSheet modalBottomSheet = new FilterGardenBottomSheet();
        Bundle arguments = new Bundle();
        FilterItem filterItem = getGardenFilter();
        arguments.putParcelable("EXTRA_FILTER", filterItem);
        modalBottomSheet.setArguments(arguments);
        modalBottomSheet.show(getParentFragmentManager(), "ModalBottomSheet");
    }

    @Override
    public void onPlantClicked(final Plant plant) {
        // A null item is ignored. Otherwise the PLANT_VIEW tutorial step is marked done and the
        // plant page opens with the user and plant ids.
        if (isNull(plant)) return;
        sendStatistic("MyGardenscreen", "Click", "plant");
        TutorialManager.getInstance().finishState(TutorialManager.State.PLANT_VIEW);
        final long userId = GardenizeApplication.getUserIdNew(getContext());
        // The host must be HomeActivityNew, because the casts below fail for any other activity.
        final Intent intent = new Intent(getContext(), ViewPlantActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);
        intent.putExtra("EXTRA_PLANT_ID", plant.getId());
        ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
        ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
    }

    @Override
    public void onAreaClicked(final Area area) {
        // Same flow as onPlantClicked, but the id goes under EXTRA_ID and no tutorial step is
        // touched.
        if (isNull(area)) return;
        sendStatistic("MyGardenscreen", "Click", "area");
        final long userId = GardenizeApplication.getUserIdNew(getContext());
        final Intent intent = new Intent(getContext(), ViewAreaActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);
        intent.putExtra("EXTRA_ID", area.getId());
        ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
        ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
    }

    @Override
    public void onEventClick(final Event event) {
        // Same flow again, with the event id under EXTRA_EVENT_ID.
        if (isNull(event)) return;
        sendStatistic("MyGardenscreen", "Click", "event");
        final long userId = GardenizeApplication.getUserIdNew(getContext());
        final Intent intent = new Intent(getContext(), ViewEventActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);
        intent.putExtra("EXTRA_EVENT_ID", event.getId());
        ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
        ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
    }

    @Override
    public void onAddPlantManually() {
        sendStatistic("MyGardenscreen", "Click", "AddnewPlant");
        // Opening the editor ends the CREATE_PLANT tutorial step. Editors start with a plain
        // startActivity and no extras, unlike the view pages.
        TutorialManager.getInstance().finishState(TutorialManager.State.CREATE_PLANT);
        startActivity(new Intent(getContext(), EditPlantActivity.class));
        ((HomeActivityNew) getLifecycleActivity()).setNavigatedInApp(true);
    }

    @Override
    public void onAddAreaClick() {
        sendStatistic("MyGardenscreen", "Click", "AddnewArea");
        // Same as onAddPlantManually, without a tutorial step.
        startActivity(new Intent(getContext(), EditAreaActivity.class));
        ((HomeActivityNew) getLifecycleActivity()).setNavigatedInApp(true);
    }

    @Override
    public void onAddEventClick() {
        sendStatistic("MyGardenscreen", "Click", "AddnewEvent");
        startActivity(new Intent(getContext(), EditEventActivity.class));
        ((HomeActivityNew) getLifecycleActivity()).setNavigatedInApp(true);
    }

    /**
     * Reads the filter that observeFilter saved as JSON. Gson returns null for null input, which
     * callers treat as no filter.
     */
    private FilterItem getGardenFilter() {
        String serializedFilter = SharedPreferencesUtils.getPrefString("GARDEN_FILTER", GardenizeApplication.getContext());
        return GardenizeApplication.getContext().getGson().fromJson(serializedFilter, FilterItem.class);
    }

    private FilterItem getGardenSorting() {
        String serializedSorting = SharedPreferencesUtils.getPrefString("GARDEN_SORTING", GardenizeApplication.getContext());
        return GardenizeApplication.getContext().getGson().fromJson(serializedSorting, FilterItem.class);
    }

    /**
     * Each update replaces the matching list in MyGardenViewModel, stores its size as the shared
     * count and rewrites the tab label. Only the events observer runs checkForTutorials, so the
     * tutorial check follows each events load.
     */
    public void observePlants() {
        commonMyGardenVM.myPlantsLD.observe(getViewLifecycleOwner(), plants -> {
            gardenBinding.getVm().setPlants(plants);
            commonMyGardenVM.setPlantCount(plants.size());
            setPlantsCountTab(plants.size());
        });
        commonMyGardenVM.myAresLD.observe(getViewLifecycleOwner(), areas -> {
            gardenBinding.getVm().setAreas(areas);
            commonMyGardenVM.setAreaCount(areas.size());
            setAreasCountTab(areas.size());
        });
        commonMyGardenVM.eventList.observe(getViewLifecycleOwner(), events -> {
            gardenBinding.getVm().setEvents(events);
            commonMyGardenVM.setEventCount(events.size());
            setEventsCountTab(events.size());
            checkForTutorials();
        });
    }

    /**
     * Sends each tutorial milestone at most once, guarded by preference flags. Begin is sent when
     * the counts show an empty garden, and complete when plants, areas and events all exist. The
     * existence flags hold whatever counts the observers delivered last.
     */
    private void checkForTutorials() {
        if (!plantsExist && !areasExist && !eventsExist && !SharedPreferencesUtils.getPrefBoolean("tutorial_begin", false)) {
            SharedPreferencesUtils.putPrefBoolean("tutorial_begin", true);
            sendFirebaseEvent("tutorial_begin", new Bundle());
        }
        if (plantsExist && areasExist && eventsExist && !SharedPreferencesUtils.getPrefBoolean("tutorial_complete", false)) {
            SharedPreferencesUtils.putPrefBoolean("tutorial_complete", true);
            sendFirebaseEvent("tutorial_complete", new Bundle());
        }
    }

    @Override
    public void onStateChanged(TutorialManager.State fromState, TutorialManager.State toState) {
        // Re-reads both hint flags instead of using fromState and toState, so any transition
        // yields a consistent pair.
        gardenBinding.getVm().showTutorialItem1.set(TutorialManager.getInstance().isState(TutorialManager.State.CREATE_PLANT));
        gardenBinding.getVm().showTutorialItem2.set(TutorialManager.getInstance().isState(TutorialManager.State.PLANT_VIEW));
    }

    /**
     * Starts three independent queries, each run on the IO scheduler with its result observed on
     * the main thread. Each result is stored in the shared model for observePlants to pick up. The
     * filter and plant-status string go to all three queries, while each list gets its own
     * sorting. A failing query only logs, so its previous list stays in place.
     */
    public void fetchData(long userId, FilterItem myFilter, String plantStatus,
                          SortingItem.SortingOption plantsSorting,
                          SortingItem.SortingOption areasSorting,
                          SortingItem.SortingOption eventsSorting) {
        addSubscription(
                DBManager.getInstance().getPlantsWithMedia(null, userId, myFilter, plantStatus, true, plantsSorting)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(plants -> {
                            commonMyGardenVM.setPlants(plants);
                        }, e -> {
                            Log.e(TAG, e.getMessage(), e);
                        }));
        addSubscription(
                DBManager.getInstance().getAreasWithMedia(null, userId, myFilter, plantStatus, areasSorting)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(areas -> commonMyGardenVM.setAreas(areas), e -> {
                            Log.e(TAG, e.getMessage(), e);
                        }));
        addSubscription(
                DBManager.getInstance().getMyDiary(null, userId, myFilter, plantStatus, true, eventsSorting)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(events -> commonMyGardenVM.setEvents(Utils.getFilteredList((ArrayList<Event>) events)), e -> {
                            Log.e(TAG, e.getMessage(), e);
                        }));
    }

    /**
     * Registers the observers that turn filter and sorting changes into reloads. The user id is
     * read once here and reused by every reload these observers start.
     */
    public void observeFilter() {
        long userId = GardenizeApplication.getUserIdNew(requireContext());
        commonMyGardenVM.myGardenFilterLD.observe(getViewLifecycleOwner(), item -> {
            // The badge and analytics need the menu. Before onCreateOptionsMenu has run, only
            // persistence and the reload happen.
            if (nonNull(menuItemFilter)) {
                if(commonMyGardenVM.myGardenFilterLD.getValue() != null) {
                    Bundle bundle = new Bundle();
                    // The analytics event names the filtered element as plant, area or event by
                    // filter type; any other type sends an empty bundle.
                    switch (commonMyGardenVM.myGardenFilterLD.getValue().getFilterType()) {
                        case PLANT:
                            bundle.putString("filter_element", "plant");
                            break;
                        case AREA:
                            bundle.putString("filter_element", "area");
                            break;
                        case ACTIVITY_TYPE:
                            bundle.putString("filter_element", "event");
                            break;
                    }
                    sendFirebaseEvent("mygarden_filter_click_apply", bundle);
                }

                TextView badgeText = (TextView) menuItemFilter.getActionView().findViewById(R.id.cart_badge);
                // A set filter shows a badge reading 1, and clearing the filter hides the badge.
                badgeText.setVisibility(nonNull(item) ? View.VISIBLE : View.GONE);
                badgeText.setText(nonNull(item) ? "1" : "0");
            }
            // The filter is persisted as JSON, or as null when cleared, so getGardenFilter
            // restores it for the next view.
            String serializedFilter = nonNull(item) ? GardenizeApplication.getContext().getGson().toJson(item)
                    : null;
            SharedPreferencesUtils.putPrefString("GARDEN_FILTER", serializedFilter, requireContext());
            // When the plant-status filter preference is set, this reload is skipped and loading
            // is left to the status observer below.
            if (!SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                fetchData(userId, item, "",
                        commonMyGardenVM.getPlantsSortingOption(),
                        commonMyGardenVM.getAreasSortingOption(),
                        commonMyGardenVM.getEventsSortingOption());
            }
        });
        commonMyGardenVM.plantStatusFilterList.observe(getViewLifecycleOwner(), plantStatusItems -> {
            Bundle bundle = new Bundle();
            bundle.putString("filter_element", "status");
            sendFirebaseEvent("mygarden_filter_click_apply", bundle);
            // A non-empty status list makes its first item the filter, together with the status
            // ids from Utils. An empty list reloads unfiltered unless the status preference is
            // set.
            if (!plantStatusItems.isEmpty()) {
                fetchData(userId, plantStatusItems.get(0), Utils.getPlantStatusFilterIds(),
                        commonMyGardenVM.getPlantsSortingOption(),
                        commonMyGardenVM.getAreasSortingOption(),
                        commonMyGardenVM.getEventsSortingOption());
            } else {
                if (!SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                    fetchData(userId, null, "",
                            commonMyGardenVM.getPlantsSortingOption(),
                            commonMyGardenVM.getAreasSortingOption(),
                            commonMyGardenVM.getEventsSortingOption());
                }
            }
        });
        // Each sorting observer reloads all three lists with the filter and ids the shared model
        // currently holds, and replaces only its own list's sorting with the new value.
        commonMyGardenVM.plantsSortingLD.observe(getViewLifecycleOwner(), item -> {
            fetchData(userId, commonMyGardenVM.retrieveSelectedFilter(), commonMyGardenVM.retrieveSelectedFilterIds(),
                    item.getSortingOption(),
                    commonMyGardenVM.getAreasSortingOption(),
                    commonMyGardenVM.getEventsSortingOption());
        });
        commonMyGardenVM.areasSortingLD.observe(getViewLifecycleOwner(), item -> {
            fetchData(userId, commonMyGardenVM.retrieveSelectedFilter(), commonMyGardenVM.retrieveSelectedFilterIds(),
                    commonMyGardenVM.getPlantsSortingOption(),
                    item.getSortingOption(),
                    commonMyGardenVM.getEventsSortingOption());
        });
        commonMyGardenVM.eventsSortingLD.observe(getViewLifecycleOwner(), item -> {
            fetchData(userId, commonMyGardenVM.retrieveSelectedFilter(), commonMyGardenVM.retrieveSelectedFilterIds(),
                    commonMyGardenVM.getPlantsSortingOption(),
                    commonMyGardenVM.getAreasSortingOption(),
                    item.getSortingOption());
        });
    }

    @Override
    public void openPremiumView() {
        // Opens the premium page with the host's bottom-navigation transition, so this also needs
        // a HomeActivityNew host.
        final Intent intent = new Intent(requireContext(), PremiumActivity.class);
        ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
    }

    /**
     * This observes with the view lifecycle as owner because it is called from onViewCreated, so
     * each new view receives the current tier. Each tier sets the banner text, the upgrade button visibility and
     * two star icons. The button is hidden only for PLUS.
     */
    private void observePromotionBanner() {
        GardenizeApplication.getContext().getSubscriptionTierObservable().observe(getViewLifecycleOwner(), subscriptionTier -> {
            // For example, BASIC keeps the upgrade button, offers the step to plus and shows one
            // gold star. A tier type with no case leaves the banner as it was.
            switch (subscriptionTier.getTierType()) {
                case FREE:
                    gardenBinding.tvYesPlease.setVisibility(View.VISIBLE);
                    gardenBinding.getVm().bannerPremiumText.set($InternalALPlugin.getStringNoDefaultValue(this, R.string.upgrade_to_basic));
                    gardenBinding.ivFirst.setImageResource(R.drawable.ic_rating);
                    gardenBinding.ivSecond.setImageResource(R.drawable.ic_rating);
                    break;
                case BASIC:
                    gardenBinding.tvYesPlease.setVisibility(View.VISIBLE);
                    gardenBinding.getVm().bannerPremiumText.set($InternalALPlugin.getStringNoDefaultValue(this, R.string.upgrade_to_plus));
                    gardenBinding.ivFirst.setImageResource(R.drawable.rating_star_active_gold);
                    gardenBinding.ivSecond.setImageResource(R.drawable.ic_rating);
                    break;
                case PLUS:
                    gardenBinding.tvYesPlease.setVisibility(View.GONE);
                    gardenBinding.getVm().bannerPremiumText.set($InternalALPlugin.getStringNoDefaultValue(this, R.string.highest_subscription_tier));
                    gardenBinding.ivFirst.setImageResource(R.drawable.rating_star_active_gold);
                    gardenBinding.ivSecond.setImageResource(R.drawable.rating_star_active_gold);
                    break;
                default:
                    break;
            }
        });
    }

    // The remaining listener callbacks use the shared default behaviour.

    @Override
    public void OnEventParentClickListener(int position, Event event) {
        // Only onEventClick(Event) above opens an event page; these parent-click variants defer to
        // the interface.
        MyGardenClickListener.super.OnEventParentClickListener(position, event);
    }

    @Override
    public void OnEventParentClickListener(Event event) {
        MyGardenClickListener.super.OnEventParentClickListener(event);
    }

    @Override
    public void dismissProgress() {
        MyGardenClickListener.super.dismissProgress();
    }

    @Override
    public void onAddPhoto() {
        MyGardenClickListener.super.onAddPhoto();
    }

    @Override
    public void onAddPlantByPlantDatabase() {
        MyGardenClickListener.super.onAddPlantByPlantDatabase();
    }

    @Override
    public void onAddPlantByPlantIdentification() {
        MyGardenClickListener.super.onAddPlantByPlantIdentification();
    }

    @Override
    public void onAreaClick(Area area) {
        MyGardenClickListener.super.onAreaClick(area);
    }

    @Override
    public void onAreaClicked(Area area, int position) {
        // Only onAreaClicked(Area) above navigates; this overload with a position keeps the
        // interface default.
        MyGardenClickListener.super.onAreaClicked(area, position);
    }

    @Override
    public void onAreaClicked(AreasAdapter adapter, int position, Area area) {
        MyGardenClickListener.super.onAreaClicked(adapter, position, area);
    }

    @Override
    public void onAreaClicked(PlantsAreasAdapter adapter, int position, Area area) {
        MyGardenClickListener.super.onAreaClicked(adapter, position, area);
    }

    @Override
    public void onCloneClick() {
        MyGardenClickListener.super.onCloneClick();
    }

    @Override
    public void onCopyPlantClick() {
        MyGardenClickListener.super.onCopyPlantClick();
    }

    @Override
    public void onDeleteClick() {
        MyGardenClickListener.super.onDeleteClick();
    }

    @Override
    public void onEditClick() {
        MyGardenClickListener.super.onEditClick();
    }

    @Override
    public void onEventClick(EventsAdapter adapter, int position, Event event) {
        // This adapter-based overload defers to the interface, while onEventClick(Event) handles
        // navigation.
        MyGardenClickListener.super.onEventClick(adapter, position, event);
    }

    @Override
    public void onInfoClick() {
        MyGardenClickListener.super.onInfoClick();
    }

    @Override
    public void onMarkEvent(Event event, boolean marked) {
        MyGardenClickListener.super.onMarkEvent(event, marked);
    }

    @Override
    public void onMediaReceived(Media media, int position) {
        MyGardenClickListener.super.onMediaReceived(media, position);
    }

    @Override
    public void onPlantClicked(Plant plant, int position) {
        // Only the single-argument onPlantClicked navigates and finishes the PLANT_VIEW step; this
        // overload keeps the interface default.
        MyGardenClickListener.super.onPlantClicked(plant, position);
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        MyGardenClickListener.super.onPlantClicked(adapter, position, plant);
    }

    @Override
    public void onShareClick() {
        MyGardenClickListener.super.onShareClick();
    }

    @Override
    public void onSupplierLogoClick() {
        MyGardenClickListener.super.onSupplierLogoClick();
    }

    @Override
    public void onViewHelpPage(String page, boolean show) {
        MyGardenClickListener.super.onViewHelpPage(page, show);
    }

    @Override
    public void showProgress() {
        MyGardenClickListener.super.showProgress();
    }
}
