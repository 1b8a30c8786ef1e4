/*
 * Login error handler built on UnauthorizedErrorHandler. A 422 response has its first detail
 * message turned into a toast for the password or email field. Any other throwable goes to the
 * parent, which handles 401 with the logout dialog and passes the rest to the base class.
 * userAlreadyExist and userSSOExist let callers branch on the error body without showing anything.
 */
package com.selvilia.gardenize.util.error;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.selvilia.gardenize.networking.models.errors.DetailMessage;
import com.selvilia.gardenize.networking.models.errors.LoginError;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class LogInErrorHandler extends UnauthorizedErrorHandler {

    private static final int DATA_VALIDATION = 422;

    private static final String PASSWORD = "password";
    private static final String EMAIL = "email";

    protected LogInErrorHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void logProcessError(DetailMessage message) {
        super.logProcessError(message);
        if (message != null && message.getTranslationKey() != null) {
            // Errors on fields other than password and email are only logged.
            if (message.getField().equals(PASSWORD)) {
                showMessageWithKey(message.getTranslationKey());
            } else if (message.getField().equals(EMAIL)) {
                // On this path the signup uniqueness key is replaced by a different string key. If
                // no resource has that name, the generic error toast is shown instead.
                if (message.getTranslationKey().equals("be_error_signup_email_not_unique")) {
                    showMessageWithKey("be_error_signup_email_not_unique_login_temp");
                } else {
                    showMessageWithKey(message.getTranslationKey());
                }
            }
        }
    }

    /**
     * Reads the error body, which can be consumed only once, so another parse of the same response
     * afterwards, including through call, finds it already read.
     */
    public boolean userAlreadyExist(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == DATA_VALIDATION) {
                DetailMessage errorMessage = getFirstDetailMessage(httpException.response());
                if (errorMessage != null && errorMessage.getTranslationKey() != null) {
                    if (errorMessage.getTranslationKey().equals("be_error_signup_email_not_unique")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Checks any HTTP status, not only 422, and matches by substring on the LoginError type. It
     * parses with a new Gson instance rather than the application's.
     */
    public boolean userSSOExist(Throwable throwable) {
        boolean SSOExist = false;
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
                            SSOExist = true;
                        }

                    } catch (Exception e) {
                        // A read or parse failure only prints the stack trace, and the method
                        // returns false.
                        e.printStackTrace();
                    }
                }
            }
        }
        return SSOExist;
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // Other codes, including 401, go to UnauthorizedErrorHandler.call.
            if (httpException.code() == DATA_VALIDATION) {
                DetailMessage errorMessage = getFirstDetailMessage(httpException.response());
                logProcessError(errorMessage);
                return;
            }
        }
        super.call(throwable);
    }
}
