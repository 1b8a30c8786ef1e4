/*
 * Catches 422 validation errors from a password change and shows the first detail message's
 * translation key as a toast. If the body cannot be parsed or has no key, it shows the generic
 * error toast. Every other throwable gets BaseErrorHandler handling.
 */
package com.selvilia.gardenize.util.error;

import android.content.Context;

import com.selvilia.gardenize.networking.models.errors.DetailMessage;

import retrofit2.adapter.rxjava.HttpException;

public class ChangePasswordErrorHandler extends BaseErrorHandler {

    private static final int DATA_VALIDATION = 422;

    public ChangePasswordErrorHandler(Context context) {
        super(context);
    }

    @Override
    protected void logProcessError(DetailMessage message) {
        super.logProcessError(message);
        // Passing null makes showMessageWithKey show the generic error toast, so a validation
        // error always shows some message.
        if (message != null && message.getTranslationKey() != null) {
            showMessageWithKey(message.getTranslationKey());
        } else {
            showMessageWithKey(null);
        }
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Returning here means the base call never reads the body, which matters because the
            // error body can be read only once.
            if (httpException.code() == DATA_VALIDATION) {
                DetailMessage errorMessage = getFirstDetailMessage(httpException.response());
                logProcessError(errorMessage);
                return;
            }
        }
        super.call(throwable);
    }
}
