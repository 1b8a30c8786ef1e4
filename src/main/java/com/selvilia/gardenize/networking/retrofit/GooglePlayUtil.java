/*
 * Manages one Play Billing connection for the app's subscriptions. getsInstance creates the single
 * instance. Its constructor builds the billing client with the instance as purchase listener,
 * prepares a product-details query for three subscription ids and starts connecting. When setup
 * succeeds, it loads the user's existing subscriptions and sends eligible ones to the server; when
 * the service disconnects, it reconnects after one second. queryForInAppProductDetails supplies
 * the ProductDetails that buyProduct needs, and purchases finished through buyProduct come back in
 * onPurchasesUpdated, which posts them to a LiveData that callers read through getNewPuchase.
 */
package com.selvilia.gardenize.networking.retrofit;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.selvilia.gardenize.networking.models.CreatePaymentResponse;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.List;

import rx.SingleSubscriber;

public class GooglePlayUtil implements PurchasesUpdatedListener {

    public static final String BASIC_SKU = "com.gardenize.basic.subscription";
    public static final String PLUS_SKU = "com.gardenize.plus.subscription";
    /**
     * These three ids form the product list built in initSkuDetailsParams, and all are queried as
     * subscriptions.
     */
    public static final String PLUS_SKU_ONE_MONTH = "com.gardenize.plus.subscription.monthly";
    public static final String PLUS_SKU_THREE_MONTHS = "com.gardenize.plus.subscription.3months";
    public static final String PLUS_SKU_YEAR = "com.gardenize.plus.subscription.annual";
    public static final String TAG = GooglePlayUtil.class.getSimpleName();
    /**
     * Created on the first getsInstance call and returned by every later one, so the billing
     * client and its connection are shared across the app.
     */
    private static GooglePlayUtil sInstance;
    private BillingClient mBillingClient;
    /**
     * Receives each purchase that onPurchasesUpdated reports as PURCHASED, and null once the
     * server accepts a purchase in handlePurchaseNew; postValue lets billing callbacks set it from
     * a background thread.
     */
    private MutableLiveData<Purchase> newPuchase = new MutableLiveData<>();
    /**
     * Built once from productList and reused for every details query.
     */
    private QueryProductDetailsParams paramProducts;
    private ImmutableList<QueryProductDetailsParams.Product> productList;

    /**
     * The client is built before connecting because connectToGooglePlay and its callbacks use
     * mBillingClient.
     */
    private GooglePlayUtil() {
        // The billing library requires pending purchases to be enabled before build(); registering
        // this instance as listener routes the results of buyProduct to onPurchasesUpdated.
        mBillingClient = BillingClient
                .newBuilder(GardenizeApplication.getContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        initSkuDetailsParams();
        connectToGooglePlay();
    }

    private void connectToGooglePlay() {
        try {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    // Any other setup result leaves the client unready with no retry here, so
                    // queryForInAppProductDetails returns false while it stays unready.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryPurchases();
                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    // A Handler built with no looper argument uses the calling thread's looper;
                    // each disconnect schedules a fresh connectToGooglePlay call 1000 ms later.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> connectToGooglePlay(),
                            1000l);
                }
            });
        } catch (Exception e) {
            // A failure to start the connection is only logged.
            Log.d(TAG, "could not connect to billing service " + e.getMessage());
        }
    }

    public static GooglePlayUtil getsInstance() {
        if (sInstance == null) {
            sInstance = new GooglePlayUtil();
        }
        return sInstance;
    }

    private void initSkuDetailsParams() {
        productList =
                ImmutableList.of(
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(GooglePlayUtil.PLUS_SKU_ONE_MONTH)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(GooglePlayUtil.PLUS_SKU_THREE_MONTHS)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(GooglePlayUtil.PLUS_SKU_YEAR)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                );

        paramProducts = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
    }

    /**
     * Takes the token of the first subscription offer, so inAppPurchaseItem must be subscription
     * ProductDetails with at least one offer, such as those delivered by
     * queryForInAppProductDetails. The outcome is not returned here; it arrives asynchronously in
     * onPurchasesUpdated.
     */
    public void buyProduct(ProductDetails inAppPurchaseItem, final AppCompatActivity appCompatActivity, @Nullable String accountId, @Nullable String profileId) {
        String offerToken = inAppPurchaseItem.getSubscriptionOfferDetails().get(0).getOfferToken();
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                .setProductDetails(inAppPurchaseItem)
                                // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(offerToken)

                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        mBillingClient.launchBillingFlow(appCompatActivity, billingFlowParams);


    }

    //Implementation of purchaseUpdateListener
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Non-OK codes, such as a cancelled flow, and a null list are dropped without notice.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending purchases are skipped. If several purchases are posted in one callback,
                // observers may see only the last one, because postValue keeps just the latest
                // value until the main thread runs.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    newPuchase.postValue(purchase);
                }
            }
        }

    }

    /**
     * Returns false without querying while the client is not connected; otherwise, details for the
     * three subscriptions reach the listener asynchronously.
     */
    public boolean queryForInAppProductDetails(ProductDetailsResponseListener productDetailsResponseListener) {
        if (!mBillingClient.isReady()) {
            return false;
        }
        mBillingClient.queryProductDetailsAsync(paramProducts, productDetailsResponseListener);
        return true;
    }

    public void queryPurchases() {
        // Read once before the async query and turned into text, so every returned purchase is
        // compared against the same user id string.
        String profileId = String.valueOf(GardenizeApplication.getUserIdNew(GardenizeApplication.getContext()));

        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (billingResult, list) -> {
            for (Purchase purchase : list) {
                handlePurchaseNew(purchase, profileId);
            }
        });
    }

    /**
     * Sends a purchase to the server only when it is PURCHASED, not yet acknowledged, and its
     * account identifier is present and equal to profileId; it ignores all other purchases.
     */
    private void handlePurchaseNew(Purchase purchase, String profileId) {
        String accountId = purchase.getAccountIdentifiers().getObfuscatedAccountId();
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged() && accountId != null) {
                if (accountId.equals(profileId)) {
                    // Sends the purchase's original JSON from the store. On success, null is
                    // posted, so observers of getNewPuchase must handle a null value.
                    ApiCalls.getInstance().createGooglePayment(purchase.getOriginalJson(), new SingleSubscriber<CreatePaymentResponse>() {
                        @Override
                        public void onSuccess(CreatePaymentResponse value) {
                            newPuchase.postValue(null);
                        }

                        @Override
                        public void onError(Throwable error) {

                        }
                    });
                }
            }

        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and set it.
     */
    public MutableLiveData<Purchase> getNewPuchase() {
        return newPuchase;
    }
}
