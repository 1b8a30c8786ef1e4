/*
 * Backs the premium upgrade screen with bindable texts and prices. The constructor builds two
 * clickable link texts whose taps go through the listener, and initModeView picks the headline and
 * intro strings for the mode the screen was opened in. Billing results arrive through
 * onSkuDetailsListReceived, which stores each known subscription by product id and fills its price
 * and currency fields. onBuyClicked later looks up the id held in selectedSubsLD in that map and
 * hands the product to the listener. So prices must have been received, and a listener set, before
 * a purchase can start.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.ProductDetails;
import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.TierType;
import com.selvilia.gardenize.ui.fragment.PremiumFragment;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.ValuesUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lt.neworld.spanner.Spanner;
import lt.neworld.spanner.Spans;

public class PremiumFragmentViewModel extends ViewModel implements IViewModel {

    Context context;
    private Listener mListener;
    public ObservableBoolean isFullscreen = new ObservableBoolean();
    public ObservableField<String> textPlusTierPeriodHeadline = new ObservableField<>();
    public ObservableField<String> textCurrentTimeStamp = new ObservableField<>();
    /**
     * Not initialized here. Both are assigned only by initModeView, so they stay null until it
     * runs with a mode it handles.
     */
    public ObservableInt textHeadline, textIntro;
    // ui fields for premium - plus one month
    public ObservableField<String> plusOneMonthTotalPrice = new ObservableField<>();
    public ObservableField<String> plusOneMonthConcurrency = new ObservableField<>();
    // ui fields for premium - plus three months
    public ObservableField<String> plusThreeMonthsPrice = new ObservableField<>();
    public ObservableField<String> plusThreeMonthsTotalPrice = new ObservableField<>();
    public ObservableField<String> plusThreeMonthsConcurrency = new ObservableField<>();
    // ui fields for premium - plus year
    public ObservableField<String> plusYearPrice = new ObservableField<>();
    public ObservableField<String> plusYearTotalPrice = new ObservableField<>();
    public ObservableField<String> plusYearConcurrency = new ObservableField<>();
    public ObservableField<Boolean> subscriptionFromOtherSource = new ObservableField<>();
    public ObservableField<String> activeSubscriptionDesc = new ObservableField<>();
    public ObservableField<Boolean> isFreeTier = new ObservableField<>();
    public ObservableField<Boolean> isJustPaid = new ObservableField<>();
    public final ObservableField<Spannable> compareFeaturesText = new ObservableField<>();
    public final ObservableField<Spannable> manageSubscriptionText = new ObservableField<>();
    /**
     * Filled only by onSkuDetailsListReceived and keyed by the product id string. onBuyClicked
     * reads it with the id taken from selectedSubsLD.
     */
    public Map<String /*productId*/, ProductDetails /* skuDetails */> productDetailsMap = new HashMap<>();
    /**
     * Holds the product id of the subscription the user picked. onBuyClicked expects it to match a
     * key of productDetailsMap.
     */
    public MutableLiveData<String> selectedSubsLD = new MutableLiveData<>();
    public final ObservableInt btnPremiumText = new ObservableInt();

    public interface Listener {
        void sendCompareFeaturesStats();

        void openWebView(String url);

        void buyProduct(ProductDetails subs);

        void openPlayStore(String url);
    }

    /**
     * Both link spans call mListener when tapped, so setListener must have been given a listener
     * before the user can tap them.
     */
    public PremiumFragmentViewModel(Context context) {
        this.context = context;

        Spannable compareFeaturesText = new Spanner()
                .append($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.upgrade_compare_features), Spans.click(v -> {
                    // Reports the tap first, then opens the pricing table in a web view. The link
                    // is chosen from the device's default language code.
                    mListener.sendCompareFeaturesStats();
                    mListener.openWebView(ValuesUtils.getPricingTableLinkByLocale(Locale.getDefault().getLanguage()));
                }));
        // Colours the whole text, from index 0 to its length, with the link colour so it reads as
        // a link alongside the click span.
        compareFeaturesText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.link)), 0, compareFeaturesText.length(), 0);

        Spannable manageSubscriptionText = new Spanner().append($InternalALPlugin.getStringNoDefaultValue(context.getResources(), R.string.manage_your_subscription), Spans.click(v -> {
            // The tier is read when the link is tapped, not at construction, so the Play Store
            // link follows any subscription change made while the screen is open.
            mListener.openPlayStore(getPlayStoreUrlForCurrentTier(GardenizeApplication.getContext().getCurrentSubscriptionTier()));
        }));
        manageSubscriptionText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.link)), 0, manageSubscriptionText.length(), 0);
        this.compareFeaturesText.set(compareFeaturesText);
        this.manageSubscriptionText.set(manageSubscriptionText);
    }

    /**
     * Method that sets prices for subscription depends on different subscription type
     *
     * @param details    contains all the information i.e. tier type, subscription duration, prices, currency and concurrency...
     * @param totalPrice displays the formatted price of the first paid pricing phase
     * @param currency   displays the currency code of that pricing phase
     */
    private void setPriceObservableField(ProductDetails details, ObservableField<String> totalPrice, ObservableField<String> currency) {
        // Reads only the first offer of the product and walks its pricing phases in list order.
        for (ProductDetails.PricingPhase offerDetail : details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
            // Phases with a zero price, such as a free trial phase, are skipped. Each paid phase
            // overwrites both fields, so after the loop they hold the last paid phase in the list.
            // For example, phases priced 0 then 4.99 leave the fields showing the 4.99 phase. If
            // no phase is paid, the fields keep whatever they held before.
            if (offerDetail.getPriceAmountMicros() > 0) {
                totalPrice.set(offerDetail.getFormattedPrice());
                currency.set(offerDetail.getPriceCurrencyCode());
            }
        }

    }


    /**
     * Builds the Play Store subscriptions link for a tier. A null or FREE tier gets the general
     * subscriptions page. Any other tier gets a sku parameter and the package name; for example,
     * PLUS_YEAR gives the subscriptions URL followed by
     * "?sku=com.gardenize.plus.subscription.annual&package=com.selvilia.gardenize". A tier that
     * matches none of the branches still gets "?sku=" with an empty value before the package
     * parameter.
     */
    public String getPlayStoreUrlForCurrentTier(final TierType tierType) {
        if (tierType == null || tierType.equals(TierType.FREE)) {
            return "https://play.google.com/store/account/subscriptions";
        } else {
            String url = "https://play.google.com/store/account/subscriptions" + "?sku=";
            if (tierType.equals(TierType.PLUS)) {
                url += "com.gardenize.plus.subscription";
            } else if (tierType.equals(TierType.BASIC)) {
                url += "com.gardenize.basic.subscription";
            } else if (tierType.equals(TierType.PLUS_ONE_MONTH)) {
                url += "com.gardenize.plus.subscription.monthly";
            } else if (tierType.equals(TierType.PLUS_THREE_MONTHS)) {
                url += "com.gardenize.plus.subscription.3months";
            } else if (tierType.equals(TierType.PLUS_YEAR)) {
                url += "com.gardenize.plus.subscription.annual";
            }
            url += "&package=com.selvilia.gardenize";

            return url;
        }
    }

    /**
     * initialize premium fragment view with needed information's
     *
     * @param mode differs mode in which the premium fragment is opened manual/automatic
     */
    public void initModeView(PremiumFragment.Mode mode, Context context) {
        // Each case assigns new ObservableInt instances, holding string resource ids, rather than
        // setting the existing ones. Anything still observing an earlier instance is therefore not
        // notified. Modes not listed fall to default and leave both fields unchanged.
        switch (mode) {

            case NORMAL:
                textHeadline = new ObservableInt(R.string.upgrade_headline);
                textIntro = new ObservableInt(R.string.upgrade_intro);
                break;

            case UPGRADE_TO_ADD_MORE_PHOTOS:
                textHeadline = new ObservableInt(R.string.upgrade_modal_photos_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_photos_message);
                break;

            case UPGRADE_TO_COPY_YOUR_PLANT:
                textHeadline = new ObservableInt(R.string.upgrade_modal_copyplant_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_copyplant_message);
                break;

            case UPGRADE_TO_MARK_UP_YOUR_PHOTOS:
                textHeadline = new ObservableInt(R.string.upgrade_modal_editphoto_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_editphoto_message);
                break;

            case UPGRADE_TO_SAVE_INSPIRATION:
                textHeadline = new ObservableInt(R.string.upgrade_modal_saveinspiration_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_saveinspiration_message);
                break;

            case UPGRADE_TO_EXPORT_DATA:
                textHeadline = new ObservableInt(R.string.upgrade_modal_export_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_export_message);
                break;

            case UPGRADE_TO_RECURRING_EVENT:
                textHeadline = new ObservableInt(R.string.upgrade_modal_reminders_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_reminders_message);
                break;

            case UPGRADE_FOR_NEW_USER:
                textHeadline = new ObservableInt(R.string.upgrade_modal_onboarding_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_onboarding_message);
                break;

            case UPGRADE_FOR_PLANT_STATUS:
                textHeadline = new ObservableInt(R.string.upgrade_modal_plantstatus_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_plantstatus_message);
                break;

            case UPGRADE_FOR_TO_DO_LIST:
                textHeadline = new ObservableInt(R.string.upgrade_modal_plan_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_plan_message);
                break;

            case UPGRADE_FOR_DETAILED_INSTRUCTION:
                textHeadline = new ObservableInt(R.string.upgrade_modal_howto_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_howto_message);
                break;

            case UPGRADE_FOR_UPDATE_PACKAGE:
                textHeadline = new ObservableInt(R.string.upgrade_modal_package_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_package_message);
                break;

            case UPGRADE_FOR_PLANT_IDENTIFICATION:
                textHeadline = new ObservableInt(R.string.upgrade_modal_plantid_headline);
                textIntro = new ObservableInt(R.string.upgrade_modal_plantid_message);
                break;

            default:
                break;
        }
    }

    /**
     * Method that handles button buy click - gives listener information about which product type
     * is selected.
     * Nothing happens until product details for the selected product have been received.
     */
    public void onBuyClicked() {
        // Does nothing when no product id has been selected, when the id is empty, or when no
        // listener is set.
        String value = selectedSubsLD.getValue();
        if (value != null && !value.isEmpty()) {
            ProductDetails productDetails = productDetailsMap.get(value);
            if (productDetails != null) {
                if (mListener != null) {
                    mListener.buyProduct(productDetails);
                }
            }
        }
    }

    /**
     * Method that handles assigning product details to appropriate PURCHASE TYPE
     * Also, it sets price and currency fields
     */
    public void onSkuDetailsListReceived(List<ProductDetails> productDetails) {
        // Only the three plus subscription ids are handled, and any other product id is ignored. A
        // repeated id replaces the earlier map entry and price fields, so the last details in the
        // list win.
        for (ProductDetails details : productDetails) {
            switch (details.getProductId()) {
                case "com.gardenize.plus.subscription.monthly":
                    productDetailsMap.put("com.gardenize.plus.subscription.monthly", details);
                    setPriceObservableField(details, plusOneMonthTotalPrice, plusOneMonthConcurrency);
                    break;
                case "com.gardenize.plus.subscription.3months":
                    productDetailsMap.put("com.gardenize.plus.subscription.3months", details);
                    setPriceObservableField(details, plusThreeMonthsTotalPrice, plusThreeMonthsConcurrency);
                    break;
                case "com.gardenize.plus.subscription.annual":
                    productDetailsMap.put("com.gardenize.plus.subscription.annual", details);
                    setPriceObservableField(details, plusYearTotalPrice, plusYearConcurrency);
                    break;
            }
        }
    }

    /**
     * Null is accepted and makes onBuyClicked do nothing.
     */
    public void setListener(@Nullable final Listener listener) {
        this.mListener = listener;
    }
}
