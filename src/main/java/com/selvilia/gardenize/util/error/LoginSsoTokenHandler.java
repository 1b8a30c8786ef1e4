/*
 * Handles errors from single sign-on token logins. A 422 response has the first detail message's
 * translation key shown as a toast, and anything else goes to BaseErrorHandler.call. The base
 * class is given no exception listener, so 404 and non-HTTP errors there are only logged.
 * userAssignedToDifferentMethod and userNotExist read the LoginError body so callers can decide
 * what to do next, for example opening the create-account dialog through the static helper.
 */
package com.selvilia.gardenize.util.error;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.SocialLogIn;
import com.selvilia.gardenize.networking.models.errors.DetailMessage;
import com.selvilia.gardenize.networking.models.errors.LoginError;
import com.selvilia.gardenize.ui.activity.login.CreateAccountDialog;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public abstract class LoginSsoTokenHandler extends BaseErrorHandler {

    private static final int DATA_VALIDATION = 422;

    private static String TAG = "LoginSsoTokenHandler";

    protected LoginSsoTokenHandler(Context context) {
        super(context);
    }

    @Override
    protected void logProcessError(DetailMessage message) {
        super.logProcessError(message);
        // Unlike the password-change handler, no toast appears when the message or its key is
        // missing.
        if (message != null && message.getTranslationKey() != null) {
            showMessageWithKey(message.getTranslationKey());
        }
    }

    /**
     * Static, so a screen can open the dialog without a handler instance; setFullScreen returns
     * the dialog that is then shown.
     */
    public static void showCreateAccountDialog(Activity activity, SocialLogIn socialUser, final CreateAccountDialog.CreateDialogListener createDialogListener) {
        CreateAccountDialog dialog = new CreateAccountDialog(activity, socialUser, createDialogListener);
        dialog.setFullScreen(activity).show();
    }

    /**
     * Checks any HTTP status and matches the LoginError type by substring. The error body is
     * consumed, so it cannot be parsed again later.
     */
    public boolean userAssignedToDifferentMethod(Throwable throwable) {

        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            if (response != null) {
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        String errorString = errorBody.string();
                        LoginError errorResponse = new Gson().fromJson(errorString, LoginError.class);
                        if (errorResponse != null && errorResponse.getType().contains("SsoLoginEmailAssignedToDifferentMethod")) {
                            return true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a parse failure this predicate also shows the generic error toast on
                        // the calling thread, whereas userNotExist only prints the stack trace.
                        Toast.makeText(context, R.string.toast_error_msg, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        return false;
    }

    public boolean userNotExist(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Only a 500 response is checked for the user-not-exists type.
            if (httpException.code() == 500) {
                Response response = httpException.response();
                if (response != null) {
                    if (response.errorBody() != null) {
                        ResponseBody errorBody = response.errorBody();
                        try {
                            String errorString = errorBody.string();
                            LoginError errorResponse = new Gson().fromJson(errorString, LoginError.class);
                            if (errorResponse != null && errorResponse.getType().contains("SsoLoginUserNotExists")) {
                                return true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // A 422 is handled entirely here; other codes go to the base class, which logs the
            // content error and may show its key.
            if (httpException.code() == DATA_VALIDATION) {
                DetailMessage errorMessage = getFirstDetailMessage(httpException.response());
                logProcessError(errorMessage);
                return;
            }
        }
        super.call(throwable);
    }
}
