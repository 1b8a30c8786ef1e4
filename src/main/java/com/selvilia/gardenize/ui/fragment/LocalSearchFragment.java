/*
 * Shows plant search results in one RecyclerView, either from the local database (search type 0)
 * or from a paged server search (type 1), picked by the argument from newInstance and read once in
 * onCreateView. onViewCreated runs initView, installs the matching adapter, and for the server
 * type builds a progress dialog and loads the first page. setSearchQuery then feeds in new
 * queries, which are kept in lastsearchParametar for refresh, resume and paging. Tapping a local
 * plant opens its view screen. A server plant is either returned to the calling activity as a new
 * Plant after a prompt (when open_added_plant is set), or toggled in a selection that the save
 * button posts to the server, followed by a local user check and sync whose completion event opens
 * the home screen.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.CreateGlobalPlantsResponse;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.Supplier;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.CreateGlobalPlantsRequest;
import com.selvilia.gardenize.networking.models.plant.GlobalPlant;
import com.selvilia.gardenize.networking.models.plant.SearchPlant;
import com.selvilia.gardenize.networking.retrofit.ApiCalls;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncEvent;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.adapter.GlobalSearchAdapter;
import com.selvilia.gardenize.ui.adapter.LocalSearchAdapter;
import com.selvilia.gardenize.ui.dialog.PromptDialog;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.apicalls.LoginUtils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.util.error.LogInErrorHandler;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as the listener for both adapters, so which callbacks fire depends on the adapter that
 * onViewCreated installs for searchType.
 */
public class LocalSearchFragment extends Fragment implements LocalSearchAdapter.OnLocalSearchItemListener, GlobalSearchAdapter.OnGlobalSearchItemListener {

    private static final String TAG = LocalSearchFragment.class.getSimpleName();

    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recycleView;
    private LinearLayout layoutNoNetwork;
    private LinearLayout layoutNoPlants;
    /**
     * Stays -1 until onCreateView reads the arguments, where a missing key gives 0; 0 is local
     * search, 1 is server search, and any other value installs no adapter.
     */
    private int searchType = -1;
    /**
     * Created only for search type 1, so it stays null in the local search and must be checked
     * before use.
     */
    private ProgressDialog progressDialog;
    /**
     * Built in initView; on each first page it is detached and reset so its page count starts
     * again.
     */
    private EndlessRecyclerOnScrollListener pagingOnScrollListener;
    /**
     * Starts empty, so the first server load and the first local search on resume both run with an
     * empty query.
     */
    private String lastsearchParametar = "";
    private UserSettings settings;
    private long userId;
    /**
     * Becomes false once a response reports no pages beyond the one requested, which stops
     * onLoadMore from fetching; setSearchQuery sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Cleared in onDestroyView; holds server calls, database lookups and the save request.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CompositeSubscription searchSubscriptions = new CompositeSubscription();
    /**
     * Server ids of the ticked plants, narrowed to int; the save button is enabled only while this
     * list is not empty.
     */
    private ArrayList<Integer> selectedGlobalPlantIds = new ArrayList<>();

    private AppCompatButton saveBtn;

    /**
     * Requests one page of 20 plants for the query. With no network it sends nothing, shows the
     * no-network layout and hides both the list and the no-plants layout.
     */
    private void apiCall(int page, String query) {
        if (Utils.haveNetworkConnection(getContext())) {
            hideNoInternetConnectionSign();
            swipeRefreshLayout.setRefreshing(true);
            subscriptions.add(ApiCalls.getInstance().searchForPlant(page, 20, new SearchPlant(query),
                    response -> {
                        swipeRefreshLayout.setRefreshing(false);
                        // Ignore responses that belong to an outdated query
                        if(response != null && lastsearchParametar.compareTo(response.getQuery()) == 0) {
                            // A null item list clears the adapter only for page 1; on later pages
                            // the items already shown are kept.
                            if(response.getItems() != null) {
                                if (recycleView != null && recycleView.getAdapter() != null) {
                                    // Page 1 replaces the list. For example, a new query whose
                                    // response reports pageCount 3 for page 1 gives hasMore = 3 >
                                    // 1 = true.
                                    if (response.getMeta().getCurrentPage() == 1) {
                                        // The listener is removed and reset before the items
                                        // change, so its page counter starts again for the new
                                        // result set.
                                        recycleView.removeOnScrollListener(pagingOnScrollListener);
                                        pagingOnScrollListener.reset();
                                        hasMore = response.getMeta().getPageCount() > page;
                                        ((GlobalSearchAdapter) recycleView.getAdapter()).setPlants(response.getItems());

                                        // Re-attached after 200 ms through a Handler on the
                                        // current thread, so scroll events during that gap are not
                                        // counted.
                                        new Handler().postDelayed(() -> recycleView.addOnScrollListener(pagingOnScrollListener), 200);
                                    } else {
                                        // A later page is appended; for example page 3 with
                                        // pageCount 3 gives hasMore false, and paging stops.
                                        hasMore = response.getMeta().getPageCount() > page;
                                        ((GlobalSearchAdapter) recycleView.getAdapter()).addPlants(response.getItems());
                                    }
                                }
                            } else if (page == 1) {
                                ((GlobalSearchAdapter) recycleView.getAdapter()).clear();
                            }
                        }
                        // Runs for every response, including stale or null ones, so the empty or
                        // list layout always follows the adapter's current item count.
                        if (recycleView.getAdapter().getItemCount() == 0) {
                            recycleView.setVisibility(View.GONE);
                            layoutNoPlants.setVisibility(View.VISIBLE);
                        } else {
                            recycleView.setVisibility(View.VISIBLE);
                            layoutNoPlants.setVisibility(View.GONE);
                        }
                    },
                    new UnauthorizedErrorHandler((AppCompatActivity) getActivity()) {
                        @Override
                        public void call(Throwable throwable) {
                            // Stops the spinner, lets the base handler deal with the error, then
                            // empties the list, which leaves it without results.
                            swipeRefreshLayout.setRefreshing(false);
                            super.call(throwable);
                            ((GlobalSearchAdapter) recycleView.getAdapter()).clear();
                        }
                    }));

        } else {
            layoutNoNetwork.setVisibility(View.VISIBLE);
            recycleView.setVisibility(View.GONE);
            layoutNoPlants.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up a local plant with the same global server id for this user; the prompt is shown in
     * both cases and only its message differs. A null plant does nothing.
     */
    private void checkIfPlantExists(GlobalPlant globalPlant) {
        if (globalPlant != null) {
            subscriptions.add(DBManager.getInstance().getPlantByGlobalId("buying-plant", globalPlant.getServerId(), userId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(plant -> {
                                if (plant != null) {
                                    createPromptDialog($InternalALPlugin.getStringNoDefaultValue(this, R.string.alert_add_plant_exists), globalPlant);
                                } else {
                                    createPromptDialog($InternalALPlugin.getStringNoDefaultValue(this, R.string.alert_add_plant), globalPlant);
                                }
                            },
                            new BaseErrorHandler(getContext()) {
                            }));
        }

    }

    /**
     * Keeps the screen on while the user is checked and synced. On success a user data sync
     * starts, and its progress arrives in onSyncEvent; on failure the progress dialog is
     * dismissed.
     */
    private void checkUserLocally(long userId) {
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LoginUtils.checkUserLocally(requireContext(), userId, false, () -> {
            // Runs the sync once, as soon as the local check succeeds.
            Observable.just(userId).subscribe(id -> SyncUtil.INSTANCE.syncUserData(requireContext()));
        }, new LogInErrorHandler((AppCompatActivity) requireActivity()) {
            @Override
            public void call(Throwable throwable) {
                super.call(throwable);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Copies the server plant into a new Plant, returns it to the calling activity under
     * "EXTRA_PLANT" with RESULT_OK, and finishes that activity; nothing is stored here. The plant
     * must have a supplier and a global plant type, or this throws.
     */
    private void clonePlantAndFinishActivity(GlobalPlant globalPlant) {
        Plant plant = new Plant();
        plant.setPlantSort(globalPlant.getPlantSort());
        plant.setName(globalPlant.getName());
        plant.setLatinName(globalPlant.getLatinName());
        plant.setSeedingTime(globalPlant.getSeedingTime());
        plant.setHarvestTime(globalPlant.getHarvestTime());
        plant.setBloomingTime(globalPlant.getBloomingTime());
        plant.setTrimmingTime(globalPlant.getTrimmingTime());
        plant.setColor(globalPlant.getColor());
        plant.setHeightFrom(globalPlant.getHeightFrom());
        // The upper height bound goes into the plain height field.
        plant.setHeight(globalPlant.getHeightTo());
        // Widths arrive as text and are parsed into doubles; text that is not a number throws
        // NumberFormatException, while null stays null.
        plant.setWidthFrom(globalPlant.getWidthFrom() != null ? Double.parseDouble(globalPlant.getWidthFrom()) : null);
        plant.setWidthTo(globalPlant.getWidthTo() != null ? Double.parseDouble(globalPlant.getWidthTo()) : null);
        plant.setRating(globalPlant.getRating());
        plant.setNote(globalPlant.getNote());
        plant.setSupplierNote(globalPlant.getSupplierNote());
        plant.setStatus(globalPlant.getStatus());
        Supplier supplier = globalPlant.getSupplier();
        // The supplier object taken from the server plant is changed in place so that it carries
        // the current user id.
        supplier.setUserId(userId);
        plant.setSupplier(supplier);
        plant.setGlobalPlantId(globalPlant.getServerId());
        plant.setLifetime(globalPlant.getLifetime());
        plant.setProducer(globalPlant.getProducer());
        plant.setWayOfSeeding(globalPlant.getWayOfSeeding());
        plant.setLight(globalPlant.getLight());
        plant.setScent(globalPlant.getScent());
        plant.setPh(globalPlant.getPh());
        plant.setSoil(globalPlant.getSoil());
        plant.setAmountOfWater(globalPlant.getAmountOfWater());
        plant.setSeedingDepth(globalPlant.getSeedingDepth());
        plant.setSeedingDistance(globalPlant.getSeedingDistance());
        plant.setMedia(globalPlant.getMedia());
        plant.setPlantTypeName(globalPlant.getGlobalPlantType().getName());
        // The same global type id fills all three type id fields.
        plant.setGlobalTypeId(globalPlant.getGlobalPlantTypeId());
        plant.setPlantTypeId(globalPlant.getGlobalPlantTypeId());
        plant.setPlantTypeServerId(globalPlant.getGlobalPlantTypeId());
        Intent returnIntent = new Intent();
        returnIntent.putExtra("EXTRA_PLANT", plant);
        requireActivity().setResult(Activity.RESULT_OK, returnIntent);
        requireActivity().finish();
    }

    /**
     * Shows a no/yes prompt with the given message. Choosing yes shows the progress dialog when it
     * exists and is not already showing, then builds and returns the plant.
     */
    private void createPromptDialog(String message, GlobalPlant plant) {
        PromptDialog.newInstance(null, message, $InternalALPlugin.getStringNoDefaultValue(this, R.string.no),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.yes), null, promptDialog -> {
                    if (progressDialog != null && !progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    continueWithBuying(plant);
                }).show(getFragmentManager(), "Buying plant prompt");
    }

    /**
     * Safe to call when the dialog was never created, as happens in the local search.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Searches the database for this user's plants that match the query and replaces the adapter
     * items with the result. A null or empty result shows the no-plants layout, and either outcome
     * stops the refresh spinner.
     */
    private void doLocalSearch(long userId, String query) {
        searchSubscriptions.add(DBManager.getInstance().searchForPlantsWithMedia(query, "local-search", userId, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localPlants -> {
                            if (recycleView != null && recycleView.getAdapter() != null) {

                                if (localPlants != null && localPlants.size() > 0) {
                                    layoutNoPlants.setVisibility(View.GONE);
                                    recycleView.setVisibility(View.VISIBLE);
                                } else {
                                    layoutNoPlants.setVisibility(View.VISIBLE);
                                    recycleView.setVisibility(View.GONE);
                                }
                                ((LocalSearchAdapter) recycleView.getAdapter()).setItems(localPlants);
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        },
                        new BaseErrorHandler(getContext()) {
                            @Override
                            public void call(Throwable throwable) {
                                super.call(throwable);
                                layoutNoPlants.setVisibility(View.VISIBLE);
                                recycleView.setVisibility(View.GONE);
                                ((LocalSearchAdapter) recycleView.getAdapter()).clear();
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }
                        }));
    }

    /**
     * Brings the list back only if it is INVISIBLE; a list set to GONE, as apiCall does without
     * network, stays hidden until a response's count check shows it.
     */
    private void hideNoInternetConnectionSign() {
        if (layoutNoNetwork.getVisibility() == View.VISIBLE) {
            layoutNoNetwork.setVisibility(View.GONE);
        }
        if (recycleView.getVisibility() == View.INVISIBLE) {
            recycleView.setVisibility(View.VISIBLE);
        }
        layoutNoPlants.setVisibility(View.GONE);
    }

    /**
     * Registers for EventBus sync events, which onDestroyView pairs with unregistering; it must
     * run before the adapter is set, because it looks up recycleView.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        layoutNoNetwork = view.findViewById(R.id.layout_no_network);
        layoutNoPlants = view.findViewById(R.id.layoutNoPlants);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull to refresh reruns the last query; the server search starts again from page 1.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (searchType == 0) {
                doLocalSearch(userId, lastsearchParametar);
            } else {
                apiCall(1, lastsearchParametar);
            }
        });

        recycleView = view.findViewById(R.id.recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setHasFixedSize(true);
        // onLoadMore gets its page number from the listener; only the server search fetches, and
        // only while hasMore holds.
        pagingOnScrollListener = new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (searchType == 1 && hasMore) {
                    apiCall(page, lastsearchParametar);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(LocalSearchFragment.this.view.getWindowToken(), 0);
                    }
                }
            }
        };

        saveBtn = view.findViewById(R.id.btn_edit_plant_save);
        // Sends every ticked server id at once.
        saveBtn.setOnClickListener(v -> navigateToEditPlantScreen(selectedGlobalPlantIds));
    }

    /**
     * Posts the selected ids with the access token, keeping the progress dialog up. The response
     * body is not read; on success the user is checked locally, which leads to a sync and then the
     * home screen. On failure the dialog is dismissed before the error handler runs.
     */
    private void navigateToEditPlantScreen(ArrayList<Integer> plantIds) {

        progressDialog.show();

        CreateGlobalPlantsRequest createGlobalPlantsRequest = new CreateGlobalPlantsRequest();
        createGlobalPlantsRequest.setGlobalPlantIds(plantIds);

        // The network call runs on the io scheduler and the result is delivered on the main
        // thread; flatMap(Single::just) passes each value through unchanged.
        subscriptions.add(ApiManager.getInstance().getApiMethods().createGlobalPlants(HeaderData.getAccessToken(), createGlobalPlantsRequest)
                .flatMap(Single::just)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (CreateGlobalPlantsResponse response) -> {
                            long userId = GardenizeApplication.getUserIdNew(requireContext());
                            checkUserLocally(userId);
                        },
                        new UnauthorizedErrorHandler((AppCompatActivity) getActivity()){
                            @Override
                            public void call(Throwable throwable) {
                                progressDialog.dismiss();
                                super.call(throwable);
                            }
                        }
                ));
    }

    /**
     * The type goes under the key "SEARCH TYPE", which contains a space, and onCreateView reads it
     * back with that exact key.
     */
    public static LocalSearchFragment newInstance(int searchType, boolean openAddedPlant) {
        Bundle args = new Bundle();
        args.putInt("SEARCH TYPE", searchType);
        args.putBoolean("open_added_plant", openAddedPlant);

        LocalSearchFragment fragment = new LocalSearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void setGlobalSearchAdapter() {
        GlobalSearchAdapter adapter = new GlobalSearchAdapter(this);
        recycleView.setAdapter(adapter);
    }

    private void setLocalSearchAdapter() {
        LocalSearchAdapter adapter = new LocalSearchAdapter(this);
        recycleView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and returned again when the fragment's view is recreated, so
        // the arguments are read only on the first call.
        if (view == null) {
            if (getArguments() != null) {
                searchType = getArguments().getInt("SEARCH TYPE", 0);
            }
            view = inflater.inflate(R.layout.fragment_global_and_local_search, container, false);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Dismissed here rather than in onDestroyView, so it stays until the fragment itself is
        // destroyed.
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Local searches in searchSubscriptions are not cleared here, only the subscriptions set.
        EventBus.getDefault().unregister(this);
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onGlobalPlantSelected(GlobalPlant globalPlant, Boolean isSelected) {
        if (getActivity() != null) {
            // Opened to fill the plant form, the database copies the chosen plant into it.
            if (getArguments() != null && getArguments().getBoolean("open_added_plant")) {
                onGlobalPlantAdded(globalPlant);
                return;
            }
            if(isSelected){
                selectedGlobalPlantIds.add((int)globalPlant.getServerId());
            } else {
                // The cast to Integer calls remove(Object), which drops one matching value,
                // instead of remove(int), which would treat the id as an index.
                selectedGlobalPlantIds.remove((Integer) (int) globalPlant.getServerId());
            }

            saveBtn.setEnabled(!selectedGlobalPlantIds.isEmpty());
        }
    }

    @Override
    public void onLocalPlantSelected(Plant plant) {
        if (getActivity() != null) {
            if (plant != null) {
                GardenizeApplication.getContext().sendStatistic("Search", "Click", "Localplant");
                Intent intent = new Intent(getContext(), ViewPlantActivity.class);
                intent.putExtra("EXTRA_USER_ID", userId);
                intent.putExtra("EXTRA_PLANT_ID", plant.getId());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchType == 0) {
            hideNoInternetConnectionSign();

            searchQuery(lastsearchParametar);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SyncEvent event){
        SyncUtil.INSTANCE.updateSyncProgress(requireContext(), event.getProgressUpdate(), progressText -> null, () -> {
            // Only the server search (type 1) has the dialog and saves plants; the local search,
            // registered too, leaves opening the home screen to it.
            if (progressDialog == null) return null;
            progressDialog.dismiss();
            Intent intent = new Intent(getActivity(), HomeActivityNew.class);
            intent.putExtra("Notification Category", "open_my_garden");
            // Clearing the task leaves no search screen on the back stack under the home screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Objects.requireNonNull(getActivity()).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return null;
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        switch (searchType) {
            case 0:
                setLocalSearchAdapter();
                GardenizeApplication.getContext().sendStatistic("Search", "Click", "Localplantstab");
                break;
            case 1:
                GardenizeApplication.getContext().sendStatistic("Search", "Click", "Globalplantstab");
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage($InternalALPlugin.getStringNoDefaultValue(this, R.string.please_wait));
                progressDialog.setCancelable(false);
                setGlobalSearchAdapter();
                // The first server page is loaded here, before userId is set below; the server
                // search does not pass userId.
                apiCall(1, lastsearchParametar);
                break;
        }
        // Read after the adapter is set; the local search first uses it in onResume, which runs
        // after this method.
        userId = GardenizeApplication.getUserIdNew(GardenizeApplication.getContext());
        subscriptions.add(DBManager.getInstance().getUserSettings(null, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        userSettings -> {
                            settings = userSettings;
                        },
                        throwable -> {
                            Log.e(TAG, throwable.getMessage(), throwable);
                        })
        );

    }

    /**
     * Reruns the last query, for the local search only.
     */
    public void refreshData() {
        if (getSearchType() == 0) {
            searchQuery(lastsearchParametar);
        }
    }

    /**
     * Runs a new query for the current type; any other type ignores it. For the local search the
     * query runs before it is stored, and for the server search hasMore is reset so paging can
     * resume.
     */
    public void setSearchQuery(String query) {
        switch (searchType) {
            case 0:
                searchQuery(query);
                lastsearchParametar = query;
                break;
            case 1:
                hasMore = true;
                lastsearchParametar = query;
                apiCall(1, query);
                break;
        }
    }

    /**
     * Returns the chosen plant to the calling activity and finishes it.
     */
    private void continueWithBuying(GlobalPlant plant) {
        clonePlantAndFinishActivity(plant);
    }

    public int getSearchType() {
        return searchType;
    }

    @Override
    public void onGlobalPlantAdded(GlobalPlant plant) {
        if (plant != null) {
            checkIfPlantExists(plant);
        }
    }

    /**
     * Always searches the local database, whatever the search type.
     */
    public void searchQuery(String query) {
        doLocalSearch(userId, query);
    }
}
