/*
 * Shows the information tab for one plant. The static factory packs settings, plant, media, user
 * id, a profile flag and optional area and event lists into the argument bundle, and
 * provideViewModel builds a PlantViewModel from those arguments for the base class. Once the view
 * exists, onViewCreated reads the arguments back, starts a fetch of fresh user settings, tags
 * areas with event activity types and hands the plant and areas to the binding. Click callbacks
 * are forwarded to the hosting activity when it implements the same listener, except the supplier
 * logo, which resolves a link over the network and opens it in a web view.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.Area;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.Media;
import com.selvilia.gardenize.data.models.Plant;
import com.selvilia.gardenize.data.models.UserSettings;
import com.selvilia.gardenize.databinding.FragmentPlantInformationTabBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.viewmodels.PlantViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlantInformationFragment extends BaseBindingFragment<FragmentPlantInformationTabBinding, PlantViewModel> implements MyGardenClickListener {

    private static final String TAG = PlantInformationFragment.class.getSimpleName();
    /**
     * Assigned from getBinding() in onViewCreated; getUserSettings, setMedia and the touch
     * listener all dereference it, so they rely on onViewCreated having run first.
     */
    FragmentPlantInformationTabBinding binding;
    private boolean isMyProfile;
    /**
     * Copied from the arguments in onViewCreated and sent as the user id with the settings
     * request.
     */
    private long userId;

    /**
     * Loads the settings for the "view-plant" screen on an IO thread and delivers them to the view
     * model on the main thread. Without a connection it only shows a toast, and the view model
     * keeps the settings passed through the arguments. A failed request is only logged.
     */
    private void getUserSettings() {
        if (GardenizeApplication.getContext().hasInternetConnection())
            addSubscription(DBManager.getInstance().getUserSettings("view-plant", userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userSettings -> binding.getVm().setSettings(userSettings), e -> Log.e(TAG, e.getMessage(), e)));
        else
            showMessage(R.string.toast_no_internet);
    }

    /**
     * Areas and events may be null; their keys are then left out of the bundle, onViewCreated
     * reads null for them and skips the area tagging. The lists are wrapped in ArrayLists because
     * putParcelableArrayList accepts only that type.
     */
    public static PlantInformationFragment newInstance(UserSettings settings, Plant plant, Media media, @Nullable List<Area> areas, @Nullable List<Event> events, boolean isMyProfile, long userId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SETTINGS", settings);
        bundle.putParcelable("ARG_PLANT", plant);
        bundle.putParcelable("ARG_MEDIA", media);
        bundle.putLong("ARG_USER_ID", userId);
        bundle.putBoolean("ARG_MY_PROFILE", isMyProfile);
        if (areas != null) bundle.putParcelableArrayList("ARG_AREAS", new ArrayList<Area>(areas));
        if (events != null) bundle.putParcelableArrayList("ARG_EVENTS", new ArrayList<Event>(events));

        PlantInformationFragment fragment = new PlantInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAddAreaClick() {
        // Each forwarding callback does nothing when the host activity does not implement
        // MyGardenClickListener.
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAddAreaClick();
        }
    }

    @Override
    public void onAreaClick(Area area) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAreaClick(area);
        }
    }

    @Override
    public void onCopyPlantClick() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onCopyPlantClick();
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
    public void onSupplierLogoClick() {
        // The statistic is sent before any check, so it is recorded even when no link ends up
        // being opened.
        sendStatistic("Viewplantscreen", "Click", "Supplierlogo");
        Plant plant = getArguments().getParcelable("ARG_PLANT");
        // No request is made without a supplier; only the plant's global id and the access token
        // go to the server.
        if (plant != null && plant.getSupplier() != null) {
            addSubscription(ApiManager.getInstance().getApiMethods().getSupplierLink(HeaderData.getAccessToken(), plant.getGlobalPlantId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(link -> {
                        // A link is opened only when it is non-empty and not the literal text
                        // "null" or "disabled"; any other result, or an error, leaves the screen
                        // unchanged.
                        if (link != null && link.getLink() != null && link.getLink().length() > 0 && !link.getLink().equals("") && !link.getLink().equals("null") && !link.getLink().equals("disabled")) {
                            String url = link.getLink();
                            if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                                url = "http://" + url;
                            }
                            Intent i = new Intent(getContext(), WebViewActivity.class);
                            i.putExtra("url", url);
                            startActivity(i);
                        }
                    }, e -> {
                        Log.e(TAG, e.getMessage(), e);
                    }));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getBinding();
        // All setup sits inside this check, so without arguments nothing is bound and userId stays
        // 0.
        if (getArguments() != null) {
            userId = getArguments().getLong("ARG_USER_ID");
            // This runs after userId is read from the arguments, so the request uses the passed
            // user id.
            getUserSettings();
            isMyProfile = getArguments().getBoolean("ARG_MY_PROFILE");
            binding.getVm().isMyProfile.set(isMyProfile);
            Plant plant = getArguments().getParcelable("ARG_PLANT");
            ArrayList<Area> areas = getArguments().getParcelableArrayList("ARG_AREAS");
            ArrayList<Event> events = getArguments().getParcelableArrayList("ARG_EVENTS");

            // For each event and each area, the area takes the event's activity type when both the
            // event and the plant refer to that area's id. Later events overwrite earlier ones:
            // with events [A, B] both on area 5 and the plant in area 5, area 5 ends up with B's
            // type. This runs before setAreas so the view model receives the tagged areas.
            if (events != null && areas != null) {
                for (int i = 0; i < events.size(); i++) {
                    for (Area area : areas) {
                        if (events.get(i).getAreaIds().contains(area.getId()) && plant.getAreaIds().contains(area.getId())) {
                            area.setAreaType(events.get(i).getActivityType());
                        }
                    }
                }
            }

            binding.setPlant(plant);

            binding.getVm().setAreas(areas);

            // While the area list can still scroll horizontally either way, each move asks the
            // parent not to intercept, keeping horizontal swipes inside the list.
            binding.recyclerAreas.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    int action = e.getAction();
                    // Once the list can scroll in neither direction, the parent may intercept
                    // again and the listener removes itself, so this check stops after the first
                    // time the list is found unscrollable. Returning true claims that event for
                    // onTouchEvent, which ignores it.
                    if (!binding.recyclerAreas.canScrollHorizontally(2) && !binding.recyclerAreas.canScrollHorizontally(-2)) {
                        // Can't scroll more
                        if (action == MotionEvent.ACTION_MOVE) {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        binding.recyclerAreas.removeOnItemTouchListener(this);
                        return true;
                    } else {
                        if (action == MotionEvent.ACTION_MOVE) {
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    }
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
                }
            });

            // For another user's plant the add-area text is replaced by a placeholder string and
            // the hint is hidden.
            if (!isMyProfile) {
                binding.tvAddAreaDescription.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.gardenizers_itemaddedno_placeholdertext));
                binding.tvAddAreaHint.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Updates the argument copy so anything later read from the arguments sees the new media, then
     * pushes it to the current view model; binding must already be set.
     */
    public void setMedia(Media media) {
        if (getArguments() != null)
            getArguments().putParcelable("ARG_MEDIA", media);
        binding.getVm().setMedia(media);
    }

    @Override
    public PlantViewModel provideViewModel() {
        // All view model state comes from the arguments bundle.
        UserSettings userSettings = getArguments().getParcelable("ARG_SETTINGS");
        Plant plant = getArguments().getParcelable("ARG_PLANT");
        Media media = getArguments().getParcelable("ARG_MEDIA");
        boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // Sharing is enabled only when the named app package is installed and media is present;
        // with the package installed but media null, canBeShared is false.
        boolean installed = Utils.isAppInstalled(getContext(), "com.facebook.katana");
        boolean canBeShared = installed && media != null;
        return new PlantViewModel(userSettings, plant, media, isEditable, canBeShared, this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_plant_information_tab;
    }
}
