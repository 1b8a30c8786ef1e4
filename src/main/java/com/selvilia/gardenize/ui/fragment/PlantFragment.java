/*
 * Shows one tab of a plant's details, picked by the page number in the arguments: page 1 binds the
 * plant's areas, page 2 binds its events and loads more as the user scrolls, and page 3 only picks
 * its own layout. The static factories pack everything into the arguments Bundle. provideLayoutId
 * reads the page, provideViewModel builds the view model from the same Bundle, and onViewCreated
 * then fills the lists and attaches the scroll listener. Event pages after the first come from the
 * API through onLoadMore. Click callbacks are passed on to the host activity when it implements
 * MyGardenClickListener.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentPlantTab1Binding;
import com.selvilia.gardenize.databinding.FragmentPlantTab2Binding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.GardenItem;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantFragment extends BaseBindingFragment<ViewDataBinding, PlantViewModel> implements MyGardenClickListener {
    private static final String TAG = PlantFragment.class.getSimpleName();

    /**
     * Tab number from ARG_PAGE, set only in provideLayoutId, so that method must run before
     * initEndlessScrollListeners reads it to decide whether to build the events listener.
     */
    private int page;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Both ids default to -1 when the fragment is built by the first factory, which never stores
     * them; -1 means the lists are shown as given, with no server paging.
     */
    private long userId;
    private long plantId;

    /**
     * Areas and events are stored only when non-null, and onViewCreated returns early when its
     * list is missing from the Bundle.
     */
    public static PlantFragment newInstance(UserSettings settings, Plant plant, Media media, @Nullable List<Area> areas, @Nullable List<Event> events, int page, boolean isEditable) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_SETTINGS", settings);
        arguments.putParcelable("ARG_PLANT", plant);
        arguments.putParcelable("ARG_MEDIA", media);
        if (areas != null)
            arguments.putParcelableArrayList("ARG_AREAS", new ArrayList<>(areas));
        if (events != null)
            arguments.putParcelableArrayList("ARG_EVENTS", new ArrayList<>(events));
        arguments.putInt("ARG_PAGE", page);
        arguments.putBoolean("ARG_EDITABLE", isEditable);

        PlantFragment fragment = new PlantFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Takes the first media item, or null when the plant has none, and always makes a read-only
     * fragment.
     */
    public static PlantFragment newInstance(UserSettings settings, GardenItem gardenItem, int page) {
        Plant plant = gardenItem.getPlant();

        PlantFragment fragment = PlantFragment.newInstance(
                settings,
                plant,
                plant.getMedia() != null && plant.getMedia().size() > 0 ? plant.getMedia().get(0) : null,
                gardenItem.getAreas(), gardenItem.getEvents(),
                page,
                false
        );

        // These extra values let onViewCreated page through the server lists. getArguments() is
        // non-null here because newInstance has just set it.
        fragment.getArguments().putLong("ARG_USER_ID", gardenItem.getUserId());
        fragment.getArguments().putLong("ARG_PLANT_ID", gardenItem.getPlant().getServerId());
        fragment.getArguments().putInt("ARG_AREAS_COUNT", gardenItem.getAreasCount());
        fragment.getArguments().putInt("ARG_EVENTS_COUNT", gardenItem.getEventsCount());

        return fragment;
    }

    /**
     * Shows a short toast as well as returning false, so callers can simply return on false.
     */
    private boolean checkForInternet() {
        if (GardenizeApplication.getContext().hasInternetConnection())
            return true;
        Toast.makeText(getContext(), R.string.toast_no_internet, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the argument checks, so the events listener exists even when the method
        // returns early below.
        initEndlessScrollListeners();

        ViewDataBinding binding = getBinding();
        if (getArguments() == null) return;

        userId = getArguments().getLong("ARG_USER_ID", -1);
        plantId = getArguments().getLong("ARG_PLANT_ID", -1);

        if (binding instanceof FragmentPlantTab1Binding) {
            // Areas
            final ArrayList<Area> areas = getArguments().getParcelableArrayList("ARG_AREAS");
            if (areas == null) return;

            // initEndlessScrollListeners only builds a listener for page 2, so on the areas tab
            // this test fails and the else branch just sets the list.
            if (userId != -1 && scrollListener != null) {
                FragmentPlantTab1Binding b = ((FragmentPlantTab1Binding) binding);
                // The listener is detached while the list is replaced and re-attached 200 ms
                // later, so the swap happens with no listener attached.
                b.recyclerAreas.removeOnScrollListener(scrollListener);
                b.getVm().setAreas(areas);
                int areasCount = getArguments().getInt("ARG_AREAS_COUNT", 0);
                // More pages are expected only when the total is above five, e.g. a count of 12
                // gives true and 5 gives false.
                scrollListener.reset(areasCount > 5);
                scrollListener.setCurrentPage(0);
                new Handler().postDelayed(() -> ((FragmentPlantTab1Binding) binding).recyclerAreas.addOnScrollListener(scrollListener), 200);
            } else
                ((FragmentPlantTab1Binding) binding).getVm().setAreas(areas);
        } else if (binding instanceof FragmentPlantTab2Binding) {
            // Events
            final ArrayList<Event> events = getArguments().getParcelableArrayList("ARG_EVENTS");
            if (events == null) return;

            // No null check on scrollListener here, because a Tab2 binding comes only from page 2,
            // where initEndlessScrollListeners always creates it.
            if (userId != -1) {
                FragmentPlantTab2Binding b = ((FragmentPlantTab2Binding) binding);
                b.recyclerEvents.removeOnScrollListener(scrollListener);
                b.getVm().setEvents(events);
                int eventsCount = getArguments().getInt("ARG_EVENTS_COUNT", 0);
                // Same rule as for areas: more pages only when the server count is above five.
                scrollListener.reset(eventsCount > 5);
                scrollListener.setCurrentPage(0);
                new Handler().postDelayed(() -> ((FragmentPlantTab2Binding) binding).recyclerEvents.addOnScrollListener(scrollListener), 200);
            } else
                ((FragmentPlantTab2Binding) binding).getVm().setEvents(events);
        }

    }

    private void initEndlessScrollListeners() {
        if (page == 2) {
            // The cast holds only because page 2 inflates fragment_plant_tab_2. The listener uses
            // the layout manager that the view model holds.
            scrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) ((FragmentPlantTab2Binding) getBinding()).getVm().eventsLayoutManager.get()) {
                @Override
                public void onLoadMore(int currentPage) {
                    // With no connection the page is skipped and a toast is shown.
                    if (!checkForInternet()) return;
                    addSubscription(
                            ApiManager.getInstance().getApiMethods()
                                    .getPlantEvents(HeaderData.getAccessToken(), userId, plantId, 20, currentPage)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(events -> {

                                        // Paging continues while the returned page is below the
                                        // page count, e.g. page 2 of 3 keeps going and page 3 of 3
                                        // stops.
                                        scrollListener.setHasMore(events.getMeta().getCurrentPage() < events.getMeta().getPageCount());

                                        // Page 1 replaces the list shown, and later pages are
                                        // appended to it.
                                        if (currentPage == 1)
                                            ((FragmentPlantTab2Binding) getBinding()).getVm().setEvents(events.getItems());
                                        else
                                            ((FragmentPlantTab2Binding) getBinding()).getVm().addEvents(events.getItems());

                                    }, new BaseErrorHandler(getLifecycleActivity()) {
                                    })
                    );
                }
            };
        }

        // Starts paging from zero. On tabs other than 2 the listener stays null and this is
        // skipped.
        if (scrollListener != null)
            scrollListener.setCurrentPage(0);
    }

    @Override
    public PlantViewModel provideViewModel() {
        final UserSettings settings = getArguments().getParcelable("ARG_SETTINGS");
        final Plant plant = getArguments().getParcelable("ARG_PLANT");
        final Media media = getArguments().getParcelable("ARG_MEDIA");
        final boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // Facebook sharing is offered only when the Facebook app package is installed and the
        // plant has media to share.
        final boolean hasFacebook = Utils.isAppInstalled(getContext(), "com.facebook.katana") && media != null;

        return new PlantViewModel(settings, plant, media, isEditable, hasFacebook, this);
    }

    @Override
    public int provideLayoutId() {
        page = getArguments().getInt("ARG_PAGE");
        switch (page) {
            case 1:
                return R.layout.fragment_plant_tab_1;
            case 2:
                return R.layout.fragment_plant_tab_2;
            case 3:
                return R.layout.fragment_plant_tab_3;
            default:
                // Any page number other than 1, 2 or 3 gives layout id 0.
                return 0;
        }
    }

    @Override
    public void onAreaClick(Area area) {
        // Every click callback follows the same pattern: pass it to the host activity if it is a
        // MyGardenClickListener, otherwise drop it.
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAreaClick(area);
        }
    }

    @Override
    public void onEventClick(Event event) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onEventClick(event);
        }
    }

    @Override
    public void onShareClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onShareClick();
        }
    }

    @Override
    public void onCopyPlantClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onCopyPlantClick();
        }
    }

    /**
     * Writing the media back into the arguments means a later provideViewModel builds the view
     * model with it. Only the tab 1 view model is updated live.
     */
    public void setMedia(Media media) {
        if (getArguments() != null)
            getArguments().putParcelable("ARG_MEDIA", media);

        if (getBinding() instanceof FragmentPlantTab1Binding)
            ((FragmentPlantTab1Binding) getBinding()).getVm().setMedia(media);
    }

    @Override
    public void onSupplierLogoClick() {
        sendStatistic("Viewplantscreen", "Click", "Supplierlogo");

        Plant plant = getArguments().getParcelable("ARG_PLANT");
        // No request is made without a plant or supplier. The statistic above is still sent.
        if (plant == null || plant.getSupplier() == null) return;

        // The link is looked up by the plant's global id. Failures are only logged, and the user
        // sees nothing.
        addSubscription(ApiManager.getInstance().getApiMethods()
                .getSupplierLink(HeaderData.getAccessToken(), plant.getGlobalPlantId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(supplierLink -> {
                    // A link is opened only when it is non-empty and is not the literal text
                    // "null" or "disabled".
                    if (supplierLink != null && supplierLink.getLink() != null && supplierLink.getLink().length() > 0) {
                        if (!supplierLink.getLink().equals("") && !supplierLink.getLink().equals("null") && !supplierLink.getLink().equals("disabled")) {
                            String url = supplierLink.getLink();

                            // Prepend a scheme only when the link has none
                            if (url != null && (!url.startsWith("http://")) && (!url.startsWith("https://")))
                                url = "http://" + url;

                            Intent i = new Intent(getContext(), WebViewActivity.class);
                            i.putExtra("url", url);
                            startActivity(i);
                        }
                    }
                }, e -> Log.e(TAG, e.getMessage(), e)));
    }
}
