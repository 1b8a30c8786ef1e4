/*
 * Shows the information tab for one garden area. newInstance stores the settings, area, media,
 * user id, optional plant and event lists and the editable flag as arguments. During view creation
 * the base class calls provideViewModel, which builds an AreaViewModel from those arguments and
 * binds it. onViewCreated then reads the user id, requests fresh settings, fills in the area,
 * plants and size text and adjusts touch handling of the plant list. Clicks reported by the view
 * model go to the host activity when it implements MyGardenClickListener, except plant clicks,
 * which open ViewPlantActivity here.
 */
package com.selvilia.gardenize.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
import com.selvilia.gardenize.databinding.FragmentAreaInformationTabBinding;
import com.selvilia.gardenize.ui.activity.ViewPlantActivity;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.AreaViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AreaInformationFragment extends BaseBindingFragment<FragmentAreaInformationTabBinding, AreaViewModel>
        implements MyGardenClickListener {

    private long userId;
    /**
     * Set in onViewCreated. It picks the plant id and launch mode in onPlantClicked and decides
     * whether the add prompts are shown.
     */
    private boolean isMyProfile;
    private long areaId;
    FragmentAreaInformationTabBinding binding;

    /**
     * Settings are requested only when online; otherwise a no-internet toast is shown and the view
     * model keeps the settings it was built with. The request runs on the IO scheduler and its
     * result is applied on the main thread. The subscription joins BaseFragment's set, so it is
     * unsubscribed in onDestroy.
     */
    private void getUserSettings() {
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            Subscription subItem = DBManager.getInstance().getUserSettings("view-plant", userId)
                    .subscribeOn(Schedulers.io())            //IO thread
                    .observeOn(AndroidSchedulers.mainThread())      //Main Thread
                    .subscribe(response ->
                            {
                                binding.getVm().setSettings(response);
                            }, throwable -> {
                                // On failure the view model keeps the settings from ARG_SETTINGS.
                            });
            addSubscription(subItem);
        } else {
            showMessage(R.string.toast_no_internet);
        }
    }


    /**
     * The lists are copied into ArrayLists because a Bundle stores parcelable lists only as
     * ArrayList. A null list leaves its key absent, so onViewCreated then reads a null plant list.
     */
    public static AreaInformationFragment newInstance(UserSettings settings, Area area, Media media,
                                                      @Nullable List<Plant> plants, @Nullable List<Event> events, boolean isEditable,
                                                      long userId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SETTINGS", settings);
        bundle.putParcelable("ARG_AREA", area);
        bundle.putParcelable("ARG_MEDIA", media);
        bundle.putLong("ARG_USER_ID", userId);
        if (plants != null)
            bundle.putParcelableArrayList("ARG_PLANTS", new ArrayList<>(plants));
        if (events != null)
            bundle.putParcelableArrayList("ARG_EVENTS", new ArrayList<>(events));
        bundle.putBoolean("ARG_EDITABLE", isEditable);
        AreaInformationFragment fragment = new AreaInformationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_area_information_tab;
    }

    /**
     * Forwarded only if the host activity implements MyGardenClickListener. Otherwise, or while
     * detached (getLifecycleActivity returns null), the click is dropped. onEventClick and
     * onShareClick behave the same way.
     */
    @Override
    public void onAddPlantManually() {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onAddPlantManually();
        }
    }

    @Override
    public void onEventClick(Event event) {
        FragmentActivity activity = getLifecycleActivity();
        if (activity instanceof MyGardenClickListener) {
            ((MyGardenClickListener) activity).onEventClick(event);
        }
    }

    /**
     * Own plants open by local id with request code 8301, so a result comes back to this fragment.
     * Other users' plants open by server id with no result expected.
     */
    @Override
    public void onPlantClicked(Plant plant) {
        if (isMyProfile) {
            startActivityForResult(ViewPlantActivity.getIntent(userId, plant.getId()), 8301);

        } else {
            startActivity(ViewPlantActivity.getIntent(userId, plant.getServerId()));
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            binding = getBinding();
            userId = getArguments().getLong("ARG_USER_ID");
            // Called after userId is read from the arguments, so the settings request uses the
            // passed user id.
            getUserSettings();
            // newInstance does not write ARG_AREA_ID, so fragments built there get -1.
            areaId = getArguments().getLong("ARG_AREA_ID", -1);
            // True when the passed id equals the one GardenizeApplication.getUserIdNew returns.
            // For example, 42 against 42 means the area is the user's own.
            isMyProfile = userId == GardenizeApplication.getUserIdNew(mContext);
            ArrayList<Plant> plantArrayList = getArguments().getParcelableArrayList("ARG_PLANTS");
            Area area = getArguments().getParcelable("ARG_AREA");
            binding.setArea(area);
            binding.getVm().setPlants(plantArrayList);
            String areaUnit;
            // The imperial flag picks the suffix: true gives " ft2", false gives " m2".
            if (provideViewModel().imperial.get()) {
                areaUnit = " ft2";
            } else {
                areaUnit = " m2";
            }
            TextView text_area_size = (TextView) view.findViewById(R.id.text_area_size);
            // A null or empty size shows "-". Otherwise the converted size is followed by the unit
            // suffix.
            text_area_size.setText(TextUtils.isEmpty(area.getSize()) ? "-" : ValuesUtils.convertSquareMeters(area.getSize(),
                    binding.getVm().imperial.get(), false) + areaUnit);
            // While the plant list can still scroll sideways, each move asks the parent to leave
            // the gesture to the list, and the listener returns false so the list handles the
            // gesture itself. Once the list can scroll neither way, control goes back to the
            // parent. The listener then removes itself, so it is not consulted again for this
            // view.
            binding.recyclerPlants.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    // canScrollHorizontally only uses the sign of 2 or -2. The single | evaluates
                    // both calls, so the test is true whenever the list is not at both its start
                    // and its end.
                    if (binding.recyclerPlants.canScrollHorizontally(2) | binding.recyclerPlants.canScrollHorizontally(-2)) {
                        // Keep the parent from swiping
                        if (action == MotionEvent.ACTION_MOVE) {
                            view.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return false;
                    } else {
                        // Give back control to parent
                        if (action == MotionEvent.ACTION_MOVE) {
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        binding.recyclerPlants.removeOnItemTouchListener(this);
                        return true;
                    }

                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent motionEvent) {

                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean b) {

                }
            });

            // Other users' areas show a placeholder text instead of the add description and hide
            // the add-area hint.
            if (!isMyProfile) {
                binding.tvAddDescription.setText($InternalALPlugin.getStringNoDefaultValue(mContext, R.string.gardenizers_itemaddedno_placeholdertext));
                binding.tvAddAreaHint.setVisibility(View.GONE);
            }
            getBinding().getVm().isMyProfile.set(isMyProfile);
        }
    }

    /**
     * Called by BaseBindingFragment.onCreateView on every view creation and again in
     * onViewCreated. Each call builds a new AreaViewModel from the arguments. The arguments must
     * be set, because this method does not check them for null.
     */
    @Override
    public AreaViewModel provideViewModel() {
        UserSettings settings = getArguments().getParcelable("ARG_SETTINGS");
        final Area area = getArguments().getParcelable("ARG_AREA");
        Media media = getArguments().getParcelable("ARG_MEDIA");
        boolean isEditable = getArguments().getBoolean("ARG_EDITABLE");
        // hasFacebook is true only when the com.facebook.katana package is installed and the media
        // argument is non-null.
        boolean hasFacebook = Utils.isAppInstalled(getContext(), "com.facebook.katana") && media != null;

        AreaViewModel vm = new AreaViewModel(settings, area, media, isEditable, hasFacebook, this);
        return vm;
    }
}
