/*
 * Backs a feedback form with three modes chosen once in the constructor: reporting a user, asking
 * for account deletion (source "delete"), or sending general feedback or contact text, depending
 * on whether source is "help_us". The constructor fills the intro, button and placeholder texts
 * for the mode. onSendFeedbackClick validates the fields the mode needs and writes any error text
 * into the matching error field. sendFeedback then passes trimmed values and source to the
 * Listener. The error fields also gate the send, so they must be set before sendFeedback reads
 * them.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.ValidationUtils;

public class FeedbackViewModel implements IViewModel {

    public final ObservableField<String> intro = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> message = new ObservableField<>("");
    public final ObservableField<String> messageError = new ObservableField<>();
    public final ObservableField<String> subjectError = new ObservableField<>();
    public final ObservableField<String> buttonTitle = new ObservableField<>();
    public final ObservableBoolean reportUser = new ObservableBoolean();
    public final ObservableField<String> messageTopPlaceholder = new ObservableField<>();
    public final ObservableField<String> reason = new ObservableField<>();

    private Listener listener;
    /**
     * Must be non-null: onSendFeedbackClick calls equals on it in every mode, and the constructor
     * calls compareTo on it outside report mode.
     */
    private String source;
    private Context context;

    public FeedbackViewModel(Context context, Listener listener, String source, boolean isReportUser) {
        this.listener = listener;
        this.source = source;
        this.context = context;
        reportUser.set(isReportUser);
        if (reportUser.get()) {
            intro.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.report_user_description));
            buttonTitle.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.send_report));
            messageTopPlaceholder.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.description));
        } else {
            if (source.compareTo("delete") == 0) {
                intro.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_delete_account_text));
                buttonTitle.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_delete_account_button));
                title.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_delete_account));
                messageTopPlaceholder.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_delete_account_message));
            } else if (source.compareTo("help_us") != 0) {
                intro.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.feedback_text));
                buttonTitle.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.send_feedback));
                messageTopPlaceholder.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.message));
            } else {
                intro.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_contact_us_text));
                buttonTitle.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.send_message));
                messageTopPlaceholder.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.message));
            }
        }
    }

    /**
     * Email and subject are only validated outside report-user mode, and an error in either stops
     * the send.
     */
    public void onSendFeedbackClick() {
        // In report mode emailError and subjectError are never written, so they keep their initial
        // null and do not block sendFeedback.
        if (!reportUser.get()) {
            // email and title start as "", so trim() only meets null if a binding writes null into
            // them.
            if (!ValidationUtils.checkEmail(email.get().trim()))
                emailError.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.be_error_signup_email_required));
            else
                emailError.set(null);

            if (ValidationUtils.isEmptyOrNull(title.get().trim())) {
                subjectError.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.toast_missing_title));
            } else {
                subjectError.set(null);
            }
        }

        // For account deletion the message is never checked, and the feedback is sent once email
        // and subject pass.
        if(source.equals("delete")) {
                sendFeedback();
        } else if (!(reportUser.get() && !"other".equals(reason.get())) && ValidationUtils.isEmptyOrNull(message.get().trim()) ) {
            messageError.set($InternalALPlugin.getStringNoDefaultValue(context, reportUser.get() ? R.string.toast_missing_description_text : R.string.toast_missing_message_text));
            // ObservableField.set does not notify when the value is unchanged, so this makes the
            // error show again after a repeated failed send.
            messageError.notifyChange();
        } else {
            messageError.set(null);
            sendFeedback();
        }
    }

    /**
     * All three fields are trimmed here, so they must be non-null. Nothing is sent while the email
     * or subject shows an error.
     */
    private void sendFeedback() {
        if (listener != null && emailError.get() == null && subjectError.get() == null)
            listener.sendFeedback(email.get().trim(), title.get().trim(), message.get().trim(), source);
    }

    /**
     * Stores the picked report reason, which decides in onSendFeedbackClick whether the message
     * may be left empty.
     */
    public void onReasonClick(String reason) {
        this.reason.set(reason);
    }

    public interface Listener {
        void sendFeedback(String email, String title, String message, String source);
    }
}
