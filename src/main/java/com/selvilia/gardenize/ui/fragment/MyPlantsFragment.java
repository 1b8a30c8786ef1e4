/*
 * Shows a garden profile's plants in a RecyclerView, with a grid or list layout, search and
 * filters. For the user's own profile (commonMyGardenVM.isMyProfile) plants come from local data:
 * observeLocalData watches myPlantsLD, and searchLocalData runs a database search. For other
 * profiles, fetchOnlineData loads server pages, and an endless scroll listener requests later
 * pages. The activity-scoped commonMyGardenVM holds the user id, profile flag, filters and area
 * count. The binding's viewModel holds the adapter and the visible state. Search typing, filter
 * changes and layout toggles all go back through these loaders.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.databinding.FragmentPlantsBinding;
import com.selvilia.gardenize.feature_plant_identification.presentation.PlantIdentificationActivity;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditPlantActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.TutorialManager;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives the add-plant and plant-click callbacks, and handles clicks on the grid and list
 * buttons.
 */
public class MyPlantsFragment extends BaseBindingFragment<FragmentPlantsBinding, CommonDataMyGardenViewModel> implements MyGardenClickListener, View.OnClickListener {

    /**
     * Server paging starts at 1. A response for this page replaces the list and resets scrolling;
     * any later page is appended.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Obtained from the activity in onCreateView, so onViewCreated can read the user id and
     * profile flag from it.
     */
    private CommonDataMyGardenViewModel commonMyGardenVM;
    /**
     * Taken from the binding in onViewCreated; it owns the adapter, the layout manager and the
     * loading, empty and data display states.
     */
    private CommonDataMyGardenViewModel viewModel;
    private long userId;
    /**
     * Empty means no search is active. It is overwritten on every text change and compared in the
     * network callback to drop responses for older terms.
     */
    private String currentSearchTerm = "";
    /**
     * Grid starts selected, matching the backgrounds set in initButtons; onClick keeps at most one
     * of the two flags true.
     */
    private boolean isPlantGridClicked = true;
    private boolean isPlantListClicked = false;
    /**
     * Created only by setEndlessScrollListener, which onViewCreated calls for other profiles
     * before the first fetch.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;

    // Firebase
    Bundle firebaseParams = new Bundle();

    /**
     * toggle between listView and gridView
     */
    private void changeLayout() {
        // The event name follows the mode just chosen: list view when isPlantListClicked, card
        // view otherwise.
        String eventString = isPlantListClicked ? "mygarden_select_listview" : "mygarden_select_cardview";
        sendFirebaseEvent(eventString, firebaseParams);

        // The flag is set on the view model before its layout manager is rebuilt for the new mode.
        viewModel.isPlantListClicked.set(isPlantListClicked);
        viewModel.setPlantsLayoutManager(mContext);
        List<Plant> plantList = new ArrayList<>();
        // With a search active the search is run again, but it completes asynchronously, so
        // getFilteredPlants returns whatever the view model holds at this moment.
        if (!currentSearchTerm.isEmpty()) {
            if (commonMyGardenVM.isMyProfile.get()) {
                searchLocalData();
            } else {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            }
            plantList.addAll(viewModel.getFilteredPlants());
        } else {
            plantList.addAll(viewModel.getPlants());
        }

        // The adapter takes the mode in its constructor, so switching layouts builds a new
        // adapter. An empty list shows the search-empty state instead.
        if (plantList.isEmpty()) {
            viewModel.searchNoPlantsData();
        } else {
            viewModel.plantsAdapter.set(new PlantsAdapter(isPlantListClicked));
            viewModel.plantsAdapter.get().setOnPlantClickListener(viewModel);
            viewModel.plantsAdapter.get().setItems(plantList);
        }
    }


    /**
     * Requests 20 plants per page for userId, filtered by searchTerm. With no connection it shows
     * a toast and sends no request.
     */
    private void fetchOnlineData(int page, String searchTerm) {
        if (!GardenizeApplication.getContext().hasInternetConnection()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        addSubscription(
                ApiManager.getInstance()
                        .getApiMethods()
                        .getPlants(HeaderData.getAccessToken(), userId, 20, page, searchTerm)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(data -> {
                            if (data == null) return;

                            // Drops stale answers. If the user types "ro" and then "ros", a late
                            // reply for "ro" no longer matches currentSearchTerm and is ignored.
                            if (this.currentSearchTerm.equals(searchTerm)) {
                                // Accepts the first page or any page within pageCount. With
                                // pageCount 3, page 3 is shown and page 4 is discarded.
                                if (data.getMeta().getCurrentPage() == FIRST_PAGE ||
                                        (data.getMeta().getCurrentPage() <= data.getMeta().getPageCount())) {
                                    // Display fetched data
                                    if (data.getMeta().getCurrentPage() == FIRST_PAGE) {
                                        // A first page starts a fresh list: scroll paging is
                                        // reset, and the items go to the plain or searched list
                                        // depending on the term.
                                        onScrollListener.reset();
                                        if (currentSearchTerm.isEmpty()) {
                                            viewModel.setPlants(data.getItems());
                                        } else {
                                            viewModel.setSearchedPlants(data.getItems());
                                        }
                                        // An empty first page shows the no-plants artwork when
                                        // there is no search, and the no-match state when there is
                                        // one.
                                        if (data.getItems().size() == 0) {
                                            if (currentSearchTerm.isEmpty()) {
                                                viewModel.noPlantsData();
                                                binding.lottie.setVisibility(View.GONE);
                                                binding.imageNothingAdded.setImageDrawable(ContextCompat.getDrawable(getmActivity(), R.drawable.ic_no_plants));
                                            } else {
                                                viewModel.searchNoPlantsData();
                                            }
                                        } else {
                                            if (currentSearchTerm.isEmpty()) {
                                                viewModel.showPlantsData();
                                            } else {
                                                viewModel.searchPlantsShowData();
                                            }
                                        }
                                    } else {
                                        // Later pages are appended to the adapter already on
                                        // screen, keeping the rows above.
                                        viewModel.plantsAdapter.get().addAll(data.getItems());
                                    }

                                    Log.e("Plants", data.toString());
                                    // Paging stays enabled while pages remain. Page 2 of 3 allows
                                    // another load; page 3 of 3 stops it.
                                    onScrollListener.setHasMore(data.getMeta().getCurrentPage() < data.getMeta().getPageCount());
                                }
                            }
                        }, new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                            // Content response messages are logged by the base handler, and then
                            // the hosting activity is closed.
                            @Override
                            protected void logContentResponseMessage(ContentResponseMessage contentResponseMessage) {
                                super.logContentResponseMessage(contentResponseMessage);
                                getActivity().finish();
                            }
                        })
        );
    }

    /**
     * Wires the layout buttons, the clickable "my areas" hint and the add-plant FAB menu.
     */
    private void initButtons() {
        binding.searchView.btnGrid.setOnClickListener(this);
        binding.searchView.btnList.setOnClickListener(this);
        binding.searchView.btnGrid.setBackgroundResource(R.drawable.bg_grid_select_redesign);
        binding.searchView.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);

        // The lowercased "my areas" label plus "!" is the argument formatted into the hint text.
        StringBuilder myAreas = new StringBuilder();
        myAreas.append($InternalALPlugin.getStringNoDefaultValue(this, R.string.my_areas).toLowerCase());
        myAreas.append("!");
        String noAreaString = $InternalALPlugin.getStringNoDefaultValue(this, R.string.mygarden_plants_noarea_action, myAreas.toString());
        SpannableString spannableString = new SpannableString(noAreaString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Switches the shared view model to the tab at index 1.
                commonMyGardenVM.setTab(1);
            }
        };
        // The link covers the last myAreas.length() characters, so the formatted hint must end
        // with that argument. For a 40-character hint with a 10-character argument, the span is 30
        // to 40.
        int myAreasStartIndex = noAreaString.length() - myAreas.toString().length();
        int myAreasEndIndex = noAreaString.length();
        spannableString.setSpan(clickableSpan, myAreasStartIndex, myAreasEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textAddAreaHint.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.textAddAreaHint.setMovementMethod(LinkMovementMethod.getInstance());

        // Each menu item logs its own event and then starts the matching add flow. The listener is
        // a Kotlin function type, hence the Unit.INSTANCE return.
        binding.plantFabMenu.setPlantFabMenuItemSelectedListener(item -> {
            switch (item) {
                case IDENTIFY: {
                    sendFirebaseEvent("my_garden_click_add_id", new Bundle());
                    onAddPlantByPlantIdentification();
                    break;
                }
                case PLANT_DATABASE: {
                    sendFirebaseEvent("my_garden_click_add_db", new Bundle());
                    onAddPlantByPlantDatabase();
                    break;
                }
                case MANUALLY: {
                    sendFirebaseEvent("my_garden_click_add_manual", new Bundle());
                    onAddPlantManually();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Search runs on every keystroke; the search icon and keyboard action only dismiss the
     * keyboard.
     */
    private void initSearch() {
        // Search
        binding.searchView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change reloads. For other profiles each keystroke sends a request, and
                // fetchOnlineData filters out answers for older terms.
                currentSearchTerm = s.toString();
                if (!currentSearchTerm.isEmpty()) {
                    sendFirebaseEvent("mygarden_search", firebaseParams);
                    if (commonMyGardenVM.isMyProfile.get()) {
                        searchLocalData();
                    } else {
                        fetchOnlineData(FIRST_PAGE, s.toString());
                    }
                } else {
                    // Clearing the box re-evaluates the add-area hint from the last known area
                    // count, then reloads the full unsearched list.
                    if (commonMyGardenVM.areaCount.getValue()!=null) {
                        showHideAddArea(commonMyGardenVM.areaCount.getValue());
                    }
                    if (commonMyGardenVM.isMyProfile.get()) {
                        observeLocalData();
                    } else {
                        fetchOnlineData(FIRST_PAGE, currentSearchTerm);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.searchView.ivSearch.setOnClickListener(v -> hideKeyboard(v));
        // Returning true consumes the search action after hiding the keyboard; other actions fall
        // through to default handling.
        binding.searchView.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(v);
                return true;
            }
            return false;
        });
        binding.searchView.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    /**
     * Queries local plants with media in this user's garden that match currentSearchTerm, limited
     * by Utils.getPlantStatusFilterIds(). The results become the view model's searched list.
     */
    private void searchLocalData() {
        sendStatistic("MyPlantsscreen", "Click", "Search");
        addSubscription(DBManager.getInstance()
                .searchForPlantsWithMediaInMyGarden(currentSearchTerm,
                        null,
                        userId,
                        false,
                        Utils.getPlantStatusFilterIds())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(plants -> {
                    viewModel.setSearchedPlants(plants);
                    // With an empty result, a non-empty term shows the empty-search message. An
                    // empty term shows the general no-plants state.
                    if (plants.size() == 0) {
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.noPlantsData();
                        } else {
                            binding.textPlants.setVisibility(View.VISIBLE);
                            binding.textNoMatch.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.empty_search_info));
                            viewModel.searchNoPlantsData();
                        }
                    } else {
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.showPlantsData();
                        } else {
                            viewModel.searchPlantsShowData();
                        }
                    }
                }));
        // The hint is hidden immediately, before the query returns, because showHideAddArea never
        // shows it while a term is set.
        viewModel.hideAddArea();
    }

    private void setEndlessScrollListener() {
        // The cast requires plantsLayoutManager to hold a GridLayoutManager when this runs.
        onScrollListener = new EndlessRecyclerOnScrollListener((GridLayoutManager) viewModel.plantsLayoutManager.get()) {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard, so scrolling results closes the search
                // input.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(binding.recyclerView);
                }
            }

            @Override
            public void onLoadMore(int page) {
                // Triggered only when new data needs to be appended to the list
                fetchOnlineData(page, currentSearchTerm);
            }
        };
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * Shows the add-area hint only when every condition holds: own profile, zero areas, a
     * non-empty plant list, no area filter, no search term and the status-filter preference off.
     * For example, 5 plants and 0 areas with no filters shows it; typing one letter hides it.
     */
    private void showHideAddArea(Integer count) {
        if (commonMyGardenVM.isMyProfile.get() && count == 0 && commonMyGardenVM.getPlants() != null && !commonMyGardenVM.getPlants().isEmpty() && commonMyGardenVM.myGardenFilterLD.getValue() == null && currentSearchTerm.isEmpty() && !SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
            viewModel.showAddArea();
        } else {
            viewModel.hideAddArea();
        }
    }

    @Override
    public void onAddPlantByPlantDatabase() {
        // Opens the plant editor in database mode through the EXTRA_PLANT_DATABASE flag; the
        // manual flow below opens it without that extra.
        startActivity(new Intent(getLifecycleActivity(), EditPlantActivity.class).putExtra("EXTRA_PLANT_DATABASE", true));
    }

    @Override
    public void onAddPlantManually() {
        sendFirebaseEvent("mygarden_click_add", firebaseParams);
        startActivity(new Intent(getLifecycleActivity(), EditPlantActivity.class));
    }

    @Override
    public void onAddPlantByPlantIdentification() {
        startActivity(new Intent(getLifecycleActivity(), PlantIdentificationActivity.class));
    }

    @Override
    public void onClick(View view) {
        // Pressing a button selects it and clears the other. The active button is made
        // unclickable, so only the inactive one can be pressed. From grid mode, pressing list
        // gives list=true and grid=false; grid becomes clickable and list does not.
        switch (view.getId()) {
            case R.id.btnGrid:
                // Grid can only be pressed while inactive, so this toggle always ends with it
                // selected.
                isPlantGridClicked = !isPlantGridClicked;
                view.setBackgroundResource(isPlantGridClicked ? R.drawable.bg_grid_select_redesign : R.drawable.bg_grid_deselect_redesign);
                isPlantListClicked = false;
                binding.searchView.btnGrid.setClickable(!isPlantGridClicked);
                binding.searchView.btnList.setClickable(!isPlantListClicked);
                binding.searchView.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);

                changeLayout();
                break;

            case R.id.btnList:
                isPlantListClicked = !isPlantListClicked;
                view.setBackgroundResource(isPlantListClicked ? R.drawable.bg_list_select_redesign : R.drawable.bg_list_deselect_redesign);
                isPlantGridClicked = false;
                binding.searchView.btnGrid.setClickable(!isPlantGridClicked);
                binding.searchView.btnList.setClickable(!isPlantListClicked);
                binding.searchView.btnGrid.setBackgroundResource(R.drawable.bg_grid_deselect_redesign);

                changeLayout();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Activity-scoped, so other fragments of the same activity share this instance and its
        // filters and counts.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Remembered on each plant click so onResume can scroll back to that row after returning.
     */
    private int clickedItemPosition = 0;

    @Override
    public void onPlantClicked(Plant plant, int position) {
        // The position is stored even when the plant is null and nothing opens.
        clickedItemPosition = position;
        if (plant == null) {
            return;
        }
        sendFirebaseEvent("mygarden_click_view", firebaseParams);
        TutorialManager.getInstance().finishState(TutorialManager.State.PLANT_VIEW);

        Intent intent = new Intent(getContext(), ViewPlantActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);
        // Own plants are opened by local id through the home activity's animated navigation,
        // skipped if the activity is destroyed. Other profiles' plants are opened by server id.
        if (commonMyGardenVM.isMyProfile.get()) {
            intent.putExtra("EXTRA_PLANT_ID", plant.getId());
            if (!getmActivity().isDestroyed()) {
                ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
                ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
            }
        } else {
            intent.putExtra("EXTRA_PLANT_ID", plant.getServerId());
            getLifecycleActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        // Restores the last clicked row and restarts the animation each time the fragment resumes.
        binding.recyclerView.scrollToPosition(clickedItemPosition);
        binding.lottie.pauseAnimation();
        binding.lottie.playAnimation();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding and viewModel come from the base class. The user id is read from the shared
        // view model, which onCreateView has already set.
        binding = getBinding();
        viewModel = binding.getVm();
        userId = commonMyGardenVM.userId;
        viewModel = binding.getVm();
        firebaseParams.putString("tab_name", "plant");

        // Copies the profile flag into this fragment's view model so its display states know which
        // profile they show.
        viewModel.isMyProfile.set(commonMyGardenVM.isMyProfile.get());

        // Shows loading and hides every content group; the first load then decides which state
        // appears.
        viewModel.showPlantsLoading();
        binding.viewDataGroup.setVisibility(View.GONE);
        binding.groupNoData.setVisibility(View.GONE);
        binding.groupNoDataOtherProfile.setVisibility(View.GONE);
        binding.groupAddArea.setVisibility(View.GONE);
        binding.groupNoDataMyProfile.setVisibility(View.GONE);

        // In case that current user is not my profile
        if (!commonMyGardenVM.isMyProfile.get()) {
            // The scroll listener must exist before the first fetch, because the fetch callback
            // calls reset and setHasMore on it.
            setEndlessScrollListener();
            fetchOnlineData(FIRST_PAGE, currentSearchTerm);
        } else {
            observeLocalData();
        }

        initButtons();
        initSearch();
        // The filter observers use the view lifecycle as owner, so they end with this fragment's
        // view. Changing a filter reloads the data: from the server for other profiles,
        // and from local data otherwise.
        commonMyGardenVM.myGardenFilterLD.observe(getViewLifecycleOwner(), areaAreaDetails -> {
            if (!commonMyGardenVM.isMyProfile.get()) {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            } else {
                if (!getmActivity().isDestroyed()) {
                    observeLocalData();
                }
            }
        });

        commonMyGardenVM.plantStatusFilterList.observe(getViewLifecycleOwner(), plantStatuses -> {
            if (!commonMyGardenVM.isMyProfile.get()) {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            } else {
                observeLocalData();
            }
        });

        // Replays the animation whenever the shared view model signals it.
        commonMyGardenVM.doAnimatePlants().observe(getViewLifecycleOwner(), doAnimate -> {
            if (doAnimate) {
                binding.lottie.pauseAnimation();
                binding.lottie.playAnimation();
            }
        });

        // Each area-count change re-checks whether the add-area hint should appear.
        commonMyGardenVM.getAreaCount().observe(getViewLifecycleOwner(), this::showHideAddArea);
        // For users for whom GardenizeApplication.shouldShowUserBlooming is true, the animation
        // starts after a 2000 ms delay; otherwise it starts at once.
        if (GardenizeApplication.shouldShowUserBlooming(userId)) {
            new Handler().postDelayed(() -> binding.lottie.playAnimation(), 2000);
        } else {
            binding.lottie.playAnimation();
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_plants;
    }

    @Override
    public CommonDataMyGardenViewModel provideViewModel() {
        // Builds this fragment's own view model from the activity and the fragment, separate from
        // the activity-scoped commonMyGardenVM.
        return new CommonDataMyGardenViewModel(getLifecycleActivity(), this);
    }

    /**
     * Set in onViewCreated from the base class binding.
     */
    FragmentPlantsBinding binding;

    /**
     * Observes local plants for the view's lifetime, and is called again from search clearing and
     * filter changes.
     */
    private void observeLocalData() {
        commonMyGardenVM.myPlantsLD.observe(getViewLifecycleOwner(), plants -> {
            viewModel.setPlants(plants);
            if (plants.size() == 0) {
                // An empty list shows the filter-empty message only with an area filter set and
                // the status-filter preference on; otherwise the general no-plants state appears.
                if (commonMyGardenVM.myGardenFilterLD.getValue() != null && SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                    viewModel.searchNoPlantsData();
                    binding.textPlants.setVisibility(View.GONE);
                    binding.textNoMatch.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.empty_filter_info));
                } else {
                    viewModel.noPlantsData();
                }
            } else {
                viewModel.showPlantsData();
            }
        });
    }
}
