/*
 * Shows the events linked to one plant in a list or grid, with a search box and two result
 * launchers that refresh or prompt after an event is viewed or edited. On the user's own profile,
 * events come from the local database through getEvents; on another user's profile, they come from
 * the fragment arguments. Either way, getUpdatedEventList filters them into finalEvents, which is
 * the baseline restored whenever the search box is cleared. Searching queries the database on the
 * own profile and the API otherwise, and both keep only this plant's events. Taps on events, help
 * pages and the supplier logo open other screens, and add, copy and share taps are passed on to
 * the host activity.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.DialogManager;
import com.selvilia.gardenize.core.utils.RateAppManager;
import com.selvilia.gardenize.core.utils.Redirections;
import com.selvilia.gardenize.core.utils.Utility;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentPlantEventTabBinding;
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Gets its binding and PlantViewModel from BaseBindingFragment. Also acts as the click listener
 * the view model and the grid and list buttons call back into.
 */
public class PlantEventFragment extends BaseBindingFragment<FragmentPlantEventTabBinding, PlantViewModel> implements MyGardenClickListener, View.OnClickListener {

    private static final String TAG = PlantEventFragment.class.getSimpleName();

    /**
     * Both are assigned in onViewCreated, so any method that touches them must run after that.
     */
    FragmentPlantEventTabBinding binding;
    PlantViewModel viewModel;

    /**
     * Holds the events passed in the arguments, or an empty list when none were passed. It is only
     * read on another user's profile.
     */
    private ArrayList<Event> events = new ArrayList<>();
    /**
     * The filtered, de-duplicated events for this plant. Search on the own profile is checked
     * against it, and clearing the search shows it again, so it must be refilled by
     * getUpdatedEventList before a search is meaningful.
     */
    private final ArrayList<Event> finalEvents = new ArrayList<>();

    private ArrayList<Area> areas = new ArrayList<>();
    private Plant plant;
    private long userId;
    private boolean isMyProfile = false;
    private CommonDataMyGardenViewModel commonMyGardenVM;

    /**
     * An empty string means no search is active. Network replies compare against it to drop
     * answers for text the user has since changed.
     */
    private String currentSearchTerm = "";

    /**
     * The grid starts selected, matching the backgrounds set in initButtons.
     */
    private boolean isGridClicked = true;
    private boolean isListClicked = false;
    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. An OK result from the event screen reloads events, but only on the own profile,
     * where they come from the database.
     */
    ActivityResultLauncher viewEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && isMyProfile) {
            getEvents();
        }
    });
    private EventMarkedToCompleteDialog mEventMarkedToCompleteDialog;


    private RateAppManager mRateAppManager;
    /**
     * Lets onResume skip the first resume, because onViewCreated has already loaded the events.
     */
    private Boolean isResume = false;
    /**
     * An OK result from the edit screen may show the rate prompt. mRateAppManager is set in
     * onViewCreated, which runs before any launch can return.
     */
    ActivityResultLauncher editEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (Utility.INSTANCE.canShowRatePopUp(result)) {
                mRateAppManager.showRatePopupIfAvailbale();
            }
        }
    });
    private DialogManager mDialogManager;


    /**
     * Pushes the current grid or list choice into the view model, then refills the adapter. When a
     * search is active, the search is started again and its answer arrives asynchronously.
     * Meanwhile the adapter gets the filtered list the view model already holds.
     */
    private void changeLayout() {
        viewModel.isDecorator.set(true);
        viewModel.isListClicked.set(isListClicked);
        viewModel.setLayoutManager();

        ArrayList<EventsParentModel> list = new ArrayList<>();
        if (!currentSearchTerm.isEmpty()) {
            if (isMyProfile) {
                searchLocalData();
            } else {
                fetchOnlineData(1, currentSearchTerm);
            }
            list.addAll(viewModel.getFilteredParentEvents());
        } else {
            list.addAll(viewModel.getParentEvents());
        }
        // An empty list shows the empty-search state even when no search term is set.
        if (list.isEmpty()) {
            viewModel.searchEventsNoData();
        } else {
            viewModel.showEventsData();
            viewModel.eventsParentAdapter.get().setOnEventClickListener(viewModel);
            viewModel.eventsParentAdapter.get().setItems(list);
        }

    }


    /**
     * Requests one page of 20 of the user's events from the API for the search term, then keeps
     * only those whose server id this plant lists. Without a connection it only shows a toast.
     */
    private void fetchOnlineData(int pageNumber, String searchTerm) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(ApiManager.getInstance().getApiMethods()
                    .getEvents(HeaderData.getAccessToken(), userId, 20, pageNumber, searchTerm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(page -> {
                        // Drops stale replies. For example, if "ro" was sent and the box now reads
                        // "ros", the reply for "ro" is ignored. A page passes when it is the first
                        // page or is not beyond pageCount.
                        if ((page != null) && (currentSearchTerm.equals(searchTerm)) && ((page.getMeta().getCurrentPage() == 1) ||
                                (page.getMeta().getCurrentPage() <= page.getMeta().getPageCount()))) {
                            final ArrayList<Event> list = new ArrayList<>();

                            for (int i = 0; i < page.getItems().size(); i++) {
                                // Server ids are compared as strings because the plant stores them
                                // that way.
                                if (plant.getEventServerIds().contains(String.valueOf(page.getItems().get(i).getServerId())))
                                    list.add(page.getItems().get(i));
                            }

                            // The first page replaces what is shown, either as the full list or as
                            // search results depending on whether a term is set. Later pages are
                            // appended to the adapter.
                            if (page.getMeta().getCurrentPage() == 1) {
                                if (currentSearchTerm.isEmpty()) {
                                    viewModel.setEventList(Utils.getGeneralizedList(list), isMyProfile);
                                } else {
                                    viewModel.setSearchedParentEvents(Utils.getGeneralizedList(list));
                                }

                                if (list.size() == 0) {
                                    if (currentSearchTerm.isEmpty()) {
                                        viewModel.noEventsData();
                                    } else {
                                        viewModel.searchEventsNoData();
                                    }
                                } else {
                                    if (currentSearchTerm.isEmpty()) {
                                        viewModel.showEventsData();
                                    }
                                    else {
                                        viewModel.searchEventsShowData();
                                    }
                                }
                            } else {
                                viewModel.eventsParentAdapter.get().addAll(Utils.getGeneralizedList(list));
                            }
                        }

                    }, new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                        // A content error message from the server closes the hosting activity
                        // after it is logged.
                        @Override
                        protected void logContentResponseMessage(ContentResponseMessage errorMessage) {
                            super.logContentResponseMessage(errorMessage);
                            PlantEventFragment.this.getmActivity().finish();
                        }
                    }));
        } else showMessage(R.string.toast_no_internet);
    }

    /**
     * Loads the plant's events from the database off the main thread and hands them to
     * getUpdatedEventList on the main thread.
     */
    private void getEvents() {
        DBManager.getInstance().getPlantEvents("view-plant", plant.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getUpdatedEventList);
    }

    private void getUpdatedEventList(List<Event> list) {
        finalEvents.clear();
        // Keep only this plant's events, one per id
        Set<Long> set = new HashSet<>();
        // The key is the local id on the own profile and the server id otherwise, the same id
        // viewEvent sends. For example, two rows with id 5 leave only the first, because set.add
        // returns false for the second.
        list.stream().filter(event -> shouldAddEvent(event, isMyProfile, plant))
                .filter(event -> set.add(isMyProfile ? event.getId() : event.getServerId()))
                .forEach(finalEvents::add);

        // Replaces the view model's list and then picks the empty or data state from the filtered
        // size.
        viewModel.setEventList(Utils.getGeneralizedList(finalEvents), isMyProfile);
        if (finalEvents.isEmpty()) {
            viewModel.noEventsData();
        } else {
            viewModel.showEventsData();
        }
    }

    /**
     * The grid button starts selected and the list button deselected, in line with isGridClicked
     * and isListClicked.
     */
    private void initButtons() {
        binding.searchLayout.btnGrid.setOnClickListener(this);
        binding.searchLayout.btnList.setOnClickListener(this);

        binding.searchLayout.btnGrid.setBackgroundResource(R.drawable.bg_grid_select_redesign);
        binding.searchLayout.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
    }

    private void initSearch() {
        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The term is stored before any request so that replies can be checked against it.
                // Search runs on every change, not only on submit.
                currentSearchTerm = s.toString();
                if (s.length() != 0) {
                    if (isMyProfile)
                        searchLocalData();
                    else {
                        fetchOnlineData(1, s.toString());
                    }
                } else {
                    // Clearing the box restores finalEvents without a new query.
                    viewModel.setEventList(Utils.getGeneralizedList(finalEvents), isMyProfile);
                    if (finalEvents.size() == 0) {
                        viewModel.noEventsData();
                    } else {
                        viewModel.showEventsData();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The search icon only hides the keyboard, since typing has already started the search.
        binding.searchLayout.ivSearch.setOnClickListener(view -> {
            hideKeyboard(view);
        });

        binding.searchLayout.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action after hiding the keyboard. Other actions
            // fall through to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                hideKeyboard(v);
                return true;
            }
            return false;
        });

        binding.searchLayout.etSearch.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
    }


    /**
     * Opens the link inside the app's WebViewActivity under the "url" extra.
     */
    private void navigateToHelpPage(String link) {
        startActivity(new Intent(requireActivity(), WebViewActivity.class).putExtra("url", link));
    }

    /**
     * Area and event lists are optional and are left out of the bundle when null. Event lists are
     * read back in onViewCreated, so for another user's profile a null eventList reaches
     * getUpdatedEventList as an empty list. The lists are copied into ArrayLists because the bundle accepts
     * only ArrayList for parcelable lists.
     */
    public static PlantEventFragment newInstance(UserSettings settings,
                                                 Plant plant, Media media,
                                                 @Nullable List<Area> areaList,
                                                 @Nullable List<Event> eventList,
                                                 boolean isMyProfile, long userId) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SETTINGS", settings);
        args.putParcelable("ARG_PLANT", plant);
        args.putParcelable("ARG_MEDIA", media);
        args.putLong("ARG_USER_ID", userId);
        args.putBoolean("ARG_MY_PROFILE", isMyProfile);
        if (areaList != null) {
            args.putParcelableArrayList("ARG_AREAS", new ArrayList<>(areaList));
        }
        if (eventList != null) {
            args.putParcelableArrayList("ARG_EVENTS", new ArrayList<>(eventList));
        }
        PlantEventFragment fragment = new PlantEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the edit screen with the marked-to-complete and attach flags set. Its result goes to
     * editEventLauncher, which may show the rate prompt.
     */
    private void onEditEvent(Event event) {
        Intent intent = new Intent(getContext(), EditEventActivity.class);
        intent.putExtra("EXTRA_EVENT", event);
        intent.putExtra("EXTRA_IS_MARKED_TO_COMPLETE", true);
        intent.putExtra("EXTRA_IS_ATTACH", true);
        editEventLauncher.launch(intent);
    }

    /**
     * Runs a database search over all of the user's events for currentSearchTerm and shows the
     * matches that belong to this plant. Errors are only logged.
     */
    private void searchLocalData() {
        addSubscription(DBManager
                .getInstance()
                .searchEvents(userId, currentSearchTerm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(eventsList -> {
                    // The search covers all of the user's events; only this plant's, which are in
                    // finalEvents, are kept. Search results carry no plant ids to match on.
                    eventsList.removeIf(event -> finalEvents.stream().noneMatch(e -> e.getId() == event.getId()));
                    // For each kept result, copies the area and plant names from the entry with
                    // the same id in finalEvents, so search rows show the same names as the full
                    // list.
                    if (finalEvents.size() != 0 && eventsList.size() != 0) {
                        for (int i = 0; i < eventsList.size(); i++) {
                            for (int j = 0; j < finalEvents.size(); j++) {
                                if (eventsList.get(i).getId() == finalEvents.get(j).getId()) {
                                    eventsList.get(i).setAreaName(finalEvents.get(j).getAreaName());
                                    eventsList.get(i).setPlantName(finalEvents.get(j).getPlantName());
                                }
                            }
                        }
                    }

                    viewModel.setSearchedParentEvents(Utils.getGeneralizedList((ArrayList<Event>) eventsList));

                    // With no matches the decorator is turned off. If the term was cleared in the
                    // meantime, the plain empty state is shown. Otherwise the empty-search label
                    // is made visible with its text.
                    if (eventsList.size() == 0) {
                        viewModel.isDecorator.set(false);
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.noEventsData();
                        } else {
                            binding.textScreen.setVisibility(View.VISIBLE);
                            binding.textLabel.setText(getString(R.string.empty_search_info));
                            viewModel.searchEventsNoData();
                        }
                    } else {
                        viewModel.isDecorator.set(true);
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.showEventsData();
                        }
                        else {
                            viewModel.searchEventsShowData();
                        }
                    }
                }, throwable -> Log.e(TAG, throwable.getMessage(), throwable)
        ));
    }

    /**
     * On the own profile, the plant's local id must be among the event's plant ids. Otherwise, its
     * server id as a string (for example 42 becomes "42") must be among the event's plant server
     * ids.
     */
    private boolean shouldAddEvent(Event event, boolean myProfile, Plant plant) {
        return myProfile ? event.getPlantIds().contains(plant.getId()) : event.getPlantServerIds().contains(String.valueOf(plant.getServerId()));
    }

    /**
     * The dialog is kept in a field so onStop can dismiss it. Its first callback shows the rate
     * prompt and the second opens the event for editing. Both return Unit because the dialog takes
     * Kotlin function types.
     */
    private void showPlannerEventMarkedToCompleteDialog(Event event) {
        mEventMarkedToCompleteDialog = mDialogManager.showEventMarkedToCompleteDialog(() -> {
            mRateAppManager.showRatePopupIfAvailbale();
            return Unit.INSTANCE;
        }, () -> {
            onEditEvent(event);
            return Unit.INSTANCE;
        });
    }


    /**
     * Sends the local id on the own profile and the server id otherwise, so the view screen can
     * look the event up in the matching source.
     */
    private void viewEvent(Event event) {

        sendStatistic("Viewplantscreen", "Click", Constants.EVENT);

        Intent intent = new Intent(getContext(), ViewEventActivity.class);
        intent.putExtra("EXTRA_USER_ID", userId);
        intent.putExtra("EXTRA_EVENT_ID", isMyProfile ? event.getId() : event.getServerId());
        viewEventLauncher.launch(intent);
    }

    /**
     * Null events are ignored. Events with a deep-link slug act only on the own profile: "none"
     * opens the help page and any other slug goes to the redirection handler. Events without a
     * slug, null or empty, open the view screen.
     */
    @Override
    public void OnEventParentClickListener(Event event) {
        if (event == null) {
            return;
        }
        String deepLinkSlug = event.getDeepLinkSlug();
        if (deepLinkSlug != null && !deepLinkSlug.isEmpty()) {
            if (!isMyProfile) {
                return;
            }
            if (!deepLinkSlug.equals("none")) {
                Redirections.INSTANCE.managePrePopulatedEventsRedirections(
                        requireContext(),
                        deepLinkSlug,
                        commonMyGardenVM
                );
            } else {
                onViewHelpPage(event.getHelpPageLink(), event.isForFreeUser());
            }
        } else {
            viewEvent(event);
        }
    }

    /**
     * Passed on to the host activity when it implements the listener; otherwise the tap does
     * nothing.
     */
    @Override
    public void onAddEventClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAddEventClick();
        }
    }

    @Override
    public void onClick(View v) {
        // The selected button is made unclickable and the other clickable, so a tap always
        // switches modes. For example, from the starting grid, tapping list sets list true and
        // grid false, leaving grid clickable and list not. Tapping grid then reverses this.
        switch (v.getId()) {
            case R.id.btnGrid: {
                isGridClicked = !isGridClicked;
                v.setBackgroundResource(isGridClicked ? R.drawable.bg_grid_select_redesign : R.drawable.bg_grid_deselect_redesign);
                isListClicked = false;
                binding.searchLayout.btnGrid.setClickable(!isGridClicked);
                binding.searchLayout.btnList.setClickable(!isListClicked);
                binding.searchLayout.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
                changeLayout();
                break;
            }
            case R.id.btnList: {
                isListClicked = !isListClicked;
                v.setBackgroundResource(isListClicked ? R.drawable.bg_list_select_redesign : R.drawable.bg_list_deselect_redesign);
                isGridClicked = false;
                binding.searchLayout.btnGrid.setClickable(!isGridClicked);
                binding.searchLayout.btnList.setClickable(!isListClicked);
                binding.searchLayout.btnGrid.setBackgroundResource(R.drawable.bg_grid_deselect_redesign);
                changeLayout();
                break;
            }
        }
    }

    /**
     * Passed on to the host activity when it implements the listener; otherwise nothing happens.
     */
    @Override
    public void onCopyPlantClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onCopyPlantClick();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so every caller that asks the same activity's provider gets this
        // instance. It is created here because onViewCreated writes to it.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_plant_event_tab;
    }

    /**
     * Builds the view model from the arguments. newInstance never stores ARG_EDITABLE, so for
     * fragments made there getBoolean gives its default of false. The share button flag needs both
     * the named package to be installed and a photo to be present.
     */
    @Override
    public PlantViewModel provideViewModel() {
        final UserSettings settings = getArguments().getParcelable("ARG_SETTINGS");
        final Plant plant = getArguments().getParcelable("ARG_PLANT");
        final Media photo = getArguments().getParcelable("ARG_MEDIA");
        final boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        final boolean showFBButton = Utils.isAppInstalled(getContext(), "com.facebook.katana") && photo != null;
        return new PlantViewModel(settings, plant, photo, isEditable, showFBButton, this);
    }

    @Override
    public void onMarkEvent(Event event, boolean markedForCompletion) {
        DBManager.getInstance().updateEventStatus("Event", event.getId(), markedForCompletion, false);
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", requireActivity());
        }
        getEvents();
        // Only completing an event that is not pre-populated loads it with its media and shows the
        // completion dialog. Unmarking never shows it.
        if (markedForCompletion && !Utils.isPrePopulatedEvent(event.getDeepLinkSlug())) {
            DBManager.getInstance().getEventWithMedia("view-event", userId, event.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> showPlannerEventMarkedToCompleteDialog(model));
        }
    }

    /**
     * Reloads on every resume after the first, but only on the own profile, since another
     * profile's events come from arguments that do not change.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isResume) {
            isResume = true;
        } else {
            if (isMyProfile) {
                getEvents();
            }
        }
    }

    /**
     * Passed on to the host activity when it implements the listener; otherwise nothing happens.
     */
    @Override
    public void onShareClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onShareClick();
        }
    }

    /**
     * Dismisses an open completion dialog so it is not left showing while the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mEventMarkedToCompleteDialog != null && mEventMarkedToCompleteDialog.isShowing()) {
            mEventMarkedToCompleteDialog.dismiss();
        }
    }


    /**
     * Reads the plant from the arguments rather than the field and acts only when it has a
     * supplier. The fetched link is opened in the web view. Failures are only logged.
     */
    @Override
    public void onSupplierLogoClick() {
        sendStatistic("Viewplantscreen", "Click", "Supplierlogo");
        Plant plant = getArguments().getParcelable("ARG_PLANT");
        if (plant != null && plant.getSupplier() != null) {
            addSubscription(ApiManager.getInstance().getApiMethods()
                    .getSupplierLink(HeaderData.getAccessToken(), plant.getGlobalPlantId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(supplierLink -> {
                        // Rejects a null or empty link and the literal values "null" and
                        // "disabled".
                        if (supplierLink != null && supplierLink.getLink() != null && supplierLink.getLink().length() > 0 && !supplierLink.getLink().equals("")
                                && !supplierLink.getLink().equals("null") && !supplierLink.getLink().equals("disabled")) {
                            String url = supplierLink.getLink();
                            if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))
                                url = "http://" + url;
                            Intent i = new Intent(getContext(), WebViewActivity.class);
                            i.putExtra("url", url);
                            startActivity(i);
                        }
                    }, throwable -> Log.e(TAG, throwable.getMessage(), throwable)));
        }
    }

    /**
     * The managers are created before the list loads so the result launchers and dialogs can use
     * them. plant must be read before getEvents or getUpdatedEventList, because both read it.
     * Without arguments, nothing is loaded and only the profile flag is set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRateAppManager = new RateAppManager(requireContext(), requireActivity());
        mDialogManager = new DialogManager(requireContext());
        binding = getBinding();
        viewModel = binding.getVm();
        if (getArguments() != null) {
            userId = getArguments().getLong("ARG_USER_ID");
            isMyProfile = getArguments().getBoolean("ARG_MY_PROFILE");
            commonMyGardenVM.isMyProfile.set(isMyProfile);
            // The loading state shows until getEvents or getUpdatedEventList picks the empty or
            // data state.
            viewModel.showEventsLoading();

            events = getArguments().getParcelableArrayList("ARG_EVENTS");
            if (events == null) {
                events = new ArrayList<>();
            }
            areas = getArguments().getParcelableArrayList("ARG_AREAS");
            plant = getArguments().getParcelable("ARG_PLANT");
            if (isMyProfile)
                getEvents();
            else
                getUpdatedEventList(events);
            initButtons();
            initSearch();
            // Another user's profile gets different empty-state text and loses the add-plant hint.
            if (!isMyProfile) {
                binding.tvAddDescription.setText(getString(R.string.gardenizers_itemaddedno_placeholdertext));
                binding.tvAddPlantHint.setVisibility(View.GONE);
            }
        }
        // Set outside the arguments check, so the view model gets a value, false by default, even
        // without arguments.
        viewModel.isMyProfile.set(isMyProfile);
    }

    @Override
    public void onViewHelpPage(String helpPageLink, boolean forFreeUser) {
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE) {
            if (forFreeUser) {
                navigateToHelpPage(helpPageLink);
            } else {
                openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_DETAILED_INSTRUCTION);
            }
        } else {
            navigateToHelpPage(helpPageLink);
        }
    }

}
