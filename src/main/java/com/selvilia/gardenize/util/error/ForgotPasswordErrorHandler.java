/*
 * Catches 422 and 500 responses from a forgotten-password request. It parses the first detail
 * message and shows the email-not-found toast when that message concerns the email field. Any
 * other throwable goes to BaseErrorHandler.call.
 */
package com.selvilia.gardenize.util.error;

import android.content.Context;
import android.widget.Toast;

import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.errors.DetailMessage;

import retrofit2.adapter.rxjava.HttpException;

public abstract class ForgotPasswordErrorHandler extends BaseErrorHandler {

    private static final int DATA_VALIDATION = 422;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final String EMAIL = "email";
    public static final String TAG = "ForgotPasswordErrorHandler";

    @Override
    public void logProcessError(DetailMessage message) {
        super.logProcessError(message);
        if (message != null) {
            // Only an error on the email field produces a toast; errors on other fields are only
            // logged.
            if (message.getField().equals(EMAIL)) {
                showToast(R.string.toast_email_not_found);
            }
        } else {
            // Shown directly on the calling thread, not posted through a Handler like
            // showMessageWithKey.
            Toast.makeText(context, R.string.toast_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Here a 500 is treated as a validation failure, and its body is read as a
            // detail-message list.
            if (httpException.code() == DATA_VALIDATION || httpException.code() == INTERNAL_SERVER_ERROR) {
                DetailMessage errorMessage = getFirstDetailMessage(httpException.response());
                logProcessError(errorMessage);
                return;
            }
        }
        super.call(throwable);
    }

    protected ForgotPasswordErrorHandler(Context context) {
        super(context);
    }
}
