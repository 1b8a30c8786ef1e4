/*
 * Shows one list of inspiration feeds, either the general feed or the saved list, chosen by an int
 * argument that provideViewModel reads when it builds the view model. The view model calls back
 * through the Listener methods to run search requests, hand over subscriptions and hide the
 * keyboard, while the fragment runs network calls on the io scheduler and applies results on the
 * main thread. Tapping a feed first marks it read on the server and only then opens it, either in
 * the YouTube app or in WebViewActivity. Pinning checks the subscription tier before it calls the
 * server. The parent InspirationFeedFragment, when present, sends swipe-refresh events and
 * receives list updates.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.databinding.FragmentInspirationListBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.FeedOpened;
import com.selvilia.gardenize.networking.models.InspirationFeed;
import com.selvilia.gardenize.networking.models.InspirationFeedSearchRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.ui.dialog.UpgradeDialog;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.UnauthorizedErrorHandler;
import com.selvilia.gardenize.viewmodels.InspirationListViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspirationListFragment extends BaseBindingFragment<FragmentInspirationListBinding, InspirationListViewModel> implements InspirationListViewModel.Listener {

    /**
     * These values go under "ARG_LIST_TYPE" in the arguments, and ListType limits callers of
     * newInstance to them.
     */
    public static final int LIST_TYPE_FEED = 0;
    public static final int LIST_TYPE_SAVED = 1;
    /**
     * Both fields are assigned in onViewCreated, so any listener method that reads them relies on
     * the view already being created.
     */
    FragmentInspirationListBinding binding;
    InspirationListViewModel viewModel;
    /**
     * Holds the parent fragment cast in onViewCreated, and is null when there is no parent;
     * observeTabRefresh checks for that.
     */
    InspirationFeedFragment inspirationFeedFragment;

    /**
     * Keeping the list type in the arguments Bundle lets provideViewModel read it again whenever
     * the fragment is rebuilt from its arguments.
     */
    public static InspirationListFragment newInstance(@ListType int listType) {
        InspirationListFragment fragment = new InspirationListFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_LIST_TYPE", listType);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeTabRefresh() {
        if (inspirationFeedFragment != null) {
            // The observer is tied to this fragment's view lifecycle. Nothing is
            // observed when this fragment has no InspirationFeedFragment parent.
            inspirationFeedFragment.refreshLiveData.observe(getViewLifecycleOwner(), unused -> {
                // Sets the refreshing flag before asking for data; getFeedsWithSwipe runs on the
                // instance that provideViewModel returns, not on the bound viewModel field.
                viewModel.setSwipeRefreshing(true);
                provideViewModel().getFeedsWithSwipe();
            });
        }
    }

    private void initRecycleView() {
        // Tells RecyclerView that content changes do not change its own size, so it can skip a
        // full relayout on adapter updates.
        binding.recyclerView.setHasFixedSize(true);
    }

    public int getFeedType() {
        return viewModel.getInspirationFeedsType();
    }

    /**
     * An empty query sends nothing and logs nothing; a non-empty one starts a search and logs the
     * query text under "inspiration_search".
     */
    public void setSearchQuery(String query) {
        if (!query.isEmpty()) {

            viewModel.getFeedsWithQuery(query);

            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            sendStatistic("inspiration_search", bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the selection guard set in onFeedItemClick, so feeds can be tapped again after
        // the user returns from an opened one.
        viewModel.setFeedHasBeenSelected(false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = getBinding();
        this.viewModel = binding.getVm();
        initView();

        // The cast gives null when the fragment has no parent.
        inspirationFeedFragment = ((InspirationFeedFragment) getParentFragment());

        // The first load starts before the refresh observer is attached.
        viewModel.getFeedsFirstTime();
        observeTabRefresh();
    }

    /**
     * The feed opens only after the server accepts the mark-as-read call. On failure the shared
     * handler runs first, then the selection guard is cleared so the user can tap again.
     */
    private void markFeedAsRead(InspirationFeed feed) {

        ApiManager.getInstance().getApiMethods().markFeedAsRead(HeaderData.getAccessToken(), new FeedOpened(feed.getFeedId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseMessage -> {

                            openFeed(feed.getContentLink());

                        },
                        new UnauthorizedErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                            @Override
                            public void call(Throwable e) {
                                super.call(e);
                                viewModel.setFeedHasBeenSelected(false);

                            }
                        }
                );
    }

    private void openFeed(String link) {
        if (getLifecycleActivity() != null) {
            if (link != null && (link.contains("www.youtube.com") || link.contains("youtu.be"))) {

                String newString = "";
                if (link.contains("www.youtube.com")) {

                    newString = link.substring(link.indexOf("v=") + 2);
                    if (newString.contains("&"))
                        newString = newString.substring(0, newString.indexOf("&"));
                } else {

                    newString = link.substring(link.lastIndexOf("/") + 1);
                    if (newString.contains("?"))
                        newString = newString.substring(0, newString.indexOf("?"));
                }

                Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube" + "://" + newString));
                // resolveActivity returns null when no installed app handles the vnd.youtube
                // scheme, and then the original link opens in the web view.
                if (getLifecycleActivity().getPackageManager() != null && appIntent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
                    startActivity(appIntent);
                } else {
                    Intent in = new Intent(getLifecycleActivity(), WebViewActivity.class);
                    in.putExtra("url", link);
                    startActivity(in);
                }
            } else {
                Intent in = new Intent(getLifecycleActivity(), WebViewActivity.class);
                in.putExtra("url", link);
                startActivity(in);

            }
        }
    }

    private void initView() {
        initRecycleView();
    }

    /**
     * Without a connection no request is sent, and only the connection flag is set to false. On
     * success the response goes to setFeeds; on error the spinner stops before the shared handler
     * runs.
     */
    @Override
    public void getFeedWithQuery(boolean isSwipeRefresh, int page, int pageSize, InspirationFeedSearchRequest request) {
        if (Utils.haveNetworkConnection(getLifecycleActivity())) {
            if (isSwipeRefresh)
                viewModel.setSwipeRefreshing(true);

            viewModel.setHasInternetConnection(true);
            ApiManager.getInstance().getApiMethods().getInspirationFeedForQuery(HeaderData.getAccessToken(), page, pageSize, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseMessage -> {
                                viewModel.setFeeds(responseMessage);

                            },
                            new UnauthorizedErrorHandler((AppCompatActivity) getLifecycleActivity()) {
                                @Override
                                public void call(Throwable e) {
                                    viewModel.setSwipeRefreshing(false);

                                    super.call(e);
                                }
                            });
        } else {
            viewModel.setHasInternetConnection(false);

        }
    }


    /**
     * In the feed list the item is unpinned in place; in the saved list it is removed.
     */
    public void refreshItemList(InspirationFeed feed) {
        if (getFeedType() == LIST_TYPE_FEED)  //AVAILABLE
        {
            viewModel.unpinItem(feed);
        } else if (getFeedType() == LIST_TYPE_SAVED) //SAVED
        {
            viewModel.removeItem(feed);
        }
    }

    @Override
    public void hideKeyboard() {
        // Uses getContext, so the fragment has to be attached when the view model calls this.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.recyclerView.getWindowToken(), 0);
    }

    @Override
    public void onFeedItemClick(InspirationFeed feed) {
        // Ignores null feeds, feeds with no link, and taps made while an earlier selection is
        // still pending.
        if (feed != null && feed.getContentLink() != null && !viewModel.isFeedHasBeenSelected()) {

            Bundle bundle = new Bundle();
            bundle.putString("post_name", feed.getContentTitle());
            sendStatistic("inspiration_click_post", bundle);

            // The guard is set before the async call, so a quick second tap cannot send a second
            // request or open a second page.
            viewModel.setFeedHasBeenSelected(true);
            markFeedAsRead(feed);
        }
    }

    @Override
    public void onPinFeedClick(InspirationFeed feed) {
        if (feed != null) {
            // The parent gets null from the feed list and the feed itself from the saved list.
            inspirationFeedFragment.updateFeedList(getFeedType() == LIST_TYPE_FEED ? null : feed);

            // feedsLimit stays 0 when no tier value has been published, and that leads to the
            // upgrade dialog for unsaved feeds.
            long feedsLimit = 0;
            if (GardenizeApplication.getContext().getSubscriptionTierObservable().getValue() != null)
                feedsLimit = GardenizeApplication.getContext().getSubscriptionTierObservable().getValue().getNumberOfInspirationFeeds();

            // Only unsaved feeds can hit the upsell, and only when the limit is 0 or less or the
            // tier is FREE. For example, limit 5 with a tier other than FREE sends the pin
            // request. An already saved feed always goes to the server.
            if (!feed.isSaved() && (feedsLimit <= 0 || GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.FREE))) {
                if (!feed.isSaved()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("post_name", feed.getContentTitle());
                    bundle.putString("action_approved", "no");
                    sendStatistic("inspiration_save_post", bundle);
                }

                openPremiumView();

                // The parent is told again after the dialog is shown, with the same feed-or-null
                // rule as before.
                inspirationFeedFragment.updateFeedList(getFeedType() == LIST_TYPE_FEED ? null : feed);
            } else {
                // addSubscription passes the request to the base fragment, which keeps it with the
                // fragment's other subscriptions.
                addSubscription(ApiManager.getInstance().getApiMethods().inspirationFeedPin(HeaderData.getAccessToken(), feed.getFeedId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(premiumValue -> {
                                    if (!feed.isSaved()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("post_name", feed.getContentTitle());
                                        bundle.putString("action_approved", "yes");
                                        sendStatistic("inspiration_save_post", bundle);
                                    }
                                    // The premium value from the response is posted to the
                                    // app-wide tier observable and stored for the current user.
                                    // The saved flag is then flipped locally, so the adapter shows
                                    // the new state without a reload.
                                    GardenizeApplication.getContext().getSubscriptionTierObservable().postValue(new SubscriptionTier(premiumValue.getPremium()));
                                    DBManager.getInstance().updateUserPremium(GardenizeApplication.getUserIdNew(requireContext()), premiumValue.getPremium());
                                    feed.setIsSaved(!feed.isSaved());
                                    viewModel.adapter.notifyChange();
                                },
                                new UnauthorizedErrorHandler((AppCompatActivity) getLifecycleActivity())));
            }
        }
    }

    /**
     * requireActivity throws if the fragment is no longer attached when the dialog is requested.
     */
    public void openPremiumView() {
        UpgradeDialog upgradeDialog = UpgradeDialog.newInstance(PremiumFragment.Mode.UPGRADE_TO_SAVE_INSPIRATION);
        upgradeDialog.show(requireActivity().getSupportFragmentManager(), UpgradeDialog.TAG);
    }

    @Override
    public void manageSubs(Subscription subscription) {
        // Lets the view model hand its own requests to the fragment's subscription handling.
        addSubscription(subscription);
    }

    @Override
    public InspirationListViewModel provideViewModel() {

        // Missing arguments, or any stored value other than LIST_TYPE_SAVED, give the general feed
        // list.
        if (getArguments() != null && getArguments().getInt("ARG_LIST_TYPE") == LIST_TYPE_SAVED)
            return new InspirationListViewModel(getLifecycleActivity(), LIST_TYPE_SAVED, this);
        else
            return new InspirationListViewModel(getLifecycleActivity(), LIST_TYPE_FEED, this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_inspiration_list;
    }

    /**
     * With SOURCE retention the annotation exists only for lint checks and is dropped from the
     * compiled class.
     */
    @IntDef({LIST_TYPE_FEED, LIST_TYPE_SAVED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ListType {
    }

}
