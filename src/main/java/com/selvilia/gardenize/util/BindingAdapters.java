/*
 * Data-binding adapters map custom XML attributes onto views: Glide image loading with
 * placeholder, error, scale and corner options, visibility from booleans or strings,
 * RelativeLayout start/end rules, backgrounds, elevation and listener wiring. Every adapter is
 * static and uses the application context from GardenizeApplication for Glide and resources. Three
 * abstract listener classes filter their callbacks before passing them on: only user-made rating
 * changes, only text that differs from the last reported value, and only spinner positions that
 * differ from the last one.
 */
package com.selvilia.gardenize.util;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.github.clans.fab.FloatingActionMenu;
import com.selvilia.gardenize.R;

public class BindingAdapters {


    /**
     * With a non-empty URL a Glide request is built with the optional placeholder and error,
     * fitCenter when requested and centerCrop otherwise, and circleCrop when circular is true.
     * Without a URL the placeholder is shown directly, or else the error drawable, both
     * centre-cropped. If neither is given, the view keeps whatever it already showed.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeholder", "error", "circular", "fitCenter"})
    public static void bindImageView(@NonNull ImageView imageView, @Nullable String imageUrl, @Nullable Drawable placeholder, @Nullable Drawable error, @Nullable Boolean circular, @Nullable Boolean fitCenter) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(GardenizeApplication.getContext())
                    .load(imageUrl).dontAnimate();

            if (placeholder != null)
                requestBuilder = requestBuilder.placeholder(placeholder);

            if (error != null)
                requestBuilder = requestBuilder.error(error);

            if (fitCenter != null && fitCenter)
                requestBuilder = requestBuilder.fitCenter();
            else
                requestBuilder = requestBuilder.centerCrop();

            if (circular != null && circular)
                requestBuilder = requestBuilder.circleCrop();
            requestBuilder.into(imageView);
        } else if (placeholder != null) {
            imageView.setImageDrawable(placeholder);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (error != null) {
            imageView.setImageDrawable(error);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    /**
     * Here "placeholder" is a drawable resource id, not a Drawable, and it is loaded as a separate
     * Glide request instead of through placeholder(). Both requests get the same error drawable
     * and the same scale transform followed by RoundedCorners(radius), where radius is in pixels.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeholder", "error", "radius", "fitCenter"})
    public static void bindImageWithRoundCornersView(@NonNull ImageView imageView, @Nullable String imageUrl, @Nullable @DrawableRes Integer drawable, @Nullable Drawable error, @NonNull Integer radius, @Nullable Boolean fitCenter) {

        GardenizeApplication context = GardenizeApplication.getContext();

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(imageUrl).dontAnimate();

        RequestBuilder<Drawable> placeholderRequestBuilder = Glide.with(context)
                .load(drawable).dontAnimate();

        RequestBuilder<Drawable> urlRequest;
        RequestBuilder<Drawable> placeholderRequest;

        if (error != null) {

            requestBuilder = requestBuilder.error(error);
            placeholderRequestBuilder = placeholderRequestBuilder.error(error);

        }

        if (fitCenter != null && fitCenter) {
            urlRequest = requestBuilder.transform(new FitCenter(),
                    new RoundedCorners(radius));


            placeholderRequest = placeholderRequestBuilder.transform(new FitCenter(),
                    new RoundedCorners(radius));

        } else {
            urlRequest = requestBuilder.transform(new CenterCrop(),
                    new RoundedCorners(radius));

            placeholderRequest = placeholderRequestBuilder.transform(new CenterCrop(),
                    new RoundedCorners(radius));

        }

        // Only null selects the resource request. An empty URL string still goes to the URL
        // request.
        if (imageUrl != null) {
            urlRequest.into(imageView);
        } else {
            placeholderRequest.into(imageView);

        }

    }

    @BindingAdapter("colorScheme")
    public static void bindColorScheme(@NonNull SwipeRefreshLayout refreshLayout, @ColorRes int colorRes) {
        refreshLayout.setColorSchemeResources(colorRes);
    }

    @BindingAdapter("scrollListener")
    public static void bindScrollListener(@NonNull RecyclerView recyclerView, @Nullable RecyclerView.OnScrollListener scrollListener) {
        // All existing scroll listeners are cleared before adding, so rebinding leaves exactly
        // one, and any listener added elsewhere is removed too. A null listener leaves the current
        // ones in place.
        if (scrollListener != null) {
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    @BindingAdapter("onTextChange")
    public static void bindEditTextTextChange(@NonNull EditText editText, @Nullable TextChangeListener listener) {
        // Each call adds the listener to the EditText; earlier listeners are not removed here.
        if (listener != null)
            editText.addTextChangedListener(listener);
    }

    @BindingAdapter(requireAll = false, value = {"visibility", "setInvisible"})
    public static void bindVisibility(@NonNull View view, @Nullable Boolean visibility, @Nullable Boolean setInvisible) {
        // A null value leaves visibility unchanged. True gives VISIBLE. False gives INVISIBLE when
        // setInvisible is true and GONE otherwise.
        if (visibility != null) {
            view.setVisibility(visibility ? View.VISIBLE : (setInvisible != null && setInvisible ? View.INVISIBLE : View.GONE));
        }
    }

    @BindingAdapter(requireAll = false, value = {"visibilityString", "setInvisible"})
    public static void bindVisibilityString(@NonNull View view, @Nullable String visibilityString, @Nullable Boolean setInvisible) {
        // Unlike the boolean version, this always sets visibility: a non-empty string is VISIBLE,
        // and null or "" hides the view the same way as false above.
        view.setVisibility((visibilityString != null && !visibilityString.isEmpty()) ? View.VISIBLE : (setInvisible != null && setInvisible ? View.INVISIBLE : View.GONE));
    }

    @BindingAdapter("textCapFirstLetter")
    public static void bindTextCapFirstLetter(@NonNull TextView view, @Nullable String value) {
        // Upper-cases the first character and lower-cases the rest using the default locale, so
        // "hELLO wORLD" becomes "Hello world". Null or empty input gives "".
        view.setText(value != null && !value.isEmpty() ? value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase() : "");
    }

    @BindingAdapter({"isStart", "viewId"})
    public static void bindToStartOrEnd(@NonNull View view, boolean isStart, @IdRes int viewId) {
        // The view's layout params must be RelativeLayout.LayoutParams, or the cast throws. The
        // opposite rule is removed first so that only one of START_OF and END_OF refers to viewId.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.removeRule(isStart ? RelativeLayout.END_OF : RelativeLayout.START_OF);
        params.addRule(isStart ? RelativeLayout.START_OF : RelativeLayout.END_OF,
                viewId);
        view.requestLayout();
    }

    @BindingAdapter("gif")
    public static void bindGif(@NonNull ImageView imageView, @Nullable @RawRes Integer resId) {

        if (resId != null) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(GardenizeApplication.getContext())
                    .load(resId);

            // DATA caches the raw resource bytes, and HIGH priority puts this load ahead of normal
            // ones. A null resId leaves the view unchanged.
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
                    .priority(Priority.HIGH)
                    .into(imageView);
        }
    }

    @BindingAdapter("android:is_rotate")
    public static void setRotationAnimation(FloatingActionMenu fam, @NonNull boolean rotate) {

        // Only false has an effect, turning off both menu and icon animation. True leaves the
        // menu's current settings alone.
        if (!rotate) {
            fam.setAnimated(rotate);
            fam.setIconAnimated(false);

        }
    }

    /**
     * Overload for "imageLoad": always centre-crops and uses the same drawable as both placeholder
     * and error.
     */
    @BindingAdapter("imageLoad")
    public static void bindImageView(ImageView imageView, String imageUrl) {
        Glide.with(GardenizeApplication.getContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.ic_add_image_placeholder)
                .error(R.drawable.ic_add_image_placeholder)
                .into(imageView);
    }

    @BindingAdapter("background")
    public static void bindBackground(@NonNull View view, @Nullable @DrawableRes Integer drawableRes) {
        // A null resource id leaves the current background untouched.
        if (drawableRes != null)
            view.setBackground(ContextCompat.getDrawable(GardenizeApplication.getContext(), drawableRes));
    }

    @BindingAdapter("onItemSelectedListener")
    public static void bindSpinnerSelected(@NonNull Spinner spinner, @Nullable OnItemSelectedListener listener) {
        // A null listener clears any listener already set on the spinner.
        spinner.setOnItemSelectedListener(listener);
    }

    @BindingAdapter("android:elevation")
    public static void bindElevation(@NonNull View view, @Dimension float elevation) {
        // ViewCompat applies elevation only where the platform supports it.
        ViewCompat.setElevation(view, elevation);
    }

    public static abstract class OnRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Programmatic changes such as setRating arrive with fromUser false and are dropped,
            // so only user input reaches the float callback.
            if (fromUser)
                onRatingChanged(rating);
        }

        public abstract void onRatingChanged(float rating);
    }

    public static abstract class TextChangeListener implements TextWatcher {
        private String lastValue = null;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The first call always reports. After that, only text that differs from the last
            // reported value goes through: with "ab" stored, a new "ab" is ignored and "abc" is
            // reported and stored.
            if (lastValue == null || (!lastValue.contentEquals(s))) {
                lastValue = s.toString();
                onTextChanged(s.toString());
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void afterTextChanged(Editable s) { }

        public abstract void onTextChanged(@NonNull String text);
    }

    public static abstract class OnItemSelectedListener implements AdapterView.OnItemSelectedListener{

    /**
     * Starts at 0, so a selection at position 0, including the spinner's initial one, is not
     * reported until another position has been chosen. Picking 2 reports 2, and a later pick of 0
     * then reports 0.
     */
    private int lastSelected;

        @Override
         public void onItemSelected(AdapterView<?> parent, View view, int position,
            long id) {

            if (position != lastSelected) {
                lastSelected = position;
                onItemSelected(parent,position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }


        public abstract void onItemSelected(AdapterView<?> parent, int position);


    }
}
