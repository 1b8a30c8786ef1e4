/*
 * Backs a help screen. The constructor resolves every title once from string resources through the
 * given context. Each click method forwards to the matching Listener call and does nothing when
 * the listener is null. The context is not kept, so the titles do not follow a later locale change
 * unless a new instance is built.
 */
package com.selvilia.gardenize.viewmodels;

import android.content.Context;
import android.text.SpannableString;

import androidx.databinding.ObservableField;

import com.sydalio.android.$InternalALPlugin;
import com.selvilia.gardenize.R;
import com.selvilia.gardenize.util.StringUtils;

public class HelpViewModel implements IViewModel {

    public final ObservableField<String> titleContactUs = new ObservableField<>();
    public final ObservableField<String> titleTutorial = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableField<String> titleWebsite = new ObservableField<>();
    public final ObservableField<String> titleTermsAndCondition = new ObservableField<>();
    /**
     * Held as a SpannableString, unlike the other titles, because it is built by
     * StringUtils.createStyleSpannable.
     */
    public final ObservableField<SpannableString> titleDeleteAccount = new ObservableField<>();

    private Listener listener;

    public HelpViewModel(Context context, Listener listener) {
        this.listener = listener;
        titleContactUs.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_contact_us));
        titleTutorial.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_start_tutorial));
        titleWebsite.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_visit_web_page));
        titleTermsAndCondition.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_terms));
        titleDeleteAccount.set(StringUtils.createStyleSpannable($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_delete_account), null, 0));
        // The version line is the help_version label, a space, then a version number fixed in this
        // code rather than read from the build.
        version.set($InternalALPlugin.getStringNoDefaultValue(context, R.string.help_version) + " 6.4.0");
    }

    public void onContactUsClick() {
        if (listener != null)
            listener.onContactUsClick();
    }

    public void onDeleteAccountClick() {
        if (listener != null)
            listener.onDeleteAccountClick();
    }

    public void openPrivacyPolicy() {
        if (listener != null)
            listener.openPrivacyPolicy();
    }

    public void openTermsAndCondition() {
        if (listener != null)
            listener.openTermsAndCondition();
    }

    public void openWebSite() {
        if (listener != null)
            listener.openWebSite();
    }

    public void startTutorial() {
        if (listener != null)
            listener.startTutorial();
    }

    /**
     * Every callback takes no arguments, so the host decides alone what each one opens.
     */
    public interface Listener {
        void onContactUsClick();

        void onDeleteAccountClick();

        void openPrivacyPolicy();

        void openTermsAndCondition();

        void openWebSite();

        void startTutorial();
    }
}
