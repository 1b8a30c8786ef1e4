/*
 * Turns a Premium record into a flat, non-null view of a plan: a TierType, a TierPaymentSource,
 * counts, expiry, the package's creation time, an active flag and a purchase token. The Premium
 * constructor first discards any record that is not active and unexpired. It then maps the package
 * identifier and the source string by exact string matches, and unknown or missing values default
 * to FREE, NONE, 0, false or null. The other constructor sets only type, source and token, leaving
 * the numbers at 0 and active false.
 */
package com.selvilia.gardenize.data.models;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.util.DateTimeUtils;

public class SubscriptionTier {

    private TierType tierType;
    private TierPaymentSource paymentSource;
    private long numberOfExport;
    private long expiryTime;
    private long createdAt;
    private boolean active;
    private long numberOfInspirationFeeds;
    private String googlePurchaseToken;

    public SubscriptionTier(TierType tierType, TierPaymentSource paymentSource, String googlePurchaseToken) {
        this.tierType = tierType;
        this.paymentSource = paymentSource;
        this.googlePurchaseToken = googlePurchaseToken;
    }

    /**
     * A premium whose active is null or false, whose expiry time is missing, or whose expiry
     * DateTimeUtils.isDateExpired reports as past is replaced by null. It then yields exactly the
     * same result as no premium at all: FREE, NONE, zeros and inactive. For example, active true
     * with an expired expiryTime gives FREE even when a package is present.
     */
    public SubscriptionTier(@Nullable Premium premium) {
        if (premium != null && (premium.getActive() == null || !premium.getActive() || premium.getExpiryTime() == null || DateTimeUtils.isDateExpired(premium.getExpiryTime()))) {
            premium = null;
        }

        Package subscriptionPackage = premium != null ? premium.getSubscriptionPackage() : null;
        if (subscriptionPackage == null) {
            tierType = TierType.FREE;
        } else {
            // Identifiers are compared exactly and case-sensitively, and any other identifier
            // falls through to FREE rather than failing.
            if (subscriptionPackage.getAndroidIdentifier().equals("com.gardenize.basic.subscription")) {
                tierType = TierType.BASIC;
            } else if (subscriptionPackage.getAndroidIdentifier().equals("com.gardenize.plus.subscription")) {
                tierType = TierType.PLUS;
            } else if (subscriptionPackage.getAndroidIdentifier().equals("com.gardenize.plus.subscription.monthly")) {
                tierType = TierType.PLUS_ONE_MONTH;
            } else if (subscriptionPackage.getAndroidIdentifier().equals("com.gardenize.plus.subscription.3months")) {
                tierType = TierType.PLUS_THREE_MONTHS;
            } else if (subscriptionPackage.getAndroidIdentifier().equals("com.gardenize.plus.subscription.annual")) {
                tierType = TierType.PLUS_YEAR;
            } else {
                tierType = TierType.FREE;
            }
        }

        if (premium == null || premium.getSubscriptionSource() == null) {
            paymentSource = TierPaymentSource.NONE;
        } else {
            if (premium.getSubscriptionSource().equals("google")) {
                paymentSource = TierPaymentSource.GOOGLE_PLAY;
            } else if (premium.getSubscriptionSource().equals("apple")) {
                paymentSource = TierPaymentSource.APP_STORE;
            } else if (premium.getSubscriptionSource().equals("stripe")) {
                paymentSource = TierPaymentSource.STRIPE;
            } else if (premium.getSubscriptionSource().equals("gardenize")) {
                paymentSource = TierPaymentSource.GARDENIZE;
            } else {
                paymentSource = TierPaymentSource.NONE;
            }
        }

        numberOfExport = premium != null && premium.getNumberOfExports() != null ? premium.getNumberOfExports() : 0;
        expiryTime = premium != null && premium.getExpiryTime() != null ? premium.getExpiryTime() : 0;
        // createdAt comes from the package, not from the Premium, and is 0 when there is no
        // package.
        createdAt = subscriptionPackage != null && subscriptionPackage.getCreatedAt() != null ? subscriptionPackage.getCreatedAt() : 0;
        // Because the filter above drops inactive records, this is true exactly when premium
        // survived that filter.
        active = premium != null && premium.getActive() != null && premium.getActive();
        numberOfInspirationFeeds = premium != null && premium.getNumberOfInspirationFeeds() != null ? premium.getNumberOfInspirationFeeds() : 0;
        googlePurchaseToken = premium != null ? premium.getGooglePurchaseToken() : null;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    public String getGooglePurchaseToken() {
        return googlePurchaseToken;
    }

    public long getNumberOfExport() {
        return numberOfExport;
    }

    public long getNumberOfInspirationFeeds() {
        return numberOfInspirationFeeds;
    }

    public TierPaymentSource getPaymentSource() {
        return paymentSource;
    }

    public TierType getTierType() {
        return tierType;
    }

    public boolean isActive() {
        return active;
    }
}
