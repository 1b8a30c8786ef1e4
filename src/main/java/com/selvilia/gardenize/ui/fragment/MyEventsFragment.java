/*
 * Shows one user's garden events as a list, grid or list style, with search. For the user's own
 * profile the data comes from the local database through LiveData in the activity-scoped view
 * model `commonMyGardenVM`. For other profiles it comes from the server, 20 items per page, with
 * an endless scroll listener loading later pages. Results are copied into the layout-bound
 * `viewModel`, whose parent adapter renders them and whose state methods switch between the
 * loading, empty, no-match and data views. Item callbacks open the view, edit, help or premium
 * screens. Marking an event updates the database, starts an upload sync and may show a completion
 * dialog.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.DialogManager;
import com.selvilia.gardenize.core.utils.RateAppManager;
import com.selvilia.gardenize.core.utils.Redirections;
import com.selvilia.gardenize.core.utils.Utility;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.databinding.FragmentEventsBinding;
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.HomeActivityNew;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.EndlessRecyclerOnScrollListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyEventsFragment extends BaseBindingFragment<FragmentEventsBinding, CommonDataMyGardenViewModel> implements MyGardenClickListener, View.OnClickListener {

    private static final String TAG = MyEventsFragment.class.getSimpleName();
    /**
     * Server pages are 1-based; a response for this page resets the scroll listener and replaces
     * the shown list instead of appending to it.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Same object the base class inflates, kept here after onViewCreated so listeners and
     * callbacks can reach the views.
     */
    FragmentEventsBinding binding;
    /**
     * Activity-scoped, so it shares userId, isMyProfile, the event list and the filter and sort
     * LiveData with anything else using the same activity scope.
     */
    private CommonDataMyGardenViewModel commonMyGardenVM;
    /**
     * Layout-bound view model taken from the binding; it holds the lists shown by the adapter and
     * the visibility state.
     */
    private CommonDataMyGardenViewModel viewModel;
    private EventMarkedToCompleteDialog mEventMarkedToCompleteDialog;
    private DialogManager mDialogManager;
    private RateAppManager mRateAppManager;
    /**
     * Empty means no search. Each server response is kept only if its keyword still equals this
     * value, so late replies to older keystrokes are dropped.
     */
    private String currentSearchTerm = "";
    /**
     * Created only for other users' profiles, where data is paged from the server.
     */
    private EndlessRecyclerOnScrollListener onScrollListener;
    /**
     * Grid starts selected; onClick keeps at most one of the two flags true, and isListClicked
     * alone picks the layout manager in changeLayout.
     */
    private boolean isGridClicked = true;
    private boolean isListClicked = false;

    private long userId;

    /**
     * Carries tab_name=event with every analytics event sent from this tab.
     */
    Bundle analyticsParams = new Bundle();

    @Override
    public CommonDataMyGardenViewModel provideViewModel() {
        // Passes this fragment, which implements MyGardenClickListener, so the bound view model
        // can route item clicks back here.
        return new CommonDataMyGardenViewModel(mContext, this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Obtained before the base inflation so the shared state is ready by the time
        // onViewCreated reads it.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_events;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRateAppManager = new RateAppManager(requireContext(), requireActivity());
        mDialogManager = new DialogManager(requireContext());


        binding = getBinding();
        viewModel = binding.getVm();

        // Copied once; every server request, local search and view-event intent uses this id.
        userId = commonMyGardenVM.userId;

        analyticsParams.putString("tab_name", "event");

        // Copies the profile flag into the bound view model so the layout can react to it.
        viewModel.isMyProfile.set(commonMyGardenVM.isMyProfile.get());

        // Loading state stays until the first list arrives from the server or from a LiveData
        // observer below.
        viewModel.showEventsLoading();

        // Own-profile data arrives through the observers registered below, which call
        // observeLocalData when they emit. Other profiles need paging set up first and then an
        // immediate page-1 request with the empty term.
        if (!commonMyGardenVM.isMyProfile.get()) {
            setEndlessScrollListener();
            fetchOnlineData(FIRST_PAGE, currentSearchTerm);
        }

        initButtons();

        initSearch();

        observeMyGardenFilterLD();

        // when user applied filters
        observeFilterRefetchLD();

        observeEventsSortingLD();

        viewModel.eventsParentAdapter.get().setIsMyProfile(commonMyGardenVM.isMyProfile.get());

        // Starts the animation after a 2000 ms delay when shouldShowUserBlooming returns true for
        // this user, otherwise at once.
        if (GardenizeApplication.shouldShowUserBlooming(userId)) {
            new Handler().postDelayed(() -> {
                binding.lottie.playAnimation();
            }, 2000);
        } else {
            binding.lottie.playAnimation();
        }

    }

    /**
     * Switches the layout manager and reloads the adapter. With a search term it restarts the
     * search, local or remote, and then copies the filtered list already stored. Both searches are
     * asynchronous, so their results update the views later through their own callbacks.
     */
    private void changeLayout() {
        sendFirebaseEvent(isListClicked ? "mygarden_select_listview" : "mygarden_select_cardview", analyticsParams);

        viewModel.setLayoutManager(isListClicked);

        ArrayList<EventsParentModel> list = new ArrayList<>();

        if (!currentSearchTerm.isEmpty()) {
            if (commonMyGardenVM.isMyProfile.get()) {
                searchLocalData();
            } else {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            }
            list.addAll(viewModel.getFilteredParentEvents());
        } else {
            list.addAll(viewModel.getParentEvents());
        }

        // With nothing to show, the no-match state appears instead of an empty adapter.
        if (list.isEmpty()) {
            viewModel.searchEventsNoData();
        } else {
            viewModel.eventsParentAdapter.get().setOnEventClickListener(viewModel);
            viewModel.eventsParentAdapter.get().setItems(list);
        }
    }

    /**
     * Requests a page of events for userId. Without a connection it only shows a toast and leaves
     * the current state, including the loading view, unchanged.
     */
    private void fetchOnlineData(int page, String searchKeyword) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(ApiManager.getInstance().getApiMethods().getEvents(HeaderData.getAccessToken(), userId, 20, page, searchKeyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(item -> {
                                        // Drops the reply if the user has typed something else
                                        // since the request was sent.
                                        if (item != null && currentSearchTerm.equals(searchKeyword)) {
                                            // Page 1 is always accepted, even when pageCount is 0
                                            // for an empty result. Other pages are accepted only
                                            // while current <= pageCount; for example page 3 of 3
                                            // is accepted, page 4 of 3 is ignored.
                                            if ((item.getMeta().getCurrentPage() == 1) || (item.getMeta().getCurrentPage() <= item.getMeta().getPageCount())) {
                                                boolean firstPage = (item.getMeta().getCurrentPage() == FIRST_PAGE);

                                                // A fresh first page restarts the listener's page
                                                // counting.
                                                if (firstPage)
                                                    onScrollListener.reset();

                                                if (currentSearchTerm.isEmpty()) {
                                                    // No search: results go to the main list, and
                                                    // firstPage decides between replacing and appending.
                                                    viewModel.setEventList(Utils.getGeneralizedList((ArrayList) item.getItems()), firstPage);
                                                    if (viewModel.getParentEvents().size() == 0) {
                                                        viewModel.noEventsData();
                                                        // Empty main list shows the no-events state with its
                                                        // specific illustration.
                                                        binding.imageNothingAdded.setImageDrawable(ContextCompat.getDrawable(getmActivity(), R.drawable.ic_no_events));
                                                    } else {
                                                        viewModel.showEventsData();
                                                    }
                                                } else {
                                                    // With a search the results go to the separate
                                                    // filtered list, so the unfiltered list is kept for
                                                    // when the search is cleared.
                                                    viewModel.setSearchedParentEvents(Utils.getGeneralizedList((ArrayList) item.getItems()), firstPage);
                                                    if (viewModel.getFilteredParentEvents().size() == 0) {
                                                        viewModel.searchEventsNoData();
                                                    } else {
                                                        viewModel.searchEventsShowData();
                                                    }
                                                }
                                                // Stops further loads on the last page. For example
                                                // current 2 of 3 gives true, and 3 of 3 gives false.
                                                onScrollListener.setHasMore(item.getMeta().getCurrentPage() < item.getMeta().getPageCount());

                                            }
                                        }
                                    }, new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                                        @Override
                                        protected void logContentResponseMessage(ContentResponseMessage contentResponseMessage) {
                                            super.logContentResponseMessage(contentResponseMessage);
                                            MyEventsFragment.this.getmActivity().finish();
                                        }
                                    }
                            )
            );
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }


    /**
     * Initial backgrounds match the default flags, grid selected and list not.
     */
    private void initButtons() {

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
                // Every change runs a search at once, with no debounce; the term is stored first
                // because fetch responses and local search read it.
                currentSearchTerm = s.toString();
                if (s.length() != 0) {
                    sendFirebaseEvent("mygarden_search", analyticsParams);
                    if (commonMyGardenVM.isMyProfile.get()) {
                        searchLocalData();
                    } else {
                        fetchOnlineData(FIRST_PAGE, s.toString());
                    }
                } else {
                    // Clearing the text restores the full list: own profile re-observes the local
                    // list, other profiles fetch page 1 with the empty term.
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

        // The search icon only hides the keyboard, since searching already happens on each text
        // change.
        binding.searchView.ivSearch.setOnClickListener(v -> hideKeyboard(v));

        // The keyboard's search action is consumed after hiding the keyboard; other actions fall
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

    private void navigateToHelpPage(String url) {
        startActivity(new Intent(requireActivity(), WebViewActivity.class).putExtra("url", url));
    }

    /**
     * Mirrors the shared event list into the bound view model, replacing its contents and updating
     * the count on each emission.
     */
    private void observeLocalData() {

        commonMyGardenVM.eventList
                .observe(getViewLifecycleOwner(), events -> {
                    viewModel.setEventList(Utils.getGeneralizedList((ArrayList) events), true);
                    viewModel.setEventCount(events.size());
                    if (events.size() == 0) {
                        // Zero events while a garden filter value exists or the plant status
                        // filter preference is set means the filter excluded everything, so the
                        // filter-empty message shows instead of the plain no-events state.
                        if (commonMyGardenVM.myGardenFilterLD.getValue() != null || SharedPreferencesUtils.getPrefBoolean("GARDEN_PLANT_STATUS_FILTER")) {
                            viewModel.searchEventsNoData();
                            binding.textEvents.setVisibility(View.GONE);
                            binding.textNoMatch.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.empty_filter_info));
                        } else {
                            viewModel.noEventsData();
                        }
                    } else {
                        viewModel.showEventsData();
                    }
                });

    }

    private void observeMyGardenFilterLD() {
        // These observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed.
        commonMyGardenVM.myGardenFilterLD.observe(getViewLifecycleOwner(), result -> {
            // Any filter change reloads the local list on the own profile and is ignored
            // otherwise.
            if (commonMyGardenVM.isMyProfile.get()) {
                observeLocalData();
            }
        });
    }

    private void observeFilterRefetchLD() {
        // Status filter changes reload the data: a local re-observe for the own profile, or a
        // page-1 server fetch with the current term.
        commonMyGardenVM.plantStatusFilterList.observe(getViewLifecycleOwner(), list -> {
            if (commonMyGardenVM.isMyProfile.get()) {
                observeLocalData();
            } else {
                fetchOnlineData(FIRST_PAGE, currentSearchTerm);
            }
        });
    }

    private void observeEventsSortingLD() {
        // Each sort emission scrolls the own-profile list back to the top.
        commonMyGardenVM.eventsSortingLD.observe(getViewLifecycleOwner(), result -> {
            if (commonMyGardenVM.isMyProfile.get()) {
                binding.recyclerView.scrollToPosition(0);
            }
        });
    }

    /**
     * Searches the local database for this user and term, then shows the result in the filtered
     * list.
     */
    private void searchLocalData() {
        sendStatistic("MyEventsscreen", "Click", "Search");
        addSubscription(DBManager.getInstance().searchEventsForMyGarden(userId, currentSearchTerm).observeOn(AndroidSchedulers.mainThread()).subscribe(events -> {

            // Search results are completed with area and plant names from the already loaded
            // shared list, matched by id. For example, a result with id 7 gets the names of the
            // loaded event with id 7. With no loaded events the results stay as returned.
            if (commonMyGardenVM.eventList.getValue().size() != 0) {
                if (events.size() != 0) {
                    List<Event> eventList = events;

                    // copy area and plant names from the already loaded events
                    for (int i = 0; i < eventList.size(); i++) {
                        for (int j = 0; j < commonMyGardenVM.eventList.getValue().size(); j++) {
                            if (eventList.get(i).getId() == commonMyGardenVM.eventList.getValue().get(j).getId()) {
                                eventList.get(i).setAreaName(commonMyGardenVM.eventList.getValue().get(j).getAreaName());
                                eventList.get(i).setPlantName(commonMyGardenVM.eventList.getValue().get(j).getPlantName());
                            }
                        }
                    }

                    events = eventList;
                }
            }

            // Local search results always replace the filtered list because there is no paging.
            viewModel.setSearchedParentEvents(Utils.getGeneralizedList((ArrayList) events), true);
            if (events.size() == 0) {
                // Empty result with an empty term is the plain no-events state. With a term, the
                // header is made visible again, since observeLocalData may have hidden it, and the
                // no-match message is set.
                if (currentSearchTerm.isEmpty()) {
                    viewModel.noEventsData();
                } else {
                    binding.textEvents.setVisibility(View.VISIBLE);
                    binding.textNoMatch.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.empty_search_info));
                    viewModel.searchEventsNoData();
                }
            } else {
                if (currentSearchTerm.isEmpty()) {
                    viewModel.showEventsData();
                } else {
                    viewModel.searchEventsShowData();
                }
            }
        }, e -> Log.e(TAG, e.getMessage(), e)));
    }

    private void setEndlessScrollListener() {
        // The cast requires the recycler view to already have a LinearLayoutManager; onLoadMore
        // receives the next page number counted by the listener.
        onScrollListener = new EndlessRecyclerOnScrollListener((LinearLayoutManager) binding.recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                fetchOnlineData(current_page, currentSearchTerm);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Removes the current focus as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    removeCurrentFocus();
                }
            }
        };
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    private void showPlannerEventMarkedToCompleteDialog(Event event) {
        // The first callback shows the rate prompt, and the second opens the event for editing in
        // mark-complete mode. Both return Unit because the dialog manager takes Kotlin function
        // types.
        mEventMarkedToCompleteDialog = mDialogManager.showEventMarkedToCompleteDialog(
                () -> {
                    mRateAppManager.showRatePopupIfAvailbale();
                    return Unit.INSTANCE;
                },
                () -> {
                    onEditEvent(event);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Launched through editEventLauncher rather than startActivity so its result can decide
     * whether to show the rate prompt.
     */
    private void onEditEvent(Event event) {
        Intent intent = new Intent(getContext(), EditEventActivity.class);
        intent.putExtra("EXTRA_EVENT", event);
        intent.putExtra("EXTRA_IS_MARKED_TO_COMPLETE", true);

        editEventLauncher.launch(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissed on stop so the dialog does not stay attached once the fragment is no longer
        // visible.
        if (mEventMarkedToCompleteDialog != null && mEventMarkedToCompleteDialog.isShowing()) {
            mEventMarkedToCompleteDialog.dismiss();
        }
    }

    /**
     * Registered as a field initializer because result launchers must be registered while the
     * fragment is being created. Only an OK result that canShowRatePopUp accepts leads to the rate
     * prompt.
     */
    ActivityResultLauncher editEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (Utility.INSTANCE.canShowRatePopUp(result)) {
                mRateAppManager.showRatePopupIfAvailbale();
            }
        }
    });

    @Override
    public void OnEventParentClickListener(Event event) {
        if (event == null) {
            return;
        }

        String slug = event.getDeepLinkSlug();

        if (slug == null || slug.isEmpty()) {
            viewEvent(event);
        } else {
            if (!commonMyGardenVM.isMyProfile.get()) {
                return;
            }

            if (!slug.equals("none")) {

                Redirections.INSTANCE.managePrePopulatedEventsRedirections(requireContext(), slug, commonMyGardenVM);

            } else {
                onViewHelpPage(event.getHelpPageLink(), event.isForFreeUser());
            }
        }
    }

    @Override
    public void onAddEventClick() {
        sendFirebaseEvent("mygarden_click_add", analyticsParams);
        startActivity(new Intent(mContext, EditEventActivity.class));
    }

    @Override
    public void onViewHelpPage(String helpPageLink, boolean isForFreeUser) {
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE) {
            if (isForFreeUser) {
                navigateToHelpPage(helpPageLink);
            } else {
                openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_DETAILED_INSTRUCTION);
            }
        } else {
            navigateToHelpPage(helpPageLink);
        }
    }

    /**
     * Own-profile events are opened by local id through the home activity's animated navigation,
     * so the host must be HomeActivityNew. Other profiles pass the server id and use a plain
     * startActivity.
     */
    private void viewEvent(Event event) {
        sendFirebaseEvent("mygarden_click_view", analyticsParams);
        Intent i = new Intent(getContext(), ViewEventActivity.class);

        i.putExtra("EXTRA_USER_ID", userId);

        if (commonMyGardenVM.isMyProfile.get()) {
            i.putExtra("EXTRA_EVENT_ID", event.getId());
            ((HomeActivityNew) requireActivity()).startActivityWithBottomNavigationAnimation(i);
            ((HomeActivityNew) requireActivity()).setNavigatedInApp(true);
        } else {
            i.putExtra("EXTRA_EVENT_ID", event.getServerId());
            getLifecycleActivity().startActivity(i);
        }

    }

    @Override
    public void onMarkEvent(Event event, boolean isChecked) {

        DBManager.getInstance().updateEventStatus("Event", event.getId(), isChecked, false);

        if (GardenizeApplication.getContext().hasInternetConnection()) {
            SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", requireActivity());
        }

        // Only checking an event that is not pre-populated loads it with its media and then shows
        // the completion dialog.
        if (isChecked && !Utils.isPrePopulatedEvent(event.getDeepLinkSlug())) {
            DBManager.getInstance()
                    .getEventWithMedia("view-event", userId, event.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showPlannerEventMarkedToCompleteDialog);
        }
    }

    /**
     * Pauses a running animation before playing again, so it is restarted each time the fragment
     * resumes.
     */
    @Override
    public void onResume() {
        if (binding.lottie.isAnimating()) {
            binding.lottie.pauseAnimation();
        }
        binding.lottie.playAnimation();
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGrid:
                isGridClicked = !isGridClicked;
                v.setBackgroundResource(isGridClicked ? R.drawable.bg_grid_select_redesign : R.drawable.bg_grid_deselect_redesign);
                isListClicked = false;
                binding.searchView.btnGrid.setClickable(!isGridClicked ? true : false);
                binding.searchView.btnList.setClickable(!isListClicked ? true : false);
                binding.searchView.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
                changeLayout();
                break;
            case R.id.btnList:
                isListClicked = !isListClicked;
                v.setBackgroundResource(isListClicked ? R.drawable.bg_list_select_redesign : R.drawable.bg_list_deselect_redesign);
                isGridClicked = false;
                binding.searchView.btnGrid.setClickable(!isGridClicked ? true : false);
                binding.searchView.btnList.setClickable(!isListClicked ? true : false);
                binding.searchView.btnGrid.setBackgroundResource(R.drawable.bg_grid_deselect_redesign);
                changeLayout();
                break;

        }
    }
}
