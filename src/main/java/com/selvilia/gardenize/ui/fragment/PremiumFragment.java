/*
 * Shows the paid-tier upgrade screen. It loads in-app product details through the Google Play
 * billing helper, mirrors the current subscription tier into the view model, and lets the user
 * pick a one-, three- or twelve-month plan. The view model calls back through the Listener methods
 * to start a purchase, open store or web pages, and log stats. The fragment then watches the
 * billing helper's new-purchase LiveData and sends each unacknowledged purchase to the server for
 * validation. The chosen product id lives in the view model's selectedSubsLD: the tier click
 * handlers and the onCreateView default write it, and one observer reads it to highlight a tab and
 * set the button text.
 */
package com.selvilia.gardenize.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.core.utils.eventbus.PurchaseEvent;
import com.selvilia.gardenize.data.models.SubscriptionTier;
import com.selvilia.gardenize.data.models.TierPaymentSource;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.databinding.FragmentPremiumBinding;
import com.selvilia.gardenize.networking.models.CreatePaymentResponse;
import com.selvilia.gardenize.networking.retrofit.ApiCalls;
import com.selvilia.gardenize.networking.retrofit.GooglePlayUtil;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.WebViewActivity;
import com.selvilia.gardenize.util.DateTimeUtils;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.ValuesUtils;
import com.selvilia.gardenize.viewmodels.PremiumFragmentViewModel;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.SingleSubscriber;

public class PremiumFragment extends BaseBindingFragment<FragmentPremiumBinding, PremiumFragmentViewModel> implements PremiumFragmentViewModel.Listener {
    public static String TAG = PremiumFragment.class.getSimpleName();
    FragmentPremiumBinding binding;
    PremiumFragmentViewModel viewModel;
    /**
     * Screen name attached to analytics events, set from the Mode in handleArgs; it stays empty
     * when there are no arguments or the mode is not one the switch lists.
     */
    private String statisticScreenName = "";
    /**
     * Read from the arguments; after a validated purchase, true closes the premium view and false
     * shows the in-place confirmation state.
     */
    boolean fullscreen = false;

    // Trigger data gathering for SKUs

    private void callQuerySkuDetailsAsync() {
        // Without a connection no query is made; only the no-internet toast is shown.
        if (GardenizeApplication.getContext().hasInternetConnection()) {

            // The return value says whether the request could be dispatched at all, while the
            // callback reports its outcome. A failed dispatch, a non-OK response and a null list
            // all end in the same error toast, so the view model only ever receives a successful
            // list.
            boolean requestSent = GooglePlayUtil.getsInstance().queryForInAppProductDetails((queryProductDetailsResult, list) -> {
                if (queryProductDetailsResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    viewModel.onSkuDetailsListReceived(list);
                } else {
                    showGooglePlayErrorToast();
                }
            });
            if (!requestSent) {
                showGooglePlayErrorToast();
            }
        } else {
            Utils.showToast(requireContext(), $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.sync_info_no_internet));
        }
    }


    /**
     * With no arguments, fullscreen stays false, the view model gets no mode, and
     * statisticScreenName stays empty.
     */
    private void handleArgs() {
        Bundle args = getArguments();
        if (args != null) {
            fullscreen = args.getBoolean("bundleFullscreen");
            // The mode is stored as its ordinal, so the stored int must be a valid index into
            // values() or this throws. A missing key falls back to NORMAL's ordinal.
            Mode mode = Mode.values()[args.getInt("bundleMode", Mode.NORMAL.ordinal())];
            viewModel.isFullscreen.set(fullscreen);

            viewModel.initModeView(mode, mContext);
            // The UPGRADE_FOR_ modes other than UPGRADE_FOR_NEW_USER have no case here and leave
            // the screen name empty.
            switch(mode){
                case UPGRADE_TO_EXPORT_DATA:
                    statisticScreenName = "modal_export";
                    break;
                case UPGRADE_TO_RECURRING_EVENT:
                    statisticScreenName = "modal_recurringreminder";
                    break;
                case UPGRADE_TO_SAVE_INSPIRATION:
                    statisticScreenName = "modal_saveinspo";
                    break;
                case UPGRADE_TO_ADD_MORE_PHOTOS:
                    statisticScreenName = "modal_photos";
                    break;
                case UPGRADE_TO_MARK_UP_YOUR_PHOTOS:
                    statisticScreenName = "modal_draw";
                    break;
                case UPGRADE_TO_COPY_YOUR_PLANT:
                    statisticScreenName = "modal_copy_plant";
                    break;
                case NORMAL:
                    statisticScreenName = "upgrade";
                    break;
                case UPGRADE_FOR_NEW_USER:
                    statisticScreenName = "modal_onboarding";
                    break;
            }
        }
    }

    /**
     * Stores the Mode by ordinal so handleArgs can read it back from the arguments after
     * recreation.
     */
    public static PremiumFragment newInstance(boolean fullscreen, Mode mode) {
        PremiumFragment fragment = new PremiumFragment();
        Bundle args = new Bundle();
        args.putBoolean("bundleFullscreen", fullscreen);
        args.putInt("bundleMode", mode.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    // Observing subscriptions data
    private void observeSubscription() {
        // The timestamp is set once, when observation starts, and again after a successful
        // embedded purchase.
        viewModel.textCurrentTimeStamp.set(DateTimeUtils.getHoursWithCurrentDateTime());

        // The observer is bound to the view lifecycle and runs on each tier change. Each run
        // replaces the three tab click listeners, so their checks always compare against the
        // latest tier.
        GardenizeApplication.getContext().getSubscriptionTierObservable().observe(getViewLifecycleOwner(), subscriptionTier -> {

            // True for any source other than Google Play or none; for example STRIPE gives true
            // and NONE gives false.
            viewModel.subscriptionFromOtherSource.set(!subscriptionTier.getPaymentSource().equals(TierPaymentSource.GOOGLE_PLAY) && !subscriptionTier.getPaymentSource().equals(TierPaymentSource.NONE));

            // PLUS is treated as a one-month plan. Tiers not matched here, such as FREE or BASIC,
            // leave the headline at its previous value.
            if (subscriptionTier.getTierType().equals(TierType.PLUS) || subscriptionTier.getTierType().equals(TierType.PLUS_ONE_MONTH)) {
                viewModel.textPlusTierPeriodHeadline.set("1 " + $InternalALPlugin.getStringNoDefaultValue(this, R.string.time_month));
            } else if (subscriptionTier.getTierType().equals(TierType.PLUS_THREE_MONTHS)) {
                viewModel.textPlusTierPeriodHeadline.set("3 " + $InternalALPlugin.getStringNoDefaultValue(this, R.string.time_months));
            } else if (subscriptionTier.getTierType().equals(TierType.PLUS_YEAR)) {
                viewModel.textPlusTierPeriodHeadline.set("12 " + $InternalALPlugin.getStringNoDefaultValue(this, R.string.time_months));
            }

            // Stays empty for NONE or any unlisted source, so the description below is then built
            // with an empty source text.
            String source = "";

            if (subscriptionTier.getPaymentSource().equals(TierPaymentSource.GARDENIZE)) {
                source = $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.subscription_source_gardenize_gift);
            } else if (subscriptionTier.getPaymentSource().equals(TierPaymentSource.STRIPE)) {
                source = $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.subscription_source_stripe);
            } else if (subscriptionTier.getPaymentSource().equals(TierPaymentSource.APP_STORE)) {
                source = $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.subscription_source_apple);
            } else if (subscriptionTier.getPaymentSource().equals(TierPaymentSource.GOOGLE_PLAY)) {
                source = $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.subscription_source_google);
            }

            boolean isGardenizeGift = subscriptionTier.getPaymentSource().equals(TierPaymentSource.GARDENIZE);
            // The period line is hidden only for gifted subscriptions.
            binding.tvPremiumGardenizePlusPeriod.setVisibility(isGardenizeGift ? View.GONE : View.VISIBLE);
            String expiryTime = DateTimeUtils.getHoursWithDate(subscriptionTier.getExpiryTime());
            viewModel.activeSubscriptionDesc.set($InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.your_current_subscription_expires_at, source, expiryTime));

            // A free user gets the annual plan preselected; any paid tier only clears the free
            // flag.
            if (subscriptionTier.getTierType().equals(TierType.FREE)) {
                viewModel.selectedSubsLD.postValue("com.gardenize.plus.subscription.annual");
                viewModel.isFreeTier.set(true);
            } else {
                viewModel.isFreeTier.set(false);
            }

            binding.stvPremiumTierMonth.setOnClickListener(view -> {
                // Tapping the tab of the plan already held neither logs nor changes the selection;
                // the same rule applies to the other two tabs.
                if (!subscriptionTier.getTierType().equals(TierType.PLUS_ONE_MONTH)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", statisticScreenName);
                    bundle.putInt("months", 1);
                    sendFirebaseEvent("upgrade_select_period", bundle);
                    viewModel.selectedSubsLD.postValue("com.gardenize.plus.subscription.monthly");
                }
            });

            binding.stvPremiumTierThreeMonths.setOnClickListener(view -> {
                if (!subscriptionTier.getTierType().equals(TierType.PLUS_THREE_MONTHS)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", statisticScreenName);
                    bundle.putInt("months", 3);
                    sendFirebaseEvent("upgrade_select_period", bundle);
                    viewModel.selectedSubsLD.postValue("com.gardenize.plus.subscription.3months");
                }
            });

            binding.stvPremiumTierYear.setOnClickListener(view -> {
                if (!subscriptionTier.getTierType().equals(TierType.PLUS_YEAR)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", statisticScreenName);
                    bundle.putInt("months", 12);
                    sendFirebaseEvent("upgrade_select_period", bundle);
                    viewModel.selectedSubsLD.postValue("com.gardenize.plus.subscription.annual");
                }
            });
        });
    }

    /**
     * The message depends on whether the screen is shown fullscreen or embedded.
     */
    private void showGooglePlayErrorToast() {
        if (viewModel.isFullscreen.get()) {
            Utils.showToast(requireContext(), $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.payment_unavailable));
        } else {
            Utils.showToast(requireContext(), $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.upgrade_products_unavailable));
        }
    }

    // Purchase flow start
    @Override
    public void buyProduct(ProductDetails productDetails) {
        // The click is logged before the billing flow starts.
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", statisticScreenName);
        bundle.putInt("months", 3);
        sendFirebaseEvent("upgrade_click_button_choose", bundle);

        // Null when no tier has been published yet; the purchase token is then also null.
        SubscriptionTier subscriptionTier = GardenizeApplication.getContext().getSubscriptionTierObservable().getValue();
        String promotionalPurchaseToken = null;
        if (subscriptionTier != null) {
            promotionalPurchaseToken = subscriptionTier.getGooglePurchaseToken();
        }
        String oldSubscriptionId = null;

        // Maps the current tier to its product id, which goes to the billing helper together with
        // the token. FREE and any unlisted tier leave it null.
        if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.BASIC)) {
            oldSubscriptionId = "com.gardenize.basic.subscription";
        } else if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS)) {
            oldSubscriptionId = "com.gardenize.plus.subscription";
        } else if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS_ONE_MONTH)) {
            oldSubscriptionId = "com.gardenize.plus.subscription.monthly";
        } else if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS_THREE_MONTHS)) {
            oldSubscriptionId = "com.gardenize.plus.subscription.3months";
        } else if (GardenizeApplication.getContext().getCurrentSubscriptionTier().equals(TierType.PLUS_YEAR)) {
            oldSubscriptionId = "com.gardenize.plus.subscription.annual";
        }

        // The host activity must be an AppCompatActivity, or this cast throws.
        GooglePlayUtil.getsInstance().buyProduct(productDetails, (AppCompatActivity) requireActivity(), oldSubscriptionId, promotionalPurchaseToken);
    }


    // Final purchase stage
    public void handlePurchase(Purchase purchase) {
        // The host must be a BaseMVVMActivity for the progress and close calls. Without a
        // connection nothing is sent and the purchase stays unacknowledged.
        if (GardenizeApplication.getContext().hasInternetConnection()) {
            ((BaseMVVMActivity) requireActivity()).showProgress();
            // The purchase's raw JSON goes to the server for validation. The call is registered
            // through addSubscription.
            addSubscription(ApiCalls.getInstance().createGooglePayment(purchase.getOriginalJson(), new SingleSubscriber<CreatePaymentResponse>() {
                @Override
                public void onError(Throwable error) {
                    viewModel.isJustPaid.set(false);
                    ((BaseMVVMActivity) requireActivity()).dismissProgress();
                    error.printStackTrace();
                    // Posting null clears the pending purchase, and the null check in
                    // observeNewPurchase ignores it, so the failed purchase is not retried right
                    // away.
                    GooglePlayUtil.getsInstance().getNewPuchase().postValue(null);
                    Utils.showToast(getContext(), $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.payment_validation_interrupted));
                }

                @Override
                public void onSuccess(CreatePaymentResponse response) {
                    ((BaseMVVMActivity) requireActivity()).dismissProgress();
                    // Re-syncs the user so the tier observable, and with it this screen, picks up
                    // the new tier.
                    GardenizeApplication.getContext().syncUser();
                    // Embedded: show the confirmation state with a fresh timestamp. Fullscreen:
                    // announce the purchase on the event bus and close the premium view.
                    if (!fullscreen) {
                        viewModel.textCurrentTimeStamp.set(DateTimeUtils.getHoursWithCurrentDateTime());
                        viewModel.isJustPaid.set(true);
                    } else {
                        EventBus.getDefault().post(new PurchaseEvent(true));
                        ((BaseMVVMActivity) requireActivity()).closePremiumView();
                    }
                }
            }));
        } else {
            Utils.showToast(requireContext(), $InternalALPlugin.getStringNoDefaultValue(mContext.getResources(), R.string.sync_info_no_internet));
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout and creates the binding. Binding and view model must
        // be read here before handleArgs and the observers, which all use these fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = getBinding();
        viewModel = binding.getVm();

        handleArgs();

        // OR-ing in the underline flag keeps the text view's existing paint flags.
        binding.tvPremiumCompareFeatures.setPaintFlags(binding.tvPremiumCompareFeatures.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPremiumManageSubs.setPaintFlags(binding.tvPremiumManageSubs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvSubscriptionManageSubs.setPaintFlags(binding.tvPremiumManageSubs.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPremiumCompareFeatures.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPremiumManageSubs.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSubscriptionManageSubs.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPremiumCompareFeatures.setOnClickListener(view -> {
            // The pricing-table link is chosen by the device's language code, such as "sv" or
            // "en".
            String language = Locale.getDefault().getLanguage();
            String link = ValuesUtils.getPricingTableLinkByLocale(language);
            openWebView(link);
        });
        // All three manage-subscription views open the store page for the current tier's
        // subscription.
        binding.tvPremiumManageSubs.setOnClickListener(view -> openPlayStore(viewModel.getPlayStoreUrlForCurrentTier(GardenizeApplication.getContext().getCurrentSubscriptionTier())));
        binding.tvSubscriptionManageSubs.setOnClickListener(view -> openPlayStore(viewModel.getPlayStoreUrlForCurrentTier(GardenizeApplication.getContext().getCurrentSubscriptionTier())));
        binding.tvSubscriptionConfirmation.setOnClickListener(view -> openPlayStore(viewModel.getPlayStoreUrlForCurrentTier(GardenizeApplication.getContext().getCurrentSubscriptionTier())));

        // Continue does the same as a successful fullscreen purchase: close the view and post a
        // PurchaseEvent.
        binding.btnContinue.setOnClickListener(view -> {
            ((BaseMVVMActivity) requireActivity()).closePremiumView();
            EventBus.getDefault().post(new PurchaseEvent(true));
        });


        // register for view model callbacks
        viewModel.setListener(this);

        // query the data
        this.callQuerySkuDetailsAsync();

        // now start observing the data
        observeSubscription();

        // Observer for selected subscription sku id.
        observeSelectedSubscription();
        // Default view state will be the year tab.
        viewModel.selectedSubsLD.postValue("com.gardenize.plus.subscription.annual");
        // Set directly because postValue above is delivered later, so the button shows the yearly
        // text at once.
        viewModel.btnPremiumText.set(R.string.upgrade_tier_yearly_choose);

        // Observe new purchases.
        this.observeNewPurchase();

        return rootView;
    }


    // Observe new purchases and handle those not yet acknowledged.
    private void observeNewPurchase() {

        // Only a non-null purchase with at least one product that is not yet acknowledged goes on
        // to server validation.
        GooglePlayUtil.getsInstance().getNewPuchase().observe(getViewLifecycleOwner(), purchase -> {
            if (purchase != null) {
                if (!purchase.getProducts().isEmpty() && !purchase.isAcknowledged()) {
                    handlePurchase(purchase);
                }
            }
        });
    }

    private void observeSelectedSubscription() {
        // Null or empty ids are ignored. A known id selects exactly its tab and sets the matching
        // button text. An unknown id deselects all three tabs and leaves the button text
        // unchanged.
        viewModel.selectedSubsLD.observe(getViewLifecycleOwner(), subsId -> {
            if (subsId != null && !subsId.isEmpty()) {
                binding.stvPremiumTierMonth.selectSubscriptionView(subsId.equals("com.gardenize.plus.subscription.monthly"));
                binding.stvPremiumTierThreeMonths.selectSubscriptionView(subsId.equals("com.gardenize.plus.subscription.3months"));
                binding.stvPremiumTierYear.selectSubscriptionView(subsId.equals("com.gardenize.plus.subscription.annual"));

                switch (subsId) {
                    case "com.gardenize.plus.subscription.monthly":
                        viewModel.btnPremiumText.set(R.string.upgrade_tier_monthly_choose);
                        break;
                    case "com.gardenize.plus.subscription.3months":
                        viewModel.btnPremiumText.set(R.string.upgrade_tier_3months_choose);
                        break;
                    case "com.gardenize.plus.subscription.annual":
                        viewModel.btnPremiumText.set(R.string.upgrade_tier_yearly_choose);
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // disconnect the listener as we no longer require updates
        viewModel.setListener(null);
        // The listener is cleared before the view is torn down, so view model callbacks no longer
        // reach a fragment without a view.
        super.onDestroyView();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_premium;
    }

    @Override
    public PremiumFragmentViewModel provideViewModel() {
        // Each call builds a new view model from mContext.
        return new PremiumFragmentViewModel(mContext);
    }

    @Override
    public void openPlayStore(String url) {
        // ACTION_VIEW on the store URL; if no app can handle it, the account subscriptions page
        // opens in the in-app web view instead.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            openWebView("https://play.google.com/store/account/subscriptions");
        }
    }

    @Override
    public void openWebView(String url) {
        // Opens the URL in the app's own WebViewActivity, passed as the "url" extra.
        Intent i = new Intent(requireContext(), WebViewActivity.class);
        i.putExtra("url", url);
        startActivity(i);
    }

    @Override
    public void sendCompareFeaturesStats() {
        sendFirebaseEvent("upgrade_click_link_compare", new Bundle());
    }


    /**
     * Modes are stored by ordinal in the fragment arguments, so reordering or inserting values
     * changes what saved arguments mean; new values go at the end.
     */
    public enum Mode {
        NORMAL,

        UPGRADE_TO_ADD_MORE_PHOTOS,
        UPGRADE_TO_COPY_YOUR_PLANT,
        UPGRADE_TO_MARK_UP_YOUR_PHOTOS,
        UPGRADE_TO_SAVE_INSPIRATION,
        UPGRADE_TO_EXPORT_DATA,
        UPGRADE_TO_RECURRING_EVENT,
        UPGRADE_FOR_NEW_USER,

        UPGRADE_FOR_PLANT_STATUS,
        UPGRADE_FOR_TO_DO_LIST,
        UPGRADE_FOR_DETAILED_INSTRUCTION,
        UPGRADE_FOR_UPDATE_PACKAGE,
        UPGRADE_FOR_PLANT_IDENTIFICATION
    }

}
