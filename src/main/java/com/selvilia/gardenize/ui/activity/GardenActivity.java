package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityGardenBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.adapter.ViewPagerFragmentAdapter;
import com.selvilia.gardenize.ui.fragment.MyAreasFragment;
import com.selvilia.gardenize.ui.fragment.MyEventsFragment;
import com.selvilia.gardenize.ui.fragment.MyPlantsFragment;
import com.selvilia.gardenize.ui.listeners.MyGardenClickListener;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.viewmodels.GardenViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Another user's garden (EXTRA_USER_ID, named EXTRA_FIRST_NAME), read only: the plants, areas and
 * events tabs of My Garden, filled from the server.
 */
public class GardenActivity extends BaseMVVMActivity<ActivityGardenBinding, GardenViewModel>
        implements MyGardenClickListener {

    private static final String TAG = GardenActivity.class.getSimpleName();

    private final int[] titles = {R.string.my_plants, R.string.my_areas, R.string.activities};
    private final int[] counts = new int[3];

    public static Intent getIntent(long userId, String firstName) {
        return new Intent(GardenizeApplication.getContext(), GardenActivity.class)
                .putExtra("EXTRA_USER_ID", userId)
                .putExtra("EXTRA_FIRST_NAME", firstName);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The tabs read whose garden they show from the shared view model while they are created.
        CommonDataMyGardenViewModel commonMyGardenVM = new ViewModelProvider(this).get(CommonDataMyGardenViewModel.class);
        long userId = getIntent().getLongExtra("EXTRA_USER_ID", -1);
        commonMyGardenVM.userId = userId;
        commonMyGardenVM.isMyProfile.set(userId == GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolBar.toolbar);
        setTitle("");
        binding.toolBar.tvToolbarTitle.setText(getIntent().getStringExtra("EXTRA_FIRST_NAME"));
        binding.toolBar.ivToolbarBack.setOnClickListener(v -> finish());

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyPlantsFragment());
        fragments.add(new MyAreasFragment());
        fragments.add(new MyEventsFragment());
        binding.viewPager.setAdapter(new ViewPagerFragmentAdapter(this, fragments));
        binding.viewPager.setOffscreenPageLimit(2);
        new TabLayoutMediator(binding.tabLayoutRedesign, binding.viewPager,
                (tab, position) -> tab.setText(tabTitle(position))).attach();
        Utils.initMagicIndicator1(binding.magicIndicator1, this, titles.length, binding.viewPager);

        manageSubscription(ApiManager.getInstance().getApiMethods()
                .getUserGarden(HeaderData.getAccessToken(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(garden -> {
                    viewModel.setData(garden);
                    counts[0] = garden.getCountPlants();
                    counts[1] = garden.getCountAreas();
                    counts[2] = garden.getCountEvents();
                    for (int i = 0; i < counts.length; i++) {
                        binding.tabLayoutRedesign.getTabAt(i).setText(tabTitle(i));
                    }
                }, e -> {
                    Log.e(TAG, e.getMessage(), e);
                    viewModel.setIsLoading(false);
                }));
    }

    private String tabTitle(int position) {
        return $InternalALPlugin.getStringNoDefaultValue(this, titles[position]) + " (" + counts[position] + ")";
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_garden;
    }

    @Override
    public GardenViewModel provideViewModel() {
        return new GardenViewModel(this);
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext($InternalALPlugin.wrap(context));
    }
}
