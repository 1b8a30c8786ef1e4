/*
 * Shows a user's garden areas as a grid or a list. On the own profile they come from the local
 * database; on another user's profile they come from server pages. onViewCreated picks the source
 * from the activity-shared view model's isMyProfile flag, and makes the same choice again whenever
 * the garden filter or plant-status filter emits, or the search box changes. Server data goes
 * through fetchOnlineData, which the endless scroll listener also calls for later pages; local
 * data comes from the shared areas LiveData or from a database search. currentSearchTerm is shared
 * state: it decides between the empty and the search states and discards replies for an outdated
 * term.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.databinding.FragmentAreasBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditAreaActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.ViewAreaActivity;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyAreasFragment extends BaseBindingFragment<FragmentAreasBinding, CommonDataMyGardenViewModel> implements MyGardenClickListener, View.OnClickListener {
    /**
     * Page the server query starts from; a reply whose current page is 1 replaces the list instead
     * of appending to it.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Text currently in the search box, where empty means no search. It is updated on every
     * keystroke before any fetch starts, so fetchOnlineData can compare each reply's term against
     * it.
     */
    private String currentSearchTerm = "";
    /**
     * Layout toggle flags: onClick flips the pressed one and clears the other, and changeLayout
     * reads isAreaListClicked to choose the adapter layout.
     */
    private boolean isAreaGridClicked = true;
    private boolean isAreaListClicked = false;


    /**
     * Owner of the shown areas, copied from the shared view model; used in server queries,
     * settings lookups, local search and the view intent.
     */
    private long userId;
    /**
     * Taken from binding.getVm(), so it is separate from commonMyGardenVM, which is obtained
     * through the activity's ViewModelProvider.
     */
    private CommonDataMyGardenViewModel viewModel;
    /**
     * Only created for another user's profile; fetchOnlineData calls reset and setHasMore on it.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;

    FragmentAreasBinding binding;

    private CommonDataMyGardenViewModel commonMyGardenVM;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_areas;
    }

    @Override
    public CommonDataMyGardenViewModel provideViewModel() {
        return new CommonDataMyGardenViewModel(getLifecycleActivity(), this);
    }

    /**
     * Carries tab_name "area" in every analytics event this fragment sends.
     */
    Bundle analyticsBundle = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so any other component that requests this class from the same
        // activity gets this same instance.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);

        userId = commonMyGardenVM.userId;
        binding = getBinding();


        viewModel = binding.getVm();

        // Copied once; later changes to the shared flag are not mirrored into the binding view
        // model.
        viewModel.isMyProfile.set(commonMyGardenVM.isMyProfile.get());

        // The loader stays visible until the first data arrives and a show or no-data state
        // replaces it.
        viewModel.showAreasLoading();

        analyticsBundle.putString("tab_name", "area");

        // Another user's profile is paged from the server, starting with the first page and the
        // still-empty term; the own profile observes local LiveData.
        if (!commonMyGardenVM.isMyProfile.get()) {
            setEndlessScrollListener();
            fetchOnlineData(FIRST_PAGE, currentSearchTerm);
        } else {
            observeLocalData();
        }

        initButtons();
        initSearch();


        // Observed with the view lifecycle as owner, so a filter change refetches or re-observes the
        // current source in the same way as the first load.
        commonMyGardenVM.myGardenFilterLD.observe(getViewLifecycleOwner(), filterItem -> {
            if (!commonMyGardenVM.isMyProfile.get()) {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            } else {
                observeLocalData();
            }
        });
        // A plant-status filter change reloads the data in the same way as a garden filter change.
        commonMyGardenVM.plantStatusFilterList.observe(getViewLifecycleOwner(), plantStatusesList -> {
            if (!commonMyGardenVM.isMyProfile.get()) {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            } else {
                observeLocalData();
            }
        });

        // The event count decides whether the add-event hint is shown.
        commonMyGardenVM.getEventCount().observe(getViewLifecycleOwner(), size -> showHideAddEvent(size));

        getUserSettings();

        // The link text is the lowercase tab name followed by "!". For "Events" it is "events!", 7
        // characters, so the span covers the last 7 characters. This assumes the formatted string
        // ends with addEvent.
        String addEvent = getString(R.string.plant_tab_name_2).toLowerCase() + "!";
        String actionText = getString(R.string.mygarden_areas_noevent_action, addEvent);

        SpannableString ss = new SpannableString(actionText);


        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // Switches the shared view model to tab index 2.
                commonMyGardenVM.setTab(2);
            }
        };
        int startIndexOfLink = actionText.length() - addEvent.length();
        ss.setSpan(clickableSpan, startIndexOfLink, actionText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.textAddEventHint.setText(ss);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.textAddEventHint.setMovementMethod(LinkMovementMethod.getInstance());

        //check if Share Bloom message should be shown?
        if (GardenizeApplication.shouldShowUserBlooming(userId)) {
            new Handler().postDelayed(() -> binding.lottie.playAnimation(), 2000);
        } else {
            binding.lottie.playAnimation();
        }


    }

    /**
     * Rebuilds the adapter for the chosen layout. With a search term it reruns the search, but
     * fills the adapter right away from the filtered areas already held, because the rerun
     * finishes asynchronously. An empty item set shows the no-match state and creates no adapter.
     */
    private void changeLayout() {
        sendFirebaseEvent(isAreaListClicked ? "mygarden_select_listview" : "mygarden_select_cardview", analyticsBundle);

        viewModel.isAreaListClicked.set(isAreaListClicked);
        // The layout manager is rebuilt to match the isAreaListClicked value set just above.
        viewModel.setAreasLayoutManager(mContext);
        List<Area> setItems = new ArrayList<>();
        if (!currentSearchTerm.isEmpty()) {
            if (commonMyGardenVM.isMyProfile.get()) {
                searchLocalData();
            } else {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            }

            setItems.addAll(viewModel.getFilteredAreas());
        } else {
            setItems.addAll(viewModel.getAreas());
        }

        if (setItems.isEmpty()) {
            viewModel.searchAreasNoData();
        } else {

            // A new adapter is made each time because the layout type and the imperial-unit flag
            // are constructor arguments.
            viewModel.areasAdapter.set(new AreasAdapter(isAreaListClicked, viewModel.imperial.get()));
            viewModel.areasAdapter.get().setOnAreaClickListener(viewModel);

            viewModel.areasAdapter.get().setItems(setItems);
        }
    }

    /**
     * Requests 20 areas per page, starting at page from, on the IO scheduler and delivers them on
     * the main thread; the subscription goes through addSubscription. Without a connection it only
     * shows a toast.
     */
    private void fetchOnlineData(int from, String searchTerm) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(ApiManager.getInstance()
                    .getApiMethods()
                    .getAreas(HeaderData.getAccessToken(), userId, 20, from, searchTerm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> {

                        // Discards null pages and replies for an outdated term. For example, if
                        // the user typed "ro" and then "ros", a late reply for "ro" is ignored.
                        if (page == null || !currentSearchTerm.equals(searchTerm)) {
                            return;
                        }

                        // The first page is always accepted; later pages are accepted only while
                        // the current page is at most the page count, so page 4 of 3 is dropped.
                        if (page.getMeta().getCurrentPage() == 1 || page.getMeta().getCurrentPage() <= page.getMeta().getPageCount()) {
                            if (page.getMeta().getCurrentPage() == 1) {
                                // A first page starts a new list, so the scroll listener's paging
                                // state is reset before the data is replaced.
                                onScrollListener.reset();
                                if (currentSearchTerm.isEmpty())
                                    viewModel.setAreas(page.getItems());
                                else {
                                    viewModel.setSearchedAreas(page.getItems());
                                }

                                // An empty first page with no search shows the no-areas state,
                                // with a static image in place of the animation; with a search it
                                // shows the no-match state.
                                if (page.getItems().size() == 0) { //there is no areas
                                    if (currentSearchTerm.isEmpty()) {
                                        viewModel.noAreasData();
                                        //set data for imageNothingAdded
                                        binding.lottie.setVisibility(View.GONE);
                                        binding.imageNothingAdded.setImageDrawable(ContextCompat.getDrawable(getmActivity(), R.drawable.ic_no_areas));
                                    } else viewModel.searchAreasNoData();
                                } else {
                                    // The "view-plant" settings are refreshed whenever the page
                                    // has items.
                                    getUserSettings();
                                    if (currentSearchTerm.isEmpty())
                                        viewModel.showAreasData();
                                    else viewModel.searchAreasShowData();
                                }

                                // The add-event hint is always hidden for server-loaded data.
                                viewModel.hideAddEvent();

                            } else {
                                // Later pages are appended to the existing adapter.
                                viewModel.areasAdapter.get().addAll(page.getItems());
                            }
                            // More pages remain while the current page is below the count; on page
                            // 3 of 3 paging stops.
                            onScrollListener.setHasMore(page.getMeta().getCurrentPage() < page.getMeta().getPageCount());
                        }
                    }, new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                        @Override
                        protected void logContentResponseMessage(ContentResponseMessage contentResponseMessage) {
                            super.logContentResponseMessage(contentResponseMessage);
                            // After the base handler logs a content response message, the hosting
                            // activity is closed.
                            getActivity().finish();
                        }
                    }));
        } else showMessage(R.string.toast_no_internet);
    }

    /**
     * Loads the "view-plant" settings for userId from DBManager into the view model; errors are
     * only logged. This is skipped, with a toast, when there is no connection.
     */
    private void getUserSettings() {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(DBManager.getInstance()
                    .getUserSettings("view-plant", userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(results -> {
                        viewModel.setUserSettings(results);
                    }, e -> Log.e(MyAreasFragment.class.getSimpleName(), e.getMessage(), e)));
        } else showMessage(R.string.toast_no_internet);
    }

    /**
     * Grid starts selected and list deselected, matching the initial values of the two flags.
     */
    private void initButtons() {
        //Buttons in layout
        binding.searchView.btnGrid.setOnClickListener(this);
        binding.searchView.btnList.setOnClickListener(this);

        binding.searchView.btnGrid.setBackgroundResource(R.drawable.bg_grid_select_redesign);
        binding.searchView.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
    }

    private void initSearch() {
        binding.searchView.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Stored before any fetch so that replies are matched against the newest text.
                currentSearchTerm = s.toString();


                // A non-empty term searches the data; clearing the box restores the hint and
                // reloads the unsearched data.
                if (s.length() != 0) {

                    sendFirebaseEvent("mygarden_search", analyticsBundle);
                    if (commonMyGardenVM.isMyProfile.get()) { // our profile
                        searchLocalData();

                    } else {
                        fetchOnlineData(FIRST_PAGE, s.toString());
                    }
                } else {


                    // The event count may have no value yet, so the hint is only updated when one
                    // exists.
                    if (commonMyGardenVM.eventCount.getValue() != null)
                        showHideAddEvent(commonMyGardenVM.eventCount.getValue());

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

        // The search icon only hides the keyboard; the text watcher runs the search itself.
        binding.searchView.ivSearch.setOnClickListener(v -> hideKeyboard(v));

        // The IME search action is consumed after hiding the keyboard; other actions return false
        // and keep their default handling.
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
     * Observes the shared areas LiveData with the view lifecycle as owner. An empty list shows
     * no-match text if a garden filter or the plant-status filter preference is set; otherwise it
     * shows the no-areas state.
     */
    private void observeLocalData() {
        commonMyGardenVM.myAresLD.observe(getViewLifecycleOwner(), areas -> {

            viewModel.setAreas(areas);
            if (areas.size() == 0) {
                if (commonMyGardenVM.myGardenFilterLD.getValue() != null || SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                    viewModel.searchAreasNoData();
                    //hide loader for filter and display textNoMatch
                    viewModel.areasLoaderVisibility.set(false);
                    binding.textAreas.setVisibility(View.GONE);
                    binding.textNoMatch.setText(getString(R.string.empty_filter_info));
                } else {
                    viewModel.noAreasData();
                }

            } else {

                getUserSettings();
                viewModel.showAreasData();

            }
        });


    }


    /**
     * Searches the database for this user's areas matching currentSearchTerm, passing null and
     * false as shown. The results replace the searched areas and hide the add-event hint.
     */
    private void searchLocalData() {
        sendStatistic("My Areas screen", "Click", "Search");


        addSubscription(DBManager.getInstance()
                .searchForAreaWithMediaInMyGarden(currentSearchTerm, null, userId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchedAreas -> {
                    viewModel.setSearchedAreas(searchedAreas);
                    viewModel.hideAddEvent();
                    if (searchedAreas.size() == 0) {
                        // The term is read again when the result arrives, so if the box was
                        // cleared in the meantime the no-areas state is shown instead of no-match.
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.noAreasData();
                        } else {
                            binding.textAreas.setVisibility(View.VISIBLE);
                            binding.textNoMatch.setText(getString(R.string.empty_search_info));
                            viewModel.searchAreasNoData();
                        }
                    } else {

                        if (currentSearchTerm.isEmpty())
                            viewModel.showAreasData();
                        else {
                            viewModel.searchAreasShowData();
                        }

                    }

                }));
    }


    @Override
    public void onAddAreaClick() {
        sendFirebaseEvent("mygarden_click_add", analyticsBundle);
        // Opens the area editor with no extras.
        startActivity(new Intent(mContext, EditAreaActivity.class));
    }

    @Override
    public void onAreaClicked(Area area, int position) {
        // Clicks that carry no area are ignored.
        if (area == null) {
            return;
        }

        sendFirebaseEvent("mygarden_click_view", analyticsBundle);

        Intent intent = new Intent(getContext(), ViewAreaActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);


        // The own profile passes the local database id and uses the host's bottom-navigation
        // animation, which requires a HomeActivityNew host; another profile passes the server id.
        if (commonMyGardenVM.isMyProfile.get()) { // our profile
            intent.putExtra("EXTRA_ID", area.getId()); //database id
            ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(intent);
            ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
        } else {
            intent.putExtra("EXTRA_ID", area.getServerId()); // server id
            getLifecycleActivity().startActivity(intent);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnGrid:
                // Each button is clickable only while it is not selected. Starting with grid true,
                // pressing list sets list true and grid false, which leaves grid clickable and
                // list not.
                isAreaGridClicked = !isAreaGridClicked;
                v.setBackgroundResource(isAreaGridClicked ? R.drawable.bg_grid_select_redesign : R.drawable.bg_grid_deselect_redesign);
                isAreaListClicked = false;
                binding.searchView.btnGrid.setClickable(!isAreaGridClicked);
                binding.searchView.btnList.setClickable(!isAreaListClicked);
                binding.searchView.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
                changeLayout();
                break;
            case R.id.btnList:
                isAreaListClicked = !isAreaListClicked;
                v.setBackgroundResource(isAreaListClicked ? R.drawable.bg_list_select_redesign : R.drawable.bg_list_deselect_redesign);
                isAreaGridClicked = false;
                binding.searchView.btnGrid.setClickable(!isAreaGridClicked);
                binding.searchView.btnList.setClickable(!isAreaListClicked);
                binding.searchView.btnGrid.setBackgroundResource(R.drawable.bg_grid_deselect_redesign);
                changeLayout();
                break;

        }
    }

    private void setEndlessScrollListener() {

        // The layout manager is read and cast to GridLayoutManager when the listener is created.
        onScrollListener = new EndlessRecyclerOnScrollListener((GridLayoutManager) viewModel.areasLayoutManager.get()) {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes when the
                // user starts dragging.
                if (newState == 1) {
                    hideKeyboard(binding.recyclerView);
                }
            }

            @Override
            public void onLoadMore(int from) {
                // Loads the requested page for the current term.
                fetchOnlineData(from, currentSearchTerm);
            }
        };

        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    /**
     * The hint is shown only on the own profile with zero events and at least one area, and only
     * when no garden filter, no search and no plant-status filter preference is active; in every
     * other case it is hidden.
     */
    private void showHideAddEvent(Integer eventsCount) {
        if (commonMyGardenVM.isMyProfile.get() && eventsCount == 0 && commonMyGardenVM.getAreas() != null && !commonMyGardenVM.getAreas().isEmpty()) {

            if (commonMyGardenVM.myGardenFilterLD.getValue() == null && currentSearchTerm.isEmpty() && !SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                viewModel.showAddEvent();

            } else {

                viewModel.hideAddEvent();
            }

        } else {

            viewModel.hideAddEvent();
        }
    }


    @Override
    public void onResume() {
        // Each resume pauses a running animation and then starts playback again.
        if (binding.lottie.isAnimating()) {
            binding.lottie.pauseAnimation();
        }
        binding.lottie.playAnimation();
        super.onResume();
    }
}
