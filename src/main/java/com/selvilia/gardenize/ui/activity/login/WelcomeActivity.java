/*
 * Welcome screen that offers sign-in or sign-up, with a swipeable tutorial slider. On creation it
 * logs out of Facebook when EXTRA_LOG_OUT is true; otherwise it sets the app language from the
 * system locale. The base class builds the screen from provideLayoutId and provideViewModel, and
 * the view model calls back into openLoginActivity or openSignupChooserActivity through its
 * Listener interface. Swipes and button choices are reported through sendFirebaseEvent.
 */
package com.selvilia.gardenize.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.sydalio.android.$InternalALPlugin;
import com.facebook.login.LoginManager;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityWelcomeRedesignedBinding;
import com.selvilia.gardenize.ui.activity.BaseMVVMActivity;
import com.selvilia.gardenize.ui.activity.SelectGoalActivity;
import com.selvilia.gardenize.ui.adapter.auth.SigninSliderAdapter;
import com.selvilia.gardenize.ui.views.DotsIndicatorDecoration;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.viewmodels.WelcomeViewModel;

import java.util.Locale;

public class WelcomeActivity extends BaseMVVMActivity<ActivityWelcomeRedesignedBinding, WelcomeViewModel>
        implements WelcomeViewModel.Listener {

    public static final String EXTRA_LOG_OUT = "EXTRA_LOG_OUT";
    public static final String EXTRA_ANIMATE = "EXTRA_ANIMATE";

    private SigninSliderAdapter mSliderAdapter;
    private RecyclerView mSliderView;
    private Button mLoginBtn;

    private boolean logOut = false;
    /**
     * Sent as "swipe_times" with each swipe event.
     */
    int swipeCount=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log-out extra is read here for the Facebook logout and again below into logOut,
        // which decides whether the language is reset.
        if (isUserLogout()) {
            facebookLogOut();
        }
        if (getIntent().getExtras() != null) {
            logOut = getIntent().getBooleanExtra(EXTRA_LOG_OUT, false);
        }

        // Only a launch without the log-out flag resets the language, using the first word of the
        // system locale's English display name.
        if (!logOut) {
            String defaultLang;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                defaultLang = android.content.res.Resources.getSystem().getConfiguration()
                        .getLocales().get(0).getDisplayLanguage(Locale.ENGLISH);
            } else {
                defaultLang = android.content.res.Resources.getSystem().getConfiguration().locale
                        .getDisplayLanguage(Locale.ENGLISH);
            }
            String selectedCountry = android.content.res.Resources.getSystem().getConfiguration().locale
                    .getCountry();

            //if language has country, get just language
            if (defaultLang.split(" ").length > 1) {
                defaultLang = defaultLang.split(" ")[0];
            }
            GardenizeApplication.getContext().changeLang(defaultLang, this);
        }
        mSliderView = (RecyclerView) findViewById(R.id.slider_tutorial);
        mLoginBtn = findViewById(R.id.btn_login);
        // ORs in the underline flag so the button keeps its existing paint flags.
        mLoginBtn.setPaintFlags(mLoginBtn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        initSliderAdapter();

        mLoginBtn.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.i_already_have_an_account));

        getBinding().btnSignup.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.get_started));
    }


    /**
     * Wires up the tutorial slider. A PagerSnapHelper makes each fling stop on exactly one page,
     * and the dot indicator is drawn as an item decoration with the given radius and height.
     * Active and inactive dots use the same color.
     */
    private void initSliderAdapter() {
        mSliderAdapter = new SigninSliderAdapter(this);
        mSliderView.setAdapter(mSliderAdapter);

        int indicatorRadius = getResources().getDimensionPixelSize(R.dimen.indicator_radius);
        int indicatorHeight = getResources().getDimensionPixelSize(R.dimen.indicator_height);
        int activeDotColor = ContextCompat.getColor(this, R.color.soil);
        int inactiveDotColor = ContextCompat.getColor(this, R.color.soil);

        mSliderView.addItemDecoration(new DotsIndicatorDecoration(indicatorRadius, indicatorRadius, indicatorHeight, activeDotColor, inactiveDotColor));

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mSliderView);
        mSliderView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING begins when a fling or snap starts moving toward a page, so one event
                // goes out per swipe rather than one per scrolled frame.
                if(newState==RecyclerView.SCROLL_STATE_SETTLING){
                    Bundle bundle = new Bundle();
                    bundle.putInt("swipe_times",swipeCount);
                    sendFirebaseEvent("start_swipe_tutorial", bundle);
                }
            }
        });
    }


    @Override
    public int provideLayoutId() {
        return R.layout.activity_welcome_redesigned;
    }

    @Override
    public WelcomeViewModel provideViewModel() {
        return new WelcomeViewModel(this, this);
    }

    private void facebookLogOut() {
        LoginManager.getInstance().logOut();
    }

    private boolean isUserLogout() {
        return getIntent().getBooleanExtra(EXTRA_LOG_OUT, false);
    }

    @Override
    public void openLoginActivity() {
        // The sign-in screen opens on top of this one without finishing it, so Back returns here.
        sendFirebaseEvent("start_click_login", new Bundle());
        Intent loginIntent = new Intent(WelcomeActivity.this, SigninActivity.class);
        loginIntent.putExtra(EXTRA_ANIMATE, true);
        startActivity(loginIntent);
    }

    @Override
    public void openSignupChooserActivity() {
        sendFirebaseEvent("start_click_createaccount", new Bundle());

        // Clears any stored goal choice before goal selection starts. This screen then finishes,
        // so Back from goal selection does not return to it.
        Utils.clearGoalPreference(this);
        Intent loginIntent = new Intent(WelcomeActivity.this, SelectGoalActivity.class);
        loginIntent.putExtra("ARG_PROFILING_FLAG", true);

        startActivity(loginIntent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every Context this activity uses is the plugin's wrapper around the base context.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // The plugin sees each view name first; the view that is returned still comes from the
        // superclass.
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
