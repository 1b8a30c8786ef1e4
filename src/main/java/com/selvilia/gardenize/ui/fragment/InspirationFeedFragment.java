/*
 * A two-tab screen, feed and saved, over a ViewPager whose pages are set up by
 * InspirationFeedViewModel. It styles the tabs with custom icon-and-text views, binds a line
 * indicator to the same pager and sends debounced search text to the view model as the query. Tab
 * styling waits until the view model's viewPagerSetupSucceedLiveData fires, because the TabLayout
 * only has tabs once the pager has pages. Selecting a tab sets refreshLiveData to true and sends a
 * statistic; updateFeedList pushes a feed into both pages.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sydalio.android.$InternalALPlugin;
import com.google.android.material.tabs.TabLayout;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityInspirationFeedBinding;
import com.selvilia.gardenize.databinding.CustomGardenTabBinding;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ViewPagerHelper;
import com.selvilia.gardenize.viewmodels.InspirationFeedViewModel;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

import rx.android.schedulers.AndroidSchedulers;

public class InspirationFeedFragment extends BaseBindingFragment<ActivityInspirationFeedBinding, InspirationFeedViewModel> {

    /**
     * titles, selectedIcons and deselectedIcons are indexed by tab position (0 feed, 1 saved) and
     * filled in onViewCreated.
     */
    private String[] titles;

    private Drawable[] selectedIcons;
    private Drawable[] deselectedIcons;

    /**
     * Set to true on every tab selection; it is public so that other code can observe it.
     */
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    /**
     * The same binding as getBinding(), stored in onViewCreated.
     */
    ActivityInspirationFeedBinding feedBinding;

    /**
     * Kept so that each run of the setup observer can remove the previous listener before adding a
     * new one, avoiding duplicate callbacks.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Always builds the deselected look; the selected icon and colour are applied afterwards by
     * the setup observer or the tab listener.
     */
    private View getCustomTab(int position) {
        CustomGardenTabBinding binding = CustomGardenTabBinding.inflate(getLayoutInflater());
        ImageView tabImg = binding.getRoot().findViewById(R.id.tabIconImg);
        TextView lblTitle = binding.getRoot().findViewById(R.id.tabTxt);

        lblTitle.setText(titles[position]);
        tabImg.setImageDrawable(deselectedIcons[position]);

        return binding.getRoot();
    }

    /**
     * The indicator draws only a line: each title is a DummyPagerTitleView, and adjust mode
     * spreads the positions across the width. ViewPagerHelper.bind forwards the pager's scroll and
     * selection to it.
     */
    private void initMagicIndicator() {
        MagicIndicator magicIndicator = feedBinding.getRoot().findViewById(R.id.magic_indicator_inspiration);
        magicIndicator.setBackgroundColor(Color.LTGRAY);
        CommonNavigator commonNavigator = new CommonNavigator(GardenizeApplication.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero tabs until titles has been filled in onViewCreated.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.tab_indicator_height));
                indicator.setColors(ContextCompat.getColor(GardenizeApplication.getContext(), R.color.soil));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, feedBinding.viewPager);
    }

    private void setupSearchListener(EditText editText) {
        // Stretches the search box's end to the parent's end with a 5 px margin, taking the space
        // of the grid and list buttons hidden in onViewCreated.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(feedBinding.searchLayout.clRoot);
        constraintSet.connect(R.id.clSearch, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 5);
        constraintSet.applyTo(feedBinding.searchLayout.clRoot);

        // skip(1) drops the current text that textChanges emits on subscribe. debounce(600 ms)
        // sends one query after typing pauses, so typing "rose" quickly gives a single
        // setQuery("rose"). The result is moved back to the main thread because debounce emits on
        // a background scheduler.
        addSubscription(RxTextView.textChanges(editText).skip(1)
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> {
                    String search = charSequence.toString();
                    feedBinding.getVm().setQuery(search);
                }));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(false);
        feedBinding = getBinding();
        // Creates the tabs from the pager's adapter; the custom views are attached later, once the
        // view model reports setup.
        feedBinding.tabLayoutNew.tabLayout.setupWithViewPager(feedBinding.viewPager);
        feedBinding.searchLayout.btnGrid.setVisibility(View.GONE);
        feedBinding.searchLayout.btnList.setVisibility(View.GONE);

        // Tab labels in position order, matching the icon arrays below.
        titles = new String[]{$InternalALPlugin.getStringNoDefaultValue(this, R.string.feed),
                $InternalALPlugin.getStringNoDefaultValue(this, R.string.saved)};
        deselectedIcons = new Drawable[]{ContextCompat.getDrawable(requireActivity(), R.drawable.icon_feed_corner_new),
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_save_border_new)};
        selectedIcons = new Drawable[]{ContextCompat.getDrawable(requireActivity(), R.drawable.icon_feed_filled_new),
                ContextCompat.getDrawable(requireActivity(), R.drawable.icon_save_filled_new)};

        setupSearchListener(feedBinding.searchLayout.etSearch);

        feedBinding.searchLayout.etSearch.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.lime));

        // Posted 100 ms later on the main thread, so the focus is cleared after the current view
        // setup has finished.
        new Handler().postDelayed(() -> feedBinding.searchLayout.etSearch.clearFocus(), 100);

        observeViewModelSetup();
    }

    public void updateFeedList(InspirationFeed feed) {
        // A null feed only asks the saved page to refresh; otherwise the feed is given to both
        // page 0 and page 1.
        if (feed == null) {
            feedBinding.getVm().setRefreshSaved(true);
        } else {
            feedBinding.getVm().updateFragmentItems(feed, 0);
            feedBinding.getVm().updateFragmentItems(feed, 1);
        }
    }

    @Override
    public InspirationFeedViewModel provideViewModel() {
        // ViewModelProvider returns the same instance for this fragment on later calls; init gets
        // the child fragment manager used for the pager pages.
        InspirationFeedViewModel model = new ViewModelProvider(this).get(InspirationFeedViewModel.class);
        model.init(getChildFragmentManager());
        return model;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_inspiration_feed;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static InspirationFeedFragment newInstance() {
        return new InspirationFeedFragment();
    }

    private void observeViewModelSetup() {
        // Observed with the view lifecycle as owner, so observers are removed when the view is
        // destroyed.
        provideViewModel().viewPagerSetupSucceedLiveData.observe(getViewLifecycleOwner(), aVoid -> {
            // Two tabs, matching the lengths of the title and icon arrays; a missing tab is
            // skipped.
            for (int i = 0; i < 2; i++) {
                TabLayout.Tab tabToSet = feedBinding.tabLayoutNew.tabLayout.getTabAt(i);
                if (tabToSet != null) {
                    tabToSet.setCustomView(getCustomTab(i));
                }
            }

            initMagicIndicator();

            // The first tab is styled as selected by hand because the listener is added only
            // afterwards and so gets no callback for the initial selection.
            TabLayout.Tab tab = feedBinding.tabLayoutNew.tabLayout.getTabAt(0);
            if (tab != null && tab.getCustomView() != null) {
                ImageView imageView = tab.getCustomView().findViewById(R.id.tabIconImg);
                TextView textView = tab.getCustomView().findViewById(R.id.tabTxt);
                imageView.setImageDrawable(selectedIcons[0]);
                textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.soil));
            }


            if (tabSelectedListener != null) {
                feedBinding.tabLayoutNew.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }
            tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null && tab.getCustomView() != null) {
                        // Fires before the styling and page change, and only when the tab has a
                        // custom view.
                        refreshLiveData.setValue(true);
                        ImageView imageView = tab.getCustomView().findViewById(R.id.tabIconImg);
                        TextView textView = tab.getCustomView().findViewById(R.id.tabTxt);
                        imageView.setImageDrawable(selectedIcons[tab.getPosition()]);
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

                        // Moves the pager with a smooth scroll to the chosen tab.
                        feedBinding.viewPager.setCurrentItem(tab.getPosition(), true);
                    }
                    Bundle bundle = new Bundle();
                    // The statistic uses the tab's lower-cased text, for example "Feed" becomes
                    // "feed".
                    bundle.putString("tab_name", tab.getText().toString().toLowerCase());
                    sendStatistic("inspiration_select_tab", bundle);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the deselected icon and the soil colour for the tab being left.
                    if (tab != null && tab.getCustomView() != null) {
                        ImageView imageView = tab.getCustomView().findViewById(R.id.tabIconImg);
                        TextView textView = tab.getCustomView().findViewById(R.id.tabTxt);
                        textView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.soil));
                        imageView.setImageDrawable(deselectedIcons[tab.getPosition()]);
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            };
            feedBinding.tabLayoutNew.tabLayout.addOnTabSelectedListener(tabSelectedListener);
        });
    }
}
