/*
 * Error callback for RxJava subscriptions. It logs each failure, parses Retrofit HTTP error bodies
 * with the application's Gson into ContentResponseMessage or a DetailMessage list, and shows
 * toasts named by server translation keys. call is the entry point: for any HttpException the body
 * is read as a ContentResponseMessage and, if showMessage is set, its key is shown. A 404 or a
 * non-HTTP throwable is passed to the optional OnExceptionListener. Subclasses override call to
 * catch chosen status codes before this one reads the body, and they override the log hooks to add
 * user-facing messages.
 */
package com.selvilia.gardenize.util.error;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.networking.models.errors.ContentResponseMessage;
import com.selvilia.gardenize.networking.models.errors.DetailMessage;
import com.selvilia.gardenize.util.GardenizeApplication;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

public abstract class BaseErrorHandler implements Action1<Throwable> {
    /**
     * Logged in place of a message whenever there is nothing to describe: a null throwable, a null
     * DetailMessage, or an incomplete ContentResponseMessage.
     */
    public static final String NULL_EXCEPTION = "NULL_EXCEPTION";
    /**
     * The only HTTP status that call passes to onExceptionListener.
     */
    private static final int PACKAGE_NOT_FOUND = 404;
    protected Context context;
    private OnExceptionListener onExceptionListener;
    /**
     * When false, content errors are still logged but no toast is shown.
     */
    private boolean showMessage;
    private static String TAG = "BaseErrorHandler";

    protected interface OnExceptionListener {
        void onException(Throwable e);
    }

    protected BaseErrorHandler(Context context) {
        // Default is to show messages with no exception listener.
        this(context, true, null);
    }

    protected BaseErrorHandler(Context context, boolean showMessage) {
        this(context, showMessage, null);
    }

    protected BaseErrorHandler(Context context, boolean showMessage, OnExceptionListener onExceptionListener) {
        this.context = context;
        this.onExceptionListener = onExceptionListener;
        this.showMessage = showMessage;
    }

    protected void showToast(int resId) {
        // Runs on the caller's thread, unlike showMessageWithKey, so it must be called from a
        // thread with a Looper, normally the main thread.
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    protected void logProcessError(DetailMessage message) {
        if (message != null) {
            Log.e(TAG, message.getField() + " " + message.getMessage());
        } else {
            Log.e(TAG, NULL_EXCEPTION);
        }
    }

    protected void logContentResponseMessage(ContentResponseMessage message) {
        // Logs the pair only when both name and message are present; otherwise it logs the
        // placeholder.
        if (message != null && message.getName() != null && message.getMessage() != null) {
            Log.e(TAG, message.getName() + " " + message.getMessage());
        } else {
            Log.e(TAG, NULL_EXCEPTION);
        }
    }

    protected ContentResponseMessage parseContentResponse(Response response) {
        ContentResponseMessage contentResponse = null;
        if (response != null) {
            try {
                GardenizeApplication application = GardenizeApplication.getContext();
                ResponseBody errorBody = response.errorBody();
                // OkHttp's ResponseBody can be read only once, so only one of the parse methods
                // can succeed per response. A missing body or bad JSON lands in the catch, and the
                // method returns null.
                String stringBody = errorBody.string();
                contentResponse = application.getGson().fromJson(stringBody, new TypeToken<ContentResponseMessage>() {
                }.getType());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        return contentResponse;
    }

    protected List<DetailMessage> parseDetailMessages(Response response) {
        List<DetailMessage> messageList = null;
        if (response != null) {
            try {
                GardenizeApplication application = GardenizeApplication.getContext();
                ResponseBody errorBody = response.errorBody();
                String stringBody = errorBody.string();
                // Expects a JSON array of DetailMessage. A body holding a single object fails to
                // parse, and the method returns null.
                messageList = application.getGson().fromJson(stringBody, new TypeToken<List<DetailMessage>>() {
                }.getType());
            } catch (Exception e) {
                Log.e(TAG, e.getMessage(), e);
            }
        }
        return messageList;
    }

    private DetailMessage getErrorBodyMessage(List<DetailMessage> detailMessages) {
        // Returns the first entry, or null for a null or empty list.
        if (detailMessages != null && detailMessages.size() > 0) {
            return detailMessages.get(0);
        } else {
            return null;
        }
    }

    protected DetailMessage getFirstDetailMessage(Response response) {
        return getErrorBodyMessage(parseDetailMessages(response));
    }

    public ContentResponseMessage getContentError(Response response) {
        return parseContentResponse(response);
    }

    private void logContentErrorMessage(ContentResponseMessage contentResponseMessage) {
        // Without a translation key nothing is logged or shown for the content error.
        if (contentResponseMessage != null && contentResponseMessage.getTranslationKey() != null) {
            logContentResponseMessage(contentResponseMessage);
            if (showMessage) {
                String errorMessageTranslationKey = contentResponseMessage.getTranslationKey();
                showMessageWithKey(errorMessageTranslationKey);
            }
        }
    }

    @Override
    public void call(Throwable throwable) {
        if (throwable != null) {
            Log.e(TAG, throwable.getMessage(), throwable);
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                ContentResponseMessage contentResponseMessage = getContentError(httpException.response());
                logContentErrorMessage(contentResponseMessage);
                // Among HTTP errors, only 404 reaches the listener; other codes stop after the
                // content message.
                if (httpException.code() == PACKAGE_NOT_FOUND) {
                    if (onExceptionListener != null) {
                        onExceptionListener.onException(throwable);
                    }
                }
            } else {
                if (onExceptionListener != null) {
                    onExceptionListener.onException(throwable);
                }
            }
        } else {
            Log.e(TAG, NULL_EXCEPTION);
        }
    }

    public void showMessageWithKey(String messageKey) {
        // Toasts are posted to the main looper, so this can be called from background threads such
        // as Rx error callbacks.
        Handler handler = new Handler(Looper.getMainLooper());
        int id = 0;
        if (messageKey != null) {
            // getOpPackageName needs API 29 (Q). On older devices id stays 0, and the generic
            // error toast is shown for every key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // getIdentifier returns 0 when no string resource has this name, which leads to
                // the generic toast below.
                id = context.getResources().getIdentifier(messageKey, "string", context.getOpPackageName());
            }
            if (id > 0) {
                final int finalId = id;
                try {
                    // The catch only covers failures of posting; the toast itself runs later on
                    // the main thread, outside this try.
                    handler.post(() -> Toast.makeText(context, finalId, Toast.LENGTH_LONG).show());
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                    handler.post(() -> Toast.makeText(context, R.string.toast_error_msg, Toast.LENGTH_LONG).show());
                }
            } else {
                handler.post(() -> Toast.makeText(context, R.string.toast_error_msg, Toast.LENGTH_LONG).show());
            }
        } else {
            handler.post(() -> Toast.makeText(context, R.string.toast_error_msg, Toast.LENGTH_LONG).show());
        }
    }
}
