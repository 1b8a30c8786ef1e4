/*
 * Catches 400, 403 and 404 responses during social features, parses the content error message and
 * always shows a toast: its translation key, or the generic error when parsing fails or no key is
 * present. Other throwables go to UnauthorizedErrorHandler, so 401 still leads to the logout
 * dialog.
 */
package com.selvilia.gardenize.util.error;

import androidx.appcompat.app.AppCompatActivity;

import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;

import retrofit2.adapter.rxjava.HttpException;

public class SocialErrorHandler extends UnauthorizedErrorHandler {

    /**
     * Public so callers can compare status codes against it.
     */
    public static final int BAD_REQUEST = 400;
    private static final int NOT_FOUND = 404;
    private static final int FORBIDDEN = 403;

    public SocialErrorHandler(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected void logContentResponseMessage(ContentResponseMessage message) {
        super.logContentResponseMessage(message);
        // Each intercepted code ends in a toast; a null key becomes the generic error message.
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
            // Because 404 is caught here, the base class's 404 path to onExceptionListener never
            // runs for this handler.
            if (httpException.code() == BAD_REQUEST || httpException.code() == FORBIDDEN || httpException.code() == NOT_FOUND) {
                ContentResponseMessage errorMessage = getContentError(httpException.response());
                logContentResponseMessage(errorMessage);
                return;
            }
        }
        super.call(throwable);
    }
}
