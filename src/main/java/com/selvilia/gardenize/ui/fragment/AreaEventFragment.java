/*
 * Shows the events linked to one garden area in a tab, with search, a grid/list toggle, event
 * opening and marking events complete. Setup reads the area, the owner id and a profile flag from
 * the bundle built by newInstance. With the flag set, events load from the local database by area
 * id and search queries that database. Otherwise the bundled events are filtered by area server
 * id, and search pages through the remote events endpoint. finalEvents keeps the filtered,
 * unsearched list, so clearing the search text restores it without reloading.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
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
import com.selvilia.gardenize.databinding.FragmentAreaEventTabBinding;
import com.selvilia.gardenize.feature_planner.presentation.dialog.EventMarkedToCompleteDialog;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.syncronization.SyncUtil;
import com.selvilia.gardenize.ui.activity.CommonDataMyGardenViewModel;
import com.selvilia.gardenize.ui.activity.EditEventActivity;
import com.selvilia.gardenize.ui.activity.ViewEventActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.adapter.AreasAdapter;
import com.selvilia.gardenize.ui.adapter.EventsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAdapter;
import com.selvilia.gardenize.ui.adapter.PlantsAreasAdapter;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.Constants;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.SocialErrorHandler;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;


import kotlin.Unit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as both the view model's click listener (passed in provideViewModel) and the click handler
 * for the grid and list buttons; event, add-event and share clicks are forwarded to the host
 * activity.
 */
public class AreaEventFragment extends BaseBindingFragment<FragmentAreaEventTabBinding, AreaViewModel> implements MyGardenClickListener, View.OnClickListener {
    private static final String TAG = AreaEventFragment.class.getSimpleName();
    /**
     * binding and viewModel are set in onViewCreated only when arguments exist, and nearly every
     * later method dereferences them.
     */
    FragmentAreaEventTabBinding binding;
    AreaViewModel viewModel;
    private Area area;
    /**
     * Bundle events after Utils.getFilteredList; only fed to getUpdatedEventList when the profile
     * flag is off.
     */
    private ArrayList<Event> events = new ArrayList<>();
    private ArrayList<Plant> plants = new ArrayList<>();
    /**
     * Area-filtered, deduplicated list; getUpdatedEventList clears and refills this same instance,
     * and the search watcher reuses it when the text becomes empty.
     */
    private ArrayList<Event> finalEvents = new ArrayList<>();
    /**
     * Updated on every text change; fetchOnlineData compares against it to drop stale responses,
     * and changeLayout uses it to decide whether to rerun the search.
     */
    private String currentSearchTerm = "";
    /**
     * Grid starts selected and list unselected, matching the backgrounds set in initButtons.
     */
    private boolean isGridClicked = true;
    private boolean isListClicked = false;
    /**
     * The first onResume only flips this flag, because onViewCreated has just loaded the events;
     * later resumes reload own-profile events.
     */
    private Boolean isResume = false;
    private long userId;
    private EventMarkedToCompleteDialog mEventMarkedToCompleteDialog;
    private RateAppManager mRateAppManager;
    private DialogManager mDialogManager;
    private boolean isMyProfile;
    private CommonDataMyGardenViewModel commonMyGardenVM;
    /**
     * Reloads from the database after the event viewer returns RESULT_OK, and only for the user's
     * own profile; other results are ignored.
     */
    ActivityResultLauncher viewEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if(isMyProfile) getEvents();
                }
            });

    ActivityResultLauncher editEventLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The rate prompt needs both RESULT_OK and Utility's approval of the returned
                // result.
                if (result.getResultCode() == Activity.RESULT_OK && Utility.INSTANCE.canShowRatePopUp(result)) {
                    mRateAppManager.showRatePopupIfAvailbale();
                }
            });

    @Override
    public AreaViewModel provideViewModel() {
        // Reads the bundle without a null check, so the fragment must be created with arguments.
        UserSettings settings = getArguments().getParcelable("ARG_SETTINGS");
        Area area = getArguments().getParcelable("ARG_AREA");
        Media media = getArguments().getParcelable("ARG_MEDIA");
        boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // True only when a specific app package is installed and a media item was supplied.
        boolean isFacebookVisible = Utils.isAppInstalled(getContext(), "com.facebook.katana")
                && media != null;
        return new AreaViewModel(settings, area, media, isEditable, isFacebookVisible, this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_area_event_tab;
    }

    /**
     * isEditable is stored under the profile key. The plant and event lists are copied into new
     * ArrayLists and stored only when non-null, so their keys are absent otherwise.
     */
    public static AreaEventFragment newInstance(UserSettings settings, Area area,
                                                Media media, @Nullable List<Plant> plants, @Nullable List<Event> events, boolean isEditable,long userId) {
        Bundle args = new Bundle();
        args.putParcelable("ARG_SETTINGS", settings);
        args.putParcelable("ARG_AREA", area);
        args.putLong("ARG_USER_ID",userId);
        args.putBoolean("ARG_MY_PROFILE",isEditable);
        args.putParcelable("ARG_MEDIA", media);
        if(plants!=null) args.putParcelableArrayList("ARG_PLANTS", new ArrayList<>(plants));
        if(events!=null) args.putParcelableArrayList("ARG_EVENTS", new ArrayList<>(events));
        AreaEventFragment fragment = new AreaEventFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, so it is shared with the host; OnEventParentClickListener hands
        // it to the redirection helper.
        commonMyGardenVM = new ViewModelProvider(requireActivity()).get(CommonDataMyGardenViewModel.class);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both managers need a live context and activity, so they are built here rather than at
        // field initialisation.
        mRateAppManager = new RateAppManager(requireContext(), requireActivity());
        mDialogManager = new DialogManager(requireContext());
        if (getArguments() != null) {
            binding = getBinding();
            // The view model is read back from the binding, so later calls act on the instance the
            // layout observes.
            viewModel=binding.getVm();
            userId=getArguments().getLong("ARG_USER_ID");
            isMyProfile=getArguments().getBoolean("ARG_MY_PROFILE");
            // Shows the loading state before either event source delivers.
            viewModel.showEventsLoading();
            events=Utils.getFilteredList(getArguments().getParcelableArrayList("ARG_EVENTS"));
            area=getArguments().getParcelable("ARG_AREA");
            plants = getArguments().getParcelableArrayList("ARG_PLANTS");
            // Own profile reloads from the database; otherwise the bundled list is filtered
            // directly, with no query.
            if(isMyProfile){
                getEvents();
            }
            else {
                getUpdatedEventList(events);
            }
            initButtons();
            initSearch();
            // For another user's area, the empty-state text is replaced and the add-plant hint
            // hidden.
            if(!isMyProfile){
                binding.tvAddDescription.setText($InternalALPlugin.getStringNoDefaultValue(mContext,R.string.gardenizers_itemaddedno_placeholdertext));
                binding.tvAddPlantHint.setVisibility(View.GONE);
            }
        }
        // Runs outside the arguments check; without arguments isMyProfile stays false.
        getBinding().getVm().isMyProfile.set(isMyProfile);
    }

    /**
     * Queries the area's events on the io scheduler and handles the result on the main thread,
     * where getUpdatedEventList updates views.
     */
    private void getEvents() {
        DBManager.getInstance().getAreaEvents("view-area",area.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> {
                    getUpdatedEventList(events);
                });
    }

    /**
     * Example with own profile and area id 7: A(id 5, areas [7]), B(id 5, areas [7]), C(id 6,
     * areas [8]). C fails the area filter, A is kept and B is dropped as a second id 5, so
     * finalEvents is [A]. The area filter runs first, so a non-matching duplicate never blocks a
     * later match.
     */
    private void getUpdatedEventList(List<Event> events){
        finalEvents.clear();
        // keeps only the first event for each id
        Set seenIds = new HashSet<>();
        // seenIds is rebuilt on every call, so deduplication covers only the current input list.
        finalEvents.addAll(events.stream()
                .filter(event -> shouldAddEvent(event, isMyProfile,area))
                .filter(event -> seenIds.add(isMyProfile ? event.getId() : event.getServerId()))
                .collect(Collectors.toList()));
        // The list is pushed before the empty or data state is chosen, so the state matches what
        // the adapter holds.
        viewModel.setEventList(Utils.getGeneralizedList(finalEvents),isMyProfile);
        if (finalEvents.isEmpty()) viewModel.noEventsData();
        else  viewModel.showEventsData();
    }
    
    /**
     * Own profile matches on local ids; any other profile matches on server ids.
     */
    private boolean shouldAddEvent(Event event, boolean isMyProfile, Area area) {
        return (isMyProfile && eventMatchesAreaIds(event, area)) ||
                (!isMyProfile && eventMatchesAreaServerIds(event, area));
    }

    /**
     * A null or empty areaIds list yields false instead of throwing.
     */
    private boolean eventMatchesAreaIds(Event event, Area area) {
        return event.getAreaIds() != null &&
                !event.getAreaIds().isEmpty() &&
                event.getAreaIds().contains(area.getId());
    }

    /**
     * Server ids are held as strings, so the area's server id is converted first; for example
     * server id 42 matches "42".
     */
    private boolean eventMatchesAreaServerIds(Event event, Area area) {
        return event.getAreaServerIds() != null &&
                !event.getAreaServerIds().isEmpty() &&
                event.getAreaServerIds().contains(String.valueOf(area.getServerId()));
    }

    private void initButtons() {
        binding.searchLayout.btnGrid.setOnClickListener(this);
        binding.searchLayout.btnList.setOnClickListener(this);
        binding.searchLayout.btnGrid.setBackgroundResource(R.drawable.bg_grid_select_redesign);
        binding.searchLayout.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
    }

    private void initSearch() {
        binding.searchLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each keystroke starts a search. Empty text restores finalEvents with no query and
            // turns the decorator back on.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                currentSearchTerm = charSequence.toString();
                if (charSequence.length() != 0) {
                    viewModel.isDecorator.set(false);
                    // Local search for own profile; otherwise always requests page 1 with the
                    // current text.
                    if (isMyProfile) searchLocalData();
                    else fetchOnlineData(1,charSequence.toString());
                } else {
                    viewModel.isDecorator.set(true);
                    viewModel.setEventList(Utils.getGeneralizedList(finalEvents),isMyProfile);
                    if (finalEvents.size() == 0) {
                        viewModel.noEventsData();
                    } else {
                        viewModel.showEventsData();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The search icon only hides the keyboard; searching itself is driven by the text watcher.
        binding.searchLayout.ivSearch.setOnClickListener(this::hideKeyboard);
        // The IME search action is consumed after hiding the keyboard; returning false for other
        // actions leaves default handling in place.
        binding.searchLayout.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(view);
                return true;
            }
            return false;
        });
        binding.searchLayout.etSearch.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
    }

    /**
     * Searches across the user's events, not just this area. Each result whose id matches an event
     * in finalEvents gets that event's area and plant names copied onto it through a nested scan;
     * unmatched results keep their own names.
     */
    private void searchLocalData() {
        addSubscription(DBManager.getInstance().searchEvents(userId,currentSearchTerm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchedEvents -> {
                    if (finalEvents.size() != 0) {
                        if (searchedEvents.size() != 0) {
                            for (int j = 0; j < searchedEvents.size(); j++) {
                                for (int i = 0; i < finalEvents.size(); i++) {
                                    if (searchedEvents.get(j).getId() == finalEvents.get(i).getId()) {
                                        searchedEvents.get(j).setAreaName(finalEvents.get(i).getAreaName());
                                        searchedEvents.get(j).setPlantName(finalEvents.get(i).getPlantName());
                                    }
                                }
                            }
                        }
                    }
                    // The cast relies on the database returning an ArrayList.
                    viewModel.setSearchedParentEvents(Utils.getGeneralizedList((ArrayList<Event>) searchedEvents));
                    // An empty result shows the general empty state when the term is empty, and
                    // the search-specific message when it is not.
                    if (searchedEvents.size() == 0) {
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.noEventsData();
                        } else {
                            binding.textScreen.setVisibility(View.VISIBLE);
                            binding.textLabel.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.empty_search_info));
                            viewModel.searchEventsNoData();
                        }
                    } else {
                        if (currentSearchTerm.isEmpty()) {
                            viewModel.showEventsData();
                        } else {
                            viewModel.searchEventsShowData();
                        }
                    }
                }, error -> Log.e(TAG, error.getMessage(), error)));
    }

    /**
     * Trace from the start (grid true, list false): tapping list makes list true with its selected
     * background, forces grid false, makes grid clickable and list unclickable. Tapping grid then
     * reverses this, so the selected button stays disabled until the other is tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnList:
                isListClicked = !isListClicked;
                view.setBackgroundResource(isListClicked ? R.drawable.bg_list_select_redesign : R.drawable.bg_list_deselect_redesign);
                isGridClicked = false;
                binding.searchLayout.btnGrid.setClickable(!isGridClicked);
                binding.searchLayout.btnList.setClickable(!isListClicked);
                binding.searchLayout.btnGrid.setBackgroundResource(R.drawable.bg_grid_deselect_redesign);
                changeLayout();
                break;
            case R.id.btnGrid:
                isGridClicked = !isGridClicked;
                view.setBackgroundResource(isGridClicked ? R.drawable.bg_grid_select_redesign : R.drawable.bg_grid_deselect_redesign);
                isListClicked = false;
                binding.searchLayout.btnGrid.setClickable(!isGridClicked);
                binding.searchLayout.btnList.setClickable(!isListClicked);
                binding.searchLayout.btnList.setBackgroundResource(R.drawable.bg_list_deselect_redesign);
                changeLayout();
                break;
        }
    }

    /**
     * Pushes the list flag and rebuilds the layout manager before refilling the adapter. When a
     * term is active, the search reruns asynchronously while the current filtered list is shown
     * right away; an empty list uses the search empty state even without a term.
     */
    private void changeLayout() {
        viewModel.isListClicked.set(isListClicked);
        viewModel.setLayoutManager();
        ArrayList<EventsParentModel> tempList = new ArrayList<>();
        if (!currentSearchTerm.isEmpty()) {
            if (isMyProfile) searchLocalData();
            else fetchOnlineData(1, currentSearchTerm);
            tempList.addAll(viewModel.getFilteredParentEvents());
        } else {
            tempList.addAll(viewModel.getParentEvents());
        }
        if (tempList.isEmpty()) {
            viewModel.searchEventsNoData();
        } else {
            viewModel.showEventsData();
            // The click listener is reattached before setting items so the rebuilt adapter still
            // routes clicks.
            viewModel.eventsParentAdapter.get().setOnEventClickListener(viewModel);
            viewModel.eventsParentAdapter.get().setItems(tempList);
        }
    }

    /**
     * Routing: null is ignored and an empty slug opens the event. A slug on another user's profile
     * does nothing; "none" opens the help page gated by the free-user flag; any other slug goes to
     * the redirection helper.
     */
    @Override
    public void OnEventParentClickListener(Event item) {
        if(item==null) return;
        String slug=item.getDeepLinkSlug();
        if(slug==null || slug.isEmpty()){
            viewEvent(item);
            return;
        }
        if(!isMyProfile) return;
        if(!slug.equals("none"))
            Redirections.INSTANCE.managePrePopulatedEventsRedirections(requireContext(),slug,commonMyGardenVM);
        else onViewHelpPage(item.getHelpPageLink(), item.isForFreeUser());
    }

    /**
     * Forwarded to the host activity only if it implements the listener; otherwise the click is
     * dropped.
     */
    @Override
    public void onEventClick(Event event) {
        Activity activity=getLifecycleActivity();
        if(activity instanceof MyGardenClickListener) ((MyGardenClickListener)activity).onEventClick(event);
    }

    @Override
    public void onAddEventClick() {
        Activity activity=getLifecycleActivity();
        if(activity instanceof MyGardenClickListener) ((MyGardenClickListener)activity).onAddEventClick();
    }

    @Override
    public void onShareClick() {
        Activity activity=getLifecycleActivity();
        if(activity instanceof MyGardenClickListener) ((MyGardenClickListener)activity).onShareClick();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!isResume) {
            isResume = true;
        } else if(isMyProfile) getEvents();
    }

    /**
     * Closes the completion dialog so it does not stay open once the fragment is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mEventMarkedToCompleteDialog != null && mEventMarkedToCompleteDialog.isShowing()) {
            mEventMarkedToCompleteDialog.dismiss();
        }
    }

    /**
     * Opens the editor flagged as marked-to-complete; its result goes to editEventLauncher for the
     * rate prompt check.
     */
    private void onEditEvent(Event event) {
        Intent intent = new Intent(getContext(), EditEventActivity.class);
        intent.putExtra("EXTRA_EVENT", event);
        intent.putExtra("EXTRA_IS_MARKED_TO_COMPLETE", true);
        editEventLauncher.launch(intent);
    }
    /**
     * Free tier opens only pages flagged for free users and shows the upgrade screen for the rest;
     * other tiers always open the page.
     */
    @Override
    public void onViewHelpPage(String link, boolean isForFreeUser) {
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier() == TierType.FREE) {
            if (isForFreeUser) navigateToHelpPage(link);
            else openPremiumView(PremiumFragment.Mode.UPGRADE_FOR_DETAILED_INSTRUCTION);
        } else {
            navigateToHelpPage(link);
        }
    }

    private void navigateToHelpPage(String helpPageUrl) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class).putExtra("url", helpPageUrl);
        startActivity(intent);
    }

    /**
     * The first callback shows the rate popup and the second opens the editor; the Kotlin lambdas
     * must return Unit. The dialog is kept so onStop can dismiss it.
     */
    private void showPlannerEventMarkedToCompleteDialog(com.selvilia.gardenize.data.models.Event event) {
        mEventMarkedToCompleteDialog = mDialogManager.showEventMarkedToCompleteDialog(() -> {
            mRateAppManager.showRatePopupIfAvailbale();
            return Unit.INSTANCE;

        }, () -> {
            onEditEvent(event);
            return Unit.INSTANCE;
        });
    }

    /**
     * Writes the new status locally first, starts an upload-only sync when online, then reloads
     * the list. The completion dialog appears only when checking a non-prepopulated event, after
     * that event is loaded with its media.
     */
    @Override
    public void onMarkEvent(Event event, boolean isChecked) {
        DBManager.getInstance().updateEventStatus("Event",event.getId(), isChecked,false);
        if (GardenizeApplication.getContext().hasInternetConnection()) SyncUtil.INSTANCE.startSyncWorker("com.selvilia.gardenize.syncronization.SyncService#UPLOAD_ONLY", requireActivity());
        getEvents();
        if (!isChecked || Utils.isPrePopulatedEvent(event.getDeepLinkSlug())){
            return;
        }else{
            DBManager.getInstance().getEventWithMedia("view-event",userId,event.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(e -> showPlannerEventMarkedToCompleteDialog(e) );
        }
    }

    /**
     * Sends the local id for own profile and the server id otherwise, matching the id kind used
     * for filtering.
     */
    private void viewEvent(Event event){
        sendStatistic("Viewareascreen","Click",Constants.EVENT);
        Intent intent = new Intent(getContext(), ViewEventActivity.class);
        intent.putExtra("EXTRA_USER_ID",userId);
        intent.putExtra("EXTRA_EVENT_ID", isMyProfile ? event.getId() : event.getServerId());
        viewEventLauncher.launch(intent);
    }

    /**
     * Requests 20 events per page. A response is dropped if it is null or the term has changed
     * since the request, for example a "ro" reply arriving after "ros" was typed. Pages past the
     * page count are also dropped, except page 1. Items are kept only if their server id is among
     * the area's event server ids; page 1 replaces the list and later pages append.
     */
    private void fetchOnlineData(int page, String searchTerm) {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            addSubscription(ApiManager.getInstance().getApiMethods()
                    .getEvents(HeaderData.getAccessToken(),userId,20,page,searchTerm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataPage -> {
                        if (dataPage == null || !currentSearchTerm.equals(searchTerm)) return;
                        if(dataPage.getMeta().getCurrentPage() != 1 && dataPage.getMeta().getCurrentPage() > dataPage.getMeta().getPageCount()) return;
                        ArrayList<Event> temp=new ArrayList<>();
                        for(int i=0;i<dataPage.getItems().size();i++){
                            if(area.getEventServerIds().contains(String.valueOf(dataPage.getItems().get(i).getServerId())))
                                temp.add(dataPage.getItems().get(i));
                        }
                        if (dataPage.getMeta().getCurrentPage() == 1) {
                         if (currentSearchTerm.isEmpty()) viewModel.setEventList(Utils.getGeneralizedList(temp),isMyProfile);
                            else viewModel.setSearchedParentEvents(Utils.getGeneralizedList(temp));
                            if (temp.size() == 0) {
                                if (currentSearchTerm.isEmpty()) viewModel.noEventsData();
                                else viewModel.searchEventsNoData();
                            } else {
                                if (currentSearchTerm.isEmpty()) viewModel.showEventsData();
                                else viewModel.searchEventsShowData();
                            }
                        } else viewModel.eventsParentAdapter.get().addAll(Utils.getGeneralizedList(temp));
                    },new SocialErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                        @Override
                        protected void logContentResponseMessage(ContentResponseMessage responseMessage) {
                            super.logContentResponseMessage(responseMessage);
                            getmActivity().finish();
                        }
                    })
            );
        } else showMessage(R.string.toast_no_internet);
    }

    /**
     * These overrides delegate to the interface defaults unchanged; only the event, add-event and
     * share callbacks above do more.
     */
    @Override
    public void OnEventParentClickListener(int position, Event event) {
        MyGardenClickListener.super.OnEventParentClickListener(position, event);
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
        MyGardenClickListener.super.onEventClick(adapter, position, event);
    }

    @Override
    public void onInfoClick() {
        MyGardenClickListener.super.onInfoClick();
    }

    @Override
    public void onMediaReceived(Media media, int position) {
        MyGardenClickListener.super.onMediaReceived(media, position);
    }

    @Override
    public void onPlantClicked(Plant plant) {
        MyGardenClickListener.super.onPlantClicked(plant);
    }

    @Override
    public void onPlantClicked(Plant plant, int position) {
        MyGardenClickListener.super.onPlantClicked(plant, position);
    }

    @Override
    public void onPlantClicked(PlantsAdapter adapter, int position, Plant plant) {
        MyGardenClickListener.super.onPlantClicked(adapter, position, plant);
    }

    @Override
    public void onSupplierLogoClick() {
        MyGardenClickListener.super.onSupplierLogoClick();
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
