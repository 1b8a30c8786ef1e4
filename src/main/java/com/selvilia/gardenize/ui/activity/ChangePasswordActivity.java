/*
 * Collects the current and new password on a single screen and sends the change to the server. The
 * toolbar's end text acts as the save button. A tap copies the three fields into
 * ChangePasswordViewModel and lets it validate them; only then does it call the API's
 * changePassword with the access token on an IO thread, handling the result on the main thread.
 * Success shows a saved message and closes the screen, failure goes to ChangePasswordErrorHandler,
 * and the progress indicator is hidden on both paths.
 */
package com.selvilia.gardenize.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.databinding.ActivityChangePasswordBinding;
import com.selvilia.gardenize.networking.essentials.HeaderData;
import com.selvilia.gardenize.networking.models.ChangePasswordRequest;
import com.selvilia.gardenize.networking.retrofit.ApiManager;
import com.selvilia.gardenize.util.error.ChangePasswordErrorHandler;
import com.selvilia.gardenize.viewmodels.ChangePasswordViewModel;
import com.sydalio.android.$InternalALPlugin;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the password of an e-mail account, opened from the settings: the current password, the
 * new one twice; save sends them to the server once the form checks out.
 */
public class ChangePasswordActivity extends BaseMVVMActivity<ActivityChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    public int provideLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public ChangePasswordViewModel provideViewModel() {
        return new ChangePasswordViewModel(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // An empty title keeps the default action bar title from showing next to the toolbar's own
        // title view.
        setTitle("");
        binding.toolbarLayout.tvToolbarTitle.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.change_password));
        binding.toolbarLayout.ivToolbarBack.setOnClickListener(v -> finish());
        binding.toolbarLayout.tvToolbarTextEnd.setText($InternalALPlugin.getStringNoDefaultValue(this, R.string.save));
        binding.toolbarLayout.tvToolbarTextEnd.setOnClickListener(v -> onSaveClick());
    }

    /**
     * The id must name an EditText in this layout; otherwise findViewById gives null or the cast
     * fails.
     */
    private String textOf(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }

    private void onSaveClick() {
        // The form binds one way, so the typed text is handed to the view model here
        viewModel.oldPassword.set(textOf(R.id.et_old_password));
        viewModel.password.set(textOf(R.id.et_new_password));
        viewModel.repeatPassword.set(textOf(R.id.et_repeat_password));
        if (!viewModel.checkInput()) {
            return;
        }
        // Connectivity is checked after validation, so input errors show even when offline.
        if (!hasInternet()) {
            showMessage(R.string.toast_no_internet);
            return;
        }
        hideKeyboard(binding.getRoot());
        showProgress();
        // Only the old and new passwords are sent; the repeated password serves only checkInput.
        manageSubscription(ApiManager.getInstance().getApiMethods()
                .changePassword(HeaderData.getAccessToken(), new ChangePasswordRequest(viewModel.oldPassword.get(), viewModel.password.get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    dismissProgress();
                    showMessage(R.string.saved);
                    finish();
                }, new ChangePasswordErrorHandler(this) {
                    @Override
                    public void call(Throwable throwable) {
                        // The handler's own reaction runs first, then the progress started above
                        // is dismissed.
                        super.call(throwable);
                        dismissProgress();
                    }
                }));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The activity's base context is whatever $InternalALPlugin.wrap returns for the one
        // Android supplies.
        super.attachBaseContext($InternalALPlugin.wrap(newBase));
    }

    /** Fallback for Sydalio SDK AppCompat Support **/
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        $InternalALPlugin.onCreateView(name, context, attrs);
        return super.onCreateView(name, context, attrs);
    }
}
