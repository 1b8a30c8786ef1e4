/*
 * Static helpers with one piece of shared state: the map of running height animations. Both expand
 * and collapse go through it, so a later call on a view always cancels the earlier one. Event
 * lists go through getFilteredList and then getGeneralizedList. getGeneralizedList merges only
 * consecutive same-day events, so callers pass events sorted by date to get one row per day. Goal
 * answers are read and reset through SharedPreferencesUtils under the same key names. The network,
 * package and geocoder helpers each ask the system once, and turn a missing service or a failure
 * into false or empty values.
 */
package com.selvilia.gardenize.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.reflect.TypeToken;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.Event;
import com.selvilia.gardenize.data.models.EventsParentModel;
import com.selvilia.gardenize.data.models.filtering.FilterItem;
import com.selvilia.gardenize.feature_planner.domain.model.LocationFromIp;
import com.sydalio.android.$InternalALPlugin;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Helpers shared by the screens: toasts, network and notification state, event lists, analytics
 * data, goal answers and small view animations.
 */
public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Preference keys of the goal answers; 0 means nothing was chosen.
     */
    private static final String[] GOAL_PREFERENCES = {"goal_id", "ambition_id", "garden_area_id", "goal_package_id", "goal_package_type"};

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean haveNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline; a network
        // that is only connecting does not count either.
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean checkNotificationsStatus(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Looking up the package info with no flags only tests that the package is present;
            // NameNotFoundException is the not-installed answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Pre-populated events come from content packages and carry the deep link they lead to.
     */
    public static boolean isPrePopulatedEvent(String deepLinkSlug) {
        // A null slug and an empty slug both mean an event the user made.
        return deepLinkSlug != null && !deepLinkSlug.isEmpty();
    }

    /**
     * The diary shows what the user did: a pre-populated event only counts once it is completed.
     */
    public static ArrayList<Event> getFilteredList(List<Event> events) {
        ArrayList<Event> filtered = new ArrayList<>();
        if (events == null) return filtered;
        for (Event event : events) {
            // A pre-populated event that isn't complete yet is dropped; a user event is kept
            // whether or not it is complete.
            if (!isPrePopulatedEvent(event.getDeepLinkSlug()) || event.isComplete()) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Groups the events by day, keeping their order: each run of events on the same day becomes
     * one row.
     */
    public static ArrayList<EventsParentModel> getGeneralizedList(List<Event> events) {
        ArrayList<EventsParentModel> days = new ArrayList<>();
        if (events == null) return days;
        long currentDay = 0;
        ArrayList<Event> dayEvents = null;
        for (Event event : events) {
            // The day key is midnight of the event's date in the default time zone, so events at
            // 09:00 and 21:00 on the same date share a key.
            long day = new DateTime(event.getDate()).withTimeAtStartOfDay().getMillis();
            // The dayEvents == null test starts the first row even if the first day key happens to
            // equal the initial 0. Only consecutive events merge: dates Mon, Mon, Tue, Mon give
            // three rows holding 2, 1 and 1 events.
            if (dayEvents == null || day != currentDay) {
                currentDay = day;
                dayEvents = new ArrayList<>();
                // The row is added while still empty; later events on the same day append to the
                // same list through dayEvents.
                days.add(new EventsParentModel(day, dayEvents));
            }
            dayEvents.add(event);
        }
        return days;
    }

    /**
     * Ids of the selected plant status filters as an SQL list, e.g. "(1,3)".
     */
    public static String getPlantStatusFilterIds() {
        // When no selection is stored, items stays null and the result is "()".
        String json = SharedPreferencesUtils.getPrefString("SELECTED_PLANT_STATUS_FILTER", GardenizeApplication.getContext());
        List<FilterItem> items = json != null
                ? GardenizeApplication.getContext().getGson().fromJson(json, new TypeToken<List<FilterItem>>() { }.getType())
                : null;
        StringBuilder ids = new StringBuilder("(");
        if (items != null) {
            for (FilterItem item : items) {
                // After "(" the length is 1, so a comma goes in front of every id but the first:
                // ids 1 and 3 build "(1", then "(1,3", which is closed as "(1,3)".
                if (ids.length() > 1) ids.append(',');
                ids.append(item.getItemId());
            }
        }
        return ids.append(')').toString();
    }

    public static JSONObject getJsonObjectFromBundle(Bundle bundle) {
        JSONObject json = new JSONObject();
        // A null bundle gives an empty object.
        if (bundle == null) return json;
        for (String key : bundle.keySet()) {
            try {
                // wrap turns arrays, collections and maps into JSON types and returns null for a
                // value it can't wrap; put with null removes the key, so such entries are left
                // out.
                json.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                // A put that fails, such as one with a non-finite double, is logged and only that
                // key is skipped.
                Log.e(TAG, e.getMessage(), e);
            }
        }
        return json;
    }

    public static void clearGoalPreference(Context context) {
        for (String key : GOAL_PREFERENCES) {
            // Writes 0, the nothing-chosen value, to all five keys, including the package keys
            // that getGoalAnswersBody doesn't send.
            SharedPreferencesUtils.putPrefInt(key, 0, context);
        }
    }

    /**
     * The profiling answers stored by the goal screens, under the keys of the recommendation
     * query.
     */
    public static HashMap<String, String> getGoalAnswersBody(Context context) {
        HashMap<String, String> answers = new HashMap<>();
        // The ints become decimal strings, so an unanswered question is sent as "0".
        answers.put("goal_id", String.valueOf(SharedPreferencesUtils.getPrefInt("goal_id", context)));
        answers.put("ambition_id", String.valueOf(SharedPreferencesUtils.getPrefInt("ambition_id", context)));
        answers.put("garden_area_id", String.valueOf(SharedPreferencesUtils.getPrefInt("garden_area_id", context)));
        answers.put("country", SharedPreferencesUtils.getPrefString("country", context));
        // Read from the preference key "Language" but sent under "language".
        answers.put("language", SharedPreferencesUtils.getPrefString("Language", context));
        return answers;
    }

    /**
     * The same answers; a package id other than 0 asks for that package.
     */
    public static HashMap<String, Object> getGoalAnswersBody(Context context, int packageId) {
        // Copies the string answers into a map of Object so that package_id can go in as an
        // Integer; with packageId 0 the result holds the same entries as the one-argument body.
        HashMap<String, Object> answers = new HashMap<>(getGoalAnswersBody(context));
        if (packageId != 0) answers.put("package_id", packageId);
        return answers;
    }

    /**
     * Country, state and city of a position; parts the geocoder can't tell stay empty.
     */
    public static LocationFromIp getUserLocation(Context context, double latitude, double longitude) {
        String country = "";
        String state = "";
        String city = "";
        try {
            // Asks for at most one address in the device locale; any failure, such as an I/O error
            // or coordinates out of range, ends in the catch.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // Each part is taken only when present, so an address with a country but no
                // locality gives city "".
                if (address.getCountryName() != null) country = address.getCountryName();
                if (address.getAdminArea() != null) state = address.getAdminArea();
                if (address.getLocality() != null) city = address.getLocality();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        // Always returns the given coordinates along with whatever parts were found.
        return new LocationFromIp(latitude, longitude, country, state, city);
    }

    /**
     * Tabs of equal width over the pager, with a line under the current one.
     */
    public static void initMagicIndicator1(MagicIndicator magicIndicator, Context context, final int count, ViewPager2 viewPager) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles over the indicator's full width, which gives the equal
        // tabs.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // count is captured once, so the number of tabs doesn't follow later changes to
                // the pager.
                return count;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Dummy titles carry no text, so only the line shows which page is current.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(context.getResources().getDimension(R.dimen.tab_indicator_height));
                indicator.setColors(ContextCompat.getColor(context, R.color.soil));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * Explains why a permission is needed; the positive button hands the app's settings screen to
     * onOpenSettings.
     */
    public static void showPermissionAlertDialog(Consumer<Intent> onOpenSettings, String message, Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton($InternalALPlugin.getStringNoDefaultValue(activity, R.string.ok), (dialog, which) -> {
                    // The intent points at this app's details screen through a package: URI; the
                    // dialog only builds it and leaves starting it to onOpenSettings.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    onOpenSettings.accept(intent);
                })
                .setNegativeButton($InternalALPlugin.getStringNoDefaultValue(activity, R.string.cancel), null)
                .show();
    }

    public static String toTitleCase(String text) {
        if (text == null) return null;
        StringBuilder result = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            result.append(startOfWord ? Character.toUpperCase(c) : Character.toLowerCase(c));
            // Only whitespace starts a new word, so "hELLO wORLD" becomes "Hello World" but
            // "o'neil-smith" becomes "O'neil-smith".
            startOfWord = Character.isWhitespace(c);
        }
        return result.toString();
    }

    public static float convertDpToPx(Context context, float dp) {
        // The result is not rounded: at density 2.75, 10 dp gives 27.5 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Grows the view from no height to its full height.
     */
    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to get the height the content
        // wants; the view must have a parent, and a parent not yet laid out has width 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The growth starts from 0, so an expand that interrupts a collapse first drops to no
        // height.
        animateHeight(view, 0, view.getMeasuredHeight(), View.VISIBLE);
    }

    /**
     * Shrinks the view to no height, then hides it; a view that is hidden already stays hidden,
     * and a growth still under way on it stops.
     */
    public static void collapse(final View view) {
        // An already-gone view gets no animation; stopping here ends any leftover height animation
        // and puts WRAP_CONTENT back.
        if (view.getVisibility() == View.GONE) {
            stopHeightAnimation(view);
            return;
        }
        // The shrink starts from the current laid-out height, so collapsing part way through an
        // expand shrinks from where the growth had reached. A visible 120 px view goes from 120 to
        // 0 in 200 ms, then turns GONE.
        animateHeight(view, view.getHeight(), 0, View.GONE);
    }

    /** The height animation running on each view: the next call on the view stops it, so the last call decides. */
    private static final Map<View, ValueAnimator> HEIGHT_ANIMATIONS = new WeakHashMap<>();

    private static void stopHeightAnimation(View view) {
        // The entry is removed first, so a stopped animator can't be found again.
        ValueAnimator running = HEIGHT_ANIMATIONS.remove(view);
        if (running != null) {
            // The listeners are removed before cancel because cancel still fires onAnimationEnd.
            // That callback would otherwise apply the old end visibility, such as GONE, to a view
            // the new animation is about to show.
            running.removeAllListeners();
            running.removeAllUpdateListeners();
            running.cancel();
            // The stopped animation's frozen pixel height gives way to WRAP_CONTENT; when nothing
            // was running, the layout params are left untouched.
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private static void animateHeight(final View view, int from, int to, final int endVisibility) {
        // Stopping any earlier animation first is what lets the last call decide.
        stopHeightAnimation(view);
        // The view is visible in both directions so the change can be seen; the final visibility
        // is set only when the animation ends.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(animation -> {
            // Each frame writes the height into the layout params and then requests a layout,
            // because changing the params alone doesn't lay the view out again.
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                HEIGHT_ANIMATIONS.remove(view);
                // Going back to WRAP_CONTENT lets the view follow later content changes instead of
                // keeping the last animated height.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(endVisibility);
                view.requestLayout();
            }
        });
        animator.setDuration(200);
        // The animator is registered before start, so a call made while it runs finds it and stops
        // it.
        HEIGHT_ANIMATIONS.put(view, animator);
        animator.start();
    }
}
