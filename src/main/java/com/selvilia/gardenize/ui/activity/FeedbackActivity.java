package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.data.DBManager;
import com.selvilia.gardenize.databinding.ActivityFeedbackBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.FeedbackRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.GardenizeApplication;
import com.selvilia.gardenize.util.error.BaseErrorHandler;
import com.selvilia.gardenize.viewmodels.FeedbackViewModel;
import com.sydalio.android.$InternalALPlugin;

import java.util.HashMap;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sends a message to the app's team (feedback, contact us), or reports another gardener with a
 * reason when opened with that user's id.
 */
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedbackBinding, FeedbackViewModel>
        implements FeedbackViewModel.Listener {

    private static final String TAG = FeedbackActivity.class.getSimpleName();
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_SOURCE = "source";

    /**
     * Reports the user with this server id.
     */
    public static Intent getIntent(long userId) {
        return new Intent(GardenizeApplication.getContext(), FeedbackActivity.class)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_SOURCE, "report");
    }

    /**
     * Feedback from the named screen; "help_us" and "delete" ask for a message to the team and an
     * account deletion.
     */
    public static Intent getIntent(String source) {
        return new Intent(GardenizeApplication.getContext(), FeedbackActivity.class).putExtra(EXTRA_SOURCE, source);
    }

    private long reportedUserId() {
        return getIntent().getLongExtra(EXTRA_USER_ID, 0);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public FeedbackViewModel provideViewModel() {
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        return new FeedbackViewModel(this, this, source != null ? source : "feedback", reportedUserId() > 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText(viewModel.buttonTitle.get());
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        if (!viewModel.reportUser.get()) {
            manageSubscription(DBManager.getInstance().getEmailForUser(null, GardenizeApplication.getUserIdNew(this))
                    .first()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(email -> {
                        if (email != null && viewModel.email.get().isEmpty()) {
                            viewModel.email.set(email);
                        }
                    }, e -> Log.e(TAG, e.getMessage(), e)));
        }
    }

    @Override
    public void sendFeedback(String email, String title, String message, String source) {
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        Single<?> request;
        if (viewModel.reportUser.get()) {
            HashMap<String, String> details = new HashMap<>();
            details.put("reason", viewModel.reason.get());
            details.put("message", message);
            request = ApiManager.getInstance().getApiMethods().reportUser(HeaderData.getAccessToken(), reportedUserId(), details);
        } else {
            request = ApiManager.getInstance().getApiMethods().postFeedback(HeaderData.getAccessToken(), new FeedbackRequest(email, title, message, source));
        }
        hideKeyboard(binding.getRoot());
        showProgress();
        manageSubscription(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissProgress();
                    showMessage(R.string.saved);
                    finish();
                }, new BaseErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        super.call(throwable);
                        dismissProgress();
                    }
                }));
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
