/*
 * Root of the fragment hierarchy. It inflates the layout from provideLayoutId once and returns the
 * same view on later onCreateView calls. It keeps the activity given to onAttach and holds a
 * subscription set that is unsubscribed in onDestroy. Each sendStatistic overload sends its event
 * to both Mixpanel and Firebase Analytics.
 */
package com.selvilia.gardenize.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selvilia.gardenize.ui.ILayoutResourceProvider;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;

import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base Fragment class containing the LayoutResource provider.
 */
public abstract class BaseFragment extends Fragment implements ILayoutResourceProvider {


    /**
     * Set in onAttach and not cleared on detach. Subclasses that declare their own mContext hide
     * this field.
     */
    public FragmentActivity mContext;


    /**
     * Created with the fragment and never replaced. After onDestroy, any subscription added here
     * is unsubscribed at once.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    private View view;

    protected void hideKeyboard(View view) {
        // getContext() is null while the fragment is not attached, so this must be called while
        // attached.
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = (FragmentActivity) activity;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first inflated view is kept, so a recreated fragment view reuses the same view
        // hierarchy.
        if (view == null) {
            view = inflater.inflate(provideLayoutId(), container, false);
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


        subscriptions.unsubscribe();
    }

    protected void addSubscription(Subscription subscribe) {
        subscriptions.add(subscribe);
    }


    /**
     * Mixpanel receives the event under the category alone, and Firebase under the three parts
     * joined. For example, "Garden", "Tap" and "Area" gives "GardenTapArea".
     */
    public void sendStatistic(String category, String action, String label) {
        Bundle data = new Bundle();
        data.putString("category", category);
        data.putString("action", action);
        data.putString("label", label);
        JSONObject mixData = Utils.getJsonObjectFromBundle(data);
        GardenizeApplication.getMixPanel().track(category, mixData);
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(category + action + label, data);
    }

    /**
     * The name is prefixed with "Page", e.g. "Home" is logged as "PageHome", and the page name is
     * also put in the data under "Page".
     */
    public void sendStatistic(String event) {
        Bundle data = new Bundle();
        data.putString("Page", event);
        JSONObject mixData = Utils.getJsonObjectFromBundle(data);
        GardenizeApplication.getMixPanel().track("Page" + event, mixData);
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent("Page" + event, data);
    }

    public void sendStatistic(String event, Bundle data) {
        String trimmed = event.replaceAll("\\s+", "");
        JSONObject mixData = Utils.getJsonObjectFromBundle(data);
        GardenizeApplication.getMixPanel().track(trimmed, mixData);
        FirebaseAnalytics.getInstance(GardenizeApplication.getContext()).logEvent(trimmed, data);
    }

    public FragmentActivity getmActivity() {
        return mContext;
    }

    /**
     * The activity this fragment is attached to, or null while it is detached.
     */
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }
}
