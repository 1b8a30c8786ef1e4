/*
 * Builds one tab of an event screen, choosing the tab 1 or tab 2 layout from the page number
 * stored in the arguments, and creates an EventViewModel from the parceled settings, event and
 * media. On tab 1 it fills the areas and plants lists from the arguments, and when a user id was
 * supplied it attaches endless-scroll listeners that fetch further pages of areas and plants from
 * the API. Fetched pages replace or extend the view model's lists. Area, plant and share clicks
 * are passed on to the hosting activity when it implements MyGardenClickListener.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentEventTab1Binding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.viewmodels.EventViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventFragment extends BaseBindingFragment<ViewDataBinding, EventViewModel> implements MyGardenClickListener {

    /**
     * Tab number read from the arguments in provideLayoutId; initEndlessScrollListeners reads it,
     * so that method only creates listeners after provideLayoutId has run with page 1.
     */
    private int page;
    private long userId;
    private long eventId;
    /**
     * Item-count threshold above which the endless listeners start out expecting more pages; for
     * example a count of 8 means more pages, while a count of 5 does not.
     */
    private static final int OFFSET = 5;
    /**
     * Created only for tab 1; each is reset and reattached in onViewCreated when the list it
     * serves arrived with a user id.
     */
    private EndlessRecyclerOnScrollListener plantsScrollListener;
    private EndlessRecyclerOnScrollListener areasScrollListener;

    /**
     * The event is stored under the key "eventId", and provideViewModel reads it back from that
     * same key. The areas and plants lists are copied into ArrayLists only when they are non-null,
     * so a missing key later reads back as null.
     */
    public static EventFragment newInstance(UserSettings userSettings, Event eventId, Media media, @Nullable List<Area> areas,
                                            @Nullable List<Plant> plants, int page,
                                            boolean isEditable) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SETTINGS", userSettings);
        args.putParcelable("eventId", eventId);
        args.putParcelable("ARG_MEDIA", media);
        if (areas != null) {
            args.putParcelableArrayList("ARG_AREAS", new ArrayList<>(areas));
        }
        if (plants != null) {
            args.putParcelableArrayList("ARG_PLANTS", new ArrayList<>(plants));
        }
        args.putInt("ARG_PAGE", page);
        args.putBoolean("ARG_EDITABLE", isEditable);

        EventFragment fragment = new EventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the first media item of the event when the media list is non-empty, and null otherwise.
     * The fragment is always non-editable. The extra user id, event id and count arguments turn on
     * server pagination in onViewCreated.
     */
    public static EventFragment newInstance(UserSettings userSettings, GardenItem gardenItem, int page) {
        EventFragment eventFragment = EventFragment.newInstance(userSettings, gardenItem.getEvent(), gardenItem.getEvent().getMedia() != null && gardenItem.getEvent().getMedia().size() > 0 ? gardenItem.getEvent().getMedia().get(0) : null, gardenItem.getAreas(), gardenItem.getPlants(),
                page, false);
        eventFragment.getArguments().putLong("ARG_USER_ID", gardenItem.getUserId());
        eventFragment.getArguments().putLong("ARG_EVENT_ID", gardenItem.getEvent().getServerId());
        eventFragment.getArguments().putInt("ARG_PLANTS_COUNT", gardenItem.getPlantsCount());
        eventFragment.getArguments().putInt("ARG_AREAS_COUNT", gardenItem.getAreasCount());
        // Overrides the default of true that onViewCreated uses when this key is absent.
        eventFragment.getArguments().putBoolean("ARG_MY_PROFILE", false);

        return eventFragment;
    }

    @Override
    public int provideLayoutId() {
        // Besides returning the layout, this sets the page field as a side effect. Any page other
        // than 1 or 2 yields 0.
        page = getArguments().getInt("ARG_PAGE");
        switch (page) {
            case 1:
                return R.layout.fragment_event_tab_1;

            case 2:
                return R.layout.fragment_event_tab_2;

            default:
                return 0;
        }
    }

    @Override
    public EventViewModel provideViewModel() {
        UserSettings userSettings = getArguments().getParcelable("ARG_SETTINGS");
        Event event = getArguments().getParcelable("eventId");
        Media media = getArguments().getParcelable("ARG_MEDIA");
        boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // Sharing is offered only when a media item exists and the named package is installed on
        // the device.
        boolean shareAvailable = Utils.isAppInstalled(getContext(), "com.facebook.katana") && media != null;
        return new EventViewModel(userSettings, event, media, isEditable, shareAvailable, this);
    }

    /**
     * Shows a short toast and returns false when offline, so callers skip the request entirely.
     */
    private boolean checkForInternet() {
        if (!GardenizeApplication.getContext().hasInternetConnection()) {
            Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * The listeners read userId and eventId only when a page is loaded, so onViewCreated can
     * assign those fields after this call. Both requests ask for 20 items per page.
     */
    private void initEndlessScrollListeners() {
        if (page == 1) {
            // Here we handle loading more items on scroll
            plantsScrollListener = new EndlessRecyclerOnScrollListener(((FragmentEventTab1Binding) getBinding()).getVm().plantsLayoutManager.get()) {
                @Override
                public void onLoadMore(final int pageNumber) {
                    if (checkForInternet()) {
                        addSubscription(ApiManager.getInstance().getApiMethods()
                                .getEventPlants(HeaderData.getAccessToken(), userId, eventId, 20, pageNumber)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(paginationEntity -> {
                                    // More pages remain while the current page is below the page
                                    // count; for example page 2 of 3 keeps loading, and page 3 of
                                    // 3 stops.
                                    plantsScrollListener.setHasMore(paginationEntity.getMeta().getCurrentPage() < paginationEntity.getMeta().getPageCount());
                                    // Page 1 replaces the plant list and any later page appends to
                                    // it.
                                    if (pageNumber == 1) {
                                        ((FragmentEventTab1Binding) getBinding()).getVm().setPlants(paginationEntity.getItems());
                                    } else {
                                        ((FragmentEventTab1Binding) getBinding()).getVm().addPlants(paginationEntity.getItems());
                                    }
                                }, new BaseErrorHandler(getLifecycleActivity()) {
                                }));
                    }
                }
            };

            areasScrollListener = new EndlessRecyclerOnScrollListener(((FragmentEventTab1Binding) getBinding()).getVm().areasLayoutManager.get()) {
                @Override
                public void onLoadMore(final int pageNumber) {
                    if (checkForInternet()) {
                        addSubscription(ApiManager.getInstance().getApiMethods()
                                .getEventAreas(HeaderData.getAccessToken(), userId, eventId, 20, pageNumber)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(paginationEntity -> {
                                    // Uses the same rule as plants: loading continues while
                                    // currentPage < pageCount.
                                    areasScrollListener.setHasMore(paginationEntity.getMeta().getCurrentPage() < paginationEntity.getMeta().getPageCount());
                                    if (pageNumber == 1) {
                                        ((FragmentEventTab1Binding) getBinding()).getVm().setAreas(paginationEntity.getItems());
                                    } else {
                                        ((FragmentEventTab1Binding) getBinding()).getVm().addAreas(paginationEntity.getItems());
                                    }
                                }, new BaseErrorHandler(getLifecycleActivity()) {
                                }));
                    }
                }
            };
            // Resets both page counters. onViewCreated resets them again after loading the
            // argument lists.
            plantsScrollListener.setCurrentPage(0);
            areasScrollListener.setCurrentPage(0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initEndlessScrollListeners();

        ViewDataBinding binding = getBinding();
        // Everything below applies only to the tab 1 binding. Tab 2 gets nothing beyond its view
        // model.
        if (getArguments() != null && binding instanceof FragmentEventTab1Binding) {
            ((FragmentEventTab1Binding) binding).getVm().setMyProfile(getArguments().getBoolean("ARG_MY_PROFILE", true));
            // The value -1 means no user id was passed. In that case the lists are only shown and
            // are never paginated.
            userId = getArguments().getLong("ARG_USER_ID", -1);
            eventId = getArguments().getLong("ARG_EVENT_ID", -1);

            List<Area> areas = getArguments().getParcelableArrayList("ARG_AREAS");
            List<Plant> plants = getArguments().getParcelableArrayList("ARG_PLANTS");

            if (areas != null) {
                if (userId != -1) {
                    ((FragmentEventTab1Binding) binding).recyclerAreas.removeOnScrollListener(areasScrollListener);
                    ((FragmentEventTab1Binding) binding).getVm().setAreas(areas);
                    // Whether more areas exist comes from the total count argument compared to
                    // OFFSET, not from the server.
                    areasScrollListener.reset(getArguments().getInt("ARG_AREAS_COUNT", 0) > OFFSET);
                    areasScrollListener.setCurrentPage(0);
                    new Handler().postDelayed(() -> ((FragmentEventTab1Binding) binding).recyclerAreas.addOnScrollListener(areasScrollListener), 200);
                } else {
                    ((FragmentEventTab1Binding) binding).getVm().setAreas(areas);
                }
            }

            // Follows the same detach, set, reset and delayed reattach sequence as for areas.
            if (plants != null) {
                if (userId != -1) {
                    ((FragmentEventTab1Binding) binding).recyclerPlants.removeOnScrollListener(plantsScrollListener);
                    ((FragmentEventTab1Binding) binding).getVm().setPlants(plants);
                    plantsScrollListener.reset(getArguments().getInt("ARG_PLANTS_COUNT", 0) > OFFSET);
                    plantsScrollListener.setCurrentPage(0);
                    new Handler().postDelayed(() -> ((FragmentEventTab1Binding) binding).recyclerPlants.addOnScrollListener(plantsScrollListener), 200);
                } else {
                    ((FragmentEventTab1Binding) binding).getVm().setPlants(plants);
                }
            }
        }
    }

    /**
     * Forwarded to the activity when it implements MyGardenClickListener; otherwise the click is
     * ignored. The same applies to the two methods below.
     */
    @Override
    public void onAreaClicked(AreasAdapter adapter, int position, Area item) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAreaClicked(adapter, position, item);
        }
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onPlantClicked(adapter, position, plant);
        }
    }

    @Override
    public void onShareClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onShareClick();
        }
    }

    /**
     * Writing the media into the arguments means a recreated fragment's provideViewModel picks up
     * the new value. The live view model is updated only for tab 1.
     */
    public void setMedia(Media media) {
        if (getArguments() != null) {
            getArguments().putParcelable("ARG_MEDIA", media);
        }
        if (getBinding() instanceof FragmentEventTab1Binding) {
            ((FragmentEventTab1Binding) getBinding()).getVm().setMedia(media);
        }
    }
}
