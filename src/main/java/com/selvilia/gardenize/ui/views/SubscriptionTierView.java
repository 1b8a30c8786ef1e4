/*
 * Shows one subscription tier as a card with a headline, price, total price, month count with a
 * unit label, and a badge that marks it as popular. Construction inflates the layout, binds its
 * views by id and, when XML attributes exist, fills them from those attributes. Code can later
 * change the values through the setters, and selectSubscriptionView swaps the card background
 * between selected and unselected. Label strings come from the application-wide context given by
 * GardenizeApplication, not from this view's context.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.GardenizeApplication;

public class SubscriptionTierView extends LinearLayoutCompat {

    private String concurrency;
    private int periodInMonths;
    boolean popular;
    private String price;
    private String totalPrice;
    private ConstraintLayout mRootCL;
    private TextView mTierHeadline;
    private TextView mTierPriceTV;
    private TextView mTierTotalPriceTV;
    private TextView mConcurrencyWithPeriodTV;
    private TextView mPeriodValueTV;
    private TextView mPeriodTV;
    private TextView mPopularTV;
    private String headline;

    public SubscriptionTierView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SubscriptionTierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SubscriptionTierView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // inflate attaches the layout to this view, so the findViewById calls below can find its
        // children.
        View.inflate(context, R.layout.view_subscription_tier, this);
        mRootCL = findViewById(R.id.cl_subs_tier_root);
        mTierHeadline = findViewById(R.id.tv_subs_tier_headline);
        mTierPriceTV = findViewById(R.id.tv_subs_tier_value);
        mTierTotalPriceTV = findViewById(R.id.tv_subs_tier_total_value);
        mConcurrencyWithPeriodTV = findViewById(R.id.tv_subs_tier_currency);
        mPeriodValueTV = findViewById(R.id.tv_subs_tier_period_value);
        mPeriodTV = findViewById(R.id.tv_subs_tier_period);
        mPopularTV = findViewById(R.id.tv_subs_tier_popular);

        // A view built in code has no attributes, so nothing is filled here and the setters must
        // supply every value.
        if (null != attributeSet) {
            TypedArray array = context.getTheme().obtainStyledAttributes(
                    attributeSet,
                    R.styleable.SubscriptionTier,
                    0,
                    0);
            try {
                headline = $InternalALPlugin.getStringTypedArray(array, 1);
                price = $InternalALPlugin.getStringTypedArray(array, 4);
                totalPrice = $InternalALPlugin.getStringTypedArray(array, 5);
                concurrency = $InternalALPlugin.getStringTypedArray(array, 0);
                // The period defaults to one month when the attribute is absent.
                periodInMonths = array.getInt(2, 1);
                popular = array.getBoolean(3, false);
            } finally {
                array.recycle();
            }
            mTierHeadline.setText(headline);
            // Only null hides the price here, while setPrice also hides it for an empty string.
            if (price != null) {
                mTierPriceTV.setVisibility(VISIBLE);
                mTierPriceTV.setText(price);
            } else {
                mTierPriceTV.setVisibility(GONE);
            }
            // A missing total price leaves whatever text the layout already shows.
            if (totalPrice != null) {
                mTierTotalPriceTV.setText(totalPrice);
            }
            // Only the presence of a currency value matters here: the label is always "/ "
            // followed by the month string.
            if (concurrency != null) {
                mConcurrencyWithPeriodTV.setText("/ " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_month));
            }
            mPeriodValueTV.setText(String.valueOf(periodInMonths));
            // The singular unit is used only when the period is exactly 1, so a period of 0 or 12
            // gets the plural.
            mPeriodTV.setText(periodInMonths == 1 ?
                    $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_month) :
                    $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_months));
            mPopularTV.setVisibility(popular ? VISIBLE : GONE);
        }
    }

    public void selectSubscriptionView(boolean state){
        if(state) mRootCL.setBackgroundResource(R.drawable.bckg_premium_tier_selected); else mRootCL.setBackgroundResource(R.drawable.bckg_premium_tier_unselected);
    }

    public void setConcurrency(String concurrency) {
        this.concurrency = concurrency;
        if (mConcurrencyWithPeriodTV != null) {
            mConcurrencyWithPeriodTV.setText("/ " + $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_month));
        }
    }

    /**
     * LinkMovementMethod lets clickable spans inside the description respond to taps. Visibility
     * is not changed, so a price view hidden earlier stays hidden.
     */
    public void setDesc(Spannable desc) {
        mTierPriceTV.setMovementMethod(new LinkMovementMethod());
        mTierPriceTV.setText(desc);
    }

    /**
     * Repeats the period display logic from init, so both paths show the same text for the same
     * value.
     */
    public void setPeriod(int periodInMonths) {
        this.periodInMonths = periodInMonths;
        mPeriodValueTV.setText(String.valueOf(periodInMonths));
        mPeriodTV.setText(periodInMonths == 1 ?
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_month) :
                $InternalALPlugin.getStringNoDefaultValue(GardenizeApplication.getContext(), R.string.time_months));
    }

    /**
     * The badge is shown only while popular is true.
     */
    public void setPopular(boolean popular) {
        this.popular = popular;
        mPopularTV.setVisibility(popular ? VISIBLE : GONE);
    }

    /**
     * The price is stored even when the view is hidden, and the view is shown again only for a
     * non-empty string.
     */
    public void setPrice(String price) {
        this.price = price;
        if (mTierPriceTV != null) {
            if (null != price && !price.isEmpty()) {
                mTierPriceTV.setVisibility(VISIBLE);
                mTierPriceTV.setText(price);
            } else {
                mTierPriceTV.setVisibility(GONE);
            }
        }
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        if (mTierTotalPriceTV != null) {
            mTierTotalPriceTV.setText(totalPrice);
        }
    }
}
