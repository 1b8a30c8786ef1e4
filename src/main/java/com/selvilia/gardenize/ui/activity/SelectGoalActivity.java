/*
 * Runs the goal questions as fragments of one navigation graph and shares a single
 * CommonGoalScreenViewModel with them. A destination listener updates the step dots, the titles
 * and whether Continue is enabled. The shared Continue button is routed by the current destination
 * in onSubmitClick. Each answer is stored in shared preferences as it is confirmed. After the last
 * question, the recommended package is fetched before the confirmation is shown. At the end, the
 * profiling flag decides whether the answers go on to sign-up or are submitted here.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.models.RecommendedPackageResponse;
import com.selvilia.gardenize.databinding.ActivitySelectGoalBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.ui.activity.login.SignUpActivity;
import com.selvilia.gardenize.ui.fragment.GoalIntroFragmentDirections;
import com.selvilia.gardenize.ui.fragment.SelectGoalAmbitionFragmentDirections;
import com.selvilia.gardenize.ui.fragment.SelectGoalAreasFragmentDirections;
import com.selvilia.gardenize.ui.fragment.SelectGoalInterestFragmentDirections;
import com.selvilia.gardenize.ui.fragment.SelectGoalLocationFragmentDirections;
import com.selvilia.gardenize.ui.listeners.GoalScreensListener;
import com.selvilia.gardenize.util.SharedPreferencesUtils;
import com.selvilia.gardenize.util.Utils;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.viewmodels.CommonGoalScreenViewModel;
import com.sydalio.android.$InternalALPlugin;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The profiling questions (interest, location, ambition, garden area) and the confirmation with
 * the recommended package, one goal fragment each in a navigation graph. Started from the welcome
 * screen with ARG_PROFILING_FLAG set, it leads on to sign-up, which sends the stored answers;
 * started from the planner it sends them itself.
 */
public class SelectGoalActivity extends BaseMVVMActivity<ActivitySelectGoalBinding, CommonGoalScreenViewModel>
        implements GoalScreensListener {

    /**
     * Intent key read once in onCreate; when it is absent the flag is false and the non-profiling
     * path is taken.
     */
    public static final String ARG_PROFILING_FLAG = "ARG_PROFILING_FLAG";

    /**
     * Set in provideViewModel; onCreate and the callbacks read it only after super.onCreate has
     * run.
     */
    private CommonGoalScreenViewModel goalViewModel;
    private NavController navController;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_select_goal;
    }

    @Override
    public CommonGoalScreenViewModel provideViewModel() {
        // The goal fragments share this instance through activityViewModels()
        goalViewModel = new ViewModelProvider(this).get(CommonGoalScreenViewModel.class);
        return goalViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setGoalViewModel(goalViewModel);
        // Kept in the view model so that finishProfiling and onSkipClick read the same value
        // later.
        goalViewModel.isProfiling().set(getIntent().getBooleanExtra(ARG_PROFILING_FLAG, false));
        goalViewModel.setListeners(this);
        // Only the fact of an update matters: the received location is ignored and the update flag
        // is raised.
        goalViewModel.getUserLocationFromIpUpdated().observe(this, location -> goalViewModel.getUpdateLocation().setValue(true));

        // The layout hosts the graph of the goal fragments
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.content)).getNavController();
        // NavController also calls a newly added listener at once for the current destination, so
        // the first screen gets its step without a separate call.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> showStep(destination));

        goalViewModel.getGoalOptions(this);
    }

    /**
     * Questions 1 to 4 light their step and title; the intro and the confirmation hide the top
     * part. Continue waits for a choice where one is needed.
     */
    private void showStep(NavDestination destination) {
        int id = destination.getId();
        // For example, fragment_ambition gives step 3, while the intro and the confirmation give
        // 0, which hides the top part.
        int step = id == R.id.fragment_interest ? 1 : id == R.id.fragment_location ? 2
                : id == R.id.fragment_ambition ? 3 : id == R.id.fragment_areas ? 4 : 0;
        goalViewModel.setSelectedTab(step);
        goalViewModel.getGoalIntroHide().set(id != R.id.fragment_intro);
        // Only the location question and the confirmation allow Continue at once; on the other
        // questions it stays off until a choice is made.
        goalViewModel.getSubmitClickable().set(id == R.id.fragment_location || id == R.id.fragment_goal_confirm);
        getBinding().clGoalTop.setVisibility(step > 0 ? View.VISIBLE : View.GONE);
        // Dots fill cumulatively: at step 3 the first three are selected and the fourth is not.
        getBinding().ivGoalOne.setSelected(step >= 1);
        getBinding().ivGoalTwo.setSelected(step >= 2);
        getBinding().ivGoalThree.setSelected(step >= 3);
        getBinding().ivGoalFour.setSelected(step >= 4);
        if (step > 0) {
            // Rows are indexed by step - 1, so step 2 reads the question2 title and subtitle.
            int[][] texts = {
                    {R.string.profiling_question1_title, R.string.profiling_question1_subtitle},
                    {R.string.profiling_question2_title, R.string.profiling_question2_subtitle},
                    {R.string.profiling_question3_title, R.string.profiling_question3_subtitle},
                    {R.string.profiling_question4_title, R.string.profiling_question4_subtitle}};
            goalViewModel.getGoalTitleText().set($InternalALPlugin.getStringNoDefaultValue(this, texts[step - 1][0]));
            goalViewModel.getGoalDetailsText().set($InternalALPlugin.getStringNoDefaultValue(this, texts[step - 1][1]));
        }
    }

    @Override
    public void onSubmitClick() {
        NavDestination destination = navController.getCurrentDestination();
        // With no current destination the id is 0, which matches no branch, so the click is
        // ignored.
        int id = destination == null ? 0 : destination.getId();
        if (id == R.id.fragment_intro) {
            navController.navigate(GoalIntroFragmentDirections.Companion.actionFragmentIntroToFragmentInterest());
        } else if (id == R.id.fragment_interest) {
            // Answers are written before navigating, so the stored values match the questions the
            // user has passed.
            SharedPreferencesUtils.putPrefInt("goal_id", goalViewModel.getInterestId(), this);
            navController.navigate(SelectGoalInterestFragmentDirections.Companion.actionFragmentInterestToFragmentLocation());
        } else if (id == R.id.fragment_location) {
            navController.navigate(SelectGoalLocationFragmentDirections.Companion.actionFragmentLocationToFragmentAmbition());
        } else if (id == R.id.fragment_ambition) {
            SharedPreferencesUtils.putPrefInt("ambition_id", goalViewModel.getAmbitionId(), this);
            navController.navigate(SelectGoalAmbitionFragmentDirections.Companion.actionFragmentAmbitionsToFragmentAreas());
        } else if (id == R.id.fragment_areas) {
            SharedPreferencesUtils.putPrefInt("garden_area_id", goalViewModel.getAreaId(), this);
            // The confirmation is reached only through the callbacks of this request, never
            // directly from here.
            showRecommendedPackage();
        } else if (id == R.id.fragment_goal_confirm) {
            finishProfiling();
        }
    }

    /**
     * Asks for the package that fits the answers; without one the confirmation shows its text only.
     */
    private void showRecommendedPackage() {
        // The progress indicator is dismissed in both the success and the error branch.
        showProgress();
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .getRecommendedPackage(Utils.getGoalAnswersBody(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goalPackage -> {
                    dismissProgress();
                    // Stored in the view model so the confirmation fragment can show the package.
                    goalViewModel.getGoalPackage().set(goalPackage);
                    navController.navigate(SelectGoalAreasFragmentDirections.Companion.actionFragmentAreasToFragmentGoalConfirm());
                }, new BaseErrorHandler(this, false) {
                    @Override
                    public void call(Throwable throwable) {
                        super.call(throwable);
                        dismissProgress();
                        // A failed request does not block the flow: the base handler runs first,
                        // then the confirmation opens without a package.
                        navController.navigate(SelectGoalAreasFragmentDirections.Companion.actionFragmentAreasToFragmentGoalConfirm());
                    }
                }));
    }

    /**
     * A new user goes on to create the account, which sends the answers; a signed-in user sends
     * them now and keeps the package they bring for the planner.
     */
    private void finishProfiling() {
        // A new user leaves for sign-up without any network call from here; this activity stays on
        // the back stack.
        if (goalViewModel.isProfiling().get()) {
            startActivity(new Intent(this, SignUpActivity.class));
            return;
        }
        showProgress();
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .submitProfilingAnswers(HeaderData.getAccessToken(), Utils.getGoalAnswersBody(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response may carry no package; then nothing is stored, but the activity
                    // still finishes.
                    RecommendedPackageResponse goalPackage = response.getItems();
                    if (goalPackage != null) {
                        SharedPreferencesUtils.putPrefInt("goal_package_id", goalPackage.getId(), this);
                        SharedPreferencesUtils.putPrefInt("goal_package_type", goalPackage.getType(), this);
                    }
                    dismissProgress();
                    finish();
                }, new BaseErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        super.call(throwable);
                        dismissProgress();
                    }
                }));
    }

    /**
     * Skipping leaves the questions unanswered: a new user goes on to sign-up, others back.
     */
    @Override
    public void onSkipClick() {
        // Clears the stored answers, so a skipped flow leaves nothing from earlier answers behind.
        Utils.clearGoalPreference(this);
        if (goalViewModel.isProfiling().get()) {
            startActivity(new Intent(this, SignUpActivity.class));
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // navigateUp returns false at the start of the graph, so back closes the activity there.
        // Elsewhere it goes back one question, and the destination listener then resets the step.
        if (!navController.navigateUp()) {
            finish();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
