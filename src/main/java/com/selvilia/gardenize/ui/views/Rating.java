/*
 * Shows a rating as a row of item views, where the first rating items are drawn activated and the
 * rest are not. Each direct child after inflation counts as one item, gets margins, an optional
 * image, and a click listener that sets the rating to that item's 1-based position. Clicking the
 * item that matches the current rating clears it to 0. setRating clamps the value to 0 to 5,
 * redraws the items and then tells the single registered listener.
 */
package com.selvilia.gardenize.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;

public class Rating extends LinearLayout {

    private int rating;
    private OnRatingChangedListener onRatingChangedListener;

    public Rating(Context context) {
        super(context);
        this.initialize(null);
    }

    public Rating(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initialize(attrs);
    }

    public Rating(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize(attrs);
    }

    private void initialize(@Nullable AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_rating, this);

        // In the layout editor preview, three items appear filled.
        if (this.isInEditMode()) this.rating = 3;

        boolean clickable = true;
        int ratingImage = 0;
        int ratingItemSpaceBetween = 0;

        if (attrs!= null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.Rating, 0, 0);
            try {
                clickable = a.getBoolean(0, true);

                // Without the attribute, rating_selector is used as each item's image.
                ratingImage = a.getResourceId(2, R.drawable.rating_selector);
                ratingItemSpaceBetween = a.getDimensionPixelSize(1, 0);
            } finally {
                a.recycle();
            }
        }

        // The first item only gets a right margin, the last only a left one and middle items both,
        // so neighbours are two margins apart: a value of 4 px gives 8 px gaps.
        for(int i = 0; i < this.getChildCount(); i++) {
            final View view = getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (i == 0) {
                layoutParams.setMargins(0, 0, ratingItemSpaceBetween, 0);
            } else if (i == this.getChildCount() - 1) {
                layoutParams.setMargins(ratingItemSpaceBetween, 0, 0, 0);
            } else {
                layoutParams.setMargins(ratingItemSpaceBetween,0, ratingItemSpaceBetween,0);
            }

            // Item index 0 maps to rating 1, index 2 to rating 3, and so on.
            if (clickable) view.setOnClickListener(new OnRateClickListener(i + 1));

            if (view instanceof ImageView) ((ImageView)view).setImageResource(ratingImage);
        }

        showRating();


    }


    /**
     * For a rating of 3, items 0, 1 and 2 are activated and any later ones are not.
     */
    private void showRating() {
        for(int i = 0; i < this.getChildCount(); i++) {
            final View view = this.getChildAt(i);
            view.setActivated(i < rating);
        }
    }

    /**
     * The upper bound is fixed at 5, whatever the item count; the listener fires on every call,
     * even when the value is unchanged.
     */
    public void setRating(int rating) {
        if (rating < 0) this.rating = 0;
        else if (rating > 5) this.rating = 5;
        else this.rating = rating;
        showRating();

        if (onRatingChangedListener != null) this.onRatingChangedListener.onRatingChanged(this.rating);
    }

    public int getRating() {
        return this.rating;
    }

    private class OnRateClickListener implements OnClickListener {
        private int rating;

        OnRateClickListener(int rating) {
            this.rating = rating;
        }

        @Override
        public void onClick(View view) {
            // Clicking the currently selected rating clears it
            int rate = this.rating != Rating.this.rating ? this.rating : 0;
            // With the rating at 3, clicking the third item gives 0, while clicking the fourth
            // gives 4.
            Rating.this.setRating(rate);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one.
     */
    public void setOnRatingChangedListener(OnRatingChangedListener onRatingChangedListener) {
        this.onRatingChangedListener = onRatingChangedListener;
    }

    public interface OnRatingChangedListener {
        void onRatingChanged(int rating);
    }

}
