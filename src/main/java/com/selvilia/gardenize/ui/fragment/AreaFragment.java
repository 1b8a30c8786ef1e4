/*
 * AreaFragment shows one tab of an area screen, with all of its input carried in the arguments
 * bundle that newInstance builds: settings, area, media, plant and event lists, tab number, and,
 * for the GardenItem variant, user and area ids plus item counts. provideLayoutId picks the layout
 * and stores the tab number, and onViewCreated uses it to build endless-scroll listeners for tab
 * 1. It then seeds the plant and event lists from the arguments. When scrolled, those listeners
 * fetch further pages of 20 from the API and replace or append to the view model lists. updateData
 * and setMedia write both the arguments and the bound view model, and click callbacks are passed
 * to the host activity when it implements MyGardenClickListener.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentAreaTab1Binding;
import com.selvilia.gardenize.databinding.FragmentAreaTab2Binding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

import java.util.ArrayList;
import java.util.List;


import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AreaFragment extends BaseBindingFragment<ViewDataBinding, AreaViewModel> implements MyGardenClickListener {
    /**
     * Item-count threshold for paging: the flag given to reset is true only when the server count
     * exceeds it, e.g. ARG_PLANTS_COUNT 12 gives reset(true) and 3 gives reset(false).
     */
    private static final int OFFSET = 5;
    /**
     * Tab number read from ARG_PAGE; it is assigned only in provideLayoutId, so that must run
     * before initEndlessScrollListeners reads it.
     */
    private int page;
    /**
     * Stays -1 when the fragment came from the newInstance overload without a GardenItem, and -1
     * turns off paging in onViewCreated.
     */
    private long userId;
    private long areaId;
    /**
     * Both listeners are created only for tab 1 and stay null on other tabs.
     */
    private EndlessRecyclerOnScrollListener plantsScrollListener;
    private EndlessRecyclerOnScrollListener eventsScrollListener;

    @Override
    public AreaViewModel provideViewModel() {
        // Assumes arguments were set through newInstance; a fragment without arguments fails here.
        UserSettings settings = getArguments().getParcelable("ARG_SETTINGS");
        Area area = getArguments().getParcelable("ARG_AREA");
        Media media = getArguments().getParcelable("ARG_MEDIA");
        boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // Facebook posting is offered only when that app package is installed and there is a media
        // item to post.
        boolean canPostToFacebook = Utils.isAppInstalled(getContext(), "com.facebook.katana") && media != null;
        return new AreaViewModel(settings,area, media, isEditable, canPostToFacebook, this);
    }

    /**
     * Returns the layout for the tab stored in the arguments and remembers the tab number.
     *
     * @return layoutId, or 0 for an unknown tab
     */
    @Override
    public int provideLayoutId() {
        // Saved in the field because initEndlessScrollListeners branches on it later.
        page = getArguments().getInt("ARG_PAGE");
        switch (page) {
            case 1:
                return R.layout.fragment_area_tab_1;
            case 2:
                return R.layout.fragment_area_tab_2;
            default:
                // Any tab other than 1 or 2 gets 0 instead of a layout.
                return 0;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs first because the block below calls reset and setCurrentPage on these listeners,
        // which exist only after this call on tab 1.
        initEndlessScrollListeners();

        final ViewDataBinding binding = getBinding();
        // Only the tab 1 binding has plant and event lists, so tab 2 skips seeding entirely.
        if (getArguments() != null && binding instanceof FragmentAreaTab1Binding) {
            // Both ids are present only when newInstance(UserSettings, GardenItem, int) was used.
            userId = getArguments().getLong("ARG_USER_ID", -1);
            areaId = getArguments().getLong("ARG_AREA_ID", -1);
            //plants
            ArrayList<Plant> plants = getArguments().getParcelableArrayList("ARG_PLANTS");
            // A missing ARG_PLANTS key, e.g. after updateData with null plants, leaves the view
            // model's plant list untouched.
            if (plants != null) {
                // Without a user id no server paging is possible, so the list is just set and no
                // scroll listener is attached.
                if (userId != -1) {
                    ((FragmentAreaTab1Binding) binding).recyclerPlants.removeOnScrollListener(plantsScrollListener);
                    ((FragmentAreaTab1Binding) binding).getVm().setPlants(plants);
                    // The listener is off the RecyclerView while the list is replaced and its
                    // state reset, so no scroll events from setPlants reach it in that window.
                    plantsScrollListener.reset(getArguments().getInt("ARG_PLANTS_COUNT", 0) > OFFSET);
                    plantsScrollListener.setCurrentPage(0);
                    // Re-attached 200 ms later through a Handler on the calling thread's looper;
                    // until then scrolling does not trigger onLoadMore.
                    new Handler().postDelayed(() -> ((FragmentAreaTab1Binding) binding).recyclerPlants.addOnScrollListener(plantsScrollListener), 200);
                }
                else
                    ((FragmentAreaTab1Binding) binding).getVm().setPlants(plants);
            }
            //events
            ArrayList<Event> events = getArguments().getParcelableArrayList("ARG_EVENTS");
            if (events != null) {
                // Same sequence as for plants, with ARG_EVENTS_COUNT compared against OFFSET.
                if (userId != -1) {
                    ((FragmentAreaTab1Binding) binding).recyclerEvents.removeOnScrollListener(eventsScrollListener);
                    ((FragmentAreaTab1Binding) binding).getVm().setEvents(events);
                    eventsScrollListener.reset(getArguments().getInt("ARG_EVENTS_COUNT", 0) > OFFSET);
                    eventsScrollListener.setCurrentPage(0);
                    new Handler().postDelayed(() -> ((FragmentAreaTab1Binding) binding).recyclerEvents.addOnScrollListener(eventsScrollListener), 200);
                }
                else
                    ((FragmentAreaTab1Binding) binding).getVm().setEvents(events);
            }
        }
    }
    
    private void initEndlessScrollListeners() {
        // The casts below require the tab 1 binding, which this check on page guarantees.
        if (page == 1) {
            // The listener works on the view model's plant layout manager, which must be a
            // LinearLayoutManager or the cast throws.
            plantsScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) ((FragmentAreaTab1Binding) getBinding()).getVm().plantsLayoutManager.get()) {
                @Override
                public void onLoadMore(int current_page) {
                    // Offline, checkForInternet shows a toast and no request is made for this
                    // page.
                    if (checkForInternet()) {
                        // Requests page current_page of the area's plants, 20 per page, with the
                        // stored userId and areaId.
                        addSubscription(ApiManager
                                .getInstance()
                                .getApiMethods()
                                .getAreaPlants(HeaderData.getAccessToken(),
                                        userId,
                                        areaId,
                                        20,
                                        current_page)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(page -> {
                                    // hasMore stays true while the server's current page is below
                                    // its page count, e.g. page 2 of 3 gives true and 3 of 3 gives
                                    // false.
                                    plantsScrollListener.setHasMore(page.getMeta().getCurrentPage() < page.getMeta().getPageCount());
                                    // Page 1 replaces the list, while any later page appends to
                                    // what is already shown.
                                    if (current_page == 1)
                                        ((FragmentAreaTab1Binding) AreaFragment.this.getBinding()).getVm().setPlants(page.getItems());
                                    else
                                        ((FragmentAreaTab1Binding) AreaFragment.this.getBinding()).getVm().addPlants(page.getItems());
                                }, new BaseErrorHandler(AreaFragment.this.getLifecycleActivity()) {
                                }));
                    }
                }
            };
            // Mirrors the plant listener, but on the events layout manager and the area events
            // endpoint.
            eventsScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) ((FragmentAreaTab1Binding) getBinding()).getVm().eventsLayoutManager.get()) {
                @Override
                public void onLoadMore(int current_page) {
                    if (checkForInternet()) {
                        addSubscription(ApiManager
                                .getInstance()
                                .getApiMethods()
                                .getAreaEvents(HeaderData.getAccessToken(),
                                        userId,
                                        areaId,
                                        20,
                                        current_page)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(page -> {
                                    // Same hasMore rule as for plants, e.g. page 1 of 1 ends event
                                    // paging.
                                    eventsScrollListener.setHasMore(page.getMeta().getCurrentPage() < page.getMeta().getPageCount());
                                    if (current_page == 1)
                                        ((FragmentAreaTab1Binding) AreaFragment.this.getBinding()).getVm().setEvents(page.getItems());
                                    else
                                        ((FragmentAreaTab1Binding) AreaFragment.this.getBinding()).getVm().addEvents(page.getItems());
                                }, new BaseErrorHandler(AreaFragment.this.getLifecycleActivity()) {
                                }));
                    }
                }
            };
            // Both counters start at 0; onViewCreated sets them to 0 again when it seeds the
            // lists.
            plantsScrollListener.setCurrentPage(0);
            eventsScrollListener.setCurrentPage(0);
        }
    }

    private boolean checkForInternet() {
        // Uses the application-wide connectivity check, not this fragment's context.
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            return true;
        }
        else {
            // The toast is the only feedback when offline; callers just skip their request on
            // false.
            Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Use this static method to create an instance of this fragment.
     *
     * @return A new instance of AreaFragment.
     */
    public static AreaFragment newInstance(UserSettings userSettings, Area area, Media media, @Nullable List<Plant> plants,
            @Nullable List<Event> events, int page, boolean isEditable) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SETTINGS", userSettings);
        args.putParcelable("ARG_AREA", area);
        args.putParcelable("ARG_MEDIA", media);
        // Null lists are left out of the bundle so onViewCreated finds no key and leaves that list
        // unset.
        if(plants!=null)
            args.putParcelableArrayList("ARG_PLANTS", new ArrayList<>(plants));
        if(events!=null)
            args.putParcelableArrayList("ARG_EVENTS", new ArrayList<>(events));
        // Drives provideLayoutId, where 1 and 2 are the only tabs with layouts.
        args.putInt("ARG_PAGE", page);
        args.putBoolean("ARG_EDITABLE", isEditable);
        AreaFragment fragment = new AreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Use this static method to create an instance of this fragment.
     *
     * @return A new instance of AreaFragment.
     */
    public static AreaFragment newInstance(UserSettings userSettings, GardenItem item, int page) {
        // The first media item of the area is used, or null when the area has no media list or an
        // empty one; fragments made this way are never editable.
        AreaFragment fragment = newInstance(userSettings, item.getArea(), item.getArea().getMedia()!= null && item.getArea().getMedia().size()>0 ? item.getArea().getMedia().get(0): null,
                item.getPlants(), item.getEvents(), page, false);
        // These four extra keys are what make paging possible: with ids present onViewCreated
        // attaches the scroll listeners, and the counts decide their reset flag.
        fragment.getArguments().putLong("ARG_USER_ID", item.getUserId());
        fragment.getArguments().putLong("ARG_AREA_ID", item.getArea().getServerId());
        fragment.getArguments().putInt("ARG_PLANTS_COUNT", item.getPlantsCount());
        fragment.getArguments().putInt("ARG_EVENTS_COUNT", item.getEventsCount());
        return fragment;
    }

    public void setMedia(Media media) {
        // Stored in the arguments as well so provideViewModel reads the new media when the view
        // model is created again.
        if (getArguments() != null) {
            getArguments().putParcelable("ARG_MEDIA", media);
        }
        // Only the tab 1 view model receives the media here; a tab 2 view model keeps its old
        // media until updateData.
        if (getBinding() instanceof FragmentAreaTab1Binding) {
            ((FragmentAreaTab1Binding) getBinding()).getVm().setMedia(media);
        }
    }

    public void updateData(UserSettings userSettings, Area area, Media media, List<Plant> plants, List<Event> events) {
        if (getArguments() != null) {
            getArguments().putParcelable("ARG_SETTINGS", userSettings);
            getArguments().putParcelable("ARG_AREA", area);
            getArguments().putParcelable("ARG_MEDIA", media);
            // A null list removes the key so a later onViewCreated does not restore a stale list
            // from the arguments.
            if(plants!=null)
                getArguments().putParcelableArrayList("ARG_PLANTS", new ArrayList<>(plants));
            else
                getArguments().remove("ARG_PLANTS");
            if(events!=null)
                getArguments().putParcelableArrayList("ARG_EVENTS", new ArrayList<>(events));
            else
                getArguments().remove("ARG_EVENTS");
        }
        final ViewDataBinding binding = getBinding();
        // Both tab bindings get identical updates, and null lists are passed straight to their
        // view model setters.
        if (binding instanceof FragmentAreaTab1Binding) {
            ((FragmentAreaTab1Binding) getBinding()).getVm().setSettings(userSettings);
            ((FragmentAreaTab1Binding) getBinding()).getVm().setArea(area);
            ((FragmentAreaTab1Binding) getBinding()).getVm().setMedia(media);
            ((FragmentAreaTab1Binding) getBinding()).getVm().setPlants(plants);
            ((FragmentAreaTab1Binding) getBinding()).getVm().setEvents(events);
        }
        if (binding instanceof FragmentAreaTab2Binding) {
            ((FragmentAreaTab2Binding) getBinding()).getVm().setSettings(userSettings);
            ((FragmentAreaTab2Binding) getBinding()).getVm().setArea(area);
            ((FragmentAreaTab2Binding) getBinding()).getVm().setMedia(media);
            ((FragmentAreaTab2Binding) getBinding()).getVm().setPlants(plants);
            ((FragmentAreaTab2Binding) getBinding()).getVm().setEvents(events);
        }

    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        // Clicks are dropped silently when the host activity does not implement
        // MyGardenClickListener.
        if (getLifecycleActivity() instanceof MyGardenClickListener) {
            ((MyGardenClickListener) getLifecycleActivity()).onPlantClicked(plant);
        }
    }

    @Override
    public void onShareClick() {
        if (getLifecycleActivity() instanceof MyGardenClickListener) {
            ((MyGardenClickListener) getLifecycleActivity()).onShareClick();
        }
    }

    @Override
    public void onPlantClicked(Plant plant) {
        if (getLifecycleActivity() instanceof MyGardenClickListener) {
            ((MyGardenClickListener) getLifecycleActivity()).onPlantClicked(plant);
        }
    }

    @Override
    public void onEventClick(Event event) {
        // Same forwarding rule as for plant clicks, with the event as the only value passed on.
        if (getLifecycleActivity() instanceof MyGardenClickListener) {
            ((MyGardenClickListener) getLifecycleActivity()).onEventClick(event);
        }
    }

    // The remaining listener callbacks use the shared default implementations.

    @Override
    public void OnEventParentClickListener(int position, Event event) {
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
    public void onAddAreaClick() {
        MyGardenClickListener.super.onAddAreaClick();
    }

    @Override
    public void onAddEventClick() {
        MyGardenClickListener.super.onAddEventClick();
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
    public void onAddPlantManually() {
        MyGardenClickListener.super.onAddPlantManually();
    }

    @Override
    public void onAreaClick(Area area) {
        MyGardenClickListener.super.onAreaClick(area);
    }

    @Override
    public void onAreaClicked(Area area) {
        MyGardenClickListener.super.onAreaClicked(area);
    }

    @Override
    public void onAreaClicked(Area area, int position) {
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
        // Unlike onEventClick(Event), this adapter-based overload is not sent to the activity.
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
        // Unlike onPlantClicked(Plant), this overload with a position is not sent to the activity.
        MyGardenClickListener.super.onPlantClicked(plant, position);
    }

    @Override
    public void onSupplierLogoClick() {
        MyGardenClickListener.super.onSupplierLogoClick();
    }

    @Override
    public void onViewHelpPage(String helpPage, boolean enabled) {
        MyGardenClickListener.super.onViewHelpPage(helpPage, enabled);
    }

    @Override
    public void openPremiumView() {
        MyGardenClickListener.super.openPremiumView();
    }

    @Override
    public void showProgress() {
        MyGardenClickListener.super.showProgress();
    }
}
